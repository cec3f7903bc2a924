// Stands in for XBanner (com.stx.xhb.androidx.XBanner), a banner view library no registry serves:
// a plain container view with the image loader interface its users implement.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class XBanner extends RelativeLayout {

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image of one banner item into its view. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
