/*
 * Collects a deletion reason from a radio group and an optional remark, then sends both through
 * the presenter's reqZxSq. The reply arrives in getZxSq, where status "1" opens ZXResActivity and
 * closes this screen. The radio listener is the only code that writes cause, and the submit
 * handler refuses to send while cause is still empty. The remark field has two watchers:
 * EditTextWatchUtil, and a counter that shows the current length.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.jingpinji.R
import com.example.jingpinji.api.utils.EditTextWatchUtil
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.contract.ZXResContract
import com.example.jingpinji.presenter.ZXResPstImpl
import com.sylaren.baseui.activity.BaseMvpActivity

class DelThreeActivity : BaseMvpActivity<ZXResContract.ZXResView,
        ZXResPstImpl>(),ZXResContract.ZXResView{

   /**
    * Assigned on every submit tap just before reqZxSq, so the non-null assertion there always sees
    * a value.
    */
   private var remark:String?=null
    /**
     * An empty string means no reason has been chosen yet; only the radio listener changes it.
     */
    private var cause=""
    override fun getLayoutId(): Int = R.layout.activity_delthree

    override fun initView(rootView: View) {
        setAppBarView(findViewById<RelativeLayout>(R.id.relaOut))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // The trim removes every character at or below a space from both ends, so a remark of
            // only whitespace is sent as an empty string.
            remark=findViewById<EditText>(R.id.etSm).text.toString().trim { it <= ' ' }
            // The remark is optional, but submitting needs a reason.
            if(cause.isEmpty()){
               showToast("请选择删除原因")
                return@setOnClickListener
            }
            presenter?.reqZxSq(remark!!,cause)
        }
        // Watchers run in the order they are added, so this one acts before the counter watcher
        // below.
        findViewById<EditText>(R.id.etSm).addTextChangedListener(EditTextWatchUtil(findViewById<EditText>(R.id.etSm)))
        findViewById<EditText>(R.id.etSm).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length out of 300, e.g. 12 characters reads "12/300". The field is
                // read rather than s, which still holds an emoji the filter has just removed.
                findViewById<TextView>(R.id.tvTextNum).text="${findViewById<EditText>(R.id.etSm).text.length}/300"
            }
        })
        // Each of the four radio ids maps to the reason text sent to the server; any other id
        // leaves cause unchanged.
        findViewById<RadioGroup>(R.id.siglecheck).setOnCheckedChangeListener { radioGroup, i ->
           when(i){
               R.id.radioOne->{
                   cause="不知道如何使用鲸品集"
               }
               R.id.radioTwo->{
                   cause="没有感兴趣的内容"
               }
               R.id.radioThree->{
                   cause="外在因素"
               }
               R.id.radioFour->{
                   cause="其他原因"
               }
           }
        }
    }

    override fun onError() {

    }

    override fun getZxSq(data: EmptyIntEntity) {
        // Any other status leaves the user on this screen without a message.
        if(data.status=="1"){
            startActivity(Intent(this,ZXResActivity::class.java))
            finish()
        }
    }
}
