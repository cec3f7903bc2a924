/* Replacement of the app's backend (see BackendServer): sign-in, registration and account deletion. */
package com.example.jingpinji.backend;

import static com.example.jingpinji.backend.BackendServer.FAIL;
import static com.example.jingpinji.backend.BackendServer.hash;
import static com.example.jingpinji.backend.BackendServer.status;

import com.example.jingpinji.backend.BackendServer.Failure;
import com.example.jingpinji.backend.BackendServer.Request;
import com.example.jingpinji.backend.BackendServer.User;
import com.google.gson.JsonObject;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route("/user/sendCode", request -> {
            backend.sendCode(request.get("mobile"));
            return new JsonObject();
        });
        backend.route("/user/loginByCode", request -> {
            User user = existing(backend, request.get("mobile"));
            backend.checkCode(user.mobile, request.get("sms_code"));
            return backend.login(user);
        });
        backend.route("/user/loginByPwd", request -> {
            User user = backend.users.get(request.get("mobile"));
            if (user == null || user.passwordHash == null || !user.passwordHash.equals(hash(request.get("password")))) {
                throw new Failure(FAIL, "手机号或密码错误");
            }
            return backend.login(user);
        });
        backend.route("/user/register", request -> {
            String mobile = request.get("mobile");
            if (backend.users.containsKey(mobile)) {
                throw new Failure(FAIL, "该手机号已注册");
            }
            backend.checkCode(mobile, request.get("sms_code"));
            User user = backend.newUser(mobile);
            user.passwordHash = hash(request.get("password"));
            user.invitationMobile = request.get("invitation_mobile");
            return backend.login(user);
        });
        // One-key login registers a number seen for the first time.
        backend.route("/user/oneKeyLogin", request -> {
            String mobile = oneKeyNumber(request.get("login_token"));
            User user = backend.users.get(mobile);
            return backend.login(user != null ? user : backend.newUser(mobile));
        });
        backend.route("/user/zxState", request -> {
            User user = backend.users.get(mobileOf(request));
            return status(user != null && user.deletionApplied ? "1" : "0");
        });
        backend.route("/user/cancelZx", request -> {
            User user = backend.users.get(mobileOf(request));
            if (user == null || !user.deletionApplied) {
                return status("0");
            }
            user.deletionApplied = false;
            return status("1");
        });
        backend.route("/user/resetPwd", request -> {
            User user = existing(backend, request.get("mobile"));
            backend.checkCode(user.mobile, request.get("sms_code"));
            if (request.get("password").isEmpty()) {
                throw new Failure(FAIL, "密码不能为空");
            }
            user.passwordHash = hash(request.get("password"));
            return new JsonObject();
        });
    }

    /** The deletion steps of a logged-in user: a code to the user's phone, its check, the application. */
    static void registerDeletion(BackendServer backend) {
        backend.userRoute("/user/zxSendCode", request -> {
            backend.sendCode(request.user.mobile);
            JsonObject data = new JsonObject();
            data.addProperty("status", true);
            data.addProperty("code", "");
            return data;
        });
        backend.userRoute("/user/zxCheckCode", request -> {
            try {
                backend.checkCode(request.user.mobile, request.get("sms_code"));
            } catch (Failure wrongCode) {
                return status("0");
            }
            request.user.deletionCodeChecked = true;
            return status("1");
        });
        backend.userRoute("/user/zxApply", request -> {
            User user = request.user;
            if (!user.deletionCodeChecked || request.get("cause").isEmpty()) {
                return status("0");
            }
            user.deletionCodeChecked = false;
            user.deletionCause = request.get("cause");
            user.deletionRemark = request.get("remark");
            user.deletionApplied = true;
            return status("1");
        });
    }

    private static User existing(BackendServer backend, String mobile) {
        User user = backend.users.get(mobile);
        if (user == null) {
            throw new Failure(FAIL, "该手机号未注册");
        }
        return user;
    }

    /** The phone of a request made by phone ("mobile") or by one-key token ("login_token"). */
    private static String mobileOf(Request request) {
        String mobile = request.get("mobile");
        return mobile.isEmpty() ? oneKeyNumber(request.get("login_token")) : mobile;
    }

    /** The number a JVerification token stands for ("jv.<number>.<nonce>"), as JiGuang's server would tell. */
    private static String oneKeyNumber(String loginToken) {
        String[] parts = loginToken.split("\\.");
        if (parts.length != 3 || !parts[0].equals("jv") || parts[1].isEmpty()) {
            throw new Failure(FAIL, "一键登录失败");
        }
        return parts[1];
    }
}
