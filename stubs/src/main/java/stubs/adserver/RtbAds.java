// The ad server stand-in's RTB part (api.ssp.example/adSDK): answers a dm_sdk.RTBAdsRequest with an
// RTBAdsResponse holding one plain ad for the first impression's slot, bid at AdServer.rtbPrice
// (RMB cents; 0: no bid, status 1). The material is a video for the reward templates (10002,
// 70001), else an image, both served here; a click goes to AdServer.rtbAction's target: a landing
// page ("landing"), a deeplink with the landing page behind it ("deeplink") or an APK
// ("download"). Every tracker points back here under /rtb/. Fields by number, as in
// src/main/proto/dm_ads_api.proto.
package stubs.adserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class RtbAds {
    public static final int DSP_ID = 7;

    public static byte[] answer(AdServer server, byte[] request) throws IOException {
        String base = server.url() + "/rtb/";
        byte[] imp = AdServer.stringField(request, 5);
        String slot = new String(AdServer.stringField(imp, 1), StandardCharsets.UTF_8);
        long template = varintField(imp, 2);
        boolean video = template == 10002 || template == 70001;
        server.files.putIfAbsent("/rtb/image.png", png());
        server.files.putIfAbsent("/rtb/video.mp4", "plain video".getBytes(StandardCharsets.UTF_8));
        server.files.putIfAbsent("/rtb/app.apk", "plain apk".getBytes(StandardCharsets.UTF_8));

        ByteArrayOutputStream response = new ByteArrayOutputStream();
        AdServer.writeBytes(response, 2, AdServer.stringField(request, 1));
        long price = server.rtbPrice;
        if (price <= 0) {
            AdServer.writeVarint(response, 1, 1);
            return response.toByteArray();
        }
        String q = "?slot=" + slot;
        ByteArrayOutputStream material = new ByteArrayOutputStream();
        text(material, 1, "Plain ad");
        text(material, 2, "A plain ad of the ad server stand-in");
        text(material, 3, "Open");
        text(material, 4, base + "image.png");
        text(material, 5, base + "image.png");
        text(material, 6, base + "video.mp4");
        text(material, 7, base + "image.png");
        AdServer.writeVarint(material, 8, 15);
        AdServer.writeVarint(material, 9, 720);
        AdServer.writeVarint(material, 10, 1280);

        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        text(ad, 1, "m-" + slot);
        AdServer.writeVarint(ad, 2, video ? 4 : 2);
        AdServer.writeBytes(ad, 3, material.toByteArray());
        AdServer.writeVarint(ad, 4, price);
        text(ad, 5, base + "win" + q + "&price={PRICE}");
        text(ad, 6, base + "loss" + q + "&price={PRICE}&code={ERROR_CODE}");
        text(ad, 7, base + "imp" + q + "&price={PRICE}");
        text(ad, 8, base + "clk" + q + "&sld={SLD}&mctr=__MCTR__");
        text(ad, 9, base + "dp" + q + "&result={DP_RESULT}&reason={DP_REASON}");
        for (int type : new int[]{1, 8, 4, 5, 6, 100}) {
            ByteArrayOutputStream track = new ByteArrayOutputStream();
            AdServer.writeVarint(track, 1, type);
            text(track, 2, base + "event" + q + "&type=" + type);
            AdServer.writeBytes(ad, 10, track.toByteArray());
        }
        String action = server.rtbAction;
        if (action.equals("download")) {
            text(ad, 15, base + "app.apk");
            text(ad, 19, "PlainApp");
            text(ad, 20, "com.example.plainapp");
            text(ad, 21, "1.0");
            text(ad, 22, "Plain Developer");
            AdServer.writeVarint(ad, 23, 9);
            text(ad, 24, base + "privacy");
            text(ad, 25, base + "permissions");
            text(ad, 26, base + "introduction");
        } else {
            text(ad, 12, base + "landing" + q);
            if (action.equals("deeplink")) {
                text(ad, 13, "plainapp://open" + q);
            }
        }
        text(ad, 18, "ad server stand-in");

        ByteArrayOutputStream seat = new ByteArrayOutputStream();
        AdServer.writeBytes(seat, 1, ad.toByteArray());
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        AdServer.writeVarint(info, 1, DSP_ID);
        AdServer.writeBytes(info, 2, seat.toByteArray());
        AdServer.writeBytes(response, 3, info.toByteArray());
        return response.toByteArray();
    }

    static void text(ByteArrayOutputStream out, int field, String value) {
        AdServer.writeBytes(out, field, value.getBytes(StandardCharsets.UTF_8));
    }

    /** The value of a top-level varint field, or 0. */
    static long varintField(byte[] msg, int field) {
        int[] pos = {0};
        while (pos[0] < msg.length) {
            long key = AdServer.readVarint(msg, pos);
            int wireType = (int) (key & 7);
            if (wireType == 0) {
                long value = AdServer.readVarint(msg, pos);
                if (key >>> 3 == field) {
                    return value;
                }
            } else if (wireType == 2) {
                pos[0] += (int) AdServer.readVarint(msg, pos);
            } else {
                pos[0] += wireType == 1 ? 8 : 4;
            }
        }
        return 0;
    }

    /** A 4x4 PNG, the image of every ad. */
    static byte[] png() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
