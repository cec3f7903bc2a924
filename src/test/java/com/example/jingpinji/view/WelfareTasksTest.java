package com.example.jingpinji.view;

import static com.example.jingpinji.backend.BackendRule.await;
import static com.example.jingpinji.backend.BackendRule.awaitStarted;
import static com.example.jingpinji.backend.BackendRule.click;
import static com.example.jingpinji.backend.BackendRule.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.jingpinji.R;
import com.example.jingpinji.api.widget.CustomFlDialog;
import com.example.jingpinji.backend.BackendRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.PlainAdView;
import standin.TurboServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareTasksTest {
    private static final String PHONE = "13700137000";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        backend.logIn(PHONE, "secret1");
    }

    @After
    public void clearAdSettings() {
        for (String key : new String[]{"anythink.placements", "standin.gdt.ecpm", "standin.windmill.ecpm", "turbo.server.url", "standin.pangle.fail"}) {
            System.clearProperty(key);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The welfare page once it shows today's credits and the five tasks. */
    private JPFLActivity openPage(int adType) {
        backend.adType(adType);
        JPFLActivity page = Robolectric.buildActivity(JPFLActivity.class).setup().get();
        RecyclerView tasks = page.findViewById(R.id.flRecyclerivew);
        await(() -> tasks.getAdapter().getItemCount() == 5);
        assertEquals("0", credits(page));
        return page;
    }

    private static String credits(JPFLActivity page) {
        return ((TextView) page.findViewById(R.id.tvFl)).getText().toString();
    }

    private static TextView taskButton(JPFLActivity page, int position) {
        RecyclerView tasks = page.findViewById(R.id.flRecyclerivew);
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tasks.layout(0, 0, 1080, tasks.getMeasuredHeight());
        return tasks.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTaskBtn);
    }

    /** The task paid: the dialog tells its credits and the page shows today's new total. */
    private static void assertPaid(JPFLActivity page, String income, String total) {
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomFlDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("领取" + income + "学分", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.tvOk).performClick();
        await(() -> total.equals(credits(page)));
    }

    private void assertCensus(String source, String... adIdsShown) {
        for (String adId : adIdsShown) {
            String shown = "ad_id=" + adId + "&ad_source=" + source + "&app_id=1&census_type=1";
            await(() -> backend.census().stream().anyMatch(line -> line.startsWith(shown)));
        }
    }

    @Test
    public void claimPaysOnce() {
        JPFLActivity page = openPage(1);
        TextView claim = taskButton(page, 0);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        assertPaid(page, "2", "2");
        assertEquals("已完成", taskButton(page, 0).getText().toString());
        assertTrue(!taskButton(page, 0).isEnabled());
    }

    @Test
    public void browseReturnsItsIncomeOnce() throws Exception {
        JPFLActivity page = openPage(1);
        TextView browse = taskButton(page, 2);
        assertEquals("去浏览", browse.getText().toString());
        browse.performClick();
        Intent started = awaitStarted(page);
        assertEquals(LLGoodActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(15, started.getLongExtra("TIME", 0));
        Activity goods = Robolectric.buildActivity(LLGoodActivity.class, started).setup().get();
        idle(15);
        await(goods::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(goods).getResultCode());
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        assertPaid(page, "5", "5");

        Activity again = Robolectric.buildActivity(LLGoodActivity.class, started).setup().get();
        idle(15);
        await(() -> "任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    /** Watches the reward video: closed at once it pays nothing; played through it pays the task. */
    private void watchUnrewardedThenRewarded(JPFLActivity page) throws Exception {
        TextView watch = taskButton(page, 1);
        assertEquals("去观看", watch.getText().toString());
        watch.performClick();
        Activity video = openStarted(page);
        click(video, android.R.id.closeButton);
        await(() -> "您广告浏览时间不足，无法获得奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", credits(page));

        idle(2);
        taskButton(page, 1).performClick();
        video = openStarted(page);
        idle(15);
        click(video, android.R.id.closeButton);
        assertPaid(page, "10", "10");
    }

    @Test
    public void zjStackShowsItsAdsAndItsRewardVideoPays() throws Exception {
        JPFLActivity page = openPage(1);
        Activity interstitial = openStarted(page);
        click(interstitial, android.R.id.closeButton);
        ViewGroup banner = page.findViewById(R.id.express_container);
        await(() -> banner.getChildCount() == 1);
        watchUnrewardedThenRewarded(page);
        assertCensus("3", "2", "3", "4");
    }

    @Test
    public void pangleStackShowsItsAdsAndItsRewardVideoPays() throws Exception {
        JPFLActivity page = openPage(2);
        Activity interstitial = openStarted(page);
        click(interstitial, android.R.id.closeButton);
        ViewGroup banner = page.findViewById(R.id.express_container);
        await(() -> banner.getChildCount() == 1);
        watchUnrewardedThenRewarded(page);
        assertCensus("5", "2", "3", "4");
    }

    @Test
    public void aRewardVideoThatFailsVerificationPaysNothing() {
        JPFLActivity page = openPage(2);
        await(() -> SPStaticUtils.getInt("CLOSEMAX") == 3); // the ad state tells how many closes still pay
        taskButton(page, 1).performClick();
        JPFLHandleAdListener video = new JPFLHandleAdListener(page);
        video.onRewardVerify(false, 0, "", 0, "");
        video.onAdClose();
        assertEquals("您广告浏览时间不足，无法获得奖励", ShadowToast.getTextOfLatestToast());
        idle(2);
        assertEquals("0", credits(page));
    }

    /** Closes the ad shown over the whole page (a Turbo interstitial or reward ad). */
    private static void closeAdOver(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        await(() -> content.getChildAt(content.getChildCount() - 1) instanceof PlainAdView);
        content.getChildAt(content.getChildCount() - 1).findViewWithTag(PlainAdView.CLOSE).performClick();
    }

    @Test
    public void aPangleRewardFailingOnATapFallsBackToTheNextStackAndShowsAtOnce() throws Exception {
        System.setProperty("anythink.placements", "{'mk_reward':{'sources':[{'id':'g','class':'com.evlavio.main.g.GAdRewardAdapter','server_extra':{'app_id':'1101','unit_id':'jp-r'}}]}}".replace('\'', '"'));
        System.setProperty("standin.gdt.ecpm", "900");
        try (TurboServer server = new TurboServer("100")) {
            System.setProperty("turbo.server.url", server.url());
            JPFLActivity page = openPage(2);
            click(openStarted(page), android.R.id.closeButton);
            taskButton(page, 1).performClick();
            click(openStarted(page), android.R.id.closeButton);

            System.setProperty("standin.pangle.fail", "true");
            idle(2);
            taskButton(page, 1).performClick();
            closeAdOver(page);
            assertPaid(page, "10", "10");
        }
    }

    @Test
    public void turboStackShowsItsAdsAndItsRewardVideoPays() throws Exception {
        System.setProperty("anythink.placements", ("{'mk_interstitial':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbAdInterstitialAdapter','server_extra':{'app_id':'3303','unit_id':'jp-i'}}]},"
                + "'mk_reward':{'sources':[{'id':'g','class':'com.evlavio.main.g.GAdRewardAdapter','server_extra':{'app_id':'1101','unit_id':'jp-r'}}]},"
                + "'mk_banner':{'sources':[{'id':'tb','class':'com.evlavio.main.tb.TbNativeAdapter','server_extra':{'app_id':'3303','unit_id':'jp-n'}}]}}").replace('\'', '"'));
        System.setProperty("standin.gdt.ecpm", "900");
        System.setProperty("standin.windmill.ecpm", "1000");
        try (TurboServer server = new TurboServer("100")) {
            System.setProperty("turbo.server.url", server.url());
            JPFLActivity page = openPage(3);
            closeAdOver(page);
            ViewGroup nativeAd = page.findViewById(R.id.native_ad_container);
            await(() -> nativeAd.findViewWithTag(PlainAdView.AD) != null);

            idle(2);
            taskButton(page, 1).performClick();
            closeAdOver(page);
            assertPaid(page, "10", "10");
        }
        assertCensus("6", "2", "3", "4");
    }
}
