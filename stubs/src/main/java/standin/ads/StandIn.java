/*
 * Settings and main-looper hand-off shared by the ad SDK stand-ins (Pangle/GroMore and ZJ); not an
 * SDK. Each stand-in reads "standin.<sdk>.ecpm" (the ecpm of the one ad a load answers with,
 * default 2500) and "standin.<sdk>.fail" ("true" makes every load answer with an error).
 */
package standin.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    public static final String DEFAULT_ECPM = "2500";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static String ecpm(String sdk) {
        return System.getProperty("standin." + sdk + ".ecpm", DEFAULT_ECPM);
    }

    public static boolean fails(String sdk) {
        return Boolean.parseBoolean(System.getProperty("standin." + sdk + ".fail"));
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
