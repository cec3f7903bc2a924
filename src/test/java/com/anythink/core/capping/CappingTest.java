package com.anythink.core.capping;

import static com.evlavio.main.AdTestSupport.activity;
import static com.evlavio.main.AdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.base.SdkContext;
import com.anythink.core.common.utils.SPUtil;
import com.anythink.core.strategy.PlacementSetting;
import com.evlavio.main.AdTestSupport;
import com.evlavio.main.TurboAd;
import com.evlavio.main.tn.MKRewardAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The host asks CapManager and PacingManager before each load and records each load for them. */
@RunWith(RobolectricTestRunner.class)
public class CappingTest {
    private static final String G1 = "{'id':'g1','class':'com.evlavio.main.g.GAdRewardAdapter','server_extra':{'app_id':'1101','unit_id':'9101'}";
    private static final String G2 = "{'id':'g2','class':'com.evlavio.main.g.GAdRewardAdapter','server_extra':{'app_id':'1101','unit_id':'9102'}";
    private static final String K = "{'id':'k','class':'com.evlavio.main.k.KAdRewardAdapter','server_extra':{'app_id':'2202','unit_id':'9103'}";
    private final AdTestSupport t = new AdTestSupport();

    @After
    public void clearSettings() {
        t.clear();
    }

    /** Loads the placement n times, one after the other, and returns what the MK listener heard. */
    private MKRewardAd load(Activity activity, String placementId, int n) {
        MKRewardAd ad = TurboAd.createRewardAd(activity, placementId, "user-1", "data-1");
        ad.setAdListener(t.reward());
        for (int i = 1; i <= n; i++) {
            int count = i;
            ad.load();
            waitFor(() -> t.events.size() == count);
        }
        return ad;
    }

    @Test
    public void placementPastItsLoadCapIsRefused() {
        t.set("anythink.placements", "{'cap1':{'load_cap':2,'load_cap_interval':60000,'sources':[" + G1 + "}]}}");
        t.set("standin.gdt.ecpm", "800");
        load(activity(), "cap1", 3);

        assertEquals(Arrays.asList("loaded:cap1", "loaded:cap1", "loadError:8"), t.events);
    }

    @Test
    public void loadsCountOnlyInsideTheirWindowAndNotWhileCappingIsDisabled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SdkContext.getInstance().setContext(app);
        PlacementSetting plc = new PlacementSetting(new JSONObject("{\"load_cap\":2,\"load_cap_interval\":60000}"));
        long now = System.currentTimeMillis();
        SPUtil.putString(app, "anythink_placement_load", "window_old", "5," + (now - 120000));
        SPUtil.putString(app, "anythink_placement_load", "window_new", "2," + (now - 1000));
        CapManager capManager = CapManager.getInstance();

        assertEquals(CapStore.NOT_CAPPED, capManager.checkPlacementLoadCap(app, "window_old", plc));
        assertEquals(8, capManager.checkPlacementLoadCap(app, "window_new", plc));
        t.set("anythink.capping.disabled", "true");
        assertEquals(CapStore.NOT_CAPPED, capManager.checkPlacementLoadCap(app, "window_new", plc));
    }

    @Test
    public void placementInsideItsPacingIntervalIsRefused() {
        t.set("anythink.placements", "{'pace1':{'pacing':60000,'sources':[" + G1 + "}]}}");
        t.set("standin.gdt.ecpm", "800");
        load(activity(), "pace1", 2);

        assertEquals(Arrays.asList("loaded:pace1", "loadError:3"), t.events);
    }

    @Test
    public void cappedAndPacedAdSourcesSitOutAndTheNextBidWins() {
        t.set("anythink.placements", "{'src1':{'sources':[" + G1 + ",'load_cap':1,'load_cap_interval':60000}," + G2 + "}," + K + ",'pacing':60000}]}}");
        t.set("standin.gdt.ecpm.9101", "1500");
        t.set("standin.gdt.ecpm.9102", "1000");
        t.set("standin.ks.ecpm", "1200");
        Activity activity = activity();
        MKRewardAd ad = load(activity, "src1", 2);
        ad.show(activity);
        waitFor(() -> t.has("reward:1000.0"));
        t.events.clear();
        t.set("anythink.placements", "{'src1':{'sources':[" + G1 + ",'load_cap':1,'load_cap_interval':60000}," + K + ",'pacing':60000}]}}");
        ad.load();
        waitFor(() -> !t.events.isEmpty());

        assertEquals(Arrays.asList("loadError:4001"), t.events);
    }
}
