package com.bririvan.sdk.rtb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whether the reward video of a response has been shown and clicked, so that each is reported
 * once.
 */
public class AdStateRegistry {
    public static Map<String, Boolean> showStates = new ConcurrentHashMap<>();
    public static Map<String, Boolean> clickStates = new ConcurrentHashMap<>();
}
