// Stands in for the ad service's cloud config server that com.talnobex.AppConfigManager talks to:
// app config, installed-apps config, action reports and the creative-id blacklist download, in the
// same encrypted form (request: AES(Base64(GZIP(json))), answer: AES(GZIP(json)), AES-128-ECB with
// the MD5 of the app token). It serves one app and listens on 127.0.0.1.
package stubs.adcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigServer {

    // The paths as the SDK sends them.
    private static final String CONFIG_PATH = "tel0bqq0nd/bqj";
    private static final String INSTALLED_APPS_PATH = "tel0nfejbujpo0dpogjh/bqj";
    private static final String REPORT_PATH = "tel0dtdSfqpsu/bqj";
    private static final String IDS_PATH = "ids/v";

    private final String appKey;
    private final String appToken;
    private final JSONObject appConfig = new JSONObject();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> reports = Collections.synchronizedList(new ArrayList<>());
    private volatile String realmPath = "";
    private volatile String trackPath = "";
    private volatile List<String> blacklist;
    private volatile int blacklistVersion;
    private volatile long installedAppCheckDuration;
    private volatile List<String> installedAppBundles;
    private HttpServer server;
    private String base;

    public ConfigServer(String appKey, String appToken) {
        this.appKey = appKey;
        this.appToken = appToken;
    }

    /** Starts on an ephemeral port; returns the base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets one entry of the app config it serves. */
    public synchronized void putConfig(String name, Object value) throws Exception {
        appConfig.put(name, value);
    }

    /** The hosts it hands out, as paths under its own base URL. */
    public void setHosts(String realmPath, String trackPath) {
        this.realmPath = realmPath;
        this.trackPath = trackPath;
    }

    /** Publishes a new creative-id blacklist under a new URL. */
    public synchronized void setBlacklist(List<String> creativeIds) {
        blacklist = new ArrayList<>(creativeIds);
        blacklistVersion++;
    }

    /** Turns the installed-apps check on with its interval and the bundles to look for. */
    public void setInstalledAppCheck(long duration, List<String> bundles) {
        installedAppCheckDuration = duration;
        installedAppBundles = new ArrayList<>(bundles);
    }

    /** The paths of the requests it got, in order. */
    public List<String> paths() {
        return new ArrayList<>(paths);
    }

    /** The action reports it got, decrypted. */
    public List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        paths.add(path);
        try {
            if (path.endsWith(CONFIG_PATH)) {
                JSONObject request = decryptRequest(exchange);
                if (request == null) {
                    send(exchange, 400, "bad request".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, encrypt(configAnswer(request.optString("appKey")).toString()));
            } else if (path.endsWith(INSTALLED_APPS_PATH)) {
                send(exchange, 200, encrypt(installedAppsAnswer().toString()));
            } else if (path.endsWith(REPORT_PATH)) {
                JSONObject report = decryptRequest(exchange);
                if (report == null) {
                    send(exchange, 400, "bad request".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reports.add(report);
                send(exchange, 200, new byte[0]);
            } else if (path.equals("/" + IDS_PATH + blacklistVersion + ".txt") && blacklist != null) {
                send(exchange, 200, String.join("\r\n", blacklist).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, new byte[0]);
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JSONObject configAnswer(String requestKey) throws Exception {
        JSONObject answer = new JSONObject();
        if (!appKey.equals(requestKey)) {
            return answer.put("nbr", new JSONObject().put("code", 40001).put("msg", "unknown app key"));
        }
        answer.put("nbr", new JSONObject().put("code", 0).put("msg", "ok"));
        answer.put("realmName", base + realmPath);
        answer.put("trackHost", base + trackPath);
        JSONObject config = new JSONObject(appConfig.toString());
        if (blacklist != null) {
            JSONObject black = config.optJSONObject("appBlackConfig");
            if (black == null) {
                black = new JSONObject();
                config.put("appBlackConfig", black);
            }
            black.put("creativeIdsUrl", base + IDS_PATH + blacklistVersion + ".txt");
        }
        return answer.put("appConfig", config);
    }

    private JSONObject installedAppsAnswer() throws Exception {
        List<String> bundles = installedAppBundles;
        JSONObject app = new JSONObject().put("checkInstalledAppOnOff", bundles == null ? 0 : 1)
                .put("checkInstalledAppDuration", installedAppCheckDuration);
        return new JSONObject().put("code", 0).put("app", app)
                .put("bundle", new JSONArray(bundles == null ? new ArrayList<String>() : bundles));
    }

    /** The request body as JSON; null when it is not in the app's encrypted form. */
    private JSONObject decryptRequest(HttpExchange exchange) {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] text = cipher(Cipher.DECRYPT_MODE).doFinal(readAll(in));
            byte[] zipped = Base64.getDecoder().decode(new String(text, StandardCharsets.UTF_8));
            return new JSONObject(new String(readAll(new GZIPInputStream(new ByteArrayInputStream(zipped))),
                    StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] encrypt(String json) throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return cipher(Cipher.ENCRYPT_MODE).doFinal(zipped.toByteArray());
    }

    private Cipher cipher(int mode) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(appToken.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
