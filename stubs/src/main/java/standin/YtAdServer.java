// Stand-in for the YT SSP ad server that com.seldenix.ssp.ad talks to. POST /ad with
// {"app_id", "pos_id", ...} answers a slot put here with one plain ad: its price (eCPM in RMB cents),
// an image this server serves (/image.png, a solid 64x36 PNG; a slot put with image=false names a
// missing one), a landing page and, for interstitials, the show style ("1" fullscreen, "2" dialog);
// any other slot gets code 40004, a request without app_id code 40001. /track and /report (shows,
// clicks, bid notices, errors) are kept in requests and answered {"code":0}. Started by the tests;
// the SDK reaches it through -Dyt.server.url=<base()>.
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class YtAdServer extends PlainServer {
    private final Map<String, JSONObject> slots = new ConcurrentHashMap<>();
    private final byte[] image;

    public YtAdServer() throws IOException {
        BufferedImage picture = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 36; y++) {
                picture.setRGB(x, y, Color.ORANGE.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        image = png.toByteArray();
    }

    public YtAdServer slot(String slotId, int priceCents) {
        return slot(slotId, priceCents, "1", true);
    }

    public YtAdServer slot(String slotId, int priceCents, String showStyle, boolean image) {
        try {
            slots.put(slotId, new JSONObject().put("ecpm", String.valueOf(priceCents))
                    .put("image", base() + (image ? "/image.png" : "/missing.png"))
                    .put("landing", base() + "/landing/" + slotId)
                    .put("title", "Ad " + slotId).put("desc", "A plain ad of slot " + slotId)
                    .put("style", showStyle));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    protected byte[] file(String path) {
        return path.equals("/image.png") ? image : null;
    }

    @Override
    protected String answer(String path, String body) {
        try {
            if (!path.equals("/ad")) {
                return "{\"code\":0}";
            }
            JSONObject request = new JSONObject(body);
            if (request.optString("app_id").isEmpty()) {
                return "{\"code\":40001,\"msg\":\"app_id is missing\"}";
            }
            JSONObject ad = slots.get(request.optString("pos_id"));
            if (ad == null) {
                return "{\"code\":40004,\"msg\":\"no ad for slot " + request.optString("pos_id") + "\"}";
            }
            return new JSONObject().put("code", 0)
                    .put("ad", new JSONObject(ad.toString()).put("request_id", UUID.randomUUID().toString())).toString();
        } catch (JSONException e) {
            return "{\"code\":40000,\"msg\":\"bad request\"}";
        }
    }
}
