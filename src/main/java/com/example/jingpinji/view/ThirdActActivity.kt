package com.example.jingpinji.view

import com.sylaren.baseui.BuildConfig

/** Browse task type 4: a partner's activity page (ACTFLAG 2). */
class ThirdActActivity : BrowseTaskActivity() {
    override fun pageUrl(): String = BuildConfig.BASE_H5URLLINE + "activity?flag=" + intent.getIntExtra("ACTFLAG", 2)
}
