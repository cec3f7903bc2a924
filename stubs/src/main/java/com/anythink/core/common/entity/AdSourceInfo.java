// Stand-in for the Taku (AnyThink) SDK's AdSourceInfo: one ad source of a placement, as the
// placement setting lists it (see com.anythink.core.common.MediationHost).
package com.anythink.core.common.entity;

import org.json.JSONObject;

public class AdSourceInfo {
    private final JSONObject json;
    private final int requestIndex;

    public AdSourceInfo(JSONObject json, int requestIndex) {
        this.json = json;
        this.requestIndex = requestIndex;
    }

    public String getAdSourceId() {
        return json.optString("id");
    }

    public String getAdapterClass() {
        return json.optString("class");
    }

    public boolean isBidding() {
        return json.optBoolean("bidding", true);
    }

    /** The fixed price (RMB cents) of a source that does not bid. */
    public double getPrice() {
        return json.optDouble("price", 0);
    }

    public JSONObject getServerExtra() {
        return json.optJSONObject("server_extra");
    }

    public int getSourceType() {
        return json.optInt("source_type", 0);
    }

    public int getRequestIndex() {
        return requestIndex;
    }

    public int getLoadCapCount() {
        return json.optInt("load_cap", 0);
    }

    public long getLoadCapInterval() {
        return json.optLong("load_cap_interval", 0);
    }

    public long getPacing() {
        return json.optLong("pacing", -1);
    }
}
