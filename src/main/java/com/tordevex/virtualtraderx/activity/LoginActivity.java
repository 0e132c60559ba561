/*
 * Email and password sign-in screen that checks both fields, posts a LoginRequest to
 * Constants.loginUrl along with the stored token, and acts as its own response listener. A
 * successful reply is parsed as a SignupResponse. If it carries errors, the first one is shown;
 * otherwise the user type, token and profile image are saved and MainActivity opens after one
 * second. The clicked button is kept in the view field so that the callbacks can anchor their
 * messages; before any click it is null and a Toast is used instead.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.tordevex.virtualtraderx.models.network.request.LoginRequest;
import com.tordevex.virtualtraderx.models.network.response.SignupResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.gson.Gson;

import java.io.IOException;

public class LoginActivity extends AppCompatActivity implements ApiCaller.OnApiResponseListener{

    private Button login_btn;
    private ProgressBar progressBar;
    /**
     * Set by the login click handler before any request is sent; both callbacks use it as the
     * anchor for Helper messages and fall back to a Toast when it is null.
     */
    private View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        EditText emailEditText = findViewById(R.id.emailEditText);
        EditText passwordEditText = findViewById(R.id.passwordEditText);
        TextView notRegisteredTextView = findViewById(R.id.notregistered);
        TextView forgetPasswordTextView = findViewById(R.id.forgetpwd1);
        ImageView backIcon = findViewById(R.id.backIcon);
        backIcon.setOnClickListener(view -> {
            finish();
        });
        notRegisteredTextView.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
            startActivity(intent);
        });

        forgetPasswordTextView.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
            startActivity(intent);
        });

        this.progressBar = findViewById(R.id.progress);

        login_btn = findViewById(R.id.loginBtn);
        // Email is checked first, so only the first blank field gets the error and focus, and no
        // request is sent until both fields have text.
        login_btn.setOnClickListener( view -> {
          this.view=view;
          // A null Editable ends the click silently, with no message and no request.
          if (emailEditText.getText() == null) return;
          if (passwordEditText.getText() == null) return;
          if (emailEditText.getText().toString().isEmpty()) {
              emailEditText.setError("Please Enter Email!");
              emailEditText.requestFocus();
          } else if(passwordEditText.getText().toString().isEmpty()) {
              passwordEditText.setError("Please Enter Password!");
              passwordEditText.requestFocus();
          } else {
              // Hides the keyboard from whichever view currently has focus; if nothing is focused
              // this step is skipped.
              View focusedView = getCurrentFocus();
              if (focusedView != null) {
                  InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  if (imm != null) {
                      imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                  }
              }
              this.progressBar.setVisibility(View.VISIBLE);
              LoginRequest loginRequest = new LoginRequest(
                      emailEditText.getText().toString(),
                      passwordEditText.getText().toString()
              );
              // The stored token is sent with the login request, and this activity receives the
              // callback.
              ApiCaller.callApiWithPost(this, Constants.loginUrl, SharedPreferencesManager.getToken(this),loginRequest,this);
          }
        });
    }


    @Override
    public void onSuccess(String response) {
        this.progressBar.setVisibility(View.GONE);
        // The regex keeps the key and its opening quote but masks the value, e.g.
        // "access_token":"abc" is logged as "access_token":"***".
        Log.d("Response",response.replaceAll("(\"access_token\"\\s*:\\s*\")[^\"]*", "$1***"));
        Gson gson = new Gson();
        SignupResponse loginResponse = gson.fromJson(response, SignupResponse.class);
        // A non-empty error list shows only its first message; nothing is saved and the screen
        // stays open for another try.
        if(loginResponse.getError()!=null && loginResponse.getError().size()>0){
           if(this.view!=null){
               Helper.showErrorMessage(LoginActivity.this,this.view,loginResponse.getError().get(0));
           }else{
               Toast.makeText(LoginActivity.this,loginResponse.getError().get(0), Toast.LENGTH_SHORT).show();
           }

        }else{
            if(this.view!=null){
                Helper.showSuccessMessage(LoginActivity.this,this.view,"Sign in Successfully!");
            }
            // When the response has no user type, "1" is stored.
            SharedPreferencesManager.saveData(this,"userType",loginResponse.getUserType()!=null?loginResponse.getUserType():"1");

            // The token is saved first and then used to build the user; if getUser returns null,
            // the stored profile image is left unchanged.
            SharedPreferencesManager.saveToken(LoginActivity.this,loginResponse.getAccess_token());
            UserModel userModel = SharedPreferencesManager.getUser(loginResponse.getAccess_token());
            if(userModel!=null){
                SharedPreferencesManager.saveProfileImage(LoginActivity.this,userModel.getProfile_image_url());
            }
            // The success message stays on screen for one second before MainActivity starts;
            // finishing this activity keeps it out of the back stack.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                LoginActivity.this.finish();
            }, 1000);
        }
    }

    @Override
    public void onFailure(IOException e) {
        this.progressBar.setVisibility(View.GONE);
        if(this.view!=null){
            Helper.showErrorMessage(LoginActivity.this,this.view,e.getMessage());
        }else{
            Toast.makeText(LoginActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
