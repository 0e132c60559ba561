/*
 * Entry screen that routes to signup or email login, or signs in with Google and trades that
 * identity for the app's own access token. A Google button launches the sign-in intent, and a
 * successful result yields an ID token that signs into Firebase. loginUser then posts the Firebase
 * user to the backend, stores the returned token, user type and profile image, and opens
 * MainActivity. onStart runs the same backend login for any user Firebase already has signed in.
 * onCreate skips straight to MainActivity when a token is already stored. On Android 13 and later
 * it also asks for the notification permission.
 */
package com.tordevex.virtualtraderx.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.UserModel;
import com.tordevex.virtualtraderx.models.network.request.SignupRequestGoogle;
import com.tordevex.virtualtraderx.models.network.response.SignupResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;

import java.io.IOException;

public class GetStartedActivity extends AppCompatActivity {

    private static final String TAG = "GoogleActivity";
    private static final int RC_SIGN_IN = 9001;
    private FirebaseAuth mAuth;

    private View backdrop;
    private ProgressBar progressBar;

    /**
     * Last Google control tapped, used to anchor messages. It is null until a Google control is
     * tapped, which keeps the signed-out case in onStart silent.
     */
    View view;

    private GoogleSignInClient mGoogleSignInClient;
    private ActivityResultLauncher<Intent> signInLauncher;

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // Notification permission granted
                } else {
                    // Notification permission denied
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // requestIdToken with the web client id makes the signed-in account carry an ID token that
        // Firebase can accept. requestEmail adds the email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mAuth = FirebaseAuth.getInstance();
        signInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Handle the result here
                    setLoading(false);
                    // Loading is cleared for every result first. Only RESULT_OK continues, so a
                    // cancelled picker just returns to this screen.
                    if (result.getResultCode() == RESULT_OK) {
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                        try {
                            // getResult throws ApiException when sign-in failed. That path goes to
                            // updateUI(null), which shows "Please Login Again!" when view is set.
                            GoogleSignInAccount account = task.getResult(ApiException.class);
                            Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                            firebaseAuthWithGoogle(account.getIdToken());
                        } catch (ApiException e) {
                            Log.w(TAG, "Google sign in failed", e);
                            updateUI(null);
                        }
                    }
                }
        );
        Button signup = findViewById(R.id.signup);
        backdrop = findViewById(R.id.view_backdrop);
        progressBar = findViewById(R.id.progress);
        Button login = findViewById(R.id.buttonSignIn);
        signup.setOnClickListener(v -> {
            startActivity(new Intent(GetStartedActivity.this, SignupActivity.class));
        });
        login.setOnClickListener(v -> {
            startActivity(new Intent(GetStartedActivity.this, LoginActivity.class));
        });

        LinearLayout googlelogin = findViewById(R.id.btngoogle);
        Button btngoogle2 = findViewById(R.id.btngoogle2);
        MaterialCardView google_login_card = findViewById(R.id.google_login_card);
        // All three Google controls behave the same way: each records the tapped view, shows the
        // backdrop and progress, and launches the sign-in intent.
        googlelogin.setOnClickListener(v -> {
            view = v;
            setLoading(true);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            signInLauncher.launch(signInIntent);
        });
        btngoogle2.setOnClickListener(v -> {
            view = v;

            setLoading(true);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            signInLauncher.launch(signInIntent);
        });
        google_login_card.setOnClickListener(v -> {
            view = v;
            setLoading(true);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            signInLauncher.launch(signInIntent);
        });
        // A stored token sends the user straight to MainActivity and finishes this screen.
        String token = SharedPreferencesManager.getToken(GetStartedActivity.this);
        if (token != null) {
            startActivity(new Intent(GetStartedActivity.this, MainActivity.class));
            finish();
        }
        checkNotificationPermission();
    }

    /**
     * The backdrop and progress bar always show and hide together.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            backdrop.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            backdrop.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void checkNotificationPermission() {
        // Check if the user has granted notification permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !NotificationHelper.shouldShowRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        // Any user Firebase still holds goes through loginUser again, so the backend login is
        // repeated on each start. With no user and view still null, nothing is shown.
        updateUI(currentUser);
    }

    private void updateUI(FirebaseUser currentUser) {
        if (currentUser != null) {
            // The photo URL becomes a string only when present. The Firebase uid fills two
            // arguments of SignupRequestGoogle, and getProviderId supplies the login type.
            loginUser(
                    currentUser.getDisplayName(),
                    currentUser.getEmail(),
                    currentUser.getPhoneNumber(),
                    currentUser.getUid(),
                    currentUser.getProviderId(),
                    currentUser.getPhotoUrl() != null ? String.valueOf(currentUser.getPhotoUrl()) : null
            );
        } else {
            if (view != null) {

                Helper.showErrorMessage(this, view, "Please Login Again!");
            }
        }
    }

    private void loginUser(String name, String email, String phone, String googleId, String socialLoginType, String imageUrl) {
        setLoading(true);
        ApiCaller.callApiWithPost(
                this,
                Constants.googleUrl,
                "",
                new SignupRequestGoogle(name, email, phone, googleId, googleId, socialLoginType, imageUrl),
                new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        setLoading(false);
                        // The regex keeps the key and opening quote and masks the value. For
                        // example, {"access_token":"abc123"} is logged as {"access_token":"***"},
                        // while other fields are logged in full.
                        Log.d("Response", responseBody.replaceAll("(\"access_token\"\\s*:\\s*\")[^\"]*", "$1***"));
                        SignupResponse response = new Gson().fromJson(responseBody, SignupResponse.class);
                        // A non-empty error list signs out of Firebase, so the next onStart does
                        // not resend the same user, then the first error is shown.
                        if (response.getError() != null && response.getError().size() > 0) {
                            mAuth.signOut();
                            if (view != null) {
                                Helper.showErrorMessage(GetStartedActivity.this, view, response.getError().get(0));
                            }else {
                                Toast.makeText(GetStartedActivity.this, response.getError().get(0), Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            if (view != null) {
                                Helper.showSuccessMessage(GetStartedActivity.this, view,"Signup Successfully!");
                            }
                            // The token and user type are stored before MainActivity starts. The
                            // user type defaults to "1" when the response has none.
                            SharedPreferencesManager.saveToken(GetStartedActivity.this, response.getAccess_token());
                            SharedPreferencesManager.saveData(GetStartedActivity.this,"userType", (response.getUserType()!=null) ? response.getUserType() : "1");
                            // The user model is derived from the access token, and the profile
                            // image URL is saved only if that yields a user.
                            UserModel user = SharedPreferencesManager.getUser(response.getAccess_token());
                            if (user != null) {
                                SharedPreferencesManager.saveProfileImage(GetStartedActivity.this, user.getProfile_image_url());
                            }
                            startActivity(new Intent(GetStartedActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        // Clears loading and reports the exception message on the tapped view, or
                        // as a Toast when none was tapped, as in an automatic login from onStart.
                        setLoading(false);
                        progressBar.setVisibility(View.GONE);
                        if (view != null) {
                            Helper.showErrorMessage(GetStartedActivity.this, view, e.getMessage());
                        }else {
                            Toast.makeText(GetStartedActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a Firebase credential from the Google ID token alone, with a null access token. The
     * listener is tied to this activity, and both outcomes go through updateUI, so success reaches
     * loginUser and failure reaches the error path.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d(TAG, "signInWithCredential:success");
                        FirebaseUser user = mAuth.getCurrentUser();
                        updateUI(user);
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        updateUI(null);
                    }
                }
            });
    }
}
