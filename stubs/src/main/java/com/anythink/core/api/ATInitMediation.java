// Stand-in for the Taku (AnyThink) SDK's ATInitMediation (the helper the adapters read settings with).
package com.anythink.core.api;

import java.util.Map;

public abstract class ATInitMediation {
    /** The value under key as text, or "" when the map or the key is missing. */
    public static String getStringFromMap(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : value.toString();
    }
}
