package com.talnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.utils.ConstantInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.adcloud.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {

    private ConfigServer server;
    private String base;
    private Context app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new ConfigServer("key-1", "token-1");
        base = server.start();
        System.setProperty(ConstantInfo.HOST_PROPERTY, base);
        ConstantInfo.Config.filterMaterialIdList = null;
        ConstantInfo.Config.quickAppSchemes.clear();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ConstantInfo.HOST_PROPERTY);
    }

    /** As the SDK's start does it: the app's key and token, then the config request. */
    private String startSdk(String appKey) {
        ConstantInfo.init(appKey, "token-1");
        return requestConfig();
    }

    private String requestConfig() {
        AtomicReference<String> result = new AtomicReference<>();
        AppConfigManager.getInstance().requestAppConfig(app, new AppConfigManager.ConfigCallback() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFailed(String msg) {
                result.set(msg);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private long count(String pathPrefix) {
        return server.paths().stream().filter(p -> p.startsWith(pathPrefix)).count();
    }

    @Test
    public void configIsAppliedAndTheBlacklistIsDownloadedOnce() throws Exception {
        server.setHosts("r2/", "t/");
        server.putConfig("cornerLogo", "http://logo.test/a.png");
        server.putConfig("shieldFastappOnOff", 1);
        server.putConfig("shieldFastappSensitiveWords", new JSONArray().put("hap://").put("quickapp://"));
        server.putConfig("checkDPObj", new JSONObject().put("checkDuration", 3000)
                .put("schemeMap", new JSONObject().put("demo", "com.demo")));
        server.putConfig("appBlackConfig", new JSONObject().put("sensitiveWord", new JSONArray().put("casino")));
        server.setBlacklist(Arrays.asList("c1", "c2"));

        assertEquals("ok", startSdk("key-1"));
        await(() -> ConstantInfo.Config.filterMaterialIdList != null);
        assertEquals(base + "r2/", ConstantInfo.getRealNameUrl());
        assertEquals(base + "t/", ConstantInfo.getTrackHostUrl());
        assertEquals("http://logo.test/a.png", ConstantInfo.Config.adLogoUrl);
        assertTrue(ConstantInfo.Config.enableStrictInterceptQuickApp);
        assertEquals("com.demo", ConstantInfo.Config.schemeMap.get("demo"));
        assertEquals(3000, ConstantInfo.Config.appWakeupCheckDuration);
        assertEquals(Arrays.asList("casino"), ConstantInfo.Config.filterMaterialKeyWorldList);
        assertEquals(Arrays.asList("c1", "c2"), ConstantInfo.Config.filterMaterialIdList);

        // The next request goes to the switched host; the list URL is the same, so the list is read
        // back from the local copy, not downloaded again.
        ConstantInfo.Config.filterMaterialIdList = null;
        assertEquals("ok", requestConfig());
        await(() -> ConstantInfo.Config.filterMaterialIdList != null);
        assertEquals(Arrays.asList("c1", "c2"), ConstantInfo.Config.filterMaterialIdList);
        assertEquals(Arrays.asList("hap://", "quickapp://"), new ArrayList<>(ConstantInfo.Config.quickAppSchemes));
        assertEquals(1, count("/ids/"));
        assertEquals(1, count("/r2/"));
    }

    @Test
    public void actionReportReachesTheTrackHostSwitchedByTheConfig() throws Exception {
        server.setHosts("", "t/");
        assertEquals("ok", startSdk("key-1"));
        AppConfigManager.getInstance().reportAction(new ActionReqBean("click", 7, "title", "msg"));
        await(() -> count("/t/") == 1);
        JSONObject report = server.reports().get(0);
        assertEquals("click", report.getString("action"));
        assertEquals(7, report.getInt("code"));
        assertEquals("key-1", report.getString("appKey"));
        assertEquals(app.getPackageName(), report.getString("packageName"));
    }

    @Test
    public void serverErrorsReachOnFailedAndAreReported() throws Exception {
        String msg = startSdk("unknown-key");
        assertTrue(msg, msg.contains("40001") && msg.contains("unknown app key"));
        await(() -> server.reports().size() == 1);
        assertEquals(200006, server.reports().get(0).getInt("code"));
        assertNull(ConstantInfo.Config.filterMaterialIdList);

        server.stop();
        msg = startSdk("key-1");
        assertTrue(msg, !msg.equals("ok"));
    }

    @Test
    public void installedAppsConfigIsHandedOnByPosition() {
        server.setInstalledAppCheck(60_000, Arrays.asList("com.a", "com.b"));
        ConstantInfo.init("key-1", "token-1");
        List<Object> got = new ArrayList<>();
        AppConfigManager.getInstance().requestInstalledAppConfig(got::addAll);
        await(() -> !got.isEmpty());
        assertEquals(Arrays.asList(60_000L, Arrays.asList("com.a", "com.b")), got);
    }
}
