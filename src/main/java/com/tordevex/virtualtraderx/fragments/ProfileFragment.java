/*
 * Shows the signed-in user's profile screen: name, email and photo from stored preferences, then
 * funds, profit-and-loss percentage and plan fetched from the server, plus a menu list that opens
 * other screens. The plan and fund buttons open a payment screen with a URL built from a level
 * number and the stored user's email. The add-funds sheet can instead show a rewarded ad, whose
 * reward triggers a server call and then a profile reload. Picking a photo copies it into the
 * cache and uploads it, with the fragment itself receiving the upload result through onSuccess and
 * onFailure. Review info is requested in onCreate and used later by the rating bar and the Rate
 * App item.
 */
package com.tordevex.virtualtraderx.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.activity.FiftyTwoWeekHighActivity;
import com.tordevex.virtualtraderx.activity.GetStartedActivity;
import com.tordevex.virtualtraderx.activity.IPOActivity;
import com.tordevex.virtualtraderx.activity.MainLoginActivity;
import com.tordevex.virtualtraderx.activity.MostActiveActivity;
import com.tordevex.virtualtraderx.activity.NewsActivity;
import com.tordevex.virtualtraderx.activity.PayActivity;
import com.tordevex.virtualtraderx.activity.PreMarketOpenActivity;
import com.tordevex.virtualtraderx.activity.ProfitLossActivity;
import com.tordevex.virtualtraderx.activity.RewardActivity;
import com.tordevex.virtualtraderx.activity.SupportActivity;
import com.tordevex.virtualtraderx.activity.TransactionActivity;
import com.tordevex.virtualtraderx.activity.TrendingBuySellActivity;
import com.tordevex.virtualtraderx.adapter.ProfileMenuAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.ProfileMenuItem;
import com.tordevex.virtualtraderx.models.UserModel;
import com.tordevex.virtualtraderx.models.network.response.PhotoUploadResponse;
import com.tordevex.virtualtraderx.utils.CallBackMethods;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class implements the API listener only for the photo upload; the profile and reward calls
 * pass their own anonymous listeners.
 */
public class ProfileFragment extends Fragment implements ApiCaller.OnApiResponseListener {

    /**
     * Assigned in onViewCreated, so pickImage must only run once the view has been created.
     */
    private ActivityResultLauncher<String[]> imagePickerLauncher;
    private ImageView profile_image;
    /**
     * progress_photo covers the photo upload. The other three cover loadProfile, and
     * progress_funds is also shown while addRewardFunds runs.
     */
    ProgressBar progress_photo,progress_funds,progress_pl,progress_plan;

    /**
     * Holds the Add Funds button from its last click. Messages shown later from the sheet and the
     * ad callbacks are anchored to it.
     */
    View messageAnchor;
    private ReviewManager reviewManager;
    /**
     * Stays null until the request made in onCreate succeeds. startReviewFlow does nothing while
     * it is null.
     */
    private ReviewInfo reviewInfo;

    private FirebaseAuth mAuth;

    private MaterialTextView totalFunds,planname,totalPlPercent;

    /**
     * Holds at most one loaded ad. The load callback sets it, and it is cleared after a show or a
     * failed load.
     */
    private RewardedAd rewardedAd;

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_new, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the ReviewManager
        reviewManager = ReviewManagerFactory.create(getContext());

        // Request the review flow
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            } else {
                // On failure reviewInfo stays null, so later rating taps do nothing.
                Toast.makeText(getContext(), "Failed to start in-app review flow", Toast.LENGTH_LONG).show();
            }
        });


    }

    private void startReviewFlow() {
        // getActivity is null once the fragment is detached, and the review flow needs an Activity
        // to show over.
        if (reviewInfo != null && getActivity() != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
            flow.addOnCompleteListener(task -> {
                // Falls back to the Play Store page when the in-app flow does not succeed.
                if(task.isSuccessful())
                {
                    Log.d("TAG", "Review flow has been completed.");
                }
                else {
                    Helper.openPlayStore(getContext());
                }
            }).addOnFailureListener(e -> {
                // The completion listener above has opened the Play Store page already.
                e.printStackTrace();
            });
        }
    }



    // Signs out, clears the stored session and returns to the start screen.
    CallBackMethods logoutCallBack = new CallBackMethods() {
        @Override
        public void execute() {
            // mAuth is only assigned in onViewCreated, hence the check.
            if(mAuth!=null){
                mAuth.signOut();
            }
            // With the token gone, a later onViewCreated skips filling in the stored user. The
            // cached photo URL is removed along with it.
            SharedPreferencesManager.removeToken(getContext());
            SharedPreferencesManager.removeProfileImage(getContext());
            startActivity(new Intent(getContext(), GetStartedActivity.class));
            // Finishing the host activity keeps Back from returning to this profile after logout.
            if(getActivity()!=null){
                getActivity().finish();
            }
        }
    };



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        MaterialTextView name =  view.findViewById(R.id.name);
        MaterialTextView email =  view.findViewById(R.id.email);

        ImageView open_demat =  view.findViewById(R.id.openDematAccount);
        profile_image =  view.findViewById(R.id.profile_image);
        // Tapping the photo opens the document picker. The result arrives in imagePickerLauncher's
        // callback.
        profile_image.setOnClickListener(v-> pickImage());
        progress_photo =  view.findViewById(R.id.progress_photo);
        totalFunds =  view.findViewById(R.id.total_funds);
        planname =  view.findViewById(R.id.planname);
        progress_funds =  view.findViewById(R.id.progress_funds);
        progress_pl =  view.findViewById(R.id.progress_pl);
        totalPlPercent = view.findViewById(R.id.pl_per);
        progress_plan =  view.findViewById(R.id.progress_plan);

        Button buy_pro_plan =  view.findViewById(R.id.buy_pro);
        Button buy_pro_plus =  view.findViewById(R.id.buy_pro_plus);
        Button buy_ultimate =  view.findViewById(R.id.buy_ultimate);
        Button addFunds =  view.findViewById(R.id.addFunds);
        AppCompatRatingBar ratingBar = view.findViewById(R.id.ratingBar);

        // The bar always starts at five stars. Both a click and a rating change open the review
        // flow, and the chosen rating value itself is not used.
        ratingBar.setNumStars(5);
        ratingBar.setRating(5);


        ratingBar.setOnClickListener(v ->{
           startReviewFlow();
        });

        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            startReviewFlow();
        });

        // Opens a fixed web page in whatever app handles ACTION_VIEW for it.
        open_demat.setOnClickListener(v->{

            Intent filterIntent = new Intent(Intent.ACTION_VIEW);
            filterIntent.setData(Uri.parse("https://trading.example/openDematAccount"));

            // resolveActivity needs the activity's PackageManager. When no app can handle the
            // link, an error message is shown instead of crashing in startActivity.
            if (getActivity()!=null) {

                // Check if there's a browser that can handle the intent
                if (filterIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(filterIntent);
                } else {
                    Helper.showErrorMessage(requireContext(),view,"No Browser Found");

                }

            }

        });

        addFunds.setOnClickListener(v->{

            // The clicked view is saved before the sheet opens, because the sheet's handlers and
            // the reward callback have no view of their own to anchor messages to.
            messageAnchor = v;

            showBottomSheetDialog();
        });

        // Levels 2, 3 and 4 match the plan types loadProfile shows as Pro Plan, Plus Plan and
        // Ultimate. Plan type 1 (Free Plan) has no buy button.
        buy_pro_plan .setOnClickListener(v->{
            buyPlan(2);
        });

        buy_pro_plus .setOnClickListener(v->{
            buyPlan(3);
        });

        buy_ultimate .setOnClickListener(v->{
            buyPlan(4);
        });

        // The stored user is looked up by the stored token. A token whose user cannot be found
        // sends the user to the login screen and closes this activity.
        if(SharedPreferencesManager.getToken(getContext())!=null){

            UserModel userModel = SharedPreferencesManager.getUser(SharedPreferencesManager.getToken(getContext()));

            if(userModel==null){
                startActivity(new Intent(getContext(), MainLoginActivity.class));
                if (getActivity()!=null) {
                    getActivity().finish();
                }
            }else {
                name.setText(userModel.getName());
                email.setText(userModel.getEmail());

                // The stored image URL is skipped when it is null, empty or the literal text
                // "null". In those cases the layout's default image stays in place.
                if(SharedPreferencesManager.getProfileImage(getContext())!=null &&
                        !SharedPreferencesManager.getProfileImage(getContext()).equalsIgnoreCase("null")
                        && !SharedPreferencesManager.getProfileImage(getContext()).isEmpty()){
                    Picasso.get()
                            .load(SharedPreferencesManager.getProfileImage(getContext()))
                            .placeholder(R.drawable.userx)
                            .into(profile_image);
                }
            }

        }

        // Initialize the ActivityResultLauncher to handle the result
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                uri -> {
                    // OpenDocument delivers null when the user backs out of the picker without
                    // choosing a file.
                    if (uri != null) {
                        uploadImageToAPI(uri);
                    } else {
                        Toast.makeText(requireContext(), "No image selected", Toast.LENGTH_SHORT).show();
                    }
                });
        // These run after the views they touch have been found above. loadProfile is called
        // again after a reward is earned, and loadRewardAds each time an ad is shown.
        loadProfile();
        // The load is asynchronous, so rewardedAd may still be null if the sheet is opened right
        // away.
        loadRewardAds();

        loadProfileMenus(view);
    }

    /**
     * A new sheet is inflated on each Add Funds click. Each button dismisses it first and then
     * starts either the ad or a payment.
     */
    private void showBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        View sheetView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_bottom_sheet_dialog, null);

        sheetView.findViewById(R.id.btnAddFundsAds).setOnClickListener(view -> {

            bottomSheetDialog.dismiss();

            // rewardedAd is null until a load succeeds, and again straight after each show.
            if (rewardedAd != null) {

                // A RewardedAd can only be shown once, so the next one is loaded as soon as this
                // one is shown, whether or not its reward is earned. The reward callback asks the
                // server to credit the reward funds.
                rewardedAd.show(requireActivity(), rewardItem -> {

                    // Handle the reward.
                    Helper.showSuccessMessage(requireContext(),messageAnchor,"You earned the reward.");

                    Log.d("TAG", "User earned the reward.");
                    addRewardFunds();
                });
                rewardedAd = null;
                loadRewardAds();
            }
            else {
                // Each unavailable tap also starts a new load, so a later tap may find an ad
                // ready.
                Helper.showErrorMessage(getContext(),messageAnchor,"Reward Ads Not Available Right Now");
                loadRewardAds();
            }
        });

        // The four amount buttons pass levels 1 to 4, in the order they are wired here, to
        // addFunds.
        sheetView.findViewById(R.id.btnAdd100kFunds).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            addFunds(1);
        });

        sheetView.findViewById(R.id.btnAdd250kFunds).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            addFunds(2);
        });

        sheetView.findViewById(R.id.btnAdd500kFunds).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            addFunds(3);
        });

        sheetView.findViewById(R.id.btnAdd1MFunds).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            addFunds(4);
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }

    /**
     * Sends a GET with the stored token to the reward endpoint. The response body is ignored, and
     * on success loadProfile is called again so the new total appears.
     */
    private void addRewardFunds() {

        progress_funds.setVisibility(View.VISIBLE);

        ApiCaller.callApiGet(getContext(), Constants.addRewardFunds,
                SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        // The request may finish after the fragment has been detached. isAdded
                        // stops the handler from touching views or context in that case.
                        if (!isAdded()) return;
                        progress_funds.setVisibility(View.GONE);
                        loadProfile();
                    }

                    @Override
                    public void onFailure(IOException e) {
                        if (!isAdded()) return;
                        progress_funds.setVisibility(View.GONE);
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * The payment URL ends in the level and the stored user's email. For example, level 2 gives a
     * path ending in addfunds/2/ followed by the email. requireNonNull throws NullPointerException
     * if no token is saved.
     */
    private void addFunds(int i) {

        String url = "https://trading.example/addfunds/"+i+"/"+
                SharedPreferencesManager.getUser(Objects.requireNonNull(SharedPreferencesManager.getToken(getContext()))).getEmail();

        // addFunds and buyPlan both send type "plan" to PayActivity. Only the path segment of the
        // URL differs between them.
        startActivity(new Intent(getContext(),PayActivity.class)
                .putExtra("url",url)
                .putExtra("type","plan"));

    }

    /**
     * Builds the same URL shape as addFunds, with a buyPlan path and levels 2 to 4 from the plan
     * buttons.
     */
    private void buyPlan(int i) {

        String url = "https://trading.example/buyPlan/"+i+"/"+
                SharedPreferencesManager.getUser(Objects.requireNonNull(SharedPreferencesManager.getToken(getContext()))).getEmail();

        startActivity(new Intent(getContext(),PayActivity.class)
                .putExtra("url",url)
                .putExtra("type","plan"));
    }

    /**
     * Starts an asynchronous load. rewardedAd changes only when a callback fires: it is set on
     * success and cleared on failure.
     */
    private void loadRewardAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("TAG", loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("TAG", "Ad was loaded.");
                    }
                });

    }

    /**
     * Shows three spinners and fetches the profile with the stored token. The callbacks then hide
     * the spinners and fill in funds, P&L and plan from the parsed UserModel.
     */
    private void loadProfile(){
        progress_funds.setVisibility(View.VISIBLE);
        progress_plan.setVisibility(View.VISIBLE);
        progress_pl.setVisibility(View.VISIBLE);
        ApiCaller.callApiGet(getContext(), Constants.profileUrl,
                SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            progress_funds.setVisibility(View.GONE);
                            progress_plan.setVisibility(View.GONE);
                            progress_pl.setVisibility(View.GONE);
                            // Any exception from here on, such as a non-numeric P&L value or
                            // getResources on a detached fragment, lands in the catch below. That
                            // catch only hides the spinners.
                            UserModel userModel = Helper.convertJSONToObject(response, UserModel.class);
                            if (userModel!=null) {

                                if(userModel.getTotalFunds()!=null) {
                                    // Funds are shown exactly as the server string, with no number
                                    // formatting.
                                    totalFunds.setText(userModel.getTotalFunds());
                                }

                                // Only the exact string "0" takes this branch. For example, "0.0"
                                // goes through the else branch and shows "0.00 %" in green.
                                if(userModel.getTotalProfitLoss().equalsIgnoreCase("0")){
                                    totalPlPercent.setText("0%");
                                }else {
                                    // Formats to two decimals in the default locale. For example,
                                    // "-3.456" becomes "-3.46 %", and the check below colors it
                                    // red.
                                    totalPlPercent.setText(String.format("%.2f", Double.parseDouble(userModel.getTotalProfitLoss())) + " %");
                                    if(Double.parseDouble(userModel.getTotalProfitLoss())>=0){
                                        totalPlPercent.setTextColor(getResources().getColor(R.color.green_color));
                                    }else {
                                        totalPlPercent.setTextColor(getResources().getColor(R.color.red_color));
                                    }
                                }



                                // Plan types other than 1 to 4 leave the plan text unchanged.
                                if(userModel.getPlanType()!=null) {
                                    if (userModel.getPlanType().equalsIgnoreCase("1")) {
                                        planname.setText("Free Plan");
                                    } else if (userModel.getPlanType().equalsIgnoreCase("2")) {
                                        planname.setText("Pro Plan");
                                    } else if (userModel.getPlanType().equalsIgnoreCase("3")) {
                                        planname.setText("Plus Plan");
                                    } else if (userModel.getPlanType().equalsIgnoreCase("4")) {
                                        planname.setText("Ultimate");
                                    }
                                }
                            }
                        }catch (Exception e){
                            progress_funds.setVisibility(View.GONE);
                            progress_plan.setVisibility(View.GONE);
                            progress_pl.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(IOException e) {
                        // The try lets a failure that arrives after the fragment is detached end
                        // quietly instead of throwing from the callback.
                        try {
                            progress_funds.setVisibility(View.GONE);
                            progress_plan.setVisibility(View.GONE);
                            progress_pl.setVisibility(View.GONE);
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }catch (Exception ignore){}
                    }
                });
    }

    /**
     * Three-argument items name the activity class to open. Five-argument items pass null in its
     * place, a color value (0 or a color resource) and a callback that starts its screen,
     * sometimes with extras.
     */
    private void loadProfileMenus(View view) {

        List<ProfileMenuItem> menuItems = new ArrayList<>();

        menuItems.add(new ProfileMenuItem("Support Chat",R.drawable.baseline_contact_support_24,SupportActivity.class));
        menuItems.add(new ProfileMenuItem("Transactions",R.drawable.baseline_bar_chart_24,TransactionActivity.class));
        menuItems.add(new ProfileMenuItem("Rewards",R.drawable.baseline_bar_chart_24,RewardActivity.class));
        menuItems.add(new ProfileMenuItem("P & L",R.drawable.baseline_candlestick_chart_24,ProfitLossActivity.class));
        // Both 52-week entries open the same activity and differ only in the "page" extra. The
        // trending entries also pass a "url" extra.
        menuItems.add(new ProfileMenuItem("52 Week High",R.drawable.trending_up_svgrepo_com,null,0,()-> startActivity(new Intent(getContext(), FiftyTwoWeekHighActivity.class).putExtra("page","FIFTYTWOHIGH"))));
        menuItems.add(new ProfileMenuItem("52 Week Low",R.drawable.trending_down_svgrepo_com,null,0,()-> startActivity(new Intent(getContext(), FiftyTwoWeekHighActivity.class).putExtra("page","FIFTYTWOLOW"))));
        menuItems.add(new ProfileMenuItem("Volume Gainer",R.drawable.up_arrow_svgrepo_com,null,0,()-> startActivity(new Intent(getContext(), TrendingBuySellActivity.class).putExtra("page","VOLUMEGAINERS"))));
        menuItems.add(new ProfileMenuItem("Most Active",R.drawable.baseline_bar_chart_24,MostActiveActivity.class));
        menuItems.add(new ProfileMenuItem("Pre Market Open",R.drawable.baseline_bar_chart_24,PreMarketOpenActivity.class));
        menuItems.add(new ProfileMenuItem("Trending Buy",R.drawable.trending_up_svgrepo_com,null,0,()->startActivity(new Intent(getContext(), TrendingBuySellActivity.class).putExtra("page","TRENDINGBUY").putExtra("url",Constants.TRENDINGBUYURL))));
        menuItems.add(new ProfileMenuItem("Trending Sell",R.drawable.trending_down_svgrepo_com,null,0,()->startActivity(new Intent(getContext(), TrendingBuySellActivity.class).putExtra("page","TRENDINGSELL").putExtra("url",Constants.TRENDINGSELLURL))));
        menuItems.add(new ProfileMenuItem("IPOs",R.drawable.baseline_bar_chart_24,IPOActivity.class));
        menuItems.add(new ProfileMenuItem("News",R.drawable.baseline_bar_chart_24,NewsActivity.class));
        // Rate App reuses startReviewFlow, so it does nothing until the review info has arrived.
        menuItems.add(new ProfileMenuItem("Rate App",R.drawable.star_svgrepo_com,null,R.color.yellow,this::startReviewFlow));
        menuItems.add(new ProfileMenuItem("Logout",android.R.drawable.ic_lock_power_off,null,R.color.red_color,logoutCallBack));


        final ProfileMenuAdapter adapter = new ProfileMenuAdapter(menuItems,getContext());

        RecyclerView rv = view.findViewById(R.id.menuItems);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A vertical divider is drawn between menu rows.
        rv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
    }


    /**
     * The MIME filter limits the picker to images. The chosen URI comes back through the launcher
     * registered in onViewCreated.
     */
    public void pickImage() {
        // Launch the image picker
        imagePickerLauncher.launch(new String[]{"image/*"});
    }

    /**
     * Copies the chosen document into a fixed cache file, overwritten on each pick. It then hands
     * that file to ApiCaller.callApiWithFile with the token, and this fragment receives the
     * result.
     */
    private void uploadImageToAPI(Uri uri) {

        progress_photo.setVisibility(View.VISIBLE);

        File file = new File(requireContext().getCacheDir(), "image.jpg");
        // Both streams are closed on the way out, an exception mid-copy included.
        try (InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
             OutputStream outputStream = inputStream != null ? new FileOutputStream(file) : null) {
            if (inputStream != null) {
                // read returns -1 at end of stream. Writing only read bytes keeps a short last
                // chunk from being padded with stale buffer data.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                // Closing here finishes writing the copy before the upload is started on the file.
                inputStream.close();
                outputStream.close();


                ApiCaller.callApiWithFile(getContext(), Constants.uploadImage,
                        SharedPreferencesManager.getToken(getContext()),file,this);

            } else {
                Toast.makeText(requireContext(), "Failed to open image file", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "Error converting URI to file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the upload response. An error field takes precedence; otherwise the message is shown
     * and any returned URL is saved, so onViewCreated loads it on later visits, and displayed now.
     */
    @Override
    public void onSuccess(String response) {
        // The upload may finish after the fragment has been detached. isAdded stops the handler
        // from touching views or context in that case.
        if (!isAdded()) return;
        progress_photo.setVisibility(View.GONE);
        PhotoUploadResponse uploadResponse = Helper.convertJSONToObject(response,PhotoUploadResponse.class);
        if(uploadResponse!=null){
            if(uploadResponse.getError()!=null){
                Toast.makeText(getContext(), uploadResponse.getError(), Toast.LENGTH_SHORT).show();
            }else {

                if(uploadResponse.getMessage()!=null){
                    Toast.makeText(getContext(), uploadResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

                if(uploadResponse.getUrl()!=null){
                    SharedPreferencesManager.saveProfileImage(getContext(), uploadResponse.getUrl());
                    Picasso.get().load(uploadResponse.getUrl()).into(profile_image);
                }
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Hides the photo spinner and shows the exception message, unless the fragment has already
        // been detached.
        if (!isAdded()) return;
        progress_photo.setVisibility(View.GONE);
        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
