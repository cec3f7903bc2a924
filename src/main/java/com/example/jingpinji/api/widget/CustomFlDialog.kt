package com.example.jingpinji.api.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.example.jingpinji.R

/** Tells the user what a welfare task paid ("领取N学分"). */
class CustomFlDialog(context: Context, @StyleRes style: Int, @LayoutRes private val layout: Int,
                     private val text: String) : Dialog(context, style) {

    interface OnBtnClickListener {
        fun onCancelClick()
        fun onOkClick()
    }

    fun showChooseDialog(listener: OnBtnClickListener) {
        setContentView(layout)
        findViewById<TextView>(R.id.tvContent).text = text
        findViewById<TextView>(R.id.tvOk).setOnClickListener { listener.onOkClick() }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { listener.onCancelClick() }
    }
}
