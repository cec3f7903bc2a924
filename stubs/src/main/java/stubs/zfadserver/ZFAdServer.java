// Stands in for the ZF ad SDK's server (com.daldeto.ad.api.ApiManager): base domain, init config
// and ads, plus the ads' image and video files. It serves one plain native ad and one reward
// video to any app key, on 127.0.0.1.
package stubs.zfadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ZFAdServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public ZFAdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        files.put("/img/native.png", png(0xFF3366CC));
        files.put("/img/icon.png", png(0xFFCC3333));
        files.put("/video/reward.mp4", new byte[1024]);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Drops a served file, as when a CDN loses it. */
    public void removeFile(String path) {
        files.remove(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] file = files.get(path);
        if (file != null) {
            send(exchange, 200, file);
        } else if (!path.startsWith("/sdk/")) {
            send(exchange, 404, new byte[0]);
        } else if (query.getOrDefault("appKey", "").isEmpty()) {
            send(exchange, 200, reply(1, "app key missing", null));
        } else if (path.equals("/sdk/domain")) {
            send(exchange, 200, reply(0, "", "{\"baseUrl\":\"" + url() + "\"}"));
        } else if (path.equals("/sdk/init")) {
            send(exchange, 200, reply(0, "", "{\"appKey\":\"" + query.get("appKey") + "\"}"));
        } else if (path.equals("/sdk/ad") && "native".equals(query.get("type"))) {
            send(exchange, 200, reply(0, "", "{\"title\":\"Plain native ad\",\"desc\":\"One plain native ad\","
                    + "\"imgUrl\":\"" + url() + "/img/native.png\",\"iconUrl\":\"" + url() + "/img/icon.png\","
                    + "\"clickUrl\":\"" + url() + "/landing\",\"keen\":false}"));
        } else if (path.equals("/sdk/ad") && "reward".equals(query.get("type"))) {
            send(exchange, 200, reply(0, "", "{\"title\":\"Plain reward video\",\"clickUrl\":\"" + url() + "/landing\","
                    + "\"video\":{\"url\":\"" + url() + "/video/reward.mp4\"}}"));
        } else {
            send(exchange, 200, reply(2, "no ad", null));
        }
    }

    private static byte[] reply(int code, String msg, String data) {
        return ("{\"code\":" + code + ",\"msg\":\"" + msg + "\"" + (data == null ? "" : ",\"data\":" + data) + "}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static byte[] png(int argb) throws IOException {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Runs the stand-in: java -cp stubs/target/jingpinji-stubs-1.0.jar stubs.zfadserver.ZFAdServer [port] */
    public static void main(String[] args) throws IOException {
        ZFAdServer server = new ZFAdServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ZF ad server stand-in at " + server.url());
    }
}
