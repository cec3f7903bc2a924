package com.example.jingpinji.view

import com.sylaren.baseui.BuildConfig

/** Browse task type 2: the goods page. */
class LLGoodActivity : BrowseTaskActivity() {
    override fun pageUrl(): String = BuildConfig.BASE_H5URLLINE + "goods"
}
