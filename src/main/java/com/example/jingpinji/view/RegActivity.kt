/*
 * Runs a registration screen in two ways. The form path checks the phone, code, password and
 * agreement fields and sends them to the presenter with reqLog. The one-tap path runs through
 * OneLogUi, which calls onReg with a login token. The activity keeps that token, asks the
 * presenter for the account state with reqIsZxState and gets the answer in getIsZxState. From
 * there it either logs in with reqJGLog or shows a dialog whose cancel button calls reqFqZx,
 * answered in getFqZxRes. Both successful logins store the session with SPStaticUtils, open
 * MainActivity and finish this screen.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.R
import com.example.jingpinji.api.widget.CustomZXDialog
import com.example.jingpinji.api.widget.MyClickableSpan
import com.example.jingpinji.api.widget.OneLogUi
import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.LoginEntity
import com.example.jingpinji.model.contract.RegContract
import com.example.jingpinji.presenter.RegPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity
import com.sylaren.baseui.utils.ToolsUtil
import kotlinx.android.synthetic.main.activityreg.*

import me.jessyan.autosize.internal.CustomAdapt

class RegActivity : BaseMvpActivity<RegContract.RegView, RegPstImpl>(), RegContract.RegView, CustomAdapt, OneLogUi.OnOneLogListener, OneLogUi.OnRegClickListener {


    /**
     * Created in initView and started only from getYzm after a code request succeeds; onDestroy
     * cancels it.
     */
    private var myCountDownTimer: MyCountDownTimer? = null
    /**
     * These four flags copy the focus state of their fields, because the TextWatchers cannot see
     * focus themselves; a clear icon shows only while its field is focused and not empty.
     */
    private          var phoneFocus: Boolean = false
    private          var pwdFocus: Boolean = false
    private          var yqPhoneFocus: Boolean = false
    private          var yzmFocus: Boolean = false
    /**
     * Read from etYqPhone at submit time; an empty field is passed to reqLog as an empty string,
     * so the inviter phone is optional.
     */
    private          var invitation_mobile: String = ""

    /**
     * Assigned anew each time showZXDialog runs, so it must not be read before the first dialog is
     * shown.
     */
    lateinit        var dialog: CustomZXDialog
    /**
     * Set only by onReg and reused by getIsZxState, getFqZxRes and the dialog's cancel button, so
     * every later step of the one-tap flow reuses the same token.
     */
    private          var loginToken: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activityreg
    }

    override fun initView(rootView: View) {
        setAppBarView<RelativeLayout>(relative)

        initTip()

        // Counts 60000 ms in 1000 ms steps, so the code button stays disabled for about a minute
        // after each successful request.
        myCountDownTimer = MyCountDownTimer(60000, 1000, tvGetYzm)

        //手机号操作
        etPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            phoneFocus = hasFocus
            // Gaining focus with text already present shows the clear icon; losing focus always
            // hides it.
            if (hasFocus && etPhone.text.toString().isNotEmpty()) {
                imgClosePhone.visibility = View.VISIBLE
            } else {
                imgClosePhone.visibility = View.GONE
            }
        }
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, including setText("") from the clear icon, so clearing
                // the field also hides the icon.
                if (phoneFocus && s.toString().isNotEmpty()) {
                    imgClosePhone.visibility = View.VISIBLE
                } else {
                    imgClosePhone.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        //邀请手机号操作
        etYqPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            yqPhoneFocus = hasFocus
            if (hasFocus && etYqPhone.text.toString().isNotEmpty()) {
                imgCloseYqPhone.visibility = View.VISIBLE
            } else {
                imgCloseYqPhone.visibility = View.GONE
            }
        }
        etYqPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (yqPhoneFocus && s.toString().isNotEmpty()) {
                    imgCloseYqPhone.visibility = View.VISIBLE
                } else {
                    imgCloseYqPhone.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        //验证码
        etYzm.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            yzmFocus = hasFocus
            if (hasFocus && etYzm.text.toString().isNotEmpty()) {
                imgCloseYzm.visibility = View.VISIBLE
            } else {
                imgCloseYzm.visibility = View.GONE
            }
        }
        etYzm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (yzmFocus && s.toString().isNotEmpty()) {
                    imgCloseYzm.visibility = View.VISIBLE
                } else {
                    imgCloseYzm.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })


        //密码
        etPwd.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            pwdFocus = hasFocus
            if (hasFocus && etPwd.text.toString().isNotEmpty()) {
                imgClosePwd.visibility = View.VISIBLE
            } else {
                imgClosePwd.visibility = View.GONE
            }
        }
        etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The password watcher also shows and hides the show/hide toggle together with the
                // clear icon.
                if (pwdFocus && s.toString().isNotEmpty()) {
                    imgClosePwd.visibility = View.VISIBLE
                    img_pwd_sel.visibility = View.VISIBLE
                } else {
                    imgClosePwd.visibility = View.GONE
                    img_pwd_sel.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // All of these views send their taps to onClick below, which dispatches on the view id.
        imgClosePhone.setOnClickListener(this)
        imgCloseYzm.setOnClickListener(this)
        imgClosePwd.setOnClickListener(this)
        imgCloseYqPhone.setOnClickListener(this)
        imgClose.setOnClickListener(this)
        imgChoice.setOnClickListener(this)
        tvReg.setOnClickListener(this)
        tvOneLog.setOnClickListener(this)
        tvGetYzm.setOnClickListener(this)
        img_pwd_sel.setOnClickListener(this)

    }

    /**
     * AutoSize scales this screen by its height rather than its width, using the 780 dp design
     * height that getSizeInDp returns.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 780.0f
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.imgClose -> {
                finish()
            }
            R.id.imgChoice -> {
                imgChoice.isSelected = !imgChoice.isSelected
            }
            R.id.img_pwd_sel -> {
                // Selected means the password is shown as plain text; each tap swaps the
                // transformation and moves the cursor back to the end of the text.
                if (img_pwd_sel.isSelected) {
                    img_pwd_sel.isSelected = false
                    etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    etPwd.setSelection(etPwd.text.length)
                } else {
                    img_pwd_sel.isSelected = true
                    etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    etPwd.setSelection(etPwd.text.length)
                }
            }
            R.id.imgClosePhone -> {
                etPhone.setText("")
            }
            R.id.imgCloseYzm -> {
                etYzm.setText("")
            }
            R.id.imgClosePwd -> {
                etPwd.setText("")
            }
            R.id.imgCloseYqPhone -> {
                etYqPhone.setText("")
            }
            R.id.tvGetYzm -> {
                val phone = etPhone.text.toString()
                // Only emptiness is checked here; any non-empty text goes to the presenter
                // unchanged.
                if (phone.isEmpty()) {
                    showToast("手机号不能为空")
                    return
                }
                // The countdown starts only when getYzm reports success, so the button stays
                // tappable while a request is still pending.
                presenter!!.reqYzm(phone)
            }
            R.id.tvReg -> {
                val phone = etPhone.text.toString()
                val pwd = etPwd.text.toString()
                val code = etYzm.text.toString()
                invitation_mobile = etYqPhone.text.toString()

                // The checks run in order and stop at the first failure, so an empty phone and an
                // empty password give only the phone toast; the agreement box is checked last.
                if (phone.isEmpty()) {
                    showToast("手机号不能为空")
                    return
                }
                if (pwd.isEmpty()) {
                    showToast("密码不能为空")
                    return
                }
                if (code.isEmpty()) {
                    showToast("验证码不能为空")
                    return
                }
                if (!imgChoice.isSelected) {
                    showToast("请确认协议")
                    return
                }
                presenter!!.reqLog(phone, code, pwd, invitation_mobile)
            }
            R.id.tvOneLog -> {

                // The flow goes on only when isFastDoubleClick returns true; otherwise a toast is
                // shown and nothing starts.
                if (!ToolsUtil().isFastDoubleClick) {
                    showToast("请不要重复点击")
                    return
                }

                // This activity is passed as both listeners with type 1, and the presenter is
                // handed over so the OneLogUi flow can reach it; the result comes back through
                // onReg.
                val oneLogUi = OneLogUi.getInstance(this, this, 1)
                oneLogUi.setRegP(presenter)
                oneLogUi.onekeyRegistConfig(this)
            }
        }
    }

    private fun initTip() {
        // The agreement line is built from plain text and three linked titles, with tip3 appended
        // right after tip2.
        val content1 = "我已认真阅读并同意"
        val tip1 = "《鲸品集隐私政策》"
        val content2 = "及"
        val tip2 = "《鲸品集学者服务协议》"
        val tip3 = "《注册协议》"


        val spanContent1 = SpannableString(content1)
        val spanTip1 = SpannableString(tip1)
        val spanContent2 = SpannableString(content2)
        val spanTip2 = SpannableString(tip2)
        val spanTip3 = SpannableString(tip3)

        val clickableSpan2 = MyClickableSpan(this, tip1)
        val clickableSpan4 = MyClickableSpan(this, tip2)
        val clickableSpan3 = MyClickableSpan(this, tip3)

        // Each span covers its whole title, and MyClickableSpan gets that title text so it can
        // tell which link was tapped.
        spanTip1.setSpan(clickableSpan2, 0, tip1.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spanTip2.setSpan(clickableSpan4, 0, tip2.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spanTip3.setSpan(clickableSpan3, 0, tip3.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)

        tvXy.append(spanContent1)
        tvXy.append(spanTip1)
        tvXy.append(spanContent2)
        tvXy.append(spanTip2)
        tvXy.append(spanTip3)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvXy.setMovementMethod(LinkMovementMethod.getInstance())

    }

    override fun onError() {
    }

    override fun getYzm(entity: EmptyEntry) {
        showToast("验证码已发送，可能会有延后请耐心等待")
        // onTick keeps the button disabled every second, and onFinish turns it back on.
        tvGetYzm.isClickable = false
        myCountDownTimer!!.start()
    }

    override fun getLogInfo(data: LoginEntity) {
        // info is force-unwrapped, so a response without info throws here before anything is
        // saved; token_end_ts is stored as a Long.
        SPStaticUtils.put("USERID", data.info!!.user_id)
        SPStaticUtils.put("TOKEN", data.auth_token)
        SPStaticUtils.put("FRUSHTOKEN", data.refrush_token)
        SPStaticUtils.put("MOBILE", data.info!!.mobile)
        SPStaticUtils.put("TOKENTIMES", data.token_end_ts.toLong())
        SPStaticUtils.put("ISLOODING", true)
        // STATE 0 is passed to MainActivity, and finish removes this screen from the back stack.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("STATE", 0)
        startActivity(intent)
        finish()
    }

    override fun getJGLogInfo(data: LoginEntity) {
        // Closes the one-tap authorization page first; the same session keys as in getLogInfo are
        // then stored.
        JVerificationInterface.dismissLoginAuthActivity()
        SPStaticUtils.put("USERID", data.info!!.user_id)
        SPStaticUtils.put("TOKEN", data.auth_token)
        SPStaticUtils.put("MOBILE", data.info!!.mobile)
        SPStaticUtils.put("FRUSHTOKEN", data.refrush_token)
        SPStaticUtils.put("TOKENTIMES", data.token_end_ts.toLong())
        SPStaticUtils.put("ISLOODING", true)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("STATE", 0)
        startActivity(intent)
        finish()
    }

    override fun getIsZxState(data: EmptyIntEntity, type: Int) {
        // Only type 1 is handled; answers for any other type are ignored.
        if (type == 1) {
            if (data.status == "0") {//不是注销状态
                // Status "0" goes straight on to the one-tap login with the token kept from onReg;
                // any other status closes the authorization page and shows the dialog.
                presenter?.reqJGLog(loginToken)
            } else {
                if (type == 1) {
                    JVerificationInterface.dismissLoginAuthActivity()
                }
                showZXDialog(type)
            }
        }
    }

    override fun getFqZxRes(data: EmptyIntEntity, type: Int) {
        val status = data.status
        // "1" retries the one-tap login with the same token and "0" shows a toast; any other
        // status does nothing.
        if (status == "1") {//取消成功
            if (type == 1) {
                presenter?.reqJGLog(loginToken)
            }
        } else if (status == "0") {//失败
            showToast("取消失败")
        }
    }

    override fun onSucCallBack(flag: Int) {

    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing to tvGetYzm after the activity is gone.
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onReg(login_token: String?, regPst: RegPstImpl) {
        if (!ToolsUtil().isFastDoubleClick) {
            showToast("请不要重复点击")
            return
        }
        // A null token throws here; otherwise it is kept for the whole state-check and login
        // sequence.
        loginToken = login_token!!
        presenter?.reqIsZxState("", loginToken, 1)
    }


    private fun showZXDialog(type: Int) {
        // A new dialog is built on each call; cancel dismisses it and, for type 1, calls reqFqZx,
        // while OK only dismisses it, which ends the one-tap flow.
        dialog = CustomZXDialog(this, R.style.MyDialog, R.layout.pop_zxts)
        dialog!!.showChooseDialog(object : CustomZXDialog.OnBtnClickListener {
            override fun onCancelClick() {
                dialog!!.dismiss()
                if (type == 1) {
                    presenter?.reqFqZx("", loginToken, type)
                }
            }

            override fun onOkClick() {
                dialog!!.dismiss()
            }

        })
        dialog!!.show()
    }


    /**
     * A nested class rather than an inner one, so it reaches the button only through the TextView
     * passed in.
     */
    private class MyCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        var view: TextView
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        //millisInFuture 表示以毫秒为单位 倒计时的总数
        //countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
        override fun onTick(l: Long) {
            view.isClickable = false
            // Integer division drops the fraction, so 42,999 ms remaining shows as "42s".
            view.text = (l / 1000).toString() + "s"
            view.setTextColor(Color.parseColor("#AAAAAA"))
        }

        override fun onFinish() {
            // Restores the label and the red color and makes the button tappable again.
            view.text = "重新获取"
            view.isClickable = true
            view.setTextColor(Color.parseColor("#FA2E22"))
        }

    }


}
