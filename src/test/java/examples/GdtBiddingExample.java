package examples;

import android.content.Context;

import com.evlavio.main.g.GDTBiddingUtils;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.GdtBiddingServer;

/** The caller's part of com.evlavio.main.g.GDTBiddingUtils: ask GDT's server bidding for a bid, then send its win and loss notices. */
@RunWith(RobolectricTestRunner.class)
public class GdtBiddingExample {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (GdtBiddingServer server = new GdtBiddingServer(12.5)) {
            System.setProperty("gdt.server_bidding.url", server.url());
            GDTAdSdk.initWithoutStart(app, "1101");
            GDTBiddingUtils utils = new GDTBiddingUtils(app, "1101");
            BlockingQueue<Object> result = new LinkedBlockingQueue<>();
            utils.requestBidding("9001", new GDTBiddingUtils.BiddingCallback() {
                @Override
                public void onSuccess(GDTBiddingUtils.BiddingResponse response) {
                    result.add(response);
                }

                @Override
                public void onError(String error) {
                    result.add("onError " + error);
                }
            });
            Object answer = result.poll(10, TimeUnit.SECONDS);
            if (!(answer instanceof GDTBiddingUtils.BiddingResponse)) {
                System.out.println("bid: " + answer);
                return;
            }
            GDTBiddingUtils.BiddingResponse bid = (GDTBiddingUtils.BiddingResponse) answer;
            System.out.println("bid: price " + bid.getPrice() + " yuan, creative id " + bid.getCreativeId()
                    + ", ad id " + bid.getAdId() + ", token " + bid.getToken());

            utils.sendWinNotice(bid.getWinNoticeUrl(), bid.getPrice(), 10.0);
            awaitRequests(server, 2);
            utils.sendLoseNotice(bid.getLoseNoticeUrl(), 15.0, 2, 1);
            awaitRequests(server, 3);
            for (int i = 1; i < server.requests.size(); i++) {
                System.out.println("server received: " + server.requests.get(i).trim());
            }
        }
    }

    /** Waits up to 10 s for the server to have n requests (the notices go out on a worker thread). */
    private static void awaitRequests(GdtBiddingServer server, int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (server.requests.size() < n && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }
}
