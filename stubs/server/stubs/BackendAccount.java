package stubs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The backend stand-in's accounts: sign up, log in, Google sign-up, password reset. A reset code is
 * "mailed" by writing it to the file target/stand-in-mail/EMAIL (relative to the working directory).
 */
final class BackendAccount {
    static final File MAIL = new File("target/stand-in-mail");
    private static final Map<String, String> RESET_CODES = Collections.synchronizedMap(new HashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    private BackendAccount() {
    }

    /** The fields of the app's signup and login requests. */
    static final class Credentials {
        String name, email, password, phone;
    }

    /** The fields read from SignupRequestGoogle, ResetPassword and VerifyResetPassword. */
    static final class Fields {
        String name, email, phone, firebaseUUID, profile_pic, otp, password;
    }

    static void register() {
        Backend.open("POST", "signup", (request, none, rest) -> {
            Credentials in = Backend.body(request, Credentials.class);
            if (Backend.USERS.containsKey(in.email)) {
                return Backend.error("The email has already been taken.");
            }
            Backend.User user = new Backend.User(Backend.USERS.size() + 1, in.name, in.email, in.phone, in.password);
            Backend.USERS.put(in.email, user);
            return signedIn(user, "Signup Successfully!");
        });
        Backend.open("POST", "login", (request, none, rest) -> {
            Credentials in = Backend.body(request, Credentials.class);
            Backend.User user = Backend.USERS.get(in.email);
            if (user == null || user.password == null || !user.password.equals(in.password)) {
                return Backend.error("Invalid email or password.");
            }
            return signedIn(user, "Login Successfully!");
        });
        Backend.open("POST", "signupGoogle", (request, none, rest) -> {
            Fields in = Backend.body(request, Fields.class);
            if (in.email == null || in.email.isEmpty()) {
                return Backend.error("The email field is required.");
            }
            synchronized (Backend.USERS) {
                Backend.User user = Backend.USERS.get(in.email);
                if (user == null) {
                    user = new Backend.User(Backend.USERS.size() + 1, in.name, in.email, in.phone, null);
                    user.profileImageUrl = in.profile_pic;
                    Backend.USERS.put(in.email, user);
                }
                user.googleId = in.firebaseUUID;
                return signedIn(user, "Signup Successfully!");
            }
        });
        Backend.open("POST", "resetPassword", (request, none, rest) -> {
            Fields in = Backend.body(request, Fields.class);
            if (!Backend.USERS.containsKey(in.email)) {
                return Backend.error("We can't find a user with that email address.");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            RESET_CODES.put(in.email, code);
            MAIL.mkdirs();
            try {
                Files.write(new File(MAIL, in.email).toPath(), code.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return Backend.json(Collections.singletonMap("message", "We have emailed your one-time code."));
        });
        Backend.open("POST", "verifyResetPassword", (request, none, rest) -> {
            Fields in = Backend.body(request, Fields.class);
            Backend.User user = Backend.USERS.get(in.email);
            if (user == null || in.otp == null || !RESET_CODES.remove(in.email, in.otp)) {
                return Backend.error("The one-time code is invalid.");
            }
            user.password = in.password;
            return Backend.json(Collections.singletonMap("message", "Your password has been changed."));
        });
    }

    /** The SignupResponse shape: message, access_token, token_type and userType. */
    static MockResponse signedIn(Backend.User user, String message) {
        Map<String, Object> out = new HashMap<>();
        out.put("message", message);
        out.put("access_token", Backend.token(user));
        out.put("token_type", "bearer");
        out.put("userType", user.planType);
        return Backend.json(out);
    }
}
