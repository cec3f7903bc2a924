package com.example.jingpinji.view;

import static com.example.jingpinji.backend.BackendRule.await;
import static com.example.jingpinji.backend.BackendRule.awaitStarted;
import static com.example.jingpinji.backend.BackendRule.click;
import static com.example.jingpinji.backend.BackendRule.openStarted;
import static com.example.jingpinji.backend.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.jingpinji.R;
import com.example.jingpinji.backend.BackendRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jiguang.verifysdk.api.JVerificationInterface;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {
    private static final String PHONE = "13800138000";

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void noNumber() {
        System.clearProperty(JVerificationInterface.NUMBER_PROPERTY);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen opened the hub with STATE 0, closed, and the session of PHONE is saved. */
    private static void assertLoggedIn(Activity screen) {
        Intent hub = awaitStarted(screen);
        assertEquals(MainActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(0, hub.getIntExtra("STATE", -1));
        assertTrue(screen.isFinishing());
        assertEquals(PHONE, SPStaticUtils.getString("MOBILE"));
        assertFalse(SPStaticUtils.getString("TOKEN").isEmpty());
        assertFalse(SPStaticUtils.getString("USERID").isEmpty());
        assertTrue(SPStaticUtils.getBoolean("ISLOODING"));
    }

    private void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newPhoneRegisters() {
        RegActivity reg = open(RegActivity.class);
        type(reg, R.id.etPhone, PHONE);
        click(reg, R.id.tvGetYzm);
        type(reg, R.id.etYzm, backend.awaitSms(PHONE));
        type(reg, R.id.etPwd, "secret1");
        click(reg, R.id.imgChoice);
        click(reg, R.id.tvReg);
        assertLoggedIn(reg);
    }

    @Test
    public void codeLogsIn() {
        backend.addUser(PHONE, "secret1");
        LogActivity log = open(LogActivity.class);
        type(log, R.id.etPhone, PHONE);
        click(log, R.id.imgLogChoice);
        click(log, R.id.tvGetYzm);
        type(log, R.id.etYzm, backend.awaitSms(PHONE));
        click(log, R.id.tvLog);
        assertLoggedIn(log);
    }

    @Test
    public void passwordLogsIn() {
        backend.addUser(PHONE, "secret1");
        ZhLogActivity zhLog = open(ZhLogActivity.class);
        type(zhLog, R.id.etPhone, PHONE);
        type(zhLog, R.id.etPwd, "secret1");
        click(zhLog, R.id.imgLogChoice);
        click(zhLog, R.id.tvLog);
        assertLoggedIn(zhLog);
    }

    @Test
    public void oneKeyLoginFromEachScreen() throws Exception {
        System.setProperty(JVerificationInterface.NUMBER_PROPERTY, PHONE);
        for (Class<? extends Activity> screenClass : java.util.List.of(LogActivity.class, ZhLogActivity.class, RegActivity.class)) {
            SPStaticUtils.clear();
            Activity screen = open(screenClass);
            // The user takes a moment on each screen: no tap comes within the double-tap guard.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            click(screen, R.id.tvOneLog);
            Activity authPage = openStarted(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            click(authPage, android.R.id.button1);
            assertLoggedIn(screen);
            assertTrue(authPage.isFinishing());
        }
    }

    @Test
    public void oneKeyWithoutANumberOffersTheOtherWaysIn() {
        LogActivity log = open(LogActivity.class);
        click(log, R.id.tvOneLog);
        assertEquals(OneLogFailActivity.class.getName(), awaitStarted(log).getComponent().getClassName());
    }

    @Test
    public void screensRefuseEmptyPhoneUntickedAgreementAndWrongCode() {
        LogActivity log = open(LogActivity.class);
        click(log, R.id.tvGetYzm);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        ZhLogActivity zhLog = open(ZhLogActivity.class);
        type(zhLog, R.id.etPhone, PHONE);
        type(zhLog, R.id.etPwd, "secret1");
        click(zhLog, R.id.tvLog);
        assertEquals("请先阅读并勾选隐私政策及服务协议", ShadowToast.getTextOfLatestToast());

        backend.addUser(PHONE, "secret1");
        type(log, R.id.etPhone, PHONE);
        click(log, R.id.imgLogChoice);
        click(log, R.id.tvGetYzm);
        backend.awaitSms(PHONE);
        type(log, R.id.etYzm, "000000".equals(backend.server.lastSms(PHONE)) ? "111111" : "000000");
        click(log, R.id.tvLog);
        awaitToast("验证码不正确");
        assertTrue(SPStaticUtils.getString("TOKEN").isEmpty());
    }

    @Test
    public void backendRefusesTakenPhoneAndWrongPassword() {
        backend.addUser(PHONE, "secret1");
        RegActivity reg = open(RegActivity.class);
        type(reg, R.id.etPhone, PHONE);
        click(reg, R.id.tvGetYzm);
        type(reg, R.id.etYzm, backend.awaitSms(PHONE));
        type(reg, R.id.etPwd, "other");
        click(reg, R.id.imgChoice);
        click(reg, R.id.tvReg);
        awaitToast("该手机号已注册");

        ZhLogActivity zhLog = open(ZhLogActivity.class);
        type(zhLog, R.id.etPhone, PHONE);
        type(zhLog, R.id.etPwd, "wrong");
        click(zhLog, R.id.imgLogChoice);
        click(zhLog, R.id.tvLog);
        awaitToast("手机号或密码错误");
        assertTrue(SPStaticUtils.getString("TOKEN").isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        backend.addUser(PHONE, "secret1");
        ZhLogActivity zhLog = open(ZhLogActivity.class);
        click(zhLog, R.id.tvForgetPwd);
        Activity forget = openStarted(zhLog);
        type(forget, R.id.etPhone, PHONE);
        click(forget, R.id.tvGetYzm);
        type(forget, R.id.etYzm, backend.awaitSms(PHONE));
        type(forget, R.id.etPwd, "secret2");
        click(forget, R.id.tvSure);
        await(forget::isFinishing);

        type(zhLog, R.id.etPhone, PHONE);
        type(zhLog, R.id.etPwd, "secret2");
        click(zhLog, R.id.imgLogChoice);
        click(zhLog, R.id.tvLog);
        assertLoggedIn(zhLog);
    }

    @Test
    public void registerFieldsKeepTheirOwnIcons() {
        RegActivity reg = open(RegActivity.class);
        type(reg, R.id.etYzm, "123456");
        assertEquals(View.GONE, reg.findViewById(R.id.img_pwd_sel).getVisibility());
        type(reg, R.id.etPwd, "secret1");
        assertEquals(View.VISIBLE, reg.findViewById(R.id.img_pwd_sel).getVisibility());
        click(reg, R.id.imgClosePwd);
        assertEquals("", reg.<android.widget.EditText>findViewById(R.id.etPwd).getText().toString());
        type(reg, R.id.etYqPhone, "13900000000");
        click(reg, R.id.imgCloseYqPhone);
        assertEquals("", reg.<android.widget.EditText>findViewById(R.id.etYqPhone).getText().toString());
    }
}
