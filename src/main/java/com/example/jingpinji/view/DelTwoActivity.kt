/*
 * Confirmation step before deletion, showing an agreement line whose notice title is a clickable
 * span. A tappable image acts as the checkbox. Moving on to DelThreeActivity requires the image's
 * selected state, and both the back image and the give-up button just finish the screen.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.jingpinji.R
import com.example.jingpinji.api.widget.MyClickableSpan
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.contract.ZXResContract
import com.example.jingpinji.presenter.ZXResPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity

class DelTwoActivity : BaseMvpActivity<ZXResContract.ZXResView,
        ZXResPstImpl>(),ZXResContract.ZXResView{

    override fun getLayoutId(): Int = R.layout.activity_deltwo

    override fun initView(rootView: View) {
        setAppBarView(findViewById<RelativeLayout>(R.id.relaOut))
        initTip()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvGiveUpDel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSureDel).setOnClickListener {
            // The image's isSelected flag is the checkbox state, and it only changes through the
            // click listener below.
            if(!findViewById<ImageView>(R.id.imgZXChoice).isSelected){
                showToast("请先阅读并勾选须知")
                return@setOnClickListener}
            // This screen is not finished here, so going back from DelThreeActivity returns to it.
            startActivity(Intent(this,DelThreeActivity::class.java))
        }
        findViewById<ImageView>(R.id.imgZXChoice).setOnClickListener {
            findViewById<ImageView>(R.id.imgZXChoice).isSelected =!findViewById<ImageView>(R.id.imgZXChoice).isSelected
        }
    }

    /**
     * Appends two pieces to tvLogXy: the plain lead text, then the notice title with a
     * MyClickableSpan over it. Each call appends again rather than replacing the text.
     */
    private fun initTip() {
        var one = "我已阅读并同意"
        var tip1 = "《鲸品集删除账户须知》"
        val builder2 = SpannableString(one)
        val builder22 = SpannableString(tip1)
        var clickableSpan2 = MyClickableSpan(
            this,
            tip1
        )
        // The range 0 to tip1.length covers every character of the title.
        builder22.setSpan(clickableSpan2, 0, tip1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvLogXy).append(builder2)
        findViewById<TextView>(R.id.tvLogXy).append(builder22)
        // Without LinkMovementMethod the TextView does not route taps to the span, so the title
        // would not respond.
        findViewById<TextView>(R.id.tvLogXy).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onError() {
    }

    override fun getZxSq(data: EmptyIntEntity) {
        TODO("Not yet implemented")
    }
}
