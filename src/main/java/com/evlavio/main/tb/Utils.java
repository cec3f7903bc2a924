/*
 * Static helpers for the adapter. They provide a fixed-size thread pool and a main-thread handler
 * for running work, convert the app id from decimal to hex, and hold a "turn" ratio in the static
 * field convert. turn loads the last saved ratio from shared preferences, then requests fresh
 * parameters asynchronously. saveData parses the reply's "turn" value, divides it by 100 and
 * writes it back, so convert can change after initAndHexId has returned.
 */
package com.evlavio.main.tb;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.evlavio.main.DeviceUtils;
import com.evlavio.main.RequestUtils;
import com.evlavio.main.TurboLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum sizes are equal, so the pool never grows past this: 4 CPUs give 5 threads,
     * 8 give 8. With every thread busy and 128 tasks queued, execute throws
     * RejectedExecutionException.
     */
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int TASK_QUEUE_MAX_COUNT = 128;
    private static final int THREAD_KEEP_LIVE_TIME = 30;
    /**
     * Starts at 1.0; turn replaces it from preferences, and saveData replaces it on the request
     * callback thread.
     */
    static double convert = 1.0;
    private static ThreadPoolExecutor mThreadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE,
            CORE_POOL_SIZE, THREAD_KEEP_LIVE_TIME, TimeUnit.SECONDS, new
            LinkedBlockingQueue<Runnable>(TASK_QUEUE_MAX_COUNT));
    public static String apiKey = "YOUR_API_KEY";

    public static Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The hex result is ignored by initSDK; "12345" gives "3039".
     */
    public static String initAndHexId(Context context, String str) {

        turn(context, str);
        return toHexString(str);
    }
    public static void runOnThreadPool(Runnable runnable) {
        mThreadPoolExecutor.execute(runnable);
    }

    public static void runOnUIThread(Runnable runnable) {
        // Runs inline on the main thread, otherwise posts to it.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public static void runOnUIThreadByThreadPool(final Runnable runnable) {
        // Always posts, even when called on the main thread, after a hop through the pool.
        mThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mMainHandler.post(runnable);
            }
        });
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return mThreadPoolExecutor.submit(callable);
    }

    public static String toHexString(String id) {
        try {
            // Signed decimal only. "-1" gives "ffffffffffffffff". Null, non-numeric or overflowing
            // input ends in the catch and returns "".
            return Long.toHexString(Long.parseLong(id));
        } catch (Exception e) {
        }
        return "";
    }

    // Loads the cached conversion ratio, then refreshes it from the server in the background.
    public static void turn(Context context,String appId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DeviceUtils.turboSp, Context.MODE_PRIVATE);
        // The saved value is already the divided ratio, so it is not scaled again; the default "1"
        // gives 1.0. A non-numeric stored value throws here, and initSDK's catch stops the SDK
        // start.
        convert = Double.parseDouble(sharedPreferences.getString(DeviceUtils.turboTurn, "1"));
        RequestUtils requestUtils = new RequestUtils();
        String dataToSend = DeviceUtils.getSdkParams(appId);
        requestUtils.fetchDataAsync(dataToSend, new RequestUtils.MySDKCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    saveData(response, sharedPreferences);
                } catch (Exception e) {
                    TurboLog.e("initError");
                }
            }

            @Override
            public void onFailure(Exception e) {
                TurboLog.e("initError");
            }
        });
    }

    public static void saveData(String response, SharedPreferences sharedPreferences) throws JSONException {

        try {
            JSONObject jsonResponse = new JSONObject(response);
            String turn = jsonResponse.getString("turn");

            // The reply gives a percentage: "85" becomes 0.85, stored as "0.85". A missing key or
            // bad number ends in the catch, leaving convert and storage unchanged. commit writes
            // synchronously on the callback thread.
            convert = Double.parseDouble(turn) / 100;
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString(DeviceUtils.turboTurn, convert + "");

            editor.commit();
        } catch (Throwable e) {
        }
    }

}
