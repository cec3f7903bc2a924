package examples;

import android.Manifest;
import android.content.Context;

import com.talnobex.AppConfigManager;
import com.talnobex.DeniedPermissionResult;
import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.utils.ConstantInfo;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** The caller's part of com.talnobex: start with the app key and token, fetch the cloud config, report an action. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigExample {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigServer server = new ConfigServer("jpj-key", "jpj-token");
        String base = server.start();
        System.setProperty("talnobex.host", base);
        server.setHosts("realm/", "track/");
        server.putConfig("cornerLogo", "http://logo.test/ad.png");
        server.putConfig("trackeventRatio", 30);
        server.putConfig("shieldFastappOnOff", 1);
        server.putConfig("shieldFastappSensitiveWords", new JSONArray().put("hap://"));
        server.putConfig("checkDPObj", new JSONObject().put("checkDuration", 2500)
                .put("schemeMap", new JSONObject().put("taobao", "com.taobao.taobao")));
        server.putConfig("appBlackConfig", new JSONObject().put("sensitiveWord", new JSONArray().put("casino")));
        server.setBlacklist(Arrays.asList("crid1", "crid2"));
        server.setInstalledAppCheck(60_000, Arrays.asList("com.tencent.mm", "com.taobao.taobao"));

        ConstantInfo.init("jpj-key", "jpj-token");
        AtomicReference<String> result = new AtomicReference<>();
        AppConfigManager.getInstance().requestAppConfig(app, new AppConfigManager.ConfigCallback() {
            @Override
            public void onSuccess() {
                result.set("onSuccess");
            }

            @Override
            public void onFailed(String msg) {
                result.set("onFailed " + msg);
            }
        });
        await(() -> result.get() != null);
        await(() -> ConstantInfo.Config.filterMaterialIdList != null);
        System.out.println("app config: " + result.get());
        System.out.println("  realm url " + ConstantInfo.getRealNameUrl()
                + ", track url " + ConstantInfo.getTrackHostUrl());
        System.out.println("  ad logo " + ConstantInfo.Config.adLogoUrl + ", track event ratio "
                + ConstantInfo.Config.trackEventRatio);
        System.out.println("  strict quick-app intercept " + ConstantInfo.Config.enableStrictInterceptQuickApp
                + ", quick-app schemes " + ConstantInfo.Config.quickAppSchemes);
        System.out.println("  deeplink schemes " + ConstantInfo.Config.schemeMap + ", check duration "
                + ConstantInfo.Config.appWakeupCheckDuration + " ms");
        System.out.println("  sensitive words " + ConstantInfo.Config.filterMaterialKeyWorldList
                + ", creative-id blacklist " + ConstantInfo.Config.filterMaterialIdList);

        List<Object> installed = new ArrayList<>();
        AppConfigManager.getInstance().requestInstalledAppConfig(installed::addAll);
        await(() -> !installed.isEmpty());
        System.out.println("installed-apps config: " + (installed.isEmpty() ? "no answer"
                : "check every " + installed.get(0) + " ms for " + installed.get(1)));

        AppConfigManager.getInstance().reportAction(new ActionReqBean("click", 7, "banner", "clicked once"));
        await(() -> !server.reports().isEmpty());
        System.out.println("action report received: " + (server.reports().isEmpty() ? "none"
                : server.reports().get(0)));
        server.stop();

        DeniedPermissionResult denied = new DeniedPermissionResult(
                Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(Manifest.permission.CAMERA));
        System.out.println("denied permissions: never asked " + denied.neverAskedPerms()
                + ", all never asked " + denied.allNeverAsked());
        System.out.println("  " + denied);
    }

    /** Idles the main looper until done, for at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
