package com.evlavio.main;

/**
 * Values shared by the TurboAd layer and the app.
 */
public class Global {
    /**
     * JSON object mapping the app's placement ids to the Taku placement ids they load from, e.g.
     * {"b1001": "n_5f8e"}. Ids not in it (or when it is null) are Taku ids themselves.
     */
    public static String placement;

    /** The app's placement id of the native ad it shows last. */
    public static String nativePlacementId;
}
