package com.example.jingpinji.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.jingpinji.R;
import com.example.jingpinji.api.App;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void clearSession() {
        // utilcode keeps its SharedPreferences across Robolectric's per-test applications.
        SPStaticUtils.clear();
    }

    private MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void appStartsOnTheHubForALoggedOutUser() {
        MainActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("未登录", ((TextView) activity.findViewById(R.id.tvState)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvDelAccount).getVisibility());
    }

    @Test
    public void hubShowsTheLoggedInPhone() {
        SPStaticUtils.put("TOKEN", "token-1");
        SPStaticUtils.put("MOBILE", "13800000000");
        MainActivity activity = launch();
        assertEquals("已登录：13800000000", ((TextView) activity.findViewById(R.id.tvState)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDelAccount).getVisibility());
    }

    @Test
    public void hubClosesOnLogout() {
        MainActivity activity = launch();
        LiveEventBus.get("LOGOUT").post("LOGOUT");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
