package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/** Part of the AdMob stand-in: the plain full-screen placeholder that every shown ad is; a tap closes it. */
public final class AdPlaceholder {

    private AdPlaceholder() {
    }

    public static void show(Activity activity, String label) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText(label + " (tap to close)");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
    }
}
