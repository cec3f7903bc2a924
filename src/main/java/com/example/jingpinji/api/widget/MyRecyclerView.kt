package com.example.jingpinji.api.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list layout whose scrolling can be switched off, for a list inside a scrolling page. */
class MyRecyclerView(context: Context) : LinearLayoutManager(context) {
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
