// Stand-in for the Taku (AnyThink) SDK's LoadCapBean: a load count and the start of its window,
// persisted as "count,startTime".
package com.anythink.core.common.entity;

public class LoadCapBean {
    public int loadCount;
    public long startTime;

    public void parse(String text) {
        String[] parts = text.split(",");
        try {
            loadCount = Integer.parseInt(parts[0]);
            startTime = Long.parseLong(parts[1]);
        } catch (RuntimeException e) {
            loadCount = 0;
            startTime = 0;
        }
    }

    @Override
    public String toString() {
        return loadCount + "," + startTime;
    }
}
