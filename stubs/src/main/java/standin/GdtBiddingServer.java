// Stand-in for GDT's server-bidding endpoint (OpenRTB 2.5) that com.evlavio.main.g.GDTBiddingUtils
// posts to. A request with a buyer_id and sdk_info in its ext gets one bid at the server's price,
// whose win and loss notice URLs come back to this server (see requests); any other gets nbr 2.
// Started by the tests; the code reaches it through -Dgdt.server_bidding.url=<url()>.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class GdtBiddingServer extends PlainServer {
    private final double price;

    public GdtBiddingServer(double price) throws IOException {
        this.price = price;
    }

    public String url() {
        return base() + "/server_bidding";
    }

    @Override
    protected String answer(String path, String body) {
        if (!path.equals("/server_bidding")) {
            return "";
        }
        try {
            JSONObject request = new JSONObject(body);
            JSONObject ext = request.optJSONObject("ext");
            if (ext == null || ext.optString("buyer_id").isEmpty() || ext.optString("sdk_info").isEmpty()) {
                return "{\"nbr\":2}";
            }
            String tagId = request.getJSONArray("imp").getJSONObject(0).getString("tagid");
            JSONObject bid = new JSONObject()
                    .put("id", "1").put("impid", "1").put("price", price)
                    .put("nurl", base() + "/win?price=${AUCTION_PRICE}&loss=${HIGHEST_LOSS_PRICE}")
                    .put("lurl", base() + "/loss?price=${AUCTION_PRICE}&seat=${AUCTION_SEAT_ID}&reason=${AUCTION_LOSS}")
                    .put("crid", "creative-" + tagId).put("cid", "ad-" + tagId);
            return new JSONObject()
                    .put("id", request.optString("id"))
                    .put("seatbid", new JSONArray().put(new JSONObject().put("bid", new JSONArray().put(bid))))
                    .put("token", "token-" + request.optString("id"))
                    .toString();
        } catch (JSONException e) {
            return "{\"nbr\":1}";
        }
    }
}
