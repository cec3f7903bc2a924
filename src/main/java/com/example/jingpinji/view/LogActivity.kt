/*
 * Runs a login screen with two paths, and both check a status before logging in: a phone plus yzm
 * form, and a one-key path through OneLogUi and the JVerification SDK. Clicks in onClick start
 * LogPstImpl requests. The presenter answers through the LogContract.LogView callbacks further
 * down, so each path is split between a request and a callback. The fields phone, yzm and
 * loginToken are saved when a request starts and read again in the callbacks. On either path
 * getIsZxState goes first: status "0" logs in, and any other status shows a dialog whose cancel
 * button sends reqFqZx and, on status "1", resumes the same login.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.R
import com.example.jingpinji.api.widget.CustomZXDialog
import com.example.jingpinji.api.widget.MyClickableSpan
import com.example.jingpinji.api.widget.OneLogUi
import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.LoginEntity
import com.example.jingpinji.model.contract.LogContract
import com.example.jingpinji.presenter.LogPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity
import com.sylaren.baseui.utils.ToolsUtil

/**
 * Listens for clicks on every view wired in initView, and acts as the OneLogUi listener that
 * receives the one-key token through onLog.
 */
class LogActivity : BaseMvpActivity<LogContract.LogView, LogPstImpl>(), LogContract.LogView, OneLogUi.OnOneLogListener, OneLogUi.OnLogClickListener {

    /**
     * Created in initView before any click can reach getYzm, which uses it with !!.
     */
    private var myCountDownTimer: MyCountDownTimer? = null
    /**
     * phoneFocus and yzmFocus copy each field's focus state so the text watchers, which only see
     * text, can decide whether the clear icon shows.
     */
    private var phoneFocus = false
    private var yzmFocus = false
    /**
     * phone and yzm hold the values read at click time; the callbacks use these copies, not the
     * current field text.
     */
    private var phone = ""
    private var yzm = ""
    /**
     * Reassigned on every showZXDialog call; the button handlers dismiss whichever dialog this
     * field holds at that moment.
     */
    lateinit var dialog: CustomZXDialog
    /**
     * Set in onLog, then passed to reqIsZxState, reqJGLog and reqFqZx on the type 1 path.
     */
    private var loginToken = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_log
    }

    override fun initView(rootView: View) {
        setAppBarView(findViewById<RelativeLayout>(R.id.relative))
        initTip()

        // 60 000 ms in 1 000 ms steps makes tvGetYzm count down once per second until onFinish
        // resets it.
        myCountDownTimer = MyCountDownTimer(60 * 1000.toLong(), 1000, findViewById(R.id.tvGetYzm))
        findViewById<EditText>(R.id.etPhone).setOnFocusChangeListener { _, hasFocus ->
            phoneFocus = hasFocus

            // The clear icon shows only when the field gains focus while it already has text;
            // losing focus always hides it.
            if ((hasFocus) && (findViewById<EditText>(R.id.etPhone).text.toString().isNotEmpty())) {
                findViewById<ImageView>(R.id.imgClosePhone).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.imgClosePhone).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.etPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The same rule runs on every edit: emptying the field hides the icon even while
                // the field is focused.
                if ((phoneFocus) && (s.toString().isNotEmpty())) {
                    findViewById<ImageView>(R.id.imgClosePhone).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.imgClosePhone).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<EditText>(R.id.etYzm).setOnFocusChangeListener { _, hasFocus ->
            yzmFocus = hasFocus

            if ((hasFocus) && (findViewById<EditText>(R.id.etYzm).text.toString().isNotEmpty())) {
                findViewById<ImageView>(R.id.imgCloseYzm).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.imgCloseYzm).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.etYzm).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if ((yzmFocus) && (s.toString().isNotEmpty())) {
                    findViewById<ImageView>(R.id.imgCloseYzm).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.imgCloseYzm).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // All nine views send their clicks to onClick below through this.
        findViewById<ImageView>(R.id.imgClosePhone).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgCloseYzm).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvReg).setOnClickListener(this)

        findViewById<TextView>(R.id.tvLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvZhLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOneLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGetYzm).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgLogChoice).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The base class handling runs before the id dispatch.
        super.onClick(v)

        when (v.id) {
            R.id.imgClose -> finish()
            R.id.imgClosePhone -> findViewById<EditText>(R.id.etPhone).setText("")
            R.id.imgCloseYzm -> findViewById<EditText>(R.id.etYzm).setText("")
            R.id.tvReg -> {
                val intent = Intent(this, RegActivity::class.java)
                startActivity(intent)
            }
            R.id.tvLog -> {
                // Both values go into fields because getIsZxState and getFqZxRes later pass them
                // to reqLog.
                phone = findViewById<EditText>(R.id.etPhone).text.toString()

                yzm = findViewById<EditText>(R.id.etYzm).text.toString()
                // The checks run in order: phone, yzm, then the agreement box. The first one that
                // fails shows its toast and nothing is sent.
                if (phone.isEmpty()) {
                    showToast("手机号不能为空")
                    return
                }
                if (yzm.isEmpty()) {
                    showToast("验证码不能为空")
                    return
                }
                if (!findViewById<ImageView>(R.id.imgLogChoice).isSelected) {
                    showToast("请先阅读并勾选隐私政策及服务协议")
                    return
                }

                // This only asks for the status, with type 0; reqLog is sent later from
                // getIsZxState when the answer is status "0".
                getPresenter()?.reqIsZxState(phone, "", 0)

            }
            R.id.tvZhLog -> {
                val intent = Intent(this, ZhLogActivity::class.java)
                startActivity(intent)
                // finish removes this screen, so back does not return to it.
                finish()
            }
            R.id.tvOneLog -> {
                // Goes ahead only when isFastDoubleClick returns true; a false result shows a
                // toast and does not open the one-key flow.
                if (ToolsUtil().isFastDoubleClick()) {
                    // Passes this as both context and listener, with type 0. The presenter given
                    // to setLogP lets OneLogUi send requests, and the token comes back through
                    // onLog.
                    val oneLogUi = OneLogUi.getInstance(this, this, 0)
                    oneLogUi.setLogP(getPresenter())
                    oneLogUi.onekeyRegistConfig(this)
                } else {
                    showToast("请不要重复点击")
                }


            }
            R.id.tvGetYzm -> {
                // Only phone is read here; yzm keeps its last stored value.
                phone = findViewById<EditText>(R.id.etPhone).text.toString()

                if (phone.isEmpty()) {
                    showToast("手机号不能为空")
                    return
                }
                if (!findViewById<ImageView>(R.id.imgLogChoice).isSelected) {
                    showToast("请先阅读并勾选隐私政策及服务协议")
                    return
                }
                // This only sends the request. The button is disabled and the countdown starts in
                // getYzm once the presenter reports success, so a failed request leaves the button
                // usable.
                getPresenter()!!.reqYzm(phone)
            }

            R.id.imgLogChoice -> {
                // The image's selected state is the agreement flag that the tvLog and tvGetYzm
                // checks read.
                findViewById<ImageView>(R.id.imgLogChoice).isSelected = !findViewById<ImageView>(R.id.imgLogChoice).isSelected
            }

        }
    }


    /**
     * focus is a Boolean copied at the call, so the watcher keeps that value; unlike the
     * phoneFocus and yzmFocus watchers, it does not follow later focus changes.
     */
    fun changeListener(etView: EditText, focus: Boolean, closeView: View) {
        // Shows closeView only while focused and the text is not empty
        etView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if ((focus) && (s.toString().isNotEmpty())) {
                    closeView.visibility = View.VISIBLE
                } else {
                    closeView.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }


    /**
     * Uses the TextView as the countdown label: clicks are blocked on every tick and allowed again
     * on finish.
     */
    private class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long, var view: TextView) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(l: Long) {
            view.isClickable = false
            // Shows whole seconds by integer division; for example, 42 750 ms left gives "42s".
            view.text = "${l / 1000}s"
                    view.setTextColor(Color.parseColor("#AAAAAA"))
        }

        override fun onFinish() {
            view.text = "重新获取"
            view.isClickable = true
            view.setTextColor(Color.parseColor("#FA2E22"))
        }
    }

    override fun onError() {
    }

    override fun getYzm(entity: EmptyEntry) {
        // Disabled at once, so a second click cannot send another request before the first onTick
        // also blocks clicks.
        findViewById<TextView>(R.id.tvGetYzm).isClickable = false
        myCountDownTimer!!.start()
    }

    override fun onDestroy() {
        // Cancelled before destroy so no tick or finish updates views of a finished activity.
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun getLogInfo(data: LoginEntity) {
        // Saves the session values under fixed keys; TOKENTIMES is converted to Long first.
        SPStaticUtils.put("USERID", data.info.user_id)
        SPStaticUtils.put("TOKEN", data.auth_token)
        SPStaticUtils.put("FRUSHTOKEN", data.refrush_token)
        SPStaticUtils.put("MOBILE", data.info.mobile)
        SPStaticUtils.put("TOKENTIMES", data.token_end_ts.toLong())
        SPStaticUtils.put("ISLOODING", true)
        val intent = Intent(this, MainActivity::class.java)
        // Calling finish after startActivity keeps the login screen off the back stack.
        intent.putExtra("STATE", 0)
        startActivity(intent)
        finish()
    }

    override fun getJGLogInfo(data: LoginEntity) {
        // Closes the SDK authorization screen, then stores the same keys as getLogInfo and opens
        // MainActivity the same way.
        JVerificationInterface.dismissLoginAuthActivity()
        SPStaticUtils.put("USERID", data.info.user_id)
        SPStaticUtils.put("TOKEN", data.auth_token)
        SPStaticUtils.put("FRUSHTOKEN", data.refrush_token)
        SPStaticUtils.put("MOBILE", data.info.mobile)
        SPStaticUtils.put("TOKENTIMES", data.token_end_ts.toLong())
        SPStaticUtils.put("ISLOODING", true)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("STATE", 0)
        startActivity(intent)
        finish()
    }

    override fun getZhLogInfo(data: LoginEntity) {

    }

    override fun getIsZxState(data: EmptyIntEntity, type: Int) {
        // type is the value passed to reqIsZxState: 0 from the tvLog form, 1 from onLog.
        when (type) {
            0 -> {
                // Status "0" goes straight to login with the stored phone and yzm; any other
                // status opens the dialog.
                if (data.status == "0") {
                    getPresenter()!!.reqLog(phone, yzm)
                } else {
                    showZXDialog(type)
                }
            }
            1 -> {
                if (data.status == "0") {
                    getPresenter()?.reqJGLog(loginToken)
                } else {
                    if (type == 1) {
                        // Closes the SDK authorization screen before showZXDialog runs.
                        JVerificationInterface.dismissLoginAuthActivity()
                    }

                    showZXDialog(type)
                }
            }
        }

    }

    override fun getFqZxRes(data: EmptyIntEntity, type: Int) {
        // Only status "1" resumes the login that type selects; "0" shows a toast, and any other
        // status does nothing.
        when (data.status) {
            "1" -> {
                when (type) {
                    0 -> {
                        getPresenter()!!.reqLog(phone, yzm)
                    }
                    1 -> {
                        getPresenter()?.reqJGLog(loginToken)
                    }

                }
            }
            "0" -> {
                showToast("取消失败")
            }
        }
    }

    override fun onSucCallBack(flag: Int) {
        LogUtils.e("llllll")
    }

    /**
     * Called by OneLogUi with the token. The token is stored before the status request so
     * getIsZxState and the dialog can reuse it.
     */
    override fun onLog(login_token: String, logPst: LogPstImpl) {
        if (ToolsUtil().isFastDoubleClick()) {
            loginToken = login_token
            getPresenter()?.reqIsZxState("", loginToken, 1)
        } else {
            showToast("请不要重复点击")
        }


    }

    /**
     * Builds the agreement line from four pieces appended in order; only the two bracketed titles
     * carry a MyClickableSpan, each built with its own text.
     */
    private fun initTip() {
        val content1 = "我已认真阅读并同意"
        val tip1 = "《鲸品集隐私政策》"
        val content2 = "及"
        val tip2 = "《鲸品集学者服务协议》"
        val spannContent1 = SpannableString(content1)
        val spannTip1 = SpannableString(tip1)
        val spannContent2 = SpannableString(content2)
        val spannTip2 = SpannableString(tip2)
        val myClickableSpan2 = MyClickableSpan(this, tip1)
        val myClickableSpan4 = MyClickableSpan(this, tip2)
        // Each span covers its whole title, from index 0 to the title's length.
        spannTip1.setSpan(myClickableSpan2, 0, tip1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannTip2.setSpan(myClickableSpan4, 0, tip2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tvLogXy).append(spannContent1)
        findViewById<TextView>(R.id.tvLogXy).append(spannTip1)
        findViewById<TextView>(R.id.tvLogXy).append(spannContent2)
        findViewById<TextView>(R.id.tvLogXy).append(spannTip2)
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach them.
        findViewById<TextView>(R.id.tvLogXy).movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Both buttons dismiss the dialog. OK also clears both fields and stops there, while cancel
     * sends reqFqZx with phone for type 0 or loginToken for type 1, and passes type along so
     * getFqZxRes resumes the matching login.
     */
    private fun showZXDialog(type: Int) {

        dialog = CustomZXDialog(this, R.style.MyDialog, R.layout.pop_zxts)
        dialog.showChooseDialog(object : CustomZXDialog.OnBtnClickListener {
            override fun onOkClick() {
                findViewById<EditText>(R.id.etPhone).setText("")
                findViewById<EditText>(R.id.etYzm).setText("")
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
                when (type) {
                    0 -> {
                        getPresenter()?.reqFqZx(phone, "", type)
                    }
                    1 -> {
                        getPresenter()?.reqFqZx("", loginToken, type)

                    }
                }
            }

        })
        dialog.show()
    }
}
