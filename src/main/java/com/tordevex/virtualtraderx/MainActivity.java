/*
 * Sets up the signed-in screen: inflates the layout, hides the action bar and binds the bottom bar
 * to the nav host's controller, so a tab tap navigates the graph and the selected tab follows the
 * current destination.
 */
package com.tordevex.virtualtraderx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The signed-in app: five tabs in a bottom bar over the mobile_navigation graph. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // Needs setContentView first, because the nav host fragment is created when the layout is
        // inflated.
        NavigationUI.setupWithNavController(navView, navHostFragment.getNavController());
    }
}
