/*
 * Runs a one-time tutorial pager before the get-started screen. If the stored "walkdown" value is
 * "done", onCreate goes straight to GetStartedActivity. Otherwise Next moves through the pages.
 * Finishing the last page, or pressing Skip at any time, stores "done" and opens
 * GetStartedActivity, so later launches skip the tutorial.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.TutorialPagerAdapter;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

public class WalkdownActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private TutorialPagerAdapter tutorialPagerAdapter;
    private Button btnNext, btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkdown);
        if(getSupportActionBar() !=null) { getSupportActionBar().hide(); }

        // The value is checked for null first, so equals is never called on a missing entry.
        if (SharedPreferencesManager.getData(this, "walkdown")!=null) {
            if (SharedPreferencesManager.getData(this, "walkdown").equals("done")) {
                startActivity(new Intent(WalkdownActivity.this, GetStartedActivity.class));
                // finish() does not return from onCreate, so the pager setup below still runs
                // before the activity closes.
                finish();
            }
        }

        viewPager       = findViewById(R.id.viewPager);
        btnNext         = findViewById(R.id.btnNext);
        btnSkip         = findViewById(R.id.btnSkip);
        LinearLayout bottomLayout = findViewById(R.id.llBottom);

        tutorialPagerAdapter = new TutorialPagerAdapter(this, bottomLayout);
        viewPager.setAdapter(tutorialPagerAdapter);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page -> if last page then launch the get started activity
                int current = viewPager.getCurrentItem() + 1;
                // With three pages, pressing Next on index 2 gives current 3, which is not less
                // than 3, so the tutorial ends instead of paging.
                if (current < tutorialPagerAdapter.getCount()) {
                    viewPager.setCurrentItem(current);
                } else {
                    SharedPreferencesManager.saveData(WalkdownActivity.this,"walkdown","done");
                    startActivity(new Intent(WalkdownActivity.this, GetStartedActivity.class));
                    finish();
                }
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Skip stores the same flag as finishing the last page, so either way the
                    // tutorial is not shown again.
                    SharedPreferencesManager.saveData(WalkdownActivity.this,"walkdown","done");
                    startActivity(new Intent(WalkdownActivity.this, GetStartedActivity.class));
                    finish();
            }
        });

    }
}
