package com.example.jingpinji.view

import android.os.CountDownTimer
import android.widget.TextView
import com.example.jingpinji.R

/** The welfare page's countdown to today's reset; at the end the page asks for the new day's tasks. */
class HandlerCountDownTimer(private val activity: JPFLActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.findViewById<TextView>(R.id.tvCountdown).text = activity.millisToTime(millisUntilFinished)
    }

    override fun onFinish() {
        activity.presenter?.reqJPINfo()
    }
}
