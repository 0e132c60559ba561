package com.tordevex.virtualtraderx;

public final class R {
  private R() {}
  
  public static final class anim {
    public static int hideanim = 2130771997;
    
    public static int showanim = 2130772017;
    
    private anim() {}
  }
  
  public static final class color {
    private color() {}
    
    public static int bgColor = 2131034145;
    
    public static int bgColorBluish = 2131034146;
    
    public static int bgColorBluishWhite = 2131034147;
    
    public static int black = 2131034148;
    
    public static int blue_color = 2131034149;
    
    public static int blue_primary_day = 2131034150;
    
    public static int blue_primary_night = 2131034151;
    
    public static int cyan_800_overlay = 2131034196;
    
    public static int green_color = 2131034244;
    
    public static int green_color_dark = 2131034245;
    
    public static int green_color_light = 2131034246;
    
    public static int grey_color = 2131034247;
    
    public static int light_grey = 2131034250;
    
    public static int light_grey_border = 2131034251;
    
    public static int myButtonBackgroundColor = 2131034903;
    
    public static int orange_color = 2131034907;
    
    public static int orange_color_dark = 2131034908;
    
    public static int orange_color_dark_2 = 2131034909;
    
    public static int purple_200 = 2131034918;
    
    public static int purple_500 = 2131034919;
    
    public static int purple_700 = 2131034920;
    
    public static int red_color = 2131034921;
    
    public static int red_color_light = 2131034922;
    
    public static int teal_200 = 2131034937;
    
    public static int teal_700 = 2131034938;
    
    public static int textColor = 2131034939;
    
    public static int textColorLight = 2131034940;
    
    public static int transparentBorder = 2131034944;
    
    public static int transparentBorder2 = 2131034945;
    
    public static int white = 2131034959;
    
    public static int yellow = 2131034960;
  }
  
  public static final class dimen {
    private dimen() {}
    
    public static int activity_horizontal_margin = 2131099729;
    
    public static int activity_vertical_margin = 2131099730;
    
    public static int fab_margin = 2131099814;
    
    public static int spacing_large = 2131100463;
    
    public static int spacing_medium = 2131100464;
    
    public static int spacing_middle = 2131100465;
    
    public static int spacing_mlarge = 2131100466;
    
    public static int spacing_mxlarge = 2131100467;
    
    public static int spacing_small = 2131100468;
    
    public static int spacing_xlarge = 2131100469;
    
    public static int spacing_xmlarge = 2131100470;
    
    public static int spacing_xxlarge = 2131100471;
  }
  
  public static final class drawable {
    private drawable() {}
    
    public static int ace_t = 2131165304;
    
    public static int baseline_access_time_24 = 2131165310;
    
    public static int baseline_access_time_24_b = 2131165311;
    
    public static int baseline_access_time_blue_24 = 2131165312;
    
    public static int baseline_account_circle_24 = 2131165313;
    
    public static int baseline_add_24 = 2131165314;
    
    public static int baseline_airplay_24 = 2131165315;
    
    public static int baseline_apps_24 = 2131165316;
    
    public static int baseline_arrow_back_ios_24 = 2131165317;
    
    public static int baseline_arrow_downward_24 = 2131165318;
    
    public static int baseline_arrow_drop_down_24 = 2131165319;
    
    public static int baseline_arrow_drop_up_24 = 2131165320;
    
    public static int baseline_arrow_upward_24 = 2131165321;
    
    public static int baseline_bar_chart_24 = 2131165322;
    
    public static int baseline_call_24 = 2131165323;
    
    public static int baseline_candlestick_chart_24 = 2131165324;
    
    public static int baseline_check_circle_24 = 2131165325;
    
    public static int baseline_check_circle_red = 2131165326;
    
    public static int baseline_contact_support_24 = 2131165327;
    
    public static int baseline_dashboard_24 = 2131165328;
    
    public static int baseline_keyboard_arrow_down_24 = 2131165329;
    
    public static int baseline_keyboard_arrow_right_24 = 2131165330;
    
    public static int baseline_keyboard_arrow_right_blue = 2131165331;
    
    public static int baseline_keyboard_arrow_right_red = 2131165332;
    
    public static int baseline_keyboard_arrow_up_24 = 2131165333;
    
    public static int bg_chat_bubble = 2131165334;
    
    public static int border__blue_curve_transparent = 2131165335;
    
    public static int border_blue = 2131165336;
    
    public static int border_blue_rect = 2131165337;
    
    public static int border_curve_blue = 2131165338;
    
    public static int border_curve_transparent = 2131165339;
    
    public static int border_curve_white = 2131165340;
    
    public static int border_right = 2131165341;
    
    public static int button_background = 2131165350;
    
    public static int buy_plan = 2131165351;
    
    public static int cardbg = 2131165352;
    
    public static int cartblue = 2131165353;
    
    public static int custom_tab_bg = 2131165396;
    
    public static int custom_tab_indicator = 2131165397;
    
    public static int diamond_t = 2131165406;
    
    public static int down_arrow_svgrepo_com = 2131165407;
    
    public static int edittext_background = 2131165408;
    
    public static int expert_t = 2131165409;
    
    public static int facebook = 2131165410;
    
    public static int fb_login = 2131165411;
    
    public static int g_login = 2131165412;
    
    public static int gold_t = 2131165413;
    
    public static int google = 2131165414;
    
    public static int group = 2131165417;
    
    public static int ic_arrow_right = 2131165420;
    
    public static int ic_comment = 2131165423;
    
    public static int ic_dashboard_black_24dp = 2131165424;
    
    public static int ic_home_black_24dp = 2131165427;
    
    public static int ic_launcher = 2131165429;
    
    public static int ic_launcher_background = 2131165430;
    
    public static int ic_launcher_foreground = 2131165431;
    
    public static int ic_notifications_black_24dp = 2131165439;
    
    public static int ic_search_black_24dp = 2131165441;
    
    public static int ic_thumbnail = 2131165442;
    
    public static int ic_thumbnail_video = 2131165443;
    
    public static int ic_time = 2131165445;
    
    public static int ic_visibility_black_24dp = 2131165446;
    
    public static int ic_visibility_off_black_24dp = 2131165447;
    
    public static int large_triangles = 2131165448;
    
    public static int outline_filter_list_24 = 2131165531;
    
    public static int screen1 = 2131165541;
    
    public static int screen2 = 2131165542;
    
    public static int screen3 = 2131165543;
    
    public static int screen4 = 2131165544;
    
    public static int screen6 = 2131165545;
    
    public static int screen7 = 2131165546;
    
    public static int shape_background = 2131165547;
    
    public static int shape_button = 2131165548;
    
    public static int shape_rounded = 2131165549;
    
    public static int shoppingcart = 2131165550;
    
    public static int show_passowrd_toggle = 2131165551;
    
    public static int silver_t = 2131165552;
    
    public static int star_svgrepo_com = 2131165556;
    
    public static int stock_imge = 2131165557;
    
    public static int sync = 2131165558;
    
    public static int trending_down_svgrepo_com = 2131165562;
    
    public static int trending_up_svgrepo_com = 2131165563;
    
    public static int up_arrow_svgrepo_com = 2131165564;
    
    public static int userx = 2131165565;
    
    public static int zerodhaad = 2131165566;
  }
  
  public static final class id {
    private id() {}
    
    public static int addFunds = 2131230792;
    
    public static int alreadyHaveAccountTextView = 2131230799;
    
    public static int appLogo = 2131230810;
    
    public static int ask = 2131230813;
    
    public static int ask_qty = 2131230814;
    
    public static int avg_data_1 = 2131230821;
    
    public static int avg_data_2 = 2131230822;
    
    public static int avg_holding = 2131230823;
    
    public static int backIcon = 2131230824;
    
    public static int barChart = 2131230825;
    
    public static int barChart2 = 2131230826;
    
    public static int bid = 2131230832;
    
    public static int bid_qty = 2131230833;
    
    public static int borderLine = 2131230837;
    
    public static int btnAdd100kFunds = 2131230849;
    
    public static int btnAdd1MFunds = 2131230850;
    
    public static int btnAdd250kFunds = 2131230851;
    
    public static int btnAdd500kFunds = 2131230852;
    
    public static int btnAddFundsAds = 2131230853;
    
    public static int btnLine = 2131230854;
    
    public static int btnNext = 2131230855;
    
    public static int btnSkip = 2131230856;
    
    public static int btngoogle = 2131230857;
    
    public static int btngoogle2 = 2131230858;
    
    public static int buttonGetStarted = 2131230860;
    
    public static int buttonSignIn = 2131230862;
    
    public static int button_first = 2131230863;
    
    public static int button_second = 2131230864;
    
    public static int button_send = 2131230865;
    
    public static int buy_pro = 2131230868;
    
    public static int buy_pro_plus = 2131230869;
    
    public static int buy_range = 2131230870;
    
    public static int buy_sell_avgtext = 2131230871;
    
    public static int buy_sell_btn = 2131230872;
    
    public static int buy_sell_qty = 2131230873;
    
    public static int buy_sell_status = 2131230874;
    
    public static int buy_sell_text = 2131230875;
    
    public static int buy_sell_time = 2131230876;
    
    public static int buy_stock = 2131230877;
    
    public static int buy_ultimate = 2131230878;
    
    public static int buysellline = 2131230881;
    
    public static int call_put_lov = 2131230884;
    
    public static int call_status_icon = 2131230885;
    
    public static int callline = 2131230886;
    
    public static int callstatus = 2131230887;
    
    public static int card = 2131230890;
    
    public static int card1 = 2131230891;
    
    public static int cardBg = 2131230892;
    
    public static int cardImageBg = 2131230893;
    
    public static int cardLine = 2131230894;
    
    public static int card_1 = 2131230895;
    
    public static int cardbtn = 2131230896;
    
    public static int cardviewsearch = 2131230897;
    
    public static int category_name = 2131230899;
    
    public static int change = 2131230908;
    
    public static int changeIcon = 2131230909;
    
    public static int change_data_1 = 2131230910;
    
    public static int change_data_2 = 2131230911;
    
    public static int change_in_oi = 2131230912;
    
    public static int change_percentage_data = 2131230913;
    
    public static int changepwd1 = 2131230914;
    
    public static int close_date = 2131230925;
    
    public static int comment = 2131230938;
    
    public static int companyName = 2131230939;
    
    public static int container = 2131230944;
    
    public static int dataLine = 2131230958;
    
    public static int dataLine2 = 2131230959;
    
    public static int dataLine3 = 2131230960;
    
    public static int date = 2131230961;
    
    public static int datePicker = 2131230962;
    
    public static int edit_text_message = 2131231001;
    
    public static int email = 2131231003;
    
    public static int emailEditText = 2131231004;
    
    public static int exchange = 2131231011;
    
    public static int executedOrderList = 2131231012;
    
    public static int expired_date = 2131231016;
    
    public static int expiry_date = 2131231017;
    
    public static int expiry_date_title = 2131231018;
    
    public static int fandoprogress = 2131231020;
    
    public static int fb_login = 2131231021;
    
    public static int forgetpwd1 = 2131231035;
    
    public static int fullNameEditText = 2131231038;
    
    public static int futureOptionLine = 2131231040;
    
    public static int google_login_card = 2131231045;
    
    public static int header = 2131231055;
    
    public static int heading = 2131231057;
    
    public static int headingGettingStarted = 2131231058;
    
    public static int high_price = 2131231060;
    
    public static int holdingChange = 2131231061;
    
    public static int holdingChangePercentageToday = 2131231062;
    
    public static int holdingInvested = 2131231063;
    
    public static int holdingList = 2131231064;
    
    public static int holdingProfit = 2131231065;
    
    public static int holdingTotal = 2131231066;
    
    public static int image = 2131231080;
    
    public static int imageHeader = 2131231081;
    
    public static int imageViewScreenshot = 2131231082;
    
    public static int imageupdown = 2131231083;
    
    public static int indicator = 2131231087;
    
    public static int intradayradio = 2131231090;
    
    public static int invested = 2131231091;
    
    public static int invested_holding = 2131231092;
    
    public static int isbuysell = 2131231095;
    
    public static int ismis = 2131231096;
    
    public static int isnrml = 2131231097;
    
    public static int issue_price = 2131231098;
    
    public static int issue_size_cr = 2131231099;
    
    public static int item_line = 2131231101;
    
    public static int iv = 2131231103;
    
    public static int layout_input = 2131231110;
    
    public static int limitOrder = 2131231115;
    
    public static int line0 = 2131231116;
    
    public static int line1 = 2131231117;
    
    public static int line2 = 2131231118;
    
    public static int line3 = 2131231119;
    
    public static int line4 = 2131231120;
    
    public static int line_3 = 2131231121;
    
    public static int line_bg = 2131231122;
    
    public static int lineb = 2131231124;
    
    public static int lineitem = 2131231125;
    
    public static int list_news = 2131231128;
    
    public static int list_pre_market = 2131231129;
    
    public static int list_value = 2131231130;
    
    public static int list_volume = 2131231131;
    
    public static int listing_date = 2131231132;
    
    public static int listview = 2131231133;
    
    public static int llBottom = 2131231134;
    
    public static int login = 2131231137;
    
    public static int loginBtn = 2131231138;
    
    public static int login_google = 2131231139;
    
    public static int login_line = 2131231140;
    
    public static int login_line_2 = 2131231141;
    
    public static int login_line_main = 2131231142;
    
    public static int logo = 2131231143;
    
    public static int logout = 2131231145;
    
    public static int longtermradio = 2131231146;
    
    public static int lot_size = 2131231147;
    
    public static int lot_size_text = 2131231148;
    
    public static int low_price = 2131231149;
    
    public static int ltp = 2131231150;
    
    public static int lyt_parent = 2131231152;
    
    public static int main = 2131231154;
    
    public static int mainLayout = 2131231155;
    
    public static int main_chat = 2131231156;
    
    public static int maincard = 2131231157;
    
    public static int marketOrder = 2131231158;
    
    public static int market_cap = 2131231159;
    
    public static int max_equity_list = 2131231186;
    
    public static int menuItems = 2131231188;
    
    public static int menu_icon = 2131231189;
    
    public static int menu_title = 2131231190;
    
    public static int mobile_navigation = 2131231195;
    
    public static int more_details = 2131231203;
    
    public static int name = 2131231229;
    
    public static int nav_host_fragment_activity_main = 2131231231;
    
    public static int nav_view = 2131231233;
    
    public static int navigation_dashboard = 2131231240;
    
    public static int navigation_home = 2131231242;
    
    public static int navigation_notifications = 2131231243;
    
    public static int navigation_profile = 2131231244;
    
    public static int navigation_ranking = 2131231245;
    
    public static int new_52_h_data = 2131231250;
    
    public static int noItems = 2131231251;
    
    public static int notregistered = 2131231260;
    
    public static int oi = 2131231265;
    
    public static int openDematAccount = 2131231268;
    
    public static int open_date = 2131231269;
    
    public static int open_price = 2131231271;
    
    public static int open_search_bar = 2131231272;
    
    public static int orderHistory = 2131231287;
    
    public static int orderLine = 2131231288;
    
    public static int orderType = 2131231289;
    
    public static int orderTypeRadio = 2131231290;
    
    public static int order_status = 2131231291;
    
    public static int order_type = 2131231292;
    
    public static int otpText = 2131231293;
    
    public static int passwordEditText = 2131231304;
    
    public static int pendingOrderList = 2131231309;
    
    public static int percentage_text = 2131231311;
    
    public static int phoneText = 2131231312;
    
    public static int pieChart = 2131231313;
    
    public static int pl_per = 2131231315;
    
    public static int placeText = 2131231316;
    
    public static int plan_type = 2131231317;
    
    public static int planname = 2131231318;
    
    public static int positionList = 2131231320;
    
    public static int positionProfitLoss = 2131231321;
    
    public static int prev_close_data = 2131231324;
    
    public static int prev_close_text = 2131231325;
    
    public static int prev_high_data = 2131231326;
    
    public static int prev_low_high_text = 2131231327;
    
    public static int prev_price = 2131231328;
    
    public static int price = 2131231329;
    
    public static int profile_image = 2131231331;
    
    public static int profile_image_frame = 2131231332;
    
    public static int profile_line = 2131231333;
    
    public static int profile_pic = 2131231334;
    
    public static int profit_loss = 2131231335;
    
    public static int profit_loss_holding = 2131231336;
    
    public static int profit_loss_holding_percentage = 2131231337;
    
    public static int progress = 2131231338;
    
    public static int progress1 = 2131231339;
    
    public static int progress2 = 2131231340;
    
    public static int progressBar = 2131231341;
    
    public static int progressHolding = 2131231342;
    
    public static int progressLine = 2131231343;
    
    public static int progressPositioner = 2131231344;
    
    public static int progress_funds = 2131231347;
    
    public static int progress_photo = 2131231349;
    
    public static int progress_pl = 2131231350;
    
    public static int progress_plan = 2131231351;
    
    public static int qtyV = 2131231352;
    
    public static int qty_holding = 2131231353;
    
    public static int quantity = 2131231354;
    
    public static int quantity_data = 2131231355;
    
    public static int rankTag = 2131231357;
    
    public static int rankTrophy = 2131231358;
    
    public static int rank_card = 2131231359;
    
    public static int rank_no = 2131231360;
    
    public static int rank_profit = 2131231361;
    
    public static int rankingList = 2131231362;
    
    public static int ratingBar = 2131231363;
    
    public static int recyclerView = 2131231366;
    
    public static int recycler_view_chat = 2131231367;
    
    public static int refresh = 2131231368;
    
    public static int resetPasswordBtn = 2131231370;
    
    public static int returnV = 2131231371;
    
    public static int rewardDate = 2131231373;
    
    public static int reward_text = 2131231374;
    
    public static int select_pre_market = 2131231409;
    
    public static int sell_stock = 2131231413;
    
    public static int sellingV = 2131231414;
    
    public static int sendOtpLine = 2131231415;
    
    public static int signincard = 2131231422;
    
    public static int signup = 2131231423;
    
    public static int sl_status_icon = 2131231427;
    
    public static int sl_target = 2131231428;
    
    public static int sortChangeDesc = 2131231440;
    
    public static int sortEquity = 2131231441;
    
    public static int sortFandO = 2131231442;
    
    public static int sortLTPDesc = 2131231443;
    
    public static int sortLTPDescLine = 2131231444;
    
    public static int sortNameAsc = 2131231445;
    
    public static int sortProfitLoss = 2131231446;
    
    public static int sortProfitLossLine = 2131231447;
    
    public static int sorting = 2131231448;
    
    public static int startButton = 2131231463;
    
    public static int stockname = 2131231470;
    
    public static int strike_price = 2131231474;
    
    public static int strike_price_lov = 2131231475;
    
    public static int strike_price_title = 2131231476;
    
    public static int swipeRefresh = 2131231480;
    
    public static int symbol = 2131231481;
    
    public static int tabHeader = 2131231482;
    
    public static int tabLayout = 2131231483;
    
    public static int target1 = 2131231498;
    
    public static int target1_status = 2131231499;
    
    public static int target2 = 2131231500;
    
    public static int target2_status = 2131231501;
    
    public static int target3 = 2131231502;
    
    public static int target3_status = 2131231503;
    
    public static int termsCheckBox = 2131231504;
    
    public static int text1 = 2131231508;
    
    public static int text2 = 2131231509;
    
    public static int textDescription = 2131231510;
    
    public static int textViewMessage = 2131231516;
    
    public static int textWelcome = 2131231517;
    
    public static int text_cost = 2131231518;
    
    public static int text_cost_text = 2131231519;
    
    public static int text_high_low = 2131231520;
    
    public static int text_view_message = 2131231524;
    
    public static int text_view_username = 2131231525;
    
    public static int textview_first = 2131231532;
    
    public static int textview_second = 2131231533;
    
    public static int thumb = 2131231534;
    
    public static int thumbnail_video = 2131231535;
    
    public static int title = 2131231537;
    
    public static int todayProfitLoss = 2131231540;
    
    public static int top_stock_scroll = 2131231544;
    
    public static int totalInvested = 2131231545;
    
    public static int totalProfitLoss = 2131231546;
    
    public static int total_funds = 2131231547;
    
    public static int tradebook = 2131231549;
    
    public static int traded_qty_text = 2131231550;
    
    public static int tradingTypeOrder = 2131231551;
    
    public static int transactionAmt = 2131231552;
    
    public static int transactionBalance = 2131231553;
    
    public static int transactionDateTime = 2131231554;
    
    public static int transactionMessage = 2131231555;
    
    public static int transactionType = 2131231556;
    
    public static int turn_over_data = 2131231565;
    
    public static int user_type = 2131231574;
    
    public static int value_data = 2131231575;
    
    public static int valuebtn = 2131231576;
    
    public static int verify_otp = 2131231577;
    
    public static int verify_otpLine = 2131231578;
    
    public static int viewPager = 2131231580;
    
    public static int view_backdrop = 2131231581;
    
    public static int view_chart = 2131231582;
    
    public static int vol_text = 2131231591;
    
    public static int volume = 2131231592;
    
    public static int volume_data = 2131231593;
    
    public static int volumebtn = 2131231594;
    
    public static int webview = 2131231595;
  }
  
  public static final class layout {
    private layout() {}
    
    public static int active_stock = 2131427356;
    
    public static int activity_chart = 2131427357;
    
    public static int activity_forget_password = 2131427358;
    
    public static int activity_get_started = 2131427359;
    
    public static int activity_login = 2131427360;
    
    public static int activity_main = 2131427361;
    
    public static int activity_main_login = 2131427362;
    
    public static int activity_most_active = 2131427363;
    
    public static int activity_news = 2131427364;
    
    public static int activity_pay = 2131427365;
    
    public static int activity_premarketopen = 2131427366;
    
    public static int activity_profitloss = 2131427367;
    
    public static int activity_rewardown = 2131427368;
    
    public static int activity_signup = 2131427369;
    
    public static int activity_stock_details = 2131427370;
    
    public static int activity_support = 2131427371;
    
    public static int activity_transactions = 2131427372;
    
    public static int activity_walkdown = 2131427373;
    
    public static int analytics_row = 2131427375;
    
    public static int bottom_dialog_equity = 2131427376;
    
    public static int bottom_dialog_fando = 2131427377;
    
    public static int buy_sell_dialog = 2131427380;
    
    public static int buy_sell_dialog_fando = 2131427381;
    
    public static int calls_row = 2131427382;
    
    public static int dialog_sorting_equity = 2131427404;
    
    public static int empty_item_layout = 2131427405;
    
    public static int fragment_analytics = 2131427406;
    
    public static int fragment_analytics_equity = 2131427407;
    
    public static int fragment_analytics_fando = 2131427408;
    
    public static int fragment_calls = 2131427409;
    
    public static int fragment_equity = 2131427410;
    
    public static int fragment_executed_order = 2131427411;
    
    public static int fragment_first = 2131427412;
    
    public static int fragment_future_option = 2131427413;
    
    public static int fragment_holding = 2131427414;
    
    public static int fragment_home = 2131427415;
    
    public static int fragment_order_history = 2131427416;
    
    public static int fragment_orders = 2131427417;
    
    public static int fragment_pending_order = 2131427418;
    
    public static int fragment_portfoliofragment = 2131427419;
    
    public static int fragment_position = 2131427420;
    
    public static int fragment_profile = 2131427421;
    
    public static int fragment_profile_new = 2131427422;
    
    public static int fragment_rank = 2131427423;
    
    public static int fragment_rankreward = 2131427424;
    
    public static int fragment_second = 2131427425;
    
    public static int fragment_watch_list = 2131427426;
    
    public static int ipo_row = 2131427427;
    
    public static int item_message = 2131427428;
    
    public static int layout_bottom_sheet_dialog = 2131427429;
    
    public static int menu_item_layout = 2131427450;
    
    public static int news_row = 2131427489;
    
    public static int order_row = 2131427506;
    
    public static int pl_row = 2131427507;
    
    public static int pre_market_open = 2131427508;
    
    public static int row_52_high_low = 2131427509;
    
    public static int row_equity = 2131427510;
    
    public static int row_holding = 2131427511;
    
    public static int row_marquee_ticker = 2131427512;
    
    public static int row_position = 2131427513;
    
    public static int row_rank = 2131427514;
    
    public static int row_reward = 2131427515;
    
    public static int row_reward_own = 2131427516;
    
    public static int row_search_list_equity = 2131427517;
    
    public static int simple_list = 2131427524;
    
    public static int trading_view_row = 2131427527;
    
    public static int transaction_row = 2131427528;
    
    public static int tutorial_screen = 2131427529;
    
    public static int volume_gainer_row = 2131427530;
  }
  
  public static final class menu {
    private menu() {}
    
    public static int bottom_nav_menu = 2131558400;
  }
  
  public static final class mipmap {
    private mipmap() {}
    
    public static int ic_launcher = 2131623936;
    
    public static int ic_launcher_round = 2131623937;
  }
  
  public static final class navigation {
    private navigation() {}
    
    public static int mobile_navigation = 2131689472;
  }
  
  public static final class string {
    private string() {}
    
    public static int _10_00_000_in_virtual_funds = 2131886080;
    
    public static int _1_639_eth = 2131886081;
    
    public static int _1_per = 2131886082;
    
    public static int _1_year_subscription = 2131886083;
    
    public static int _30_trades_per_day = 2131886084;
    
    public static int _3_month_subscription = 2131886085;
    
    public static int _3x_in_add_virtual_funds = 2131886086;
    
    public static int _4_38_usd = 2131886087;
    
    public static int _5_00_000_in_every_month = 2131886088;
    
    public static int _5x_in_add_virtual_funds = 2131886089;
    
    public static int _60_trades_per_day = 2131886090;
    
    public static int add_funds = 2131886118;
    
    public static int ads_free = 2131886119;
    
    public static int agree_terms = 2131886120;
    
    public static int already_have_account = 2131886121;
    
    public static int app_name = 2131886123;
    
    public static int avg = 2131886125;
    
    public static int back = 2131886126;
    
    public static int buy = 2131886133;
    
    public static int buy_pro_plus_plan_799 = 2131886134;
    
    public static int change_profile_picture = 2131886135;
    
    public static int change_pwd = 2131886136;
    
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886141;
    
    public static int default_notification_channel_id = 2131886184;
    
    public static int default_web_client_id = 2131886186;
    
    public static int description_message = 2131886187;
    
    public static int email_address = 2131886189;
    
    public static int empty_items_pull_from_top_to_refresh = 2131886190;
    
    public static int enjoy_premium_features = 2131886191;
    
    public static int facbook_login = 2131886197;
    
    public static int facebook_app_id = 2131886198;
    
    public static int filter_date = 2131886203;
    
    public static int first_fragment_label = 2131886204;
    
    public static int forget_password = 2131886205;
    
    public static int full_name = 2131886206;
    
    public static int funds = 2131886207;
    
    public static int gcm_defaultSenderId = 2131886208;
    
    public static int get_started_signin = 2131886209;
    
    public static int get_started_signup = 2131886210;
    
    public static int google_api_key = 2131886211;
    
    public static int google_app_id = 2131886212;
    
    public static int google_crash_reporting_api_key = 2131886213;
    
    public static int google_storage_bucket = 2131886214;
    
    public static int hello_blank_fragment = 2131886215;
    
    public static int indicator = 2131886218;
    
    public static int invest = 2131886219;
    
    public static int investment = 2131886220;
    
    public static int lorem_ipsum = 2131886222;
    
    public static int lot_qty = 2131886223;
    
    public static int lot_qty1 = 2131886224;
    
    public static int lot_size = 2131886225;
    
    public static int market_capital = 2131886242;
    
    public static int message_content = 2131886265;
    
    public static int new_52w_h = 2131886334;
    
    public static int next = 2131886335;
    
    public static int not_registered = 2131886336;
    
    public static int oll = 2131886347;
    
    public static int otp = 2131886348;
    
    public static int password = 2131886349;
    
    public static int phone = 2131886355;
    
    public static int prev_close = 2131886356;
    
    public static int prev_low = 2131886357;
    
    public static int previous = 2131886358;
    
    public static int profile = 2131886359;
    
    public static int profile_amp_more = 2131886360;
    
    public static int profile_image = 2131886361;
    
    public static int profit_loss = 2131886362;
    
    public static int project_id = 2131886363;
    
    public static int qty = 2131886364;
    
    public static int quantity = 2131886365;
    
    public static int rate_app = 2131886366;
    
    public static int refresh = 2131886367;
    
    public static int resert_password = 2131886368;
    
    public static int search_equity = 2131886376;
    
    public static int search_f_amp_o = 2131886377;
    
    public static int second_fragment_label = 2131886382;
    
    public static int sign_in = 2131886385;
    
    public static int sign_in_facebook = 2131886386;
    
    public static int sign_in_google = 2131886387;
    
    public static int signup = 2131886388;
    
    public static int sort = 2131886389;
    
    public static int stock_name = 2131886391;
    
    public static int title_activity_get_started = 2131886392;
    
    public static int title_dashboard = 2131886393;
    
    public static int title_home = 2131886394;
    
    public static int title_notifications = 2131886395;
    
    public static int todo = 2131886396;
    
    public static int tradebook = 2131886397;
    
    public static int traded_qty = 2131886398;
    
    public static int turnover = 2131886399;
    
    public static int value_lacs = 2131886400;
    
    public static int verify_otp = 2131886401;
    
    public static int verify_otp_change_pwd = 2131886402;
    
    public static int volume = 2131886403;
    
    public static int welcome_message = 2131886406;
  }
  
  public static final class style {
    public static int Base_Theme_VirtualTraderX = 2131951736;
    
    public static int Theme_VirtualTraderX = 2131952270;
    
    private style() {}
  }
  
  public static final class xml {
    private xml() {}
    
    public static int backup_rules = 2132082688;
    
    public static int data_extraction_rules = 2132082689;
  }
}
