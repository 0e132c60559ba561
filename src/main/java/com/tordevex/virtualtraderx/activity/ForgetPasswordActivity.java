/*
 * Runs a two-step password reset. First the user submits an email to request an OTP, then submits
 * the email, the OTP and a new password. Only the send section is visible at first. A reset
 * response without errors animates that section away in favour of the verify section. A verify
 * response without errors shows the server's message and opens LoginActivity three seconds later.
 * Both requests go through ApiCaller.callApiWithPost with an empty third argument and are parsed
 * into ResetPasswordResponse.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.network.request.ResetPassword;
import com.tordevex.virtualtraderx.models.network.request.VerifyResetPassword;
import com.tordevex.virtualtraderx.models.network.response.ResetPasswordResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;

import java.io.IOException;

public class ForgetPasswordActivity extends AppCompatActivity {
    /**
     * Last clicked button, set at the start of each click handler. While it is still null, errors
     * fall back to a Toast and success messages are not shown.
     */
    private View view;
    private LinearLayout verify_otpLine;
    private LinearLayout sendOtpLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        sendOtpLine = findViewById(R.id.sendOtpLine);
        verify_otpLine = findViewById(R.id.verify_otpLine);
        // Start state: only the send step is on screen.
        verify_otpLine.setVisibility(View.GONE);
        sendOtpLine.setVisibility(View.VISIBLE);


        EditText emailEditText = findViewById(R.id.emailEditText);
        // New-password field, read only by the verify step.
        EditText passwordEditText = findViewById(R.id.changepwd1);
        EditText otpText = findViewById(R.id.otpText);
        Button resetPasswordBtn = findViewById(R.id.resetPasswordBtn);
        Button verify_otp = findViewById(R.id.verify_otp);
        TextView notregistered = findViewById(R.id.notregistered);
        ProgressBar progress1 = findViewById(R.id.progress1);
        ProgressBar progress2 = findViewById(R.id.progress2);


        ImageView backIcon = findViewById(R.id.backIcon);
        backIcon.setOnClickListener(v -> {
            finish();
        });
        notregistered.setOnClickListener(v -> {
            // Opens LoginActivity without finishing this one, so Back returns here.
            startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
        });

        resetPasswordBtn.setOnClickListener(v -> {
            view = v;
            // isEmpty does not trim, so a field containing only spaces passes and is sent as is.
            if (emailEditText.getText().toString().isEmpty()){
                emailEditText.setError("Please Enter Email!");
                emailEditText.requestFocus();
                return;
            }
            // The button stays disabled until a callback re-enables it, so repeated taps cannot
            // start overlapping requests.
            resetPasswordBtn.setEnabled(false);
            progress1.setVisibility(View.VISIBLE);
            ApiCaller.callApiWithPost(
                    ForgetPasswordActivity.this,
                    Constants.resetPassword,
                    "",
                    new ResetPassword(emailEditText.getText().toString()),
                    new ApiCaller.OnApiResponseListener() {
                        @Override
                        public void onSuccess(String responseBody) {
                            // The progress bar is hidden and the button re-enabled whatever the
                            // parsed outcome, error responses included.
                            progress1.setVisibility(View.GONE);
                            parseResetResponse(responseBody);
                            resetPasswordBtn.setEnabled(true);
                            Log.d("Response", responseBody);
                        }

                        @Override
                        public void onFailure(IOException e) {
                            // Transport failures re-enable the button so the user can retry, then
                            // show the exception's message.
                            resetPasswordBtn.setEnabled(true);
                            e.printStackTrace();
                            progress1.setVisibility(View.GONE);
                            if (view != null) {
                                Helper.showErrorMessage(ForgetPasswordActivity.this, view, e.getMessage());
                            }else {
                                Toast.makeText(ForgetPasswordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        });

        verify_otp.setOnClickListener(v -> {
            view = v;

            // Checks run in the order email, OTP, password. The first empty field gets the error
            // and focus and stops the submit. For example, a filled email with a blank OTP leaves
            // the password unchecked.
            if (emailEditText.getText().toString().isEmpty()){
                emailEditText.setError("Please Enter Email!");
                emailEditText.requestFocus();
                return;
            }
            if (otpText.getText().toString().isEmpty()){
                otpText.setError("Please Enter OTP!");
                otpText.requestFocus();
                return;
            }
            if (passwordEditText.getText().toString().isEmpty()){
                passwordEditText.setError("Please Enter Password!");
                passwordEditText.requestFocus();
                return;
            }
            // Same guard as the send button, released in either callback.
            verify_otp.setEnabled(false);

            progress2.setVisibility(View.VISIBLE);
            ApiCaller.callApiWithPost(
                    ForgetPasswordActivity.this,
                    Constants.verifyResetPassword,
                    "",
                    new VerifyResetPassword(
                            emailEditText.getText().toString(),
                            otpText.getText().toString(),
                            passwordEditText.getText().toString()
                    ),
                    new ApiCaller.OnApiResponseListener() {
                        @Override
                        public void onSuccess(String responseBody) {
                            progress2.setVisibility(View.GONE);
                            parseVerifyResponse(responseBody);
                            verify_otp.setEnabled(true);
                            Log.d("Response", responseBody);
                        }

                        @Override
                        public void onFailure(IOException e) {
                            verify_otp.setEnabled(true);
                            e.printStackTrace();
                            progress2.setVisibility(View.GONE);
                            if (view != null) {
                                Helper.showErrorMessage(ForgetPasswordActivity.this, view, e.getMessage());
                            }else {
                                Toast.makeText(ForgetPasswordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


        });

    }

    /**
     * A non-empty error list counts as failure and only its first entry is shown. A null or empty
     * list counts as success.
     */
    private void parseVerifyResponse(String responseBody) {
        ResetPasswordResponse response = Helper.convertJSONToObject(responseBody, ResetPasswordResponse.class);
        if (response.getError() != null && response.getError().size() > 0) {
            if (view != null) {
                Helper.showErrorMessage(ForgetPasswordActivity.this, view, response.getError().get(0));
            }else {
                Toast.makeText(ForgetPasswordActivity.this, response.getError().get(0), Toast.LENGTH_SHORT).show();
            }
        }else {
            if (view != null) {
                Helper.showSuccessMessage(ForgetPasswordActivity.this, view, response.getMessage());
            }
            // The 3000 ms delay keeps the success message on screen before LoginActivity opens.
            // This activity is not finished here.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
            }, 3000);
        }
    }

    /**
     * Uses the same error rule as parseVerifyResponse. On success, Helper.HideWithAnimation swaps
     * the send section for the verify section.
     */
    private void parseResetResponse(String responseBody) {
        ResetPasswordResponse response = Helper.convertJSONToObject(responseBody, ResetPasswordResponse.class);
        if (response.getError() != null && response.getError().size() > 0) {
            if (view != null) {
                Helper.showErrorMessage(ForgetPasswordActivity.this, view, response.getError().get(0));
            }else {
                Toast.makeText(ForgetPasswordActivity.this, response.getError().get(0), Toast.LENGTH_SHORT).show();
            }
        }else {
            if (view != null) {
                Helper.showSuccessMessage(ForgetPasswordActivity.this, view, response.getMessage());
            }
            Helper.HideWithAnimation(ForgetPasswordActivity.this, sendOtpLine, verify_otpLine);
        }
    }
}
