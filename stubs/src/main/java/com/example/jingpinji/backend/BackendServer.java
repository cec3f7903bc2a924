/*
 * Replacement of the app's backend (the hosts in com.sylaren.baseui.BuildConfig), for running the
 * app on this machine: a small HTTP server on 127.0.0.1 that keeps users, SMS codes and session
 * tokens in memory. The SMS gateway is a plain stand-in: each code is written to this server's log.
 * Requests are form POSTs; answers are {"code": 200 | 400 | 2021, "msg", "data"}.
 * Start: BackendServer.start(port) (0 picks a free port), or its main(); point the app at url()
 * with the system property "jingpinji.server".
 */
package com.example.jingpinji.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackendServer {

    static final int OK = 200;
    static final int FAIL = 400;
    static final int TOKEN_INVALID = 2021;
    private static final long TOKEN_SECONDS = 7 * 24 * 3600;

    /** A request: its form fields and the user its "token" header names (null when none is valid). */
    static final class Request {
        final Map<String, String> params;
        final User user;

        Request(Map<String, String> params, User user) {
            this.params = params;
            this.user = user;
        }

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    static final class User {
        final String id;
        final String mobile;
        String passwordHash;
        String invitationMobile;
        /** Set once the deletion code was checked, until the application uses it. */
        boolean deletionCodeChecked;
        /** Set while the account is in its deletion cooling-off period, with the cause and remark given. */
        boolean deletionApplied;
        String deletionCause;
        String deletionRemark;

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    /** An answer that is not a success: its code and message. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final List<String> smsLog = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        UserRoutes.register(this);
        UserRoutes.registerDeletion(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement at " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS sent to a phone, as the gateway stand-in logged it, or null. */
    public String lastSms(String mobile) {
        synchronized (smsLog) {
            for (int i = smsLog.size() - 1; i >= 0; i--) {
                if (smsLog.get(i).startsWith(mobile + ":")) {
                    return smsLog.get(i).substring(mobile.length() + 1);
                }
            }
        }
        return null;
    }

    void route(String path, Function<Request, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** A route whose caller must be logged in. */
    void userRoute(String path, Function<Request, JsonObject> handler) {
        routes.put(path, request -> {
            if (request.user == null) {
                throw new Failure(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return handler.apply(request);
        });
    }

    void sendCode(String mobile) {
        if (mobile.isEmpty()) {
            throw new Failure(FAIL, "手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        smsLog.add(mobile + ":" + code);
        System.out.println("[sms] " + mobile + " code " + code);
    }

    /** Checks and uses up the phone's last code. */
    void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Failure(FAIL, "验证码不正确");
        }
        codes.remove(mobile);
    }

    User newUser(String mobile) {
        User user = new User(String.valueOf(users.size() + 1), mobile);
        users.put(mobile, user);
        return user;
    }

    JsonObject login(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("mobile", user.mobile);
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.addProperty("auth_token", token);
        data.addProperty("refrush_token", UUID.randomUUID().toString());
        data.addProperty("token_end_ts", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        return data;
    }

    static JsonObject status(String status) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        return data;
    }

    static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Function<Request, JsonObject> handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new Failure(FAIL, "接口不存在");
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject data = handler.apply(new Request(parseForm(body), token == null ? null : sessions.get(token)));
            answer.addProperty("code", OK);
            answer.addProperty("msg", "success");
            answer.add("data", data);
        } catch (Failure failure) {
            answer.addProperty("code", failure.code);
            answer.addProperty("msg", failure.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
