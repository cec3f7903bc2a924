/* Stand-in for JiGuang's JVerification SDK: its auth page (see JVerificationInterface). */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public class LoginAuthActivity extends Activity {
    static final String EXTRA_NUMBER = "number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.authPage = this;
        String number = getIntent().getStringExtra(EXTRA_NUMBER);
        TextView numberView = new TextView(this);
        numberView.setText(number.length() > 7 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        Button login = new Button(this);
        login.setId(android.R.id.button1);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> answer(6000, "jv." + number + "." + UUID.randomUUID(), "CM"));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(numberView);
        page.addView(login);
        setContentView(page);
    }

    @Override
    public void onBackPressed() {
        answer(6002, "user cancel", null);
        super.onBackPressed();
    }

    private void answer(int code, String content, String operator) {
        VerifyListener listener = JVerificationInterface.pendingListener;
        JVerificationInterface.pendingListener = null;
        if (listener != null) {
            listener.onResult(code, content, operator);
        }
    }
}
