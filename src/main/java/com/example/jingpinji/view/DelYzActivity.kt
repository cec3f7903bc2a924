/*
 * Verifies the account's phone by SMS code before deletion. The number comes from the "MOBILE"
 * preference and is sent with reqYzm. The success callback getYzm starts a 60-second countdown on
 * the same button. The typed code goes to reqZxYzmJy, and status "1" opens ZXAccountActivity and
 * closes this screen. The timer is cancelled in onDestroy.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.R
import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.contract.DelYzContract
import com.example.jingpinji.presenter.DelYzPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity

class DelYzActivity : BaseMvpActivity<DelYzContract.DelYzView,
        DelYzPstImpl>(),DelYzContract.DelYzView{

       /**
        * Created in initView, which getYzm's non-null assertion depends on.
        */
       var myCountDownTimer:MyCountDownTimer?=null
       var code=""
    override fun getLayoutId(): Int = R.layout.activity_delyz

    override fun initView(rootView: View) {
        setAppBarView(findViewById<RelativeLayout>(R.id.linear))
        // Falls back to an empty string when no number is stored, which the request handler then
        // rejects with a toast.
        findViewById<TextView>(R.id.tvPhone).text=SPStaticUtils.getString("MOBILE","")
        // 60,000 ms in total with a tick every 1,000 ms, so the label changes about once a second.
        myCountDownTimer = MyCountDownTimer(60 * 1000L, 1000L, findViewById(R.id.tv_getyzm))
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_getyzm).setOnClickListener {
            val phone=findViewById<TextView>(R.id.tvPhone).text.toString()
            if(phone.isNullOrEmpty()){
                showToast("手机号不能为空")
                return@setOnClickListener
            }else{
                presenter?.reqYzm(phone)
            }
        }
        findViewById<TextView>(R.id.tvGoNext).setOnClickListener {
            // The code is not trimmed, so surrounding spaces are sent as typed.
            code= findViewById<EditText>(R.id.etYzm).text.toString()
            if(code.isNullOrEmpty()){
                showToast("验证码不能为空")
            }else{
                presenter?.reqZxYzmJy(code)
            }

        }
    }

    override fun onError() {
    }

    override fun onDestroy() {
        // Stops further ticks from writing to this activity's views after it is destroyed.
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun getYzm(entity: EmptyEntity) {
        // The button is disabled at once, before the first tick arrives, so a quick second tap
        // cannot request another code.
        findViewById<TextView>(R.id.tv_getyzm).isClickable=false
        myCountDownTimer!!.start()
    }

    override fun getZxYzmJy(entity: EmptyIntEntity) {
       if(entity.status=="1"){
           startActivity(Intent(this,ZXAccountActivity::class.java))
           finish()
       }else{
           // Every status other than "1" is reported as a wrong code.
           showToast("验证码不正确")
       }
    }

    /**
     * Countdown tied to one TextView. Each tick greys the view, keeps it unclickable and shows the
     * whole seconds left. onFinish restores the retry label, the red colour and clickability.
     */
    class MyCountDownTimer :
        CountDownTimer {
        var tvGetyzm: TextView

        constructor(
            millisInFuture: Long,
            countDownInterval: Long,
            view: TextView
        ) : super(millisInFuture, countDownInterval) {
            this.tvGetyzm = view
        }


        override fun onTick(millisUntilFinished: Long) {
            tvGetyzm.isClickable = false //设置不可点击
            // Integer division drops the remainder, so 59,999 ms left shows "59s".
            tvGetyzm.setText((millisUntilFinished / 1000).toString() + "s")  //设置倒计时时间
            tvGetyzm.setTextColor(Color.parseColor("#BBBBBB")) //设置按钮为灰色，这时是不能点击的
        }

        override fun onFinish() {
            tvGetyzm.setText("重新获取验证码")
            tvGetyzm.setClickable(true) //重新获得点击
            tvGetyzm.setTextColor(Color.parseColor("#FFFA2E22"))
        }

    }
}
