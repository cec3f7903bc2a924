package com.example.jingpinji.model.bean

/** Server answer handed to ShopFragmentContract.getMainInfo; of its fields only a banner item's image is read in this code. */
class MainInfoEntity {
    /** One home-page banner; xBannerUrl is the image the banner loads. */
    class BannerItem(var xBannerUrl: String = "")
}
