package com.seldenix.ssp.ad.show;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded corners: cornerType 2 the top ones, 3 the left ones, otherwise all four.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    private final float radius;
    private final int cornerType;

    public RoundOutlineProvider(float radius, int cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int extra = (int) radius;
        if (cornerType == 2) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + extra, radius);
        } else if (cornerType == 3) {
            outline.setRoundRect(0, 0, view.getWidth() + extra, view.getHeight(), radius);
        } else {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
