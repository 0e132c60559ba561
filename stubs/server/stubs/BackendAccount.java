package stubs;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/** The backend stand-in's accounts: sign up and log in. */
final class BackendAccount {

    private BackendAccount() {
    }

    /** The fields of the app's signup and login requests. */
    static final class Credentials {
        String name, email, password, phone;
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
