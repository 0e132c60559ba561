/*
 * Opens the stock details layout and reads the EquityModel sent in the "equitymodel" extra,
 * logging only its symbol.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.EquityModel;

public class StockDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_details);

        // Check if the ActionBar is not null before attempting to hide it
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The caller must put this extra; without it equityModel is null and getSymbol throws
        // NullPointerException.
        EquityModel equityModel = (EquityModel) getIntent().getSerializableExtra("equitymodel");
        Log.d("StockDetailsActivity", "onCreate: "+equityModel.getSymbol());
    }
}
