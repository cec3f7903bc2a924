// Stands in for the servers of the bundled ad SDK (com.bririvan.sdk): the config service
// (api.adsdk.example/sdkconfig), the heartbeat and log upload (api.adsdk.example/heartbeat), the IP
// lookups (ip2city.example/json, checkip.amazonaws.com), the tracking beacons and the APK
// downloads, and the RTB ad server (api.ssp.example/adSDK, see RtbAds) with its ads' files. The SDK reaches it through -Dbririvan.sdk.server=http://127.0.0.1:<port>, which
// turns https://host/path into /host/path here (http/ServerHost). Protobuf bodies are read and
// written by field number, after src/main/proto and the SDK's proto classes.
package stubs.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdServer {

    public final HttpServer server;
    /** The serialized dm_sdk.Configuration handed out; null: no configuration, FAILED. */
    public volatile byte[] configuration;
    /** The location the IP lookup reports as {lat, lon}; null: none. */
    public volatile double[] location;
    /** HeartbeatRequest bodies received, in order. */
    public final List<byte[]> heartbeats = Collections.synchronizedList(new ArrayList<>());
    /** Every request, as path?query, in order (tracking beacons among them). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Files served for download, by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Form bodies posted (the mediation reports), as path + " " + body, in order. */
    public final List<String> forms = Collections.synchronizedList(new ArrayList<>());
    /** The RTB bid in RMB cents (0: no bid) and what a click on its ad opens: landing, deeplink, download. */
    public volatile long rtbPrice;
    public volatile String rtbAction = "landing";
    /** When non-zero, every request is answered with this status and failBody. */
    public volatile int failStatus;
    public volatile byte[] failBody = new byte[0];

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static AdServer start(int port) throws IOException {
        AdServer adServer = new AdServer(port);
        adServer.server.start();
        return adServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getRawPath();
        String client = exchange.getRemoteAddress().getAddress().getHostAddress();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            forms.add(path + " " + new String(body, StandardCharsets.UTF_8));
        }
        if (failStatus != 0) {
            answer(exchange, failStatus, "text/plain", failBody);
        } else if (path.equals("/api.adsdk.example/sdkconfig")) {
            // ConfigurationResponse{code=1, request_id=3, configuration=10} for ConfigurationRequest{request_id=4}
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] config = configuration;
            if (config == null) {
                writeVarint(out, 1, 1);
            }
            writeBytes(out, 3, stringField(body, 4));
            if (config != null) {
                writeBytes(out, 10, config);
            }
            answer(exchange, 200, "application/x-protobuf", out.toByteArray());
        } else if (path.equals("/api.adsdk.example/heartbeat")) {
            heartbeats.add(body);
            // HeartbeatResponse{code=1 OK, msg=2}
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeBytes(out, 2, "ok".getBytes(StandardCharsets.UTF_8));
            answer(exchange, 200, "application/x-protobuf", out.toByteArray());
        } else if (path.equals("/ip2city.example/json")) {
            double[] at = location;
            String json = "{\"ip\":\"" + client + "\"" + (at == null ? "" : ",\"lat\":" + at[0] + ",\"lon\":" + at[1]) + "}";
            answer(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/checkip.amazonaws.com/")) {
            answer(exchange, 200, "text/plain", (client + "\n").getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".ssp.example/adSDK")) {
            answer(exchange, 200, "application/x-protobuf", RtbAds.answer(this, body));
        } else if (files.containsKey(path)) {
            String fileType = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png"
                    : "application/vnd.android.package-archive";
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            answer(exchange, 200, fileType, exchange.getRequestMethod().equals("HEAD") ? new byte[0] : files.get(path));
        } else {
            answer(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void answer(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The bytes of a top-level length-delimited field, or none. */
    public static byte[] stringField(byte[] msg, int field) {
        int[] pos = {0};
        while (pos[0] < msg.length) {
            long key = readVarint(msg, pos);
            int wireType = (int) (key & 7);
            if (wireType == 0) {
                readVarint(msg, pos);
            } else if (wireType == 1) {
                pos[0] += 8;
            } else if (wireType == 5) {
                pos[0] += 4;
            } else if (wireType == 2) {
                int len = (int) readVarint(msg, pos);
                if (key >>> 3 == field) {
                    byte[] value = new byte[len];
                    System.arraycopy(msg, pos[0], value, 0, len);
                    return value;
                }
                pos[0] += len;
            } else {
                break;
            }
        }
        return new byte[0];
    }

    public static long readVarint(byte[] msg, int[] pos) {
        long value = 0;
        for (int shift = 0; pos[0] < msg.length; shift += 7) {
            byte b = msg[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return value;
    }

    public static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void writeVarint(ByteArrayOutputStream out, int field, long value) {
        varint(out, (long) field << 3);
        varint(out, value);
    }

    public static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        varint(out, ((long) field << 3) | 2);
        varint(out, value.length);
        out.write(value, 0, value.length);
    }

    /** Serves on 127.0.0.1 at the given port (default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        AdServer adServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Ad server stand-in at " + adServer.url());
    }
}
