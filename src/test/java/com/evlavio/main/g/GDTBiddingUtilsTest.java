package com.evlavio.main.g;

import static com.evlavio.main.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavio.main.AdTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.GdtBiddingServer;

@RunWith(RobolectricTestRunner.class)
public class GDTBiddingUtilsTest {
    private final AdTestSupport t = new AdTestSupport();

    @After
    public void clearSettings() {
        t.clear();
    }

    @Test
    public void serverBidComesBackAndTheWinNoticeCarriesThePrices() throws Exception {
        try (GdtBiddingServer server = new GdtBiddingServer(12.5)) {
            t.set("gdt.server_bidding.url", server.url());
            GDTBiddingUtils utils = new GDTBiddingUtils(RuntimeEnvironment.getApplication(), "1101");
            BlockingQueue<Object> result = new LinkedBlockingQueue<>();
            utils.requestBidding("9001", new GDTBiddingUtils.BiddingCallback() {
                public void onSuccess(GDTBiddingUtils.BiddingResponse response) { result.add(response); }
                public void onError(String error) { result.add(error); }
            });
            GDTBiddingUtils.BiddingResponse bid = (GDTBiddingUtils.BiddingResponse) result.poll(5, TimeUnit.SECONDS);

            assertEquals(12.5, bid.getPrice(), 0);
            assertEquals("creative-9001", bid.getCreativeId());
            assertTrue(bid.getToken().startsWith("token-"));
            utils.sendWinNotice(bid.getWinNoticeUrl(), 12.5, 10);
            await(() -> server.requests.size() == 2, false);
            assertEquals("/win?price=12.5&loss=10.0 ", server.requests.get(1));
        }
    }
}
