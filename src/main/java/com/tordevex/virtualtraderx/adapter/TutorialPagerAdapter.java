/*
 * Supplies the pages of a ViewPager tutorial: page n shows images[n] above messages[n] in a
 * tutorial_screen layout. The page count comes from messages, so images must have at least as many
 * entries. instantiateItem creates and adds each page's view and returns that same view as the
 * page key. isViewFromObject compares against that key by identity, and destroyItem removes it.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.tordevex.virtualtraderx.R;

public class TutorialPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Parallel to messages by index; the drawables are listed in the order the pages show them,
     * not in the order of their file names.
     */
    private int[] images = { R.drawable.screen1, R.drawable.screen3, R.drawable.screen2, R.drawable.screen4,
                            R.drawable.screen6, R.drawable.screen7};
    private String[] messages = {"Easily Add and Track Your Favorite Stocks from the Watchlist for Quick Access",
                                "Effortlessly Add and Monitor Futures and Options to Diversify Your Portfolio",
                            "Instantly Place Orders by Simply Clicking on Any Stock from Your List",
                            "View Your Holdings to Keep Track of Your Stocks and Their Performance",
                             "Access Your Order History to Review Past Transactions and Manage Future Trades",
                            "View Global Ranking of Top Traders for Insights"};
    int[] backgroundColors = {R.color.blue_color, R.color.red_color, R.color.green_color, R.color.orange_color,
                            R.color.purple_700, R.color.black};

    private LinearLayout layout;

    /**
     * layout is an outer view owned by the caller, whose background this adapter sets whenever a
     * page is created.
     */
    public TutorialPagerAdapter(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is fetched from the context each time a page is created.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.tutorial_screen, container,false);

        try {
            ImageView imageView = view.findViewById(R.id.imageViewScreenshot);
            TextView textView = view.findViewById(R.id.textViewMessage);
            // This cast, and the one in destroyItem, require the root of tutorial_screen to be a
            // RelativeLayout.
            RelativeLayout rl = (RelativeLayout) view;
            imageView.setImageResource(images[position]);
            textView.setText(messages[position]);
            // With six entries in backgroundColors and six pages, this test passes for every valid
            // position, and both the outer layout and the page get the same bgColorBluishWhite
            // background.
            if(position<backgroundColors.length) {
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.bgColorBluishWhite));
                rl.setBackgroundColor(ContextCompat.getColor(context, R.color.bgColorBluishWhite));
            }
            container.addView(view);
        } catch (Exception ignore){}

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }
}
