package com.example.jingpinji.api.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sylaren.baseui.BuildConfig

/** An agreement title in a consent line: drawn as a link, it opens that agreement's page. */
class MyClickableSpan(private val context: Context, private val title: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        val page = Uri.parse(BuildConfig.BASE_H5URLLINE + "agreement").buildUpon()
            .appendQueryParameter("title", title).build()
        context.startActivity(Intent(Intent.ACTION_VIEW, page))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FA2E22")
        ds.isUnderlineText = false
    }
}
