/*
 * Builds the sign-up form. The form is checked field by field, and a valid entry is posted as a
 * SignupRequest to Constants.signupUrl, with this activity as the response listener. onSuccess
 * treats a non-empty error list in the body as a failure and shows its first message. Otherwise it
 * stores the user type, the access token and the profile image, then opens MainActivity two
 * seconds later. The view field links the click handler to the callbacks, and each callback falls
 * back to a Toast when it is null.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.UserModel;
import com.tordevex.virtualtraderx.models.network.request.SignupRequest;
import com.tordevex.virtualtraderx.models.network.response.SignupResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.gson.Gson;

import java.io.IOException;

public class SignupActivity extends AppCompatActivity implements ApiCaller.OnApiResponseListener {

    /**
     * Set to the clicked sign-up button just before the request, so the callbacks can anchor
     * Helper messages to it.
     */
    View view;
    private Button signupButton;
    private ProgressBar progressBar;
    private String email_v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Check if the ActionBar is not null before attempting to hide it
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        EditText emailEditText = findViewById(R.id.emailEditText);
        EditText phoneText = findViewById(R.id.phoneText);
        EditText fullNameEditText = findViewById(R.id.fullNameEditText);
        EditText passwordEditText = findViewById(R.id.passwordEditText);
        ImageView backImageView = findViewById(R.id.backIcon);
        CheckBox termsCheckBox = findViewById(R.id.termsCheckBox);
        TextView alreadyHaveAccountTextView = findViewById(R.id.alreadyHaveAccountTextView);
        progressBar = findViewById(R.id.progress);
        signupButton = findViewById(R.id.startButton);

        backImageView.setOnClickListener(view -> finish());

        alreadyHaveAccountTextView.setOnClickListener(v ->
                startActivity(new Intent(SignupActivity.this, LoginActivity.class)));

        signupButton.setOnClickListener(v -> {
            // A null Editable just ignores the tap, with no message shown.
            if (emailEditText.getText() == null) {
                return;
            }

            if (passwordEditText.getText() == null) {
                return;
            }

            if (fullNameEditText.getText() == null) {
                return;
            }

            if (phoneText.getText() == null) {
                return;
            }

            // Checks run in the order email, password, name, phone, and stop at the first empty
            // field, so only one error shows per tap. With both password and name empty, only
            // password is flagged. The text is not trimmed, so a field holding only spaces passes.
            if (emailEditText.getText().toString().isEmpty()) {
                emailEditText.setError("Please Enter Email!");
                emailEditText.requestFocus();
                return;
            }

            if (passwordEditText.getText().toString().isEmpty()) {
                passwordEditText.setError("Please Enter Password!");
                passwordEditText.requestFocus();
                return;
            }

            if (fullNameEditText.getText().toString().isEmpty()) {
                fullNameEditText.setError("Please Enter Name!");
                fullNameEditText.requestFocus();
                return;
            }

            if (phoneText.getText().toString().isEmpty()) {
                phoneText.setError("Please Enter Phone!");
                phoneText.requestFocus();
                return;
            }

            // The terms box is checked last, after all four fields are non-empty.
            if (!termsCheckBox.isChecked()) {
                Helper.showErrorMessage(SignupActivity.this, v, "Please Accept Terms & Condition!");
                return;
            }

            // The keyboard is hidden through whichever view has focus; if none has focus, this
            // step is skipped.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            email_v = emailEditText.getText().toString();
            progressBar.setVisibility(View.VISIBLE);
            this.view = v;
            // The currently stored token is sent even though the account is only being created.
            ApiCaller.callApiWithPost(SignupActivity.this,
                    Constants.signupUrl,
                    SharedPreferencesManager.getToken(SignupActivity.this),
                    new SignupRequest(fullNameEditText.getText().toString(),
                            emailEditText.getText().toString(),
                            passwordEditText.getText().toString(),
                            phoneText.getText().toString()), this);
        });
    }

    @Override
    public void onSuccess(String responseBody) {
        progressBar.setVisibility(View.GONE);
        SignupResponse signupResponse = new Gson().fromJson(responseBody, SignupResponse.class);
        // A reply that reaches onSuccess can still carry errors, and only the first message in the
        // list is shown.
        if (signupResponse.getError() != null && signupResponse.getError().size() > 0) {
            if (view != null) {
                Helper.showErrorMessage(SignupActivity.this, view, signupResponse.getError().get(0));
            } else {
                Toast.makeText(SignupActivity.this, signupResponse.getError().get(0),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            if (view != null)
                Helper.showSuccessMessage(SignupActivity.this, view, "Signup Successfully!");
            // When the response has no user type, "1" is stored.
            SharedPreferencesManager.saveData(SignupActivity.this, "userType",
                    signupResponse.getUserType() != null ? signupResponse.getUserType() : "1" );
            SharedPreferencesManager.saveToken(SignupActivity.this, signupResponse.getAccess_token());
            // The user is derived from the new access token; the profile image is saved only when
            // that gives a user.
            UserModel user = SharedPreferencesManager.getUser(signupResponse.getAccess_token());
            if (user != null) {
                SharedPreferencesManager.saveProfileImage(SignupActivity.this,
                        user.getProfile_image_url());
            }

            // The 2000 ms delay on the main looper leaves the success message visible before
            // MainActivity opens; finish() takes sign-up off the back stack.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                Intent intent = new Intent(SignupActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }, 2000);
        }
    }

    @Override
    public void onFailure(IOException e) {
        // The IOException's own message is shown, anchored to the button when a click has already
        // stored it.
        progressBar.setVisibility(View.GONE);
        if (view != null) {
            Helper.showErrorMessage(SignupActivity.this, view, e.getMessage());
        } else {
            Toast.makeText(SignupActivity.this, e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
