/*
 * Only inflates the activity_main_login layout; no listeners or data are set up in code.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tordevex.virtualtraderx.R;

public class MainLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login);
    }
}
