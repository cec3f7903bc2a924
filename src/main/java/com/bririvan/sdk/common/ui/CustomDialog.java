package com.bririvan.sdk.common.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririvan.sdk.common.base.BaseDialog;

/**
 * A confirm dialog: a message, a left button that runs its action and a right button that only
 * closes the dialog.
 */
public class CustomDialog extends BaseDialog {

    public interface OnClickListener {
        void onClick();
    }

    public String message = "";
    public String leftText = "";
    public String rightText = "";
    public OnClickListener leftListener;
    public Button leftButton;
    public Button rightButton;

    public CustomDialog(Activity activity) {
        super(activity);
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CustomDialog setLeftClickListener(String leftText, OnClickListener listener) {
        this.leftText = leftText;
        this.leftListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(getContext());
        leftButton = new Button(getContext());
        leftButton.setText(leftText);
        leftButton.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick();
            }
            dismiss();
        });
        rightButton = new Button(getContext());
        rightButton.setText(rightText);
        rightButton.setOnClickListener(v -> dismiss());
        buttons.addView(leftButton);
        buttons.addView(rightButton);
        content.addView(buttons);
        setContentView(content);
    }
}
