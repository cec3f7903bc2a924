package com.bririvan.sdk.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririvan.sdk.common.base.BaseDialog;
import com.bririvan.sdk.config.AdConfig;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

import java.util.Map;
import java.util.TreeMap;

/**
 * "Not interested": the reasons of the ad config in code order, and a close button. Picking a
 * reason reports its position (0 for the first) and closes the dialog.
 */
public class DislikeDialog extends BaseDialog {
    public final Map<Integer, String> reasons;
    public final DMTemplateAd.DislikeAdListener listener;
    public LinearLayout content;

    public DislikeDialog(Activity activity, AdConfig adConfig, DMTemplateAd.DislikeAdListener listener) {
        super(activity);
        this.reasons = new TreeMap<>(adConfig.getDislikeMap());
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int position = 0;
        for (String reason : reasons.values()) {
            final int index = position++;
            addRow(reason, () -> {
                if (listener != null) {
                    listener.onItemClick(index, reason);
                }
                dismiss();
            });
        }
        addRow("×", () -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
        setContentView(content);
        if (listener != null) {
            listener.onShow();
        }
    }

    public final void addRow(String text, Runnable action) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 24, 0, 24);
        row.setOnClickListener(v -> action.run());
        content.addView(row);
    }
}
