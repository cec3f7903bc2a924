/*
 * Runs a server-side bidding round for one placement. requestBidding fetches a buyer id and SDK
 * info from GDTAdSdk on a shared thread pool, then builds an OpenRTB-style JSON request with one
 * rewarded-video impression plus app and device data. It POSTs that request and parses the first
 * bid of the first seat into a BiddingResponse, which is handed to a callback. After the auction,
 * the caller passes that response's win or loss URL to sendWinNotice or sendLoseNotice, which fill
 * in price macros and fire a GET. Prices are RSA-encrypted only when setPublicKey has supplied a
 * key; callbacks and notices run on pool threads, not the calling thread.
 */
package com.evlavio.main.g;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GDTBiddingUtils {
    private static final String TAG = "GDTBidding";
    private static final String SERVER_BIDDING_URL = "https://mi.gdt.qq.com/server_bidding";
    /**
     * Cached pool shared by all instances. Each bid or notice task gets an idle or new thread, so
     * nothing here serializes requests. Callbacks fire on these worker threads, so UI work must be
     * posted back by the caller.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    
    /**
     * Holds the application context, not the one passed to the constructor, so a long-lived
     * instance does not keep an Activity alive.
     */
    private Context context;
    private String appId;
    /**
     * Expected as the Base64 of an X.509-encoded RSA key; null or empty means prices go out
     * unencrypted.
     */
    private String publicKey; // RSA公钥，用于价格加密
    
    public GDTBiddingUtils(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
    
    /**
     * Can be called at any time: each notice task reads this field when it runs on the pool, so it
     * uses whatever key is set at that moment.
     */
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
    
    /**
     * Returns at once; the whole round runs on EXECUTOR. An empty buyer id or SDK info stops
     * before any network call. Any exception (network, timeout, JSON) is logged and passed to
     * onError with its message, which may be null.
     */
    public void requestBidding(String posId, BiddingCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                // 1. 获取buyerId和SDKInfo
                Map<String, Object> customParams = new HashMap<>();
                // The package name sent with the buyer-id lookup is this fixed string, while
                // app.bundle below uses context.getPackageName().
                customParams.put("app_package", "com.example.android.app");
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(customParams);
                String sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
                
                if (TextUtils.isEmpty(buyerId) || TextUtils.isEmpty(sdkInfo)) {
                    callback.onError("获取buyerId或SDKInfo失败");
                    return;
                }
                
                // 2. 构建bidding请求
                JSONObject requestData = buildBiddingRequest(posId, buyerId, sdkInfo);
                
                // 3. 发送请求
                BiddingResponse response = sendBiddingRequest(requestData);
                
                // 4. 处理响应
                if (response != null && response.isSuccess()) {
                    callback.onSuccess(response);
                } else {
                    // Failure text comes from BiddingResponse, for example "HTTP错误: 500" or the
                    // nbr message from parseBiddingResponse.
                    callback.onError(response != null ? response.getErrorMsg() : "请求失败");
                }
                
            } catch (Exception e) {
                Log.e(TAG, "Bidding request error", e);
                callback.onError(e.getMessage());
            }
        });
    }
    
    /**
     * Each call builds a new request with a fresh 32-character id. It holds exactly one
     * impression, whose tagid is posId, with a 1.0 CNY floor and fixed rewarded-video settings,
     * followed by app, device and ext objects.
     */
    private JSONObject buildBiddingRequest(String posId, String buyerId, String sdkInfo) throws JSONException {
        String requestId = generateRequestId();
        
        JSONObject request = new JSONObject();
        request.put("id", requestId);
        request.put("cur", new JSONArray().put("CNY"));
        
        // 构建imp数组
        JSONArray impArray = new JSONArray();
        JSONObject imp = new JSONObject();
        imp.put("id", "1");
        imp.put("tagid", posId);
        // The floor is in the currency named by bidfloorcur, CNY here and in the top-level cur
        // list.
        imp.put("bidfloor", 1.0); // 底价
        imp.put("bidfloorcur", "CNY");
        imp.put("secure", 1); // https
        
        // 添加视频配置（激励视频）
        JSONObject video = new JSONObject();
        video.put("minduration", 0);
        video.put("maxduration", 46);
        video.put("w", 720);
        video.put("h", 1422);
        video.put("linearity", 1);
        video.put("minbitrate", 250);
        video.put("maxbitrate", 15000);
        
        JSONObject videoExt = new JSONObject();
        videoExt.put("skip", 0);
        videoExt.put("videotype", "rewarded");
        videoExt.put("rewarded", 1);
        video.put("ext", videoExt);
        
        imp.put("video", video);
        impArray.put(imp);
        request.put("imp", impArray);
        
        // 构建app对象
        JSONObject app = new JSONObject();
        app.put("id", appId);
        // The real package name of the running app, taken from the context.
        app.put("bundle", context.getPackageName());
        app.put("name", getAppName());
        request.put("app", app);
        
        // 构建device对象
        JSONObject device = new JSONObject();
        device.put("ua", getUserAgent());
        device.put("ip", getDeviceIP());
        device.put("devicetype", 1);
        device.put("make", android.os.Build.MANUFACTURER);
        device.put("model", android.os.Build.MODEL);
        device.put("os", "android");
        device.put("osv", android.os.Build.VERSION.RELEASE);
        // Height and width are the current display metrics of the application resources, in
        // pixels.
        device.put("h", getScreenHeight());
        device.put("w", getScreenWidth());
        device.put("language", getDeviceLanguage());
        device.put("connectiontype", getConnectionType());
        
        // 设备标识
        String imei = getDeviceIMEI();
        // ifa and didmd5 are written only for a non-empty identifier, which getDeviceIMEI as
        // written never returns. didmd5 is the MD5 of the lower-cased value.
        if (!TextUtils.isEmpty(imei)) {
            device.put("ifa", imei);
            device.put("didmd5", md5(imei.toLowerCase()));
        }
        
        JSONObject deviceExt = new JSONObject();
        // With org.json, putting a null value removes the key. So a null android_id, or a null md5
        // result above, leaves that field out rather than sending null.
        deviceExt.put("oaid", getOAID());
        deviceExt.put("android_id", getAndroidId());
        device.put("ext", deviceExt);
        
        request.put("device", device);
        
        // 添加扩展信息
        JSONObject ext = new JSONObject();
        // buyer_id and sdk_info are the values fetched in requestBidding, passed through
        // unchanged.
        ext.put("buyer_id", buyerId);
        ext.put("wx_installed", isWeChatInstalled());
        ext.put("sdk_info", sdkInfo);
        ext.put("support_h265", isSupportH265());
        ext.put("support_splash_zoomout", isSupportSplashZoomout());
        request.put("ext", ext);
        
        // Logs the whole request, android_id included, at debug level.
        Log.d(TAG, "Bidding request: " + request.toString());
        return request;
    }
    
    private BiddingResponse sendBiddingRequest(JSONObject requestData) throws IOException, JSONException {
        HttpURLConnection connection = null;
        
        try {
            // The setting -Dgdt.server_bidding.url points the request elsewhere (a local stand-in).
            URL url = new URL(System.getProperty("gdt.server_bidding.url", SERVER_BIDDING_URL));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // Ten-second connect and read limits. A timeout throws SocketTimeoutException, an
            // IOException that requestBidding turns into onError.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            
            // 设置请求头
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-OpenRTB-Version", "2.5");
            
            // 发送请求
            try (OutputStream os = connection.getOutputStream();
                 BufferedWriter writer = new BufferedWriter(
                     new OutputStreamWriter(os, StandardCharsets.UTF_8))) {
                // The try-with-resources closes the body stream before getResponseCode below,
                // which completes the request and waits for the status line.
                writer.write(requestData.toString());
                writer.flush();
            }
            
            // 读取响应
            int responseCode = connection.getResponseCode();
            // Only 200 is parsed. Any other status, including 204 with no body, returns a failed
            // response carrying the code, e.g. "HTTP错误: 204".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String response = readResponse(connection);
                Log.d(TAG, "Bidding response: " + response);
                return parseBiddingResponse(response);
            } else {
                Log.e(TAG, "HTTP error: " + responseCode);
                return new BiddingResponse(false, "HTTP错误: " + responseCode);
            }
            
        } finally {
            if (connection != null) {
                // Runs after success, failure and exception alike, so the connection is released
                // before the method returns or throws.
                connection.disconnect();
            }
        }
    }
    
    /**
     * Example: {"nbr":2} fails with "无填充，错误码: 2".
     * {"seatbid":[{"bid":[{"price":3.5}]}],"token":"t"} succeeds with price 3.5, token "t" and
     * empty strings for the missing URLs and ids. Only the first seat and first bid are read; a
     * seat without a bid array throws JSONException.
     */
    private BiddingResponse parseBiddingResponse(String responseStr) throws JSONException {
        JSONObject response = new JSONObject(responseStr);
        
        // 检查nbr（无填充原因）
        if (response.has("nbr")) {
            int nbr = response.optInt("nbr");
            // An nbr of 0 is not a no-bid, so parsing goes on to seatbid.
            if (nbr != 0) {
                return new BiddingResponse(false, "无填充，错误码: " + nbr);
            }
        }
        
        // 解析seatbid
        if (response.has("seatbid")) {
            JSONArray seatbidArray = response.getJSONArray("seatbid");
            if (seatbidArray.length() > 0) {
                JSONObject seatbid = seatbidArray.getJSONObject(0);
                JSONArray bidArray = seatbid.getJSONArray("bid");
                
                if (bidArray.length() > 0) {
                    JSONObject bid = bidArray.getJSONObject(0);
                    
                    BiddingResponse biddingResponse = new BiddingResponse(true);
                    // A bid without a price gets 0 rather than an error.
                    biddingResponse.setPrice(bid.optDouble("price", 0));
                    biddingResponse.setWinNoticeUrl(bid.optString("nurl", ""));
                    biddingResponse.setLoseNoticeUrl(bid.optString("lurl", ""));
                    biddingResponse.setCreativeId(bid.optString("crid", ""));
                    biddingResponse.setAdId(bid.optString("cid", ""));
                    
                    // 保存token
                    if (response.has("token")) {
                        // The token is read from the top level of the response, not from the bid,
                        // and stays null when absent.
                        biddingResponse.setToken(response.getString("token"));
                    }
                    
                    return biddingResponse;
                }
            }
        }
        
        // Reached when seatbid is missing or empty, or its first seat has an empty bid array.
        return new BiddingResponse(false, "无效的响应格式");
    }
    
    /**
     * Fire-and-forget; an empty URL does nothing. Otherwise the pool encrypts both prices and
     * String.replace swaps every occurrence of each macro, then a GET is sent. Failures are only
     * logged and the caller is never told.
     */
    public void sendWinNotice(String winNoticeUrl, double winPrice, double highestLossPrice) {
        if (TextUtils.isEmpty(winNoticeUrl)) {
            return;
        }
        
        EXECUTOR.execute(() -> {
            try {
                // 加密价格
                String encryptedPrice = encryptPrice(winPrice);
                String encryptedLossPrice = encryptPrice(highestLossPrice);
                
                // 替换宏
                String url = winNoticeUrl
                    .replace("${AUCTION_PRICE}", encryptedPrice)
                    .replace("${HIGHEST_LOSS_PRICE}", encryptedLossPrice);
                
                // 发送GET请求
                sendNoticeRequest(url);
                
                Log.d(TAG, "Win notice sent: " + url);
                
            } catch (Exception e) {
                Log.e(TAG, "Send win notice error", e);
            }
        });
    }
    
    /**
     * Same pattern as sendWinNotice, but only the winning price is encrypted. winSeatId and
     * lossReason replace their macros as plain decimal integers, e.g. 3 and 1 become "3" and "1".
     */
    public void sendLoseNotice(String loseNoticeUrl, double winPrice, int winSeatId, int lossReason) {
        if (TextUtils.isEmpty(loseNoticeUrl)) {
            return;
        }
        
        EXECUTOR.execute(() -> {
            try {
                // 加密竞价获胜价格
                String encryptedPrice = encryptPrice(winPrice);
                
                // 替换宏
                String url = loseNoticeUrl
                    .replace("${AUCTION_PRICE}", encryptedPrice)
                    .replace("${AUCTION_SEAT_ID}", String.valueOf(winSeatId))
                    .replace("${AUCTION_LOSS}", String.valueOf(lossReason));
                
                // 发送GET请求
                sendNoticeRequest(url);
                
                Log.d(TAG, "Lose notice sent: " + url);
                
            } catch (Exception e) {
                Log.e(TAG, "Send lose notice error", e);
            }
        });
    }
    
    /**
     * Without a key the value is Double.toString, so 12.5 gives "12.5". With a key it is formatted
     * to two decimals ("12.50"), RSA-encrypted, Base64-encoded on one line, then URL-encoded
     * because Base64 may contain '+', '/' and '=' that would break the query string.
     */
    private String encryptPrice(double price) throws Exception {
        if (TextUtils.isEmpty(publicKey)) {
            // 如果没有公钥，返回原始价格
            return String.valueOf(price);
        }
        
        // 价格保留两位小数
        String priceStr = String.format(Locale.US, "%.2f", price);
        // Locale.US in the format above keeps the decimal separator a '.' whatever the device
        // locale.
        byte[] priceBytes = priceStr.getBytes(StandardCharsets.UTF_8);
        
        // RSA加密
        byte[] encryptedBytes = rsaEncrypt(priceBytes);
        
        // Base64编码
        String base64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        
        // URL编码
        return URLEncoder.encode(base64, "UTF-8");
    }
    
    private byte[] rsaEncrypt(byte[] data) throws Exception {
        PublicKey publicKey = getPublicKeyFromString(this.publicKey);
        // PKCS#1 v1.5 padding is randomized, so the same price yields different ciphertext on each
        // call. Input must be at most the key size minus 11 bytes, far more than a short price
        // string needs.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
    
    /**
     * The key is parsed again on every encryption. It must be the Base64 of a DER X.509
     * SubjectPublicKeyInfo. PEM header lines or another format make decode or generatePublic
     * throw; the notice methods catch and log this, so no notice is sent.
     */
    private PublicKey getPublicKeyFromString(String key) throws Exception {
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(spec);
    }
    
    /**
     * getResponseCode is what actually issues the GET. The body is never read and any status is
     * accepted and only logged; connect and read limits are five seconds each.
     */
    private void sendNoticeRequest(String url) throws IOException {
        HttpURLConnection connection = null;
        
        try {
            URL noticeUrl = new URL(url);
            connection = (HttpURLConnection) noticeUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            
            int responseCode = connection.getResponseCode();
            Log.d(TAG, "Notice response code: " + responseCode);
            
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    
    private String readResponse(HttpURLConnection connection) throws IOException {
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(
            new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        
        StringBuilder response = new StringBuilder();
        String line;
        // Lines are joined without separators, which drops newlines; this leaves JSON unchanged in
        // meaning, since newlines there are only whitespace between tokens.
        while ((line = reader.readLine()) != null) {
            response.append(line);
        }
        reader.close();
        
        return response.toString();
    }
    
    // 工具方法
    private String generateRequestId() {
        // A random UUID with its dashes removed: 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
    
    private String getUserAgent() {
        // Uses the system http.agent property when it is set. Otherwise it builds a browser-style
        // string from the OS release, model and build id.
        return System.getProperty("http.agent", 
            "Mozilla/5.0 (Linux; Android " + android.os.Build.VERSION.RELEASE + 
            "; " + android.os.Build.MODEL + " Build/" + android.os.Build.ID + ")");
    }
    
    private String getDeviceIP() {
        // 不获取设备IP，返回空
        return "";
    }
    
    private int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    
    private int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    
    private String getDeviceLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }
    
    private int getConnectionType() {
        // A fixed value, not read from the current network state.
        return 6;
    }
    
    private String getDeviceIMEI() {
        // 不获取IMEI，返回空
        return "";
    }
    
    private String getOAID() {
        // 不获取OAID，返回空
        return "";
    }
    
    private String getAndroidId() {
        // May return null; see where it is put into the request.
        return Settings.Secure.getString(context.getContentResolver(), 
            Settings.Secure.ANDROID_ID);
    }
    
    private String getAppName() {
        // The label is loaded through the package manager, so it can come from a localized string
        // resource.
        return context.getApplicationInfo().loadLabel(
            context.getPackageManager()).toString();
    }
    
    private boolean isWeChatInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not found, and any
            // exception here counts as not installed.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    
    private boolean isSupportH265() {
        return true;
    }
    
    private boolean isSupportSplashZoomout() {
        return true;
    }
    
    /**
     * Produces 32 lowercase hex characters, two per byte via %02x. getBytes uses the platform
     * default charset, which is UTF-8 on Android. Returns null if MD5 is unavailable.
     */
    private String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
    
    // 回调接口
    public interface BiddingCallback {
        /**
         * onSuccess only receives a response whose isSuccess is true; onError gets text that may
         * be null when it comes from an exception's message.
         */
        void onSuccess(BiddingResponse response);
        void onError(String error);
    }
    
    // 响应类
    public static class BiddingResponse {
        /**
         * Success responses carry the price, notice URLs, ids and possibly a token. Failures carry
         * only errorMsg, leaving the other strings null and the price 0.
         */
        private boolean success;
        private String errorMsg;
        private String token;
        private double price;
        private String winNoticeUrl;
        private String loseNoticeUrl;
        private String creativeId;
        private String adId;
        
        /**
         * Used for a successful parse; the setters then fill in the bid fields.
         */
        public BiddingResponse(boolean success) {
            this.success = success;
        }
        
        public BiddingResponse(boolean success, String errorMsg) {
            this.success = success;
            this.errorMsg = errorMsg;
        }
        
        // Getters and setters
        public boolean isSuccess() { return success; }
        public String getErrorMsg() { return errorMsg; }
        public String getToken() { return token; }
        public double getPrice() { return price; }
        public String getWinNoticeUrl() { return winNoticeUrl; }
        public String getLoseNoticeUrl() { return loseNoticeUrl; }
        public String getCreativeId() { return creativeId; }
        public String getAdId() { return adId; }
        
        public void setToken(String token) { this.token = token; }
        public void setPrice(double price) { this.price = price; }
        public void setWinNoticeUrl(String url) { this.winNoticeUrl = url; }
        public void setLoseNoticeUrl(String url) { this.loseNoticeUrl = url; }
        public void setCreativeId(String id) { this.creativeId = id; }
        public void setAdId(String id) { this.adId = id; }
    }
}
