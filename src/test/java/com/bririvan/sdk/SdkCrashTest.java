package com.bririvan.sdk;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bririvan.sdk.adapter.DMSdkManager;
import com.bririvan.sdk.storage.LocalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import stubs.adserver.AdServer;

/**
 * The crash handler that the SDK's start registers. An SDK crash stops the SDK's executor for good,
 * as the crashed process ends, so this test runs in a JVM of its own (app/pom.xml); the saved log's
 * upload at the next start is SdkCoreTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkCrashTest {

    @Test
    public void sdkCrashIsSavedForTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdServer server = AdServer.start(0);
        System.setProperty("bririvan.sdk.server", server.url());
        DMSdkManager.getInstance().initSdk(app, new HashMap<>(), new HashMap<>());

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("com.bririvan crash"));
        assertTrue(LocalStorage.readFile(LocalStorage.getErrorLogFile(app)).contains("com.bririvan crash"));
        server.stop();
    }
}
