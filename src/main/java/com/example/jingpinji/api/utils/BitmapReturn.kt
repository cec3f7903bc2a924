/*
 * Loads an image URL as a Bitmap with Glide and passes it, once ready, to the callback kept in
 * mCall; LoadImageCallback sets that callback first, since showImg dereferences it without a null
 * check.
 */
package com.example.jingpinji.api.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

object BitmapReturn {

    /**
     * Shared by all loads; a newer LoadImageCallback replaces it.
     */
    var mCall:Call? = null

    fun LoadImageCallback(call:Call, context: Context, url: String){
        mCall = call
        showImg(context,url)
    }

    fun showImg(context: Context, url: String) {

        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    mCall!!.getBitmap(resource)
                }
            })

    }

    interface Call{
        fun getBitmap(bitmap: Bitmap)
    }

}
