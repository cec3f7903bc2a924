/*
 * Shows a notice screen that lets the user continue only after ticking a consent checkbox. Tapping
 * imgZXChoice toggles its selected state and copies it onto tv_exit_login. The button opens
 * DelTwoActivity when the checkbox is selected and shows a toast otherwise. initTip builds the
 * consent line from a plain prefix followed by a tappable notice title.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.example.jingpinji.R
import com.example.jingpinji.api.widget.MyClickableSpan
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.contract.ZXResContract
import com.example.jingpinji.presenter.ZXResPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_zxacout.*

/**
 * Description: 注销账户页面
 */
class ZXAccountActivity : BaseMvpActivity<ZXResContract.ZXResView, ZXResPstImpl>(),ZXResContract.ZXResView {

    override fun getLayoutId(): Int {
        return R.layout.activity_zxacout
    }

    override fun initView(rootView: View) {
        setAppBarView(relaOut)
        initTip()
        imgBack.setOnClickListener {
            finish()
        }
        tv_exit_login.setOnClickListener {
            // The selected flag of imgZXChoice is the only consent state, and the button reads it
            // at tap time.
            if(imgZXChoice.isSelected){
                startActivity(Intent(this,DelTwoActivity::class.java))
            }else{
                showToast("请先阅读并勾选须知")
            }
        }
        imgZXChoice.setOnClickListener {
            imgZXChoice.isSelected = !imgZXChoice.isSelected
            // Copying the flag keeps the button's selected styling in step with the checkbox.
            tv_exit_login.isSelected = imgZXChoice.isSelected


        }
    }

    override fun getZxSq(data: EmptyIntEntity) {
        TODO("Not yet implemented")
    }

    override fun onError() {

    }

    private fun initTip(){
        val and = "我已阅读并同意"
        val xieyi = "《鲸品集删除账户须知》"
        // The prefix gets no span, so only the title part responds to taps.
        val name = SpannableString(and)
        val xiyetip = SpannableString(xieyi)

        val clickableSpan2:ClickableSpan = MyClickableSpan(this,xieyi)
        // The span runs from 0 to the title's length and so covers the whole title.
        xiyetip.setSpan(clickableSpan2,0,xieyi.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Appending in this order puts the plain prefix before the tappable title on one line.
        tvLogXy.append(name)
        tvLogXy.append(xiyetip)
        //点击事件必须设置 否则点击无反应
        tvLogXy.movementMethod = LinkMovementMethod.getInstance()

    }
}
