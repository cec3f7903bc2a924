/* Stand-in for JiGuang's JVerification SDK: the auth page's answer (see JVerificationInterface). */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
