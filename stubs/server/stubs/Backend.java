package stubs;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's own backend (Constants.baseUrl), which can't be had here: users and their
 * books kept in memory, tokens that are JWTs it signs and checks. Each part of the API registers
 * its routes here; a route that needs a user answers 401 to a missing or unknown token.
 */
public final class Backend {
    static final Gson GSON = new Gson();
    private static final Key KEY = Keys.secretKeyFor(SignatureAlgorithm.HS256);
    /** Virtual funds that every new user starts with. */
    static final double STARTING_FUNDS = 1_000_000;

    /** A user of the stand-in, keyed by email. */
    static final class User {
        final int id;
        String name, email, phone, password, googleId, profileImageUrl = "", planType = "1";
        double funds = STARTING_FUNDS;

        User(int id, String name, String email, String phone, String password) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.password = password;
        }
    }

    interface Route {
        /** rest: the path segments after the route's name, e.g. ["1"] for orderHistory/1. */
        MockResponse handle(RecordedRequest request, User user, String[] rest);
    }

    static final Map<String, User> USERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, Route> OPEN = new HashMap<>(), AUTHED = new HashMap<>();

    static {
        BackendAccount.register();
        BackendProfile.register();
        BackendWatchlist.register();
        BackendPortfolio.register();
    }

    private Backend() {
    }

    /** A route that anyone may call, e.g. open("POST", "login", ...). */
    static void open(String method, String name, Route route) {
        OPEN.put(method + " " + name, route);
    }

    /** A route for a signed-in user. */
    static void authed(String method, String name, Route route) {
        AUTHED.put(method + " " + name, route);
    }

    static MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceFirst("^/api/", "");
        String[] segments = path.split("/");
        String key = request.getMethod() + " " + segments[0];
        String[] rest = java.util.Arrays.copyOfRange(segments, 1, segments.length);
        if (OPEN.containsKey(key)) {
            return OPEN.get(key).handle(request, null, rest);
        }
        User user = userFromToken(request.getHeader("Authorization"));
        if (user == null) {
            return new MockResponse().setResponseCode(401).setBody("{\"message\":\"Unauthenticated.\"}");
        }
        Route route = AUTHED.get(key);
        if (route == null) {
            return new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not Found\"}");
        }
        synchronized (user) {
            return route.handle(request, user, rest);
        }
    }

    /** A signed JWT whose payload holds the UserModel fields that the app reads. */
    static String token(User user) {
        Map<String, Object> claims = new HashMap<>();
        claims.put("sub", String.valueOf(user.id));
        claims.put("name", user.name);
        claims.put("email", user.email);
        claims.put("profile_image_url", user.profileImageUrl);
        claims.put("planType", user.planType);
        claims.put("totalFunds", String.valueOf(user.funds));
        return Jwts.builder().setClaims(claims).signWith(KEY).compact();
    }

    static User userFromToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        try {
            Claims claims = Jwts.parserBuilder().setSigningKey(KEY).build()
                    .parseClaimsJws(authorization.substring(7)).getBody();
            User user = USERS.get(claims.get("email", String.class));
            return user != null && String.valueOf(user.id).equals(claims.getSubject()) ? user : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static <T> T body(RecordedRequest request, Class<T> type) {
        return GSON.fromJson(request.getBody().readString(StandardCharsets.UTF_8), type);
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }

    /** The app reads a refusal from the body's error list. */
    static MockResponse error(String message) {
        return json(Collections.singletonMap("error", Collections.singletonList(message))).setResponseCode(422);
    }
}
