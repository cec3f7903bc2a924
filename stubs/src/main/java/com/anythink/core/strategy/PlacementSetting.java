// Stand-in for the Taku (AnyThink) SDK's PlacementSetting: a placement as the placement setting
// lists it (see com.anythink.core.common.MediationHost).
package com.anythink.core.strategy;

import com.anythink.core.common.entity.AdSourceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PlacementSetting {
    private final JSONObject json;

    public PlacementSetting(JSONObject json) {
        this.json = json;
    }

    public int getLoadCapCount() {
        return json.optInt("load_cap", 0);
    }

    public long getLoadCapInterval() {
        return json.optLong("load_cap_interval", 0);
    }

    public int getPlacementType() {
        return json.optInt("placement_type", 0);
    }

    public long getPacing() {
        return json.optLong("pacing", -1);
    }

    public List<AdSourceInfo> getAdSources() {
        List<AdSourceInfo> sources = new ArrayList<>();
        JSONArray array = json.optJSONArray("sources");
        for (int i = 0; array != null && i < array.length(); i++) {
            sources.add(new AdSourceInfo(array.optJSONObject(i), i));
        }
        return sources;
    }
}
