package com.example.jingpinji.api.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.example.jingpinji.R

/**
 * Tells that the account is in its deletion cooling-off period: OK keeps the deletion, Cancel
 * withdraws it.
 */
class CustomZXDialog(context: Context, @StyleRes style: Int, @LayoutRes private val layout: Int) : Dialog(context, style) {

    interface OnBtnClickListener {
        fun onOkClick()
        fun onCancelClick()
    }

    fun showChooseDialog(listener: OnBtnClickListener) {
        setContentView(layout)
        setCancelable(false)
        findViewById<TextView>(R.id.tvOk).setOnClickListener { listener.onOkClick() }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { listener.onCancelClick() }
    }
}
