package com.example.jingpinji.backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.jingpinji.api.ApiService;
import com.sylaren.baseui.utils.ToolsUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend replacement on 127.0.0.1 for one test, points the app at it, and starts from a
 * logged-out app; with helpers that act on screens as a user would.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty(ApiService.SERVER_PROPERTY, server.url());
        // utilcode and the double-tap guard keep their state across Robolectric's per-test applications.
        SPStaticUtils.clear();
        Field lastClick = ToolsUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    @Override
    protected void after() {
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    /** A user who registered with this phone and password. */
    public void addUser(String mobile, String password) {
        server.newUser(mobile).passwordHash = BackendServer.hash(password);
    }

    /** A user's deletion application as "cause/remark", or null while none stands. */
    public String deletionOf(String mobile) {
        BackendServer.User user = server.users.get(mobile);
        return user.deletionApplied ? user.deletionCause + "/" + user.deletionRemark : null;
    }

    public void applyForDeletion(String mobile) {
        server.users.get(mobile).deletionApplied = true;
    }

    /** A registered user whose session the app holds, as after a login. */
    public void logIn(String mobile, String password) {
        addUser(mobile, password);
        SPStaticUtils.put("TOKEN", server.login(server.users.get(mobile)).get("auth_token").getAsString());
        SPStaticUtils.put("MOBILE", mobile);
    }

    public String awaitSms(String mobile) {
        await(() -> server.lastSms(mobile) != null);
        return server.lastSms(mobile);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen to start another one, and returns its intent. */
    public static Intent awaitStarted(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Waits for the screen to start another one, and opens it. */
    public static Activity openStarted(Activity activity) throws ClassNotFoundException {
        Intent intent = awaitStarted(activity);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
