/*
 * Shows a task list with its totals and countdown, and runs the ads that go with it, choosing one
 * of three ad SDKs from a server config. initView asks the presenter for the task info and the ad
 * config; getFlInfo fills the adapter and restarts the countdown, and getAdState stores the
 * placement ids and the SDK choice and loads that SDK's ads. Task buttons call back into
 * onBtnOperate, which claims a task, opens a browse screen for a result, or shows or loads a
 * reward video. Ad loads, shows and closes are reported through presenter.reqAdCensus. The flags
 * isLoadSuc, isType, isClickGo and the retry fields carry state from load callbacks to later
 * clicks and config requests.
 */
package com.example.jingpinji.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.anythink.core.api.ATSDKGlobalSetting
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorradex.ea.AppDetailInfoActivity
import com.lorradex.ea.AppPrivacyPolicyActivity
import com.lorradex.sr.Stub_Activity
import com.lorradex.sr.Stub_SingleTask_Activity
import com.lorradex.sr.Stub_SingleTask_Activity_T
import com.lorradex.sr.Stub_Standard_Activity
import com.lorradex.sr.Stub_Standard_Activity_T
import com.lorradex.sr.Stub_Standard_Landscape_Activity
import com.lorradex.sr.Stub_Standard_Portrait_Activity
import com.lorradex.t.JumpUnknownSourceActivity
import com.lorradex.wh.JumpKllkActivity
import com.bytedance.msdk.api.activity.TTDelegateActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.example.jingpinji.R
import com.example.jingpinji.api.ApiService
import com.example.jingpinji.api.utils.TTAdManagerHolder
import com.example.jingpinji.api.widget.CustomFlDialog
import com.example.jingpinji.api.widget.MyRecyclerView
import com.example.jingpinji.model.bean.AdStateEmtity
import com.example.jingpinji.model.bean.ComTaskEntity
import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.JpInfoEntity
import com.example.jingpinji.model.bean.LqTaskEntity
import com.example.jingpinji.model.contract.JPFLContract
import com.example.jingpinji.presenter.JPFLPstImpl
import com.example.jingpinji.view.adapter.JPFLAdapter
import com.octopus.ad.internal.utilities.ViewUtil
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.evlavio.main.Global
import com.evlavio.main.TurboAd
import com.evlavio.main.TurboLog
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.MKInterstitialAd
import com.evlavio.main.tn.MKNative
import com.evlavio.main.tn.MKNativeAdView
import com.evlavio.main.tn.MKRewardAd
import com.evlavio.main.tn.MkNativeDislikeListener
import com.evlavio.main.tn.NativeAdListener
import com.evlavio.main.tn.NativeAdLoadListener
import com.sylaren.baseui.activity.BaseWebMvpActivity
import com.sylaren.baseui.utils.ToastUtil
import com.sylaren.baseui.utils.ToolsUtil
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdLoadListener

import me.jessyan.autosize.AutoSizeConfig

import org.json.JSONException
import org.json.JSONObject

class JPFLActivity : BaseWebMvpActivity<JPFLContract.JPFLView, JPFLPstImpl>(), JPFLContract.JPFLView,
    JPFLAdapter.OnOperateListener, JPFLAdapter.OnBtnListener {
    /**
     * Stays true until getFlInfo runs for the first time, so onResume does not repeat the info
     * request that initView already made.
     */
    private var isFirstInto = true
    private var mTTAdNative: TTAdNative? = null
    lateinit var dialogExit:CustomFlDialog
    private var adapter: JPFLAdapter? = null
    /**
     * Last task info received; the countdown handler reads today_countdown from it, so it must be
     * set before a message reaches that handler.
     */
    private var jpdata: JpInfoEntity? = null
    /**
     * Reward video from the AdState 2 SDK. The reward listener's handleAd sets it only while it is
     * null, and it is cleared after it is shown, so each load fills it at most once.
     */
    private var mAd: TTRewardVideoAd? = null
    /**
     * Full-screen interstitial from the AdState 2 SDK, filled and cleared in the same way as mAd
     * by handleAd and showAd.
     */
    private var mCpAd: TTFullScreenVideoAd? = null
    /**
     * Banner from the AdState 2 SDK; a new load destroys the previous one before replacing it.
     */
    private var mTTAd: TTNativeExpressAd? = null
    private var zjNativeExpressAd: ZJNativeExpressAd? = null
    private var rewardedAd: ZJRewardedAd? = null
    var isLookComp = false
    /**
     * Set when a reward video finishes loading with type 0, meaning it was preloaded and not
     * shown. A "去观看" click reads and clears it to decide between showing at once and loading
     * first.
     */
    var isLoadSuc = false
    /**
     * Request code for the browse screens started from onBtnOperate; onActivityResult only handles
     * results carrying this code.
     */
    protected val GOODLLCODE = 3
    var taskId: String? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Selects the ad SDK for every later load and show: 1, 2 or 3, set from ad_type in getAdState.
     * Any other value loads no ads and makes the watch button do nothing.
     */
    var AdState: Int = 1
    /**
     * Placement ids from the ad config for the interstitial, reward video and banner. They are
     * used by the AdState 2 and 3 paths only, because the AdState 1 path uses fixed ids.
     */
    var cpId: String = ""
    var jlId: String = ""
    var banId: String = ""
    var isCpShow = false
    /**
     * 0 for the first config request. A reward load error under AdState 2 sets it to 1, after
     * which getAdState reloads only the reward video and skips the interstitial and banner.
     */
    var isType = 0
    /**
     * Counts reward load errors under AdState 1 and is reset to 0 by getTaskRes. Errors one to
     * three raise it to 3; from the fourth, each error completes the task through reqComTask.
     */
    var num = 0
    var mkInterstitialAd: MKInterstitialAd? = null
    /**
     * Set by any "去观看" click, even one rejected as a double click. Once true, interstitials that
     * finish loading are no longer shown automatically; nothing in this class sets it back.
     */
    var isClickGo = false
    var mkNative: MKNative? = null
    var mkRewardAd: MKRewardAd? = null
    var mKNativeAd: NativeAd? = null
    var lookVideoNum = 1
    var zjInterstitialAd: ZJInterstitialAd? = null
    /**
     * Prices are stored as text as the ecpm divided by 1000 and sent with the show reports through
     * reqAdCensus. price is for the interstitial, jlPrice for the reward video and banPrice for
     * the banner or feed.
     */
    var price = "0.000"
    var jlPrice = "0.000"
    var banPrice = "0.000"
    /**
     * jlRetrying is true while the single config re-request after an AdState 2 reward error is
     * pending. jlRetryType holds the type of the failed load so that getAdState can reuse it.
     */
    private var jlRetrying = false
    private var jlRetryType = 0

    override fun getLayoutId(): Int =R.layout.activity_jpfl

    override fun initView(rootView: View) {
        setAppBarView(findViewById<LinearLayout>(R.id.linearJp))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            // Timers are cancelled before finishing so that no tick reaches the activity after it
            // closes; onBackPressed does the same.
            countDownTimer?.cancel()
            adapter!!.cancelAllTimers()
            finish()
        }
        findViewById<TextView>(R.id.tvSm).setOnClickListener {
            X5WebViewActivity.openH5(this, "https://m.welfare-host.example/wealInfo")
        }
        adapter= JPFLAdapter(this,this,this)
        // Scrolling is turned off on the list's own layout manager, so the list never scrolls by
        // itself.
        var layoutManager= MyRecyclerView(this)
        layoutManager.setScrollEnabled(false)
        findViewById<RecyclerView>(R.id.flRecyclerivew).layoutManager= layoutManager
        findViewById<RecyclerView>(R.id.flRecyclerivew).adapter = adapter
        // The AdState 2 loads in loadAd, loadExpressAd and loadcpAd go through this instance, so
        // it must exist before getAdState can run.
        mTTAdNative =
            TTAdManagerHolder.get().createAdNative(applicationContext)
        // Both requests go out here: the task info answers in getFlInfo, and the ad config,
        // requested with isType 0, answers in getAdState.
        presenter!!.reqJPINfo()
        presenter!!.reqAdChange(isType)
        // Turns off AutoSize screen adaptation for the listed SDK and system activities, so they
        // keep their own density and layout.
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java).addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java).addCancelAdaptOfActivity(
                JumpUnknownSourceActivity::class.java)
    }

    override fun onBackPressed() {
        countDownTimer?.cancel()
        adapter!!.cancelAllTimers()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Returning from a browse screen or an ad brings the task list up to date; the first
        // resume is skipped because initView has already made that request.
        if (!isFirstInto)
            presenter!!.reqJPINfo()
    }

    override fun onError() {

    }

    override fun getFlInfo(data: JpInfoEntity) {
        isFirstInto = false
        jpdata = data
        findViewById<TextView>(R.id.tvFl).setText(data.today_total)
        // An empty or null task list leaves the rows already in the adapter unchanged.
        if (data.activity_task != null && data.activity_task!!.size > 0) {
            adapter!!.setDatas(data.activity_task!! as ArrayList<JpInfoEntity.TaskItem>?)
        }
        // The old timer is cancelled before a new one is posted, so only one countdown runs at a
        // time.
        countDownTimer?.cancel()
        handler.sendEmptyMessage(0)
    }

    /**
     * Formats a count of milliseconds as "hh:mm:ss". For example, 3,725,000 gives hour 1,
     * minute 2 and a remainder of 5,000, which formats as "01:02:05". A remainder under 10,000
     * gets a leading zero, and a remainder of exactly 0 prints "00".
     */
    fun millisToTime(millis: Long): String {
        val hour = (millis / 3600000).toInt()
        val minute = ((millis - hour * 3600000) / 60000).toInt()
        val remainderMillis = (millis - 3600000 * hour - 60000 * minute).toInt()
        val sb =StringBuffer()
        // Hours of 100 or more print in full, for example 125 hours gives "125:".
        if (hour in 1..9) sb.append("0" + hour + ":") else if (hour >= 10) sb.append("$hour:") else if (hour <= 0) sb.append("00:")
        if (minute in 1..9) sb.append("0" + minute + ":") else if (minute >= 10) sb.append("$minute:") else if (minute <= 0) sb.append("00:")
        // Seconds are truncated, not rounded: a remainder of 500 gives 500 / 1000 = 0 and prints
        // "00", and 15,900 prints "15".
        if (remainderMillis in 1..9999) sb.append("0" + (remainderMillis / 1000)) else if (remainderMillis >= 10) sb.append("" + (remainderMillis / 1000))
        if (remainderMillis == 0) sb.append("00")
        return sb.toString()
    }
    @SuppressLint("HandlerLeak")
    private val handler:Handler= object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg:Message) {
            super.handleMessage(msg)
            countDownTimer = HandlerCountDownTimer(this@JPFLActivity, jpdata!!.today_countdown!!.toLong() * 1000).start()
        }
    }

    override fun getTaskRes(data: ComTaskEntity) {
        // A completed task starts the AdState 1 error count again from zero.
        num=0
        jlDialog(data.income)

        presenter!!.reqJPINfo()
    }

    private fun jlDialog(income: String?) {
        // The text is built by concatenation, so a null income shows up as the word "null".
        // dialogExit is simply reassigned, and any earlier dialog is not dismissed here.
        dialogExit= CustomFlDialog(this, R.style.MyDialog,R.layout.customsuredialog,"领取"+income+"学分")
        dialogExit.showChooseDialog(object : CustomFlDialog.OnBtnClickListener {
            override fun onCancelClick() {
                dialogExit.dismiss()
            }

            override fun onOkClick() {
                dialogExit.dismiss()
            }
        })
        var dialogWindow = dialogExit.window
        // Both buttons only dismiss the dialog; the 0.8 dim is applied to its window before show
        // so that it takes effect as the dialog appears.
        dialogWindow!!.setDimAmount(0.8f)
        dialogExit.show()
        presenter!!.reqJPINfo()
    }

    /**
     * Result of a "领取" claim: the same dialog as jlDialog with the claimed income, followed by a
     * fresh task info request.
     */
    override fun getLqRes(data: LqTaskEntity) {
        dialogExit= CustomFlDialog(this, R.style.MyDialog,R.layout.customsuredialog,"领取"+data.income+"学分")
        dialogExit.showChooseDialog(object : CustomFlDialog.OnBtnClickListener {
            override fun onCancelClick() {
                dialogExit.dismiss()
            }
            override fun onOkClick() {
                dialogExit.dismiss()
            }
        })
        var dialogWindow = dialogExit.window
        dialogWindow!!.setDimAmount(0.8f)
        dialogExit.show()
        presenter!!.reqJPINfo()
    }

    override fun getErrorRes(data: EmptyEntity) {

    }

    override fun getAdState(data: AdStateEmtity) {
        // The retry type is read and cleared first, so a normal config answer loads the reward
        // video with type 0 (preload). Only the re-request made after an AdState 2 reward error
        // carries the failed load's type, for example 1 to show as soon as the video is ready.
        val retryType = jlRetryType
        jlRetryType = 0
        AdState = data.ad_type
        cpId = data.ad_code.android.insert_screen
        jlId = data.ad_code.android.motivation_video
        banId = data.ad_code.android.banner
        when(data.ad_type){
            // AdState 1 and 2 put the banner in express_container and hide the native container;
            // AdState 3 does the reverse.
            1->{
                findViewById<FrameLayout>(R.id.express_container).visibility=View.VISIBLE
                findViewById<MKNativeAdView>(R.id.native_ad_container).visibility = View.GONE
                // The interstitial and banner load only on the first config (isType 0); the reward
                // video loads every time.
                if (isType==0){
                    showInterAd()
                    requestNative()
                }
                loadJlVideo(retryType)
            }
            2->{
                // Asks the user for permissions only if the ad SDK still needs them.
                TTAdManagerHolder.get().requestPermissionIfNecessary(this);
                findViewById<FrameLayout>(R.id.express_container).visibility=View.VISIBLE
                findViewById<MKNativeAdView>(R.id.native_ad_container).visibility = View.GONE
                if (isType==0){
                    loadcpAd(cpId)
                    loadExpressAd(banId)
                }
                loadAd(retryType,jlId)
            }
            3->{
                findViewById<FrameLayout>(R.id.express_container).visibility=View.GONE
                findViewById<MKNativeAdView>(R.id.native_ad_container).visibility = View.VISIBLE
                if (isType==0){
                    loadInterstitial(cpId)
                    // The feed load is posted to the container so that it runs after the
                    // visibility change has been queued on the view.
                    findViewById<MKNativeAdView>(R.id.native_ad_container).post {
                        yjNativeInit(banId)
                    }
                }
                loadReward(retryType,jlId)
            }
        }
    }

    override fun getAdCensus(data: EmptyEntry) {

    }

    override fun onOperate(data: JpInfoEntity.TaskItem) {
        presenter?.reqJPINfo()
    }

    override fun onBtnOperate(data: JpInfoEntity.TaskItem, textView: TextView) {
        // The action is chosen by the button's label text, so the adapter's labels must match
        // these strings exactly; any other label does nothing.
        when(textView.text.toString()){
            "领取"->{
                presenter!!.reqLQTask(data.user_task_id!!)
            }
            "去浏览"->{
                taskId=data.task_id
                // Only task types 2, 3 and 4 open a browse screen. Each screen gets the countdown
                // as TIME and the task id, and its result comes back to onActivityResult under
                // GOODLLCODE.
                when(data.type!!.toInt()){
                    2->{
                        startActivityForResult(Intent(this,LLGoodActivity::class.java).putExtra("TIME",
                            data.browse_countdown!!.toLong()).putExtra("TASKID",taskId),GOODLLCODE)
                    }
                    3->{
                        startActivityForResult(Intent(this,ThirdTbActActivity::class.java).putExtra("TIME",
                            data.browse_countdown!!.toLong()).putExtra("TASKID",taskId).putExtra("ISTASK",1)
                            .putExtra("ACTFLAG",1),GOODLLCODE)

                    }
                    4->{
                        startActivityForResult(Intent(this,ThirdActActivity::class.java).putExtra("TIME",
                            data.browse_countdown!!.toLong()).putExtra("TASKID",taskId).putExtra("ISTASK",1)
                            .putExtra("ACTFLAG",2),GOODLLCODE)
                    }
                }
            }
            "去观看"->{
                isClickGo=true
                // A false result from isFastDoubleClick is treated as a repeated click and stops
                // here, after isClickGo has already been set.
                if (!ToolsUtil.isFastDoubleClick()) {
                    showToast("请不要重复点击")
                    return
                }
                taskId=data.task_id
                // A preloaded video is shown at once. With nothing preloaded, a load with type 1
                // is started, which shows the video as soon as it is ready, behind a wait dialog
                // that is hidden after 10 seconds.
                if (isLoadSuc){
                    isLoadSuc=false
                    when(AdState){
                        1->{
                            if (rewardedAd!=null){
                                rewardedAd!!.show(this)
                            }else{
                                showWaitDialog()
                                loadJlVideo(1)
                            }
                        }
                        2->{
                            if (mAd!=null){
                                mAd!!.showRewardVideoAd(mActivity)
                                // A shown ad is not reused: the next load's ad takes its place.
                                mAd = null
                            }else{
                                showWaitDialog()
                                loadAd(1,jlId)
                            }
                        }
                        3->{
                            if (mkRewardAd!=null){
                                // Under AdState 3 the flag can be set while the SDK reports the ad
                                // as not ready; in that case it reloads with type 1, without a
                                // wait dialog.
                                if (mkRewardAd!!.isAdReady){
                                    showYJAd()
                                }else{
                                    loadReward(1,jlId)
                                }

                            }else{
                                loadReward(1,jlId)
                            }
                        }
                    }
                }else{
                    when(AdState){
                        1->{
                            showWaitDialog()
                            loadJlVideo(1)
                        }
                        2->{
                            showWaitDialog()
                            loadAd(1,jlId)
                        }
                        3->{
                            showWaitDialog()
                            Log.e("lllllll","云金天下")
                            loadReward(1,jlId)
                        }
                    }
                }


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. A result without an INCOME extra, or with an empty one, shows
        // nothing and does not refresh.
        if (requestCode==GOODLLCODE&&resultCode==-1){
            var income=data?.getStringExtra("INCOME")
            if (income.isNullOrEmpty()) return
            dialogExit= CustomFlDialog(this, R.style.MyDialog,R.layout.customsuredialog,"领取"+income+"学分")
            dialogExit.showChooseDialog(object : CustomFlDialog.OnBtnClickListener {
                override fun onCancelClick() {
                    dialogExit.dismiss()
                }
                override fun onOkClick() {
                    dialogExit.dismiss()
                }
            })
            var dialogWindow = dialogExit.window
            dialogWindow!!.setDimAmount(0.8f)
            // Applies to the activity, not the dialog, and stays in effect after the dialog
            // closes.
            setFinishOnTouchOutside(false)
            dialogExit.show()
            presenter!!.reqJPINfo()
        }
    }

    override fun operate(status: Int) {
        super.operate(status)
        // An invalid token clears the saved token and sends the user to the login screen, closing
        // this screen.
        if (status==ApiService.CODE_TOKEN_INVALID){
            SPStaticUtils.put("TOKEN", "")
            startActivity(Intent(this, ZhLogActivity::class.java))
            finish()
        }
    }

    /**
     * type 0 only preloads and sets isLoadSuc; type 1 shows the ad from onAdLoaded. The wait
     * dialog is hidden 10 seconds later whether or not the load has finished.
     */
    private fun loadJlVideo(type: Int) {
        presenter?.reqAdCensus(3, 1,3,3,"")
        isLookComp = false
        Handler().postDelayed(Runnable { hideWaitDialog() }, 10000)
        ZJRewardedAd.loadAd(
            this,
            "J0535307717",
            SPStaticUtils.getString("USERID"),
            "",
            true,
            0,
            object : ZJRewardedAdLoadListener() {
                override fun onError(code: Int, msg: String) {
                    isLoadSuc = false
                    // The retry budget counts errors; no new load is started here, so the next
                    // attempt waits for another click or config answer.
                    if (num < 3){
                        num++
                    }else{
                        lookVideoNum=1
                        presenter!!.reqComTask(taskId!!)
                    }
                    Log.d("ZJRewardedAd", "onError...code = $code & msg = $msg")
                    presenter?.reqSjErrorInfo("","",code.toString(),msg,1)
                }

                override fun onAdLoaded(ad: ZJRewardedAd) {
                    findViewById<TextView>(R.id.tvcjxxprice).text = "创见激励：${ad.ecpm}"
                    jlPrice=(ad.ecpm/1000).toString()
                    Log.d("ZJRewardedAd", "onAdLoaded: $type${ad.isValid}")
                    // Each successful load replaces rewardedAd, so a click shows the most recently
                    // loaded video.
                    rewardedAd=ad
                    ad.setAdInteractionListener(JPFLJlVideoListener(this@JPFLActivity))
                    when (type) {
                        0 -> {
                            isLoadSuc = true
                        }
                        1 -> {
                            ad.show(this@JPFLActivity)
                        }
                    }

                }
            })
    }
    /**
     * Interstitial under AdState 1, shown as soon as it loads unless the user has already pressed
     * a watch button.
     */
    private fun showInterAd() {
        presenter?.reqAdCensus(2, 1,3,3,"")
        ZJInterstitialAd.loadAd(
            this,
            "J0067560286",
            object : ZJInterstitialAdLoadListener() {
                override fun onError(code: Int, msg: String) {
                    Log.d("ZjInterstitialAd", "onError" + code + msg)
                }

                override fun onAdLoaded(ad: ZJInterstitialAd) {
                    zjInterstitialAd=ad
                    findViewById<TextView>(R.id.tvcjcpprice).text = "创见插屏：${ad.ecpm}"
                    price=(ad.ecpm/1000).toString()
                    ad.setAdInteractionListener(JPFLInterAdListener(this@JPFLActivity))
                    if (!isClickGo)
                    showHzCp()
                }
            })
    }
    fun showHzCp(){
        zjInterstitialAd?.show(this)
    }
    /**
     * Feed ad under AdState 1: full screen width in dp, height 0, and the first ad returned is
     * shown straight into express_container. An empty list or an error leaves the container as it
     * is.
     */
    private fun requestNative() {
        presenter?.reqAdCensus(4, 1,3,3,"")
        val width: Int = ViewUtil.getScreenWidthDp(this).toInt() // dp
        val expectHeight = 0
        val typeFeed = 1
        ZJNativeExpressAd.loadAd(
            this,
            "J4081900811",
            typeFeed,
            width,
            expectHeight,
            object : ZJNativeExpressAdLoadListener() {
                override fun onError(code: Int, message: String) {}
                override fun onAdLoaded(ads: MutableList<ZJNativeExpressAd>) {
                    if (ads.isNotEmpty()) {
                        zjNativeExpressAd=ads[0]
                        findViewById<TextView>(R.id.tvcjxxprice).text = "创见插屏：${ads[0].ecpm}"
                        banPrice=(ads[0].ecpm/1000).toString()
                        zjNativeExpressAd?.setInteractionListener(
                            JPFLNativeExpressListener(
                                this@JPFLActivity
                            )
                        )
                        zjNativeExpressAd?.showAd(
                            this@JPFLActivity,
                            findViewById(R.id.express_container),
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            })
    }

    private fun loadAd(type: Int, jlId: String?) {
        presenter?.reqAdCensus(3, 1,3,5,"")
        isLookComp = false
        Handler().postDelayed(Runnable { hideWaitDialog() }, 10000)
        val adSlot = AdSlot.Builder()
            .setCodeId(jlId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // On a load error that is not itself a retry, isType becomes 1 and the ad config is
        // requested again once, keeping this load's type. getAdState then reloads only the reward
        // ad with that type and skips the interstitial and banner, which run only while isType is 0.
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.e("RewardVideo", "Callback --> onError: $code, $message")
                if (!jlRetrying) {
                    jlRetrying = true
                    jlRetryType = type
                    isType = 1
                    presenter?.reqAdChange(isType)
                } else {
                    jlRetrying = false
                }
                presenter?.reqSjErrorInfo("","",code.toString(),message,2)
            }

            override fun onRewardVideoCached() {}
            // Both the load and the cached callbacks pass the ad to handleAd; the first call
            // stores it and the second finds mAd already set and returns. The ad is shown or
            // marked ready only once it is cached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Log.e("RewardVideo", "Callback --> onRewardVideoAdLoad")
                jlRetrying = false
                var ecpm=ad?.mediationManager!!.showEcpm.ecpm
                jlPrice=(ecpm.toDouble()/1000).toString()
                handleAd(ad)
            }
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                Log.e("RewardVideo", "Callback --> onRewardVideoCached")
                handleAd(ad)
                when (type) {
                    0 -> {
                        isLoadSuc = true
                    }
                    1 -> {
                        showAd()
                    }
                }
            }

            // Keeps the first ad until mAd is cleared by a show, so a second load callback cannot
            // replace an ad that is still unshown. This handleAd takes a reward video and is
            // separate from the activity's handleAd for full-screen ads.
            private fun handleAd(ad: TTRewardVideoAd?) {
                if (mAd !== null) {
                    return
                }
                mAd = ad
                mAd!!.setRewardAdInteractionListener(JPFLHandleAdListener(this@JPFLActivity))
            }

            // Clears mAd after showing, so the next load can store a new ad.
            private fun showAd() {
                if (mAd == null) {
                    ToastUtil(this@JPFLActivity, "当前广告未加载好，请先点击加载广告").show()
                    return
                }
                mAd!!.showRewardVideoAd(mActivity)
                mAd = null
            }
        })
    }

    private fun loadExpressAd(banId: String?) {
        presenter?.reqAdCensus(4, 1,3,5,"")
        findViewById<FrameLayout>(R.id.express_container).removeAllViews()
        val adSlot = AdSlot.Builder()
            .setCodeId(banId)
            .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat() / 3, 130f)
            .setAdCount(3)
            .build()
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.e("lllll", "load error : $code, $message")
                findViewById<FrameLayout>(R.id.express_container).removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.size == 0) return
                var ecpm=ads[0].mediationManager.showEcpm.ecpm
                banPrice=(ecpm.toDouble()/1000).toString()
                // The banner being replaced is destroyed first, so only one banner is held at a
                // time.
                if (mTTAd != null) {
                    mTTAd!!.destroy()
                }
                mTTAd = ads[0]
                // Banners rotate every 30,000 ms. The listeners are bound before render, because
                // onRenderSuccess is what puts the view into the container.
                mTTAd!!.setSlideIntervalTime(30 * 1000)

                bindAdListener(mTTAd!!)
                onShowBanner()
            }
        })
    }

    fun onShowBanner() {
        if (mTTAd != null) {
            mTTAd!!.render()
        } else {
            ToastUtil(this, "请先加载广告").show()
        }
    }
    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {}
            override fun onAdShow(view: View, type: Int) {
                presenter?.reqAdCensus(4, 1,1,5,banPrice)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {}
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                findViewById<FrameLayout>(R.id.express_container).removeAllViews()
                findViewById<FrameLayout>(R.id.express_container).addView(view)
            }
        })
        bindDislike(ad)
        // A download listener is attached only to ads whose click starts a download.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(AppDownloadListener())
    }

    private fun bindDislike(ad: TTNativeExpressAd) {
        ad.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            // Choosing a dislike reason removes the banner from the container; mTTAd itself is
            // kept until the next load or onDestroy.
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                findViewById<FrameLayout>(R.id.express_container).removeAllViews()
            }

            override fun onCancel() {}
        })
    }
    /**
     * Full-screen interstitial under AdState 2. Once it is cached it is shown at once unless the
     * user has already pressed a watch button; otherwise it stays in mCpAd.
     */
    private fun loadcpAd(cpId: String?) {
        presenter?.reqAdCensus(2, 1,3,5,"")
        val adSlot = AdSlot.Builder()
            .setCodeId(cpId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative!!.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {

                }
                override fun onFullScreenVideoCached() {}
                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    var ecpm=ttFullScreenVideoAd?.mediationManager?.showEcpm?.ecpm
                    price=(ecpm!!.toDouble()/1000).toString()
                    handleAd(ttFullScreenVideoAd)
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    handleAd(ad)
                    if (!isClickGo)
                        showAd(TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "");
                }
            })
    }
    /**
     * Stores the first full-screen ad and reports its show with the saved price and its close; it
     * returns without doing anything while an unshown ad is held.
     */
    fun handleAd(ad: TTFullScreenVideoAd?) {
        if (mCpAd !== null) {
            return
        }
        mCpAd = ad

        //设置全屏视频广告交互回调
        mCpAd!!.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                presenter?.reqAdCensus(2, 1,1,5,price)
            }

            override fun onAdVideoBarClick() {

            }
            override fun onAdClose() {
                presenter?.reqAdCensus(2, 1,2,5,"")
            }
            override fun onVideoComplete() {

            }
            override fun onSkippedVideo() {

            }
        })
    }

    /**
     * Does nothing when no ad is held. After a show, mCpAd is cleared so that the next load can
     * store a new ad.
     */
    fun showAd(scenesName: TTAdConstant.RitScenes, scenes: String?) {
        if (mCpAd == null) {
            return
        }
        isCpShow = true
        //展示广告，并传入广告展示的场景
        mCpAd!!.showFullScreenVideoAd(
            mActivity, scenesName, scenes)
        mCpAd = null
    }

    /**
     * Interstitial under AdState 3. It creates a new ad object for each call, and the wait dialog
     * shown here is hidden after 10 seconds by a one-off main-looper handler.
     */
    fun loadInterstitial(cpId:String) {
        presenter?.reqAdCensus(2,1,3, 6,"")
        showWaitDialog()
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                hideWaitDialog()
            }
        }.sendEmptyMessageDelayed(0, 10000)
        mkInterstitialAd = TurboAd.createInterstitialAd(this, cpId)
        mkInterstitialAd!!.setAdListener(JPFLInterstitialListener(this,mkInterstitialAd!!))
        mkInterstitialAd!!.load()
    }

    /**
     * Shows the AdState 3 reward video only when it exists and the SDK reports it ready; otherwise
     * it does nothing.
     */
    fun showYJAd(){
        if (mkRewardAd!=null&&mkRewardAd!!.isAdReady){
            mkRewardAd!!.show(this)
        }
    }

    fun loadReward(type:Int,jlId:String){
        presenter?.reqAdCensus(3, 1,3,6,"")
        isLookComp = false
        Handler().postDelayed(Runnable {hideWaitDialog()}, 10000)
        // The reward ad object is created once and reused. Each call only sets a new listener
        // carrying the current type and then loads again.
        if (mkRewardAd == null) {
            val userId = "test_userid_001"
            val userData = "test_userdata_001"
            mkRewardAd = TurboAd.createRewardAd(this, jlId, userId, userData)
        }
        mkRewardAd!!.setAdListener(JPFLRewardListener(type,this))
        mkRewardAd!!.load()
    }


    /**
     * Feed ad under AdState 3. Cached ads for the placement are cleared first so that the request
     * fetches a new ad, which showNativeAd then renders once it loads.
     */
    fun yjNativeInit(id:String) {
        presenter?.reqAdCensus(4, 1,3,6,"")
        findViewById<MKNativeAdView>(R.id.native_ad_container).visibility = View.VISIBLE
        val mkNativeListener: NativeAdLoadListener = object : NativeAdLoadListener {
            override fun onNativeLoaded(placementId: String) {
                TurboLog.e("onNativeAdLoad  广告成功加载---$placementId----")
                showNativeAd()
            }

            override fun onNativeError(mkError: MKError, placementId: String) {
                TurboLog.e("onNativeError 广告加载失败---$mkError")
                TurboLog.e("onNativeError 广告加载失败---$placementId")
            }
        }
        clearNativeCaches(id)
        mkNative = TurboAd.createNativeAd(this, id, mkNativeListener)

        // Full screen width in pixels with height 0, passed to the SDK through the local extras
        // map.
        val adViewWidth = resources.displayMetrics.widthPixels
        val adViewHeight = 0

        val localExtras = HashMap<String, Any>()
        localExtras["key_width"] = adViewWidth
        localExtras["key_height"] = adViewHeight
        mkNative!!.setLocalExtra(localExtras)
        mkNative!!.makeAdRequest()
    }
    /**
     * 清除成功加载后的广告信息
     */
    fun clearNativeCaches(placementId: String) {
        var crMediationPlacementId = ""
        try {
            // The placement id is stored globally before the lookup. The mediation id is read from
            // the Global.placement JSON, keyed by the placement id.
            Global.nativePlacementId = placementId
            val placement = Global.placement
            if (placement != null) {
                val jsonObject = JSONObject(placement)
                crMediationPlacementId = jsonObject.getString(placementId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // clearCache is called even when the placement JSON is absent or the key is missing; in
        // that case crMediationPlacementId keeps its initial value.
        ATSDKGlobalSetting.clearCache(crMediationPlacementId, -1)
    }

    /**
     * Returns without showing anything unless a native ad exists and its status is ready. The ad
     * that was showing is destroyed before the new one takes its place.
     */
    fun showNativeAd() {
        if (mkNative == null) {
            return
        }
        if (!mkNative!!.checkAdStatus().isReady()) {
            return
        }
        val nativeAd: NativeAd? = mkNative!!.nativeAd
        if (nativeAd == null) {
            return
        }
        if (mKNativeAd != null) {
            mKNativeAd!!.destory()
        }
        mKNativeAd = nativeAd
        // Only express ads are rendered and prepared into the container here; other ads get the
        // listeners below but no view binding in this method.
        if (nativeAd.isNativeExpress()) {
            mKNativeAd!!.renderAdContainer(
                findViewById<MKNativeAdView>(R.id.native_ad_container),
                null
            )
            mKNativeAd!!.prepare(findViewById<MKNativeAdView>(R.id.native_ad_container), null)
        }
        mKNativeAd!!.setNativeEventListener(object : NativeAdListener {
            override fun onNativeADExposed(mkAdInfo: MKAdInfo) {
                // The price is taken at exposure time, so banPrice holds the value reported for
                // this show.
                findViewById<TextView>(R.id.tvxxprice).text = "云金信息流：${mkAdInfo.ecpm}"
                banPrice=(mkAdInfo.ecpm.toDouble()/1000).toString()
                presenter?.reqAdCensus(4, 1,1,6,banPrice)
                TurboLog.e("onNativeADExposed 广告曝光---")
            }

            override fun onNativeADClicked(mkAdInfo: MKAdInfo) {
                TurboLog.e("onNativeADClicked 广告点击---" + mkAdInfo.placementId)
            }
        })
        mKNativeAd!!.setDislikeCallbackListener(object : MkNativeDislikeListener() {
            override fun onAdClose(mkAdInfo: MKAdInfo) {
                TurboLog.e("onNativeADClicked 广告被关闭---")
                presenter?.reqAdCensus(4, 1,2,6,"")
                // Closing destroys the ad and hides the container; a new ad appears only after the
                // next yjNativeInit.
                mKNativeAd!!.destory()
                findViewById<MKNativeAdView>(R.id.native_ad_container).visibility = View.GONE
            }
        })
    }

    /**
     * Stops the timers and releases the banner, native and native express ads. mAd is only
     * dropped because it has no destroy call here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending countdown start, so that no new timer is created for the destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        adapter?.cancelAllTimers()
        mKNativeAd?.destory()
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
        if (mAd != null) {
            mAd=null
        }
        if (zjNativeExpressAd!=null){
            zjNativeExpressAd!!.destroy()
        }
    }
}
