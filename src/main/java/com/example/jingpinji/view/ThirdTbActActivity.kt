package com.example.jingpinji.view

import com.sylaren.baseui.BuildConfig

/** Browse task type 3: a Taobao activity page (ACTFLAG 1). */
class ThirdTbActActivity : BrowseTaskActivity() {
    override fun pageUrl(): String = BuildConfig.BASE_H5URLLINE + "activity?flag=" + intent.getIntExtra("ACTFLAG", 1)
}
