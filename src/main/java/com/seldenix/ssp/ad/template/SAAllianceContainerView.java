package com.seldenix.ssp.ad.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The frame around an ad's creative in the SDK's layouts: a tap anywhere on it is the ad's click.
 */
public class SAAllianceContainerView extends RelativeLayout {

    public SAAllianceContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImpl(View.OnClickListener impl) {
        setOnClickListener(impl);
    }
}
