package com.example.jingpinji.view;

import static com.example.jingpinji.backend.BackendRule.await;
import static com.example.jingpinji.backend.BackendRule.awaitStarted;
import static com.example.jingpinji.backend.BackendRule.click;
import static com.example.jingpinji.backend.BackendRule.openStarted;
import static com.example.jingpinji.backend.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.jingpinji.R;
import com.example.jingpinji.api.UserApi;
import com.example.jingpinji.backend.BackendRule;
import com.sylaren.baseui.mvp.BaseMvpView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
    private static final String PHONE = "13900139000";

    @Rule
    public BackendRule backend = new BackendRule();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** From the hub to the code screen, with a code sent to the logged-in phone. */
    private Activity codeScreen() throws Exception {
        backend.logIn(PHONE, "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tvDelAccount);
        Activity delYz = openStarted(main);
        assertEquals(PHONE, text(delYz, R.id.tvPhone));
        click(delYz, R.id.tv_getyzm);
        backend.awaitSms(PHONE);
        return delYz;
    }

    @Test
    public void codeStepRefusesAWrongCodeAndMovesOnWithTheRightOne() throws Exception {
        Activity delYz = codeScreen();
        String code = backend.server.lastSms(PHONE);
        type(delYz, R.id.etYzm, code.equals("000000") ? "111111" : "000000");
        click(delYz, R.id.tvGoNext);
        await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));

        type(delYz, R.id.etYzm, code);
        click(delYz, R.id.tvGoNext);
        assertEquals(ZXAccountActivity.class.getName(), awaitStarted(delYz).getComponent().getClassName());
        assertTrue(delYz.isFinishing());
    }

    @Test
    public void applicationIsStoredAndTheUserLoggedOut() throws Exception {
        Activity delYz = codeScreen();
        type(delYz, R.id.etYzm, backend.server.lastSms(PHONE));
        click(delYz, R.id.tvGoNext);
        Activity zxAccount = openStarted(delYz);
        click(zxAccount, R.id.tv_exit_login);
        assertEquals("请先阅读并勾选须知", ShadowToast.getTextOfLatestToast());
        click(zxAccount, R.id.imgZXChoice);
        click(zxAccount, R.id.tv_exit_login);
        Activity delTwo = openStarted(zxAccount);
        click(delTwo, R.id.tvSureDel);
        assertEquals("请先阅读并勾选须知", ShadowToast.getTextOfLatestToast());
        click(delTwo, R.id.imgZXChoice);
        click(delTwo, R.id.tvSureDel);
        Activity delThree = openStarted(delTwo);
        click(delThree, R.id.tvSubmit);
        assertEquals("请选择删除原因", ShadowToast.getTextOfLatestToast());
        click(delThree, R.id.radioTwo);
        type(delThree, R.id.etSm, " 用不上😀 ");
        assertEquals("暂不支持emoji表情", ShadowToast.getTextOfLatestToast());
        assertEquals("5/300", text(delThree, R.id.tvTextNum));
        click(delThree, R.id.tvSubmit);
        Activity zxRes = openStarted(delThree);
        assertTrue(delThree.isFinishing());
        assertEquals("没有感兴趣的内容/用不上", backend.deletionOf(PHONE));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(zxRes, R.id.tv_goMain);
        assertEquals(ZhLogActivity.class.getName(), awaitStarted(zxRes).getComponent().getClassName());
        assertEquals("", SPStaticUtils.getString("TOKEN"));
        await(main::isFinishing);
    }

    @Test
    public void loginInTheCoolingOffPeriodOffersToWithdrawTheDeletion() {
        backend.addUser(PHONE, "secret1");
        backend.applyForDeletion(PHONE);
        ZhLogActivity zhLog = Robolectric.buildActivity(ZhLogActivity.class).setup().get();
        type(zhLog, R.id.etPhone, PHONE);
        type(zhLog, R.id.etPwd, "secret1");
        click(zhLog, R.id.imgLogChoice);
        click(zhLog, R.id.tvLog);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(zhLog).getComponent().getClassName());
        assertEquals(null, backend.deletionOf(PHONE));
        assertEquals(PHONE, SPStaticUtils.getString("MOBILE"));
    }

    @Test
    public void anInvalidTokenReachesTheScreensOperate() {
        List<Integer> statuses = new ArrayList<>();
        SPStaticUtils.put("TOKEN", "expired");
        UserApi.INSTANCE.checkDeletionCode(new BaseMvpView() {
            @Override
            public void onError() {
                statuses.add(-1);
            }

            @Override
            public void operate(int status) {
                statuses.add(status);
            }
        }, "123456", data -> kotlin.Unit.INSTANCE);
        await(() -> !statuses.isEmpty());
        assertEquals(List.of(2021), statuses);
    }
}
