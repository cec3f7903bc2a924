package com.bririvan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.click.AdClickInfo;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.core.PlatformPermissions;
import com.bririvan.sdk.common.interfaces.OnPermissionsResult;
import com.bririvan.sdk.common.proto.Config;
import com.bririvan.sdk.common.proto.Configuration;
import com.bririvan.sdk.common.proto.DMAdsApi.RTBAdsResponseInfo.Seat.Ad;
import com.bririvan.sdk.common.proto.DMLog;
import com.bririvan.sdk.common.proto.Heartbeat;
import com.bririvan.sdk.config.ConfigImpl;
import com.bririvan.sdk.download.AdActionListener;
import com.bririvan.sdk.download.AppDownloader;
import com.bririvan.sdk.download.DownloadThread;
import com.bririvan.sdk.http.VideoDownloadListener;
import com.bririvan.sdk.http.VideoDownloader;
import com.bririvan.sdk.service.ConfigManager;
import com.bririvan.sdk.service.HeartbeatManager;
import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.AdStatUtils;
import com.bririvan.sdk.storage.DeviceIdStore;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.PriceEncoder;
import com.bririvan.sdk.tracking.AdTrackingReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {

    private Application app;
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AdServer.start(0);
        System.setProperty("bririvan.sdk.server", server.url());
        setOnline(true);
        // SdkManager keeps its state in statics, which outlive Robolectric's per-test application.
        SdkManager.initialized = false;
    }

    @After
    public void tearDown() {
        // The property stays set, so SDK tasks still running after the test go to this machine.
        server.stop();
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private void initSdk() {
        DMSdkManager.getInstance().initSdk(app, new HashMap<>(), new HashMap<>());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private int count(String prefix) {
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    private String request(String prefix) {
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.startsWith(prefix)).findFirst().orElse(null);
        }
    }

    private static Config.Configuration configuration() {
        return Config.Configuration.newBuilder()
                .setVersion("v2")
                .setWxAppid("wx-1")
                .addMediaOption(Config.MediaOption.newBuilder().setAdpId("adp-1").setTemplateId(7).setPlaySounds(true))
                .addAdConfigOption(Config.NewTargetOption.newBuilder().setAdSlotId("slot-1").setOpen(true).setRatio(30).addDspId(3))
                .putCloseButtons(201, "不想看")
                .addMarkets("com.xiaomi.market")
                .build();
    }

    private List<Heartbeat.HeartbeatRequest> heartbeats() throws Exception {
        List<Heartbeat.HeartbeatRequest> list = new ArrayList<>();
        synchronized (server.heartbeats) {
            for (byte[] body : server.heartbeats) {
                list.add(Heartbeat.HeartbeatRequest.parseFrom(body));
            }
        }
        return list;
    }

    private Heartbeat.HeartbeatRequest statsBeat() {
        try {
            return heartbeats().stream().filter(Heartbeat.HeartbeatRequest::hasEventStats).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void initFetchesAndAppliesTheConfiguration() throws Exception {
        server.configuration = configuration().toByteArray();
        initSdk();
        await(() -> "v2".equals(DeviceIdStore.getStoredConfigVersion(app)));

        assertEquals("adp-1", SdkManager.getAdConfig().getMediaOptions().get(0).getAdpId());
        assertEquals(30, SdkManager.getAdConfig().getNewTargetOptions().get(0).getRatio());
        assertEquals("不想看", SdkManager.getAdConfig().getDislikeMap().get(201));
        assertEquals(Arrays.asList("com.xiaomi.market"), SdkManager.getAdConfig().getMarketList());
        assertTrue(DeviceIdStore.getConfigTimestamp(app) > 0);
        // The raw answer is archived, and the next start applies it before any fetch.
        File archive = LocalStorage.getAdConfigFile(app);
        await(archive::exists);
        assertEquals(configuration(),
                Configuration.ConfigurationResponse.parseFrom(Files.readAllBytes(archive.toPath())).getConfiguration());
    }

    @Test
    public void heartbeatCarriesDeviceAppConfigAndEventStats() throws Exception {
        for (int i = 0; i < 4; i++) {
            AdStatUtils.onRequestStart(app);
        }
        AdStatUtils.onResponseReceived(app);
        AdStatUtils.onResponseReceived(app);
        AdStatUtils.onImpression(app);
        AdStatUtils.onImpression(app);
        AdStatUtils.onClick(app);
        AdStatUtils.recordFillDelay(app, 4000);
        initSdk();
        await(() -> statsBeat() != null);

        Heartbeat.HeartbeatRequest beat = statsBeat();
        assertEquals("3.6.1", beat.getSdkVersion());
        assertEquals(app.getPackageName(), beat.getApp().getPackageName());
        assertEquals(1, beat.getDevice().getOs());
        assertFalse(beat.getDevice().getModel().isEmpty());
        assertTrue(beat.hasConfigEffectiveInfo());
        // Rates are per 10,000: 2 of 4 requests filled, 2 of 2 shown, 1 of 2 clicked; 4 s over 2 shows.
        assertEquals(4, beat.getEventStats().getRequestTimes());
        assertEquals(5000, beat.getEventStats().getBiddingRate());
        assertEquals(10000, beat.getEventStats().getImpRate());
        assertEquals(5000, beat.getEventStats().getClickRate());
        assertEquals(2, beat.getEventStats().getImpLagAvg());
        assertEquals(0, AdStatUtils.getRequestCount(app));
    }

    @Test
    public void savedErrorLogIsUploadedThenDeleted() throws Exception {
        File log = LocalStorage.getErrorLogFile(app);
        LocalStorage.appendLog(log, "java.lang.IllegalStateException: com.bririvan boom");
        initSdk();
        await(() -> !log.exists());

        DMLog.LogInfo info = null;
        for (Heartbeat.HeartbeatRequest beat : heartbeats()) {
            if (beat.getLogInfoCount() > 0) {
                info = beat.getLogInfo(0);
            }
        }
        assertNotNull(info);
        assertEquals(DMLog.LogLevel.ERROR, info.getLevel());
        assertEquals("AndroidException", info.getModule());
        assertTrue(info.getMsg().contains("com.bririvan boom"));
    }

    @Test
    public void trackingFillsTheMacros() throws Exception {
        initSdk();
        String base = server.url() + "/beacon";
        Ad ad = Ad.newBuilder()
                .setBidPrice(150)
                .addImpressionTrackingUrl(base + "/imp?p={PRICE}")
                .addClickTrackingUrl(base + "/clk?dx={DOWN_X}&uy={UP_Y}&w={WIDTH}&rx={R_DOWN_X}&sld={SLD}&m=__MCTR__")
                .build();
        AdClickInfo click = new AdClickInfo();
        click.setDownX(12.6f);
        click.setUpY(34f);
        click.setShowWidth(640);
        click.setDownRawX(300);
        click.setActionType(2);

        AdTrackingReporter.reportImpression(app, System.currentTimeMillis() - 50, ad, "test->");
        AdTrackingReporter.reportAdClick(app, ad, click, "test->");
        AdTrackingReporter.reportBidWon(Arrays.asList(base + "/win?p={PRICE}"), 120, "test->");
        AdTrackingReporter.reportBidLost(base + "/loss?p={PRICE}&e={ERROR_CODE}", 90,
                DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL, "test->");
        await(() -> count("/beacon/") == 4);

        assertEquals("/beacon/imp?p=" + PriceEncoder.encode("150"), request("/beacon/imp"));
        assertEquals("/beacon/clk?dx=12&uy=34&w=640&rx=300&sld=2&m=1", request("/beacon/clk"));
        assertEquals("/beacon/win?p=" + PriceEncoder.encode("120"), request("/beacon/win"));
        assertEquals("/beacon/loss?p=" + PriceEncoder.encode("90") + "&e=1", request("/beacon/loss"));
        assertEquals(1, AdStatUtils.getShowCount(app));
        assertEquals(1, AdStatUtils.getClickCount(app));
    }

    private Ad downloadAd(String base) {
        return Ad.newBuilder()
                .setAppName("game")
                .setPackageName("com.example.game")
                .setDownloadUrl(base + "/files/game.apk")
                .addEventTrack(Ad.EventTrack.newBuilder().setType(4).addUrl(base + "/beacon/dl-start"))
                .addEventTrack(Ad.EventTrack.newBuilder().setType(5).addUrl(base + "/beacon/dl-done"))
                .addEventTrack(Ad.EventTrack.newBuilder().setType(6).addUrl(base + "/beacon/installed"))
                .build();
    }

    private static class RecordingListener implements AdActionListener {
        int result;

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void finish() {
            result = 1;
        }

        @Override
        public void onFailed() {
            result = -1;
        }
    }

    @Test
    public void apkDownloadReachesTheInstaller() throws Exception {
        byte[] apk = new byte[200_000];
        new java.util.Random(1).nextBytes(apk);
        server.files.put("/files/game.apk", apk);
        initSdk();
        await(() -> count("/api.adsdk.example/sdkconfig") > 0);

        RecordingListener listener = new RecordingListener();
        new AppDownloader().startDownload(app, downloadAd(server.url()), listener);
        await(() -> listener.result != 0);

        assertEquals(1, listener.result);
        File installed = new File(LocalStorage.getDownloadAppDir(app), "game.apk");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(installed.toPath())));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        await(() -> count("/beacon/dl-done") == 1);
        assertEquals(1, count("/beacon/dl-start"));

        // The install broadcast of that package sends the install beacon.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED).setData(android.net.Uri.parse("package:com.example.game")));
        await(() -> count("/beacon/installed") == 1);
    }

    @Test
    public void downloadFinishesOnlyOnceTheFileIsComplete() throws Exception {
        byte[] apk = new byte[100_001];
        server.files.put("/files/big.apk", apk);
        initSdk();
        File file = new File(LocalStorage.getDownloadAppDir(app), "big.apk.temp");
        long[] sizeAtFinish = {-1};
        new DownloadThread(app, file, server.url() + "/files/big.apk", new ArrayList<>(), new RecordingListener() {
            @Override
            public void finish() {
                sizeAtFinish[0] = file.length();
            }
        }).start();
        await(() -> sizeAtFinish[0] >= 0);

        assertEquals(apk.length, sizeAtFinish[0]);
    }

    @Test
    public void serverErrorAndOfflineReachTheFailurePaths() throws Exception {
        initSdk();
        await(() -> count("/api.adsdk.example/sdkconfig") > 0);
        server.failStatus = 500;

        RecordingListener listener = new RecordingListener();
        new AppDownloader().startDownload(app, downloadAd(server.url()), listener);
        String[] videoError = new String[1];
        VideoDownloadListener video = new VideoDownloadListener() {
            @Override
            public void onSuccess(File file) {
            }

            @Override
            public void onError(String msg) {
                videoError[0] = msg;
            }
        };
        VideoDownloader.downloadVideo(app, server.url() + "/files/clip.mp4", video);
        await(() -> listener.result != 0 && videoError[0] != null);

        assertEquals(-1, listener.result);
        assertFalse(new File(LocalStorage.getDownloadAppDir(app), "game.apk.temp").exists());
        assertTrue(videoError[0].contains("Server Error"));
        // A failed request is sent again at most twice.
        assertEquals(3, count("/files/clip.mp4"));

        // Offline, nothing is sent and the caller hears at once.
        setOnline(false);
        videoError[0] = null;
        VideoDownloader.downloadVideo(app, server.url() + "/files/other.mp4", video);
        await(() -> videoError[0] != null);
        assertEquals(0, count("/files/other.mp4"));
    }

    @Test
    public void badResponsesLeaveConfigAndLogInPlace() throws Exception {
        server.failStatus = 200;
        server.failBody = "<html>not protobuf</html>".getBytes();
        File log = LocalStorage.getErrorLogFile(app);
        LocalStorage.appendLog(log, "com.bririvan crash");
        initSdk();
        await(() -> count("/api.adsdk.example/sdkconfig") > 0 && count("/api.adsdk.example/heartbeat") >= 2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        assertEquals("", DeviceIdStore.getStoredConfigVersion(app));
        assertFalse(LocalStorage.getAdConfigFile(app).exists());
        assertTrue(log.exists());
    }

    @Test
    public void emptyConfigSectionsKeepThePreviousOnes() {
        initSdk();
        ConfigManager.getInstance().applyConfig(configuration(), false);
        ConfigManager.getInstance().applyConfig(Config.Configuration.newBuilder().addMarkets("com.bbk.appstore").build(), false);

        assertEquals("adp-1", SdkManager.getAdConfig().getMediaOptions().get(0).getAdpId());
        assertEquals("slot-1", SdkManager.getAdConfig().getNewTargetOptions().get(0).getAdSlotId());
        assertEquals(Arrays.asList("com.bbk.appstore"), SdkManager.getAdConfig().getMarketList());
    }

    @Test
    public void expiredVideosGoWhateverTheirSuffix() throws Exception {
        File dir = LocalStorage.getVideoDir(app);
        long old = System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000L;
        String[] names = {"a-" + old + ".ts", "b-" + old + ".webm", "c-" + old + ".mp4",
                "d-" + System.currentTimeMillis() + ".ts", "e-1.mp4.download"};
        for (String name : names) {
            new FileOutputStream(new File(dir, name)).close();
        }
        LocalStorage.deleteExpiredVideos(dir.getPath());

        assertEquals(Arrays.asList(names[3]), Arrays.asList(dir.list()));
    }

    @Test
    public void permissionsAreAskedOnceUntilTheNextAllowedTime() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] finished = {0};
        PlatformPermissions.requestPermissionsOnce(activity, () -> finished[0]++, Manifest.permission.READ_PHONE_STATE);
        PlatformPermissions.requestPermissionsOnce(activity, () -> finished[0]++, Manifest.permission.READ_PHONE_STATE);

        assertEquals(1, finished[0]);
        assertTrue(DeviceIdStore.getPermissionRequestTime(app) > System.currentTimeMillis());
    }

    @Test
    public void permissionAnswerAfterARotationStillReachesTheCaller() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        List<String> results = new ArrayList<>();
        PlatformPermissions.request(host.get(), new OnPermissionsResult() {
            public void onSuccess() { results.add("granted"); }
            public void onFailed() { results.add("failed"); }
        }, Manifest.permission.CAMERA);
        ShadowLooper.idleMainLooper();
        host.recreate();
        Fragment request = host.get().getFragmentManager().findFragmentByTag("dm_permission_request");
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(Arrays.asList("granted"), results);
    }

    @Test
    public void streamCheckGivesUpOnAVideoHostThatNeverAnswers() throws Exception {
        // The host takes the connection but never answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort() + "/v.mp4";
            Future<Boolean> streamable = Executors.newSingleThreadExecutor().submit(() -> AdTrackingReporter.isVideoStreamable(url, "test->"));
            assertFalse(streamable.get(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void theSdksStartAsksForTheConfiguredPermissions() {
        // The SDK configures READ_PHONE_STATE only below API 29; here the list is set by hand.
        ConfigImpl.permissionList.add(Manifest.permission.READ_PHONE_STATE);
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            DMSdkManager.getInstance().initSdk(activity, new HashMap<>(), new HashMap<>());
            assertTrue(DeviceIdStore.getPermissionRequestTime(app) > System.currentTimeMillis());
        } finally {
            ConfigImpl.permissionList.clear();
        }
    }

    @Test
    public void resumingTheHeartbeatReplacesItsTask() {
        initSdk();
        ScheduledFuture<?> first = HeartbeatManager.heartbeatTask;
        HeartbeatManager.heartbeatSent = true;
        HeartbeatManager.getInstance().resumeHeartbeat();
        ScheduledFuture<?> second = HeartbeatManager.heartbeatTask;
        HeartbeatManager.getInstance().resumeHeartbeat();

        assertTrue(first.isCancelled());
        assertTrue(second.isCancelled());
        assertFalse(HeartbeatManager.heartbeatTask.isCancelled());
    }
}
