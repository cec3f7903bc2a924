/*
 * Stand-in for JiGuang's JVerification SDK (one-key login by the SIM's number), not the real SDK.
 * loginAuth opens a plain auth page (LoginAuthActivity) for this machine's number, set by the
 * system property "jverify.number"; without one it fails at once (6001). The page's login button
 * answers 6000 with a login token "jv.<number>.<nonce>", which the backend replacement reads as
 * JiGuang's server would; leaving the page answers 6002.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    public static final String NUMBER_PROPERTY = "jverify.number";

    static VerifyListener pendingListener;
    static LoginAuthActivity authPage;

    public static void loginAuth(Context context, VerifyListener listener) {
        String number = System.getProperty(NUMBER_PROPERTY);
        if (number == null || number.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(6001, "fetch loginToken failed", null));
            return;
        }
        pendingListener = listener;
        context.startActivity(new Intent(context, LoginAuthActivity.class)
                .putExtra(LoginAuthActivity.EXTRA_NUMBER, number)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void dismissLoginAuthActivity() {
        if (authPage != null) {
            authPage.finish();
            authPage = null;
        }
    }
}
