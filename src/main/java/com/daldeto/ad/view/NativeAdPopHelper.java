package com.daldeto.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.daldeto.ad.R;
import com.daldeto.ad.ad.bean.ZFNativeAdInfo;

/**
 * Shows a native ad's pop view in a dialog with a close button.
 */
public class NativeAdPopHelper {
    private final Dialog mDialog;
    private final ZFNativeAdInfo mAdInfo;
    private final Runnable mOnClose;

    public NativeAdPopHelper(Activity activity, ZFNativeAdInfo adInfo, Runnable onClose) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAdInfo = adInfo;
        mOnClose = onClose;
        // Back, or a touch outside a pop that is not keen, cancels the dialog: that closes it too.
        mDialog.setOnCancelListener(dialog -> mOnClose.run());
    }

    public void show() {
        View popView = mAdInfo.getNativePopView();
        if (popView == null) {
            return;
        }
        View root = View.inflate(mDialog.getContext(), R.layout.layout_native_ad_pop, null);
        ViewGroup container = root.findViewById(R.id.layout_native_container);
        container.addView(popView);
        root.findViewById(R.id.layout_native_ad_pop_close_iv).setOnClickListener(v -> {
            mDialog.dismiss();
            mOnClose.run();
        });
        mDialog.setContentView(root);
        mDialog.show();
        mAdInfo.render(container);
    }

    /**
     * A touch outside a keen ad's pop does not close it; back and the close button still do.
     */
    public void setKeen(boolean keen) {
        mDialog.setCanceledOnTouchOutside(!keen);
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
