/*
 * Runs a phone-and-password login screen that can also hand off to a one-key login flow. Both
 * paths first call reqIsZxState on the presenter: type 0 carries the typed phone, and type 1
 * carries the token from onLog. getIsZxState either continues to the matching login request or
 * opens a dialog. That dialog's cancel button sends reqFqZx, whose answer in getFqZxRes can resume
 * the same login. A successful login stores the session in SPStaticUtils and opens MainActivity.
 * Closing or going back opens MainActivity with the saved STATEFLAG value.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import com.example.jingpinji.model.contract.LogContract
import com.example.jingpinji.presenter.LogPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity
import com.sylaren.baseui.utils.ToolsUtil

class ZhLogActivity : BaseMvpActivity<LogContract.LogView, LogPstImpl>(), LogContract.LogView, OneLogUi.OnOneLogListener, OneLogUi.OnLogClickListener {
    /**
     * Filled from the input fields only when the login button passes validation, then reused by
     * the async callbacks and the dialog, so they hold the last submitted values rather than what
     * is currently typed.
     */
    var phone:String=""
    var pwd:String=""
    /**
     * Assigned only in showZXDialog, so reading it before any dialog has been shown throws.
     */
    lateinit var dialog: CustomZXDialog
    /**
     * Mirror the current focus of each field, so the text watchers show the clear icon only while
     * that field is focused.
     */
    private var phoneFocus:Boolean=false
    private var pwdFocus:Boolean=false
    /**
     * Set in onLog and reused by every type 1 request: the state check, the login and the dialog's
     * reqFqZx.
     */
    private var loginToken:String=""
    /**
     * Read once in initView from STATEFLAG (default 0), so later changes to that preference are
     * not seen until the activity is recreated.
     */
    private var stateFlag:Int=0
    override fun getLayoutId(): Int {
        return R.layout.activity_zhlog
    }

    override fun initView(rootView: View) {

        val layout = findViewById<RelativeLayout>(R.id.relative)
        setAppBarView(layout)
        initTip()
        stateFlag = SPStaticUtils.getInt("STATEFLAG",0)

        // The focus listener covers gaining focus with text already present, and the watcher below
        // covers typing, so together they keep the clear icon tied to "focused and non-empty".
        findViewById<EditText>(R.id.etPhone).setOnFocusChangeListener { _, hasFocus ->
            phoneFocus=hasFocus
            if (hasFocus && findViewById<EditText>(R.id.etPhone).text.toString().length>0){
                findViewById<ImageView>(R.id.imgClosePhone).visibility=View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgClosePhone).visibility=View.GONE
            }
        }
        findViewById<EditText>(R.id.etPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (phoneFocus && s.toString().length>0){
                    findViewById<ImageView>(R.id.imgClosePhone).visibility=View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.imgClosePhone).visibility=View.GONE
                }
            }
        })

        // Same rule as the phone field, but the eye toggle img_pwd_sel is hidden and shown
        // together with the clear icon; hiding it does not reset its selected state or the current
        // transformation.
        findViewById<EditText>(R.id.etPwd).setOnFocusChangeListener { _, hasFocus ->
            pwdFocus=hasFocus
            if (hasFocus && findViewById<EditText>(R.id.etPwd).text.toString().length>0){
                findViewById<ImageView>(R.id.imgClosePwd).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.img_pwd_sel).visibility=View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.imgClosePwd).visibility=View.GONE
                findViewById<ImageView>(R.id.img_pwd_sel).visibility=View.GONE
            }
        }
        findViewById<EditText>(R.id.etPwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (pwdFocus && s.toString().length>0){
                    findViewById<ImageView>(R.id.imgClosePwd).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.img_pwd_sel).visibility=View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.imgClosePwd).visibility=View.GONE
                    findViewById<ImageView>(R.id.img_pwd_sel).visibility=View.GONE
                }
            }
        })
        // All of these views route to onClick, which dispatches on the view id.
        findViewById<ImageView>(R.id.imgClosePhone).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgClosePwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvReg).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvForgetPwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_pwd_sel).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOneLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCodeLog).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgLogChoice).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tvReg->{//注册
                startActivity(Intent(this, RegActivity::class.java))
            }
            R.id.tvLog->{//登录
                phone=findViewById<EditText>(R.id.etPhone).text.toString()
                pwd=findViewById<EditText>(R.id.etPwd).text.toString()
                // Checks run in order (phone, password, agreement), and the first failure shows a
                // toast and stops without any request.
                if (phone.isEmpty()){
                    showToast("手机号不能为空")
                    return
                }
                if (pwd.isEmpty()){
                    showToast("密码不能为空")
                    return
                }
                // The agreement checkbox is the selected state of imgLogChoice, flipped by its own
                // click branch below.
                if (!findViewById<ImageView>(R.id.imgLogChoice).isSelected){
                    showToast("请先阅读并勾选隐私政策及服务协议")
                    return
                }
                // Type 0 with an empty token marks the password path; the answer arrives in
                // getIsZxState with type 0.
                getPresenter()?.reqIsZxState(phone,"",0)
            }
            R.id.imgClosePhone->{
                findViewById<EditText>(R.id.etPhone).setText("")
            }
            R.id.imgClosePwd->{
                findViewById<EditText>(R.id.etPwd).setText("")
            }
            R.id.tvForgetPwd->{
                startActivity(Intent(this, ForgetLoginActivity::class.java))
            }
            // Selected means plain text is shown; after swapping the transformation, the cursor is
            // moved to the end of the text.
            R.id.img_pwd_sel->{
                if (findViewById<ImageView>(R.id.img_pwd_sel).isSelected){
                    findViewById<ImageView>(R.id.img_pwd_sel).isSelected=false
                    findViewById<EditText>(R.id.etPwd).transformationMethod=
                        PasswordTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.etPwd).setSelection(findViewById<EditText>(R.id.etPwd).text.length)

                }else{
                    findViewById<ImageView>(R.id.img_pwd_sel).isSelected=true
                    findViewById<EditText>(R.id.etPwd).transformationMethod=
                        HideReturnsTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.etPwd).setSelection(findViewById<EditText>(R.id.etPwd).text.length)
                }
            }
            R.id.tvOneLog->{
                if (!ToolsUtil().isFastDoubleClick()) {
                    showToast("请不要重复点击")
                    return
                }
                // This activity is passed as both listeners plus the presenter; a token obtained
                // through OneLogUi comes back through onLog.
                val oneLogUi = OneLogUi.getInstance(this, this, 0)
                oneLogUi.setLogP(getPresenter()!!)
                oneLogUi.onekeyRegistConfig(this)

            }
            R.id.tvCodeLog->{//验证码登录
                //登录
                startActivity(Intent(this, LogActivity::class.java))
                finish()
            }
            R.id.imgLogChoice->{
                findViewById<ImageView>(R.id.imgLogChoice).isSelected=!findViewById<ImageView>(R.id.imgLogChoice).isSelected
            }
            // The STATE extra is added only for stateFlag 0, 1 or 2; for example, a stored 5 opens
            // MainActivity with no STATE extra.
            R.id.imgClose->{
                Log.e("lllll", SPStaticUtils.getString("PROVINCE")+"llll"+ SPStaticUtils.getString("CITY"))
                val intent = Intent(this, MainActivity::class.java)
                when (stateFlag) {
                    0 -> {
                        intent.putExtra("STATE",0)
                    }
                    1 -> {
                        intent.putExtra("STATE",1)
                    }
                    2 -> {
                        intent.putExtra("STATE",2)
                    }
                }
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onError() {
    }

    override fun onSucCallBack(flag: Int) {
    }

    override fun getYzm(entity: EmptyEntry) {

    }

    /**
     * Saves user id, tokens, mobile, token end time and ISLOODING=true, then always opens
     * MainActivity with STATE 0, ignoring stateFlag.
     */
    override fun getLogInfo(data: LoginEntity) {
        data.let {
            SPStaticUtils.put("USERID",it.info.user_id)
            SPStaticUtils.put("TOKEN",it.auth_token)
            SPStaticUtils.put("MOBILE",it.info.mobile)
            SPStaticUtils.put("FRUSHTOKEN",it.refrush_token)
            val toLong = it.token_end_ts.toLong()
            SPStaticUtils.put("TOKENTIMES", toLong)
            SPStaticUtils.put("ISLOODING",true)
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("STATE",0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Performs exactly the same storing and navigation as getLogInfo.
     */
    override fun getZhLogInfo(data: LoginEntity) {
        data.let {
            SPStaticUtils.put("USERID",it.info.user_id)
            SPStaticUtils.put("TOKEN",it.auth_token)
            SPStaticUtils.put("MOBILE",it.info.mobile)
            SPStaticUtils.put("FRUSHTOKEN",it.refrush_token)
            val toLong = it.token_end_ts.toLong()
            SPStaticUtils.put("TOKENTIMES", toLong)
            SPStaticUtils.put("ISLOODING",true)
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("STATE",0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Status "0" continues straight to login, using the stored phone and pwd for type 0 or
     * loginToken for type 1. Status "1" shows the dialog, and any other status does nothing.
     */
    override fun getIsZxState(data: EmptyIntEntity,type: Int) {
        data.also {
            if (it.status == "0"){
               when(type){
                   0->{
                       //直接登录
                       getPresenter()?.reqZhLog(phone,pwd)
                   }
                   1->{
                       //直接登录
                       getPresenter()?.reqJGLog(loginToken)
                   }
               }

            }else if (it.status == "1"){
                // For type 1 the one-key authorization page is closed first, so the dialog is not
                // left behind it.
                if (type == 1){
                    JVerificationInterface.dismissLoginAuthActivity()
                }
                //注销弹窗
                showZXDialog(type)
            }
        }
    }

    /**
     * Closes the one-key authorization page, then reuses getLogInfo for storing the session and
     * navigating.
     */
    override fun getJGLogInfo(data: LoginEntity) {
        JVerificationInterface.dismissLoginAuthActivity()
        getLogInfo(data)
    }

    /**
     * Here status "1" means continue to login and "0" shows a failure toast, which is the reverse
     * of what those values mean in getIsZxState. Other statuses are ignored.
     */
    override fun getFqZxRes(data: EmptyIntEntity,type: Int) {
        data.also {
            if (it.status == "1"){
                when(type){
                    0->{
                        //直接登录
                        getPresenter()?.reqZhLog(phone,pwd)
                    }
                    1->{
                        //直接登录
                        getPresenter()?.reqJGLog(loginToken)
                    }
                }
            }else if (it.status== "0"){
                showToast("取消失败")
            }

        }
    }
    /**
     * login_token must be non-null, since a null value throws at the assertion. The token is
     * stored before the type 1 state check so that later callbacks can reuse it.
     */
    override fun onLog(login_token: String?, logPst: LogPstImpl?) {
        if (!ToolsUtil().isFastDoubleClick()) {
            showToast("请不要重复点击")
            return
        }
        loginToken = login_token!!
        getPresenter()?.reqIsZxState("",loginToken,1)
    }
    /**
     * The back key navigates like the close button, using the same stateFlag-to-STATE mapping, and
     * returns false after finishing; other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            val intent = Intent(this, MainActivity::class.java)
            when (stateFlag) {
                0 -> {
                    intent.putExtra("STATE",0)
                }
                1 -> {
                    intent.putExtra("STATE",1)
                }
                2 -> {
                    intent.putExtra("STATE",2)
                }
            }
            startActivity(intent)
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    //协议之类的
    private fun initTip() {
        //准备内容
        val policyTip = "我已认真阅读并同意"
        val policy = "《鲸品集隐私政策》"
        val policyCenter = "及"
        val serviceCenter = "《鲸品集学者服务协议》"
        //获得spanned实例
        val span1 = SpannableString(policyTip)
        val span2 = SpannableString(policy)
        val span3 = SpannableString(policyCenter)
        val span4 = SpannableString(serviceCenter)

        //点击事件
        val span2Click: ClickableSpan = MyClickableSpan(this, policy)
        val span4Click: ClickableSpan = MyClickableSpan(this, serviceCenter)

        //给指定位置设置文字样式
        span2.setSpan(span2Click, 0, policy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span4.setSpan(span4Click, 0, serviceCenter.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        //添加内容
        findViewById<TextView>(R.id.tvLogXy).append(span1)
        findViewById<TextView>(R.id.tvLogXy).append(span2)
        findViewById<TextView>(R.id.tvLogXy).append(span3)
        findViewById<TextView>(R.id.tvLogXy).append(span4)

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        findViewById<TextView>(R.id.tvLogXy).movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Creates a new dialog on every call and replaces the field, so the listener below always
     * dismisses the dialog it belongs to.
     */
    private fun showZXDialog(type:Int) {
        dialog = CustomZXDialog(this, R.style.MyDialog, R.layout.pop_zxts)
        dialog.showChooseDialog(object : CustomZXDialog.OnBtnClickListener {
            // Dismisses the dialog, then sends reqFqZx with the phone for type 0 or loginToken for
            // type 1; the reply is handled in getFqZxRes.
            override fun onCancelClick() {
                dialog.dismiss()
                when(type){
                    0->{
                        getPresenter()?.reqFqZx(phone,"",type)
                    }
                    1->{
                        getPresenter()?.reqFqZx("",loginToken,type)
                    }
                }

            }

            // Clears both input fields and dismisses the dialog without sending any request,
            // leaving the user on this screen.
            override fun onOkClick() {
                findViewById<EditText>(R.id.etPhone).setText("")
                findViewById<EditText>(R.id.etPwd).setText("")
                dialog.dismiss()
            }

        })
        dialog.show()
    }
}
