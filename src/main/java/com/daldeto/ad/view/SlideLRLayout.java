package com.daldeto.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds an inline native ad; closing the ad hides it with its children.
 */
public class SlideLRLayout extends FrameLayout {
    public SlideLRLayout(Context context) {
        super(context);
    }

    public SlideLRLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideChild() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        setVisibility(View.GONE);
    }
}
