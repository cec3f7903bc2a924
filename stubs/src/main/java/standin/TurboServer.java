// Stand-in for the TurboAd server that com.evlavio.main.RequestUtils posts the SDK parameters to:
// it answers every POST with {"turn": "<percent>"}, the price ratio tb/Utils applies to WindMill
// bids. Started by the tests; the app reaches it through -Dturbo.server.url=<url()>.
package standin;

import java.io.IOException;

public class TurboServer extends PlainServer {
    private final String turn;

    public TurboServer(String turnPercent) throws IOException {
        this.turn = turnPercent;
    }

    public String url() {
        return base() + "/sdk/params";
    }

    @Override
    protected String answer(String path, String body) {
        return "{\"turn\":\"" + turn + "\"}";
    }
}
