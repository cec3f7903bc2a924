package com.bririvan.sdk.storage;

import android.util.Log;

import com.bririvan.sdk.service.SdkManager;

/**
 * 日志打印类
 */
public class Logger {

      /**
       * 输出 Debug 日志
       *
       * @param msg 日志内容
       */
      public static void logDebug(String msg) {
            // Every gated method reads the config on each call, so toggling the flag takes effect
            // immediately.
            if (SdkManager.getConfig().isDebugMode()) {
                  Log.d("DM_SDK_ADS", msg);
            }
      }


      /**
       * 输出 Error 日志,依赖平台进行判断是否允许打印日志
       *
       * @param msg 日志内容
       */
      public static void logError(String msg) {
            if (SdkManager.getConfig().isDebugMode()) {
                  Log.e("DM_SDK_ADS", msg);
            }
      }

      /**
       * 输出 Info 日志,依赖平台进行判断是否允许打印日志
       *
       * @param msg 日志内容
       */
      public static void logInfo(String msg) {
            if (SdkManager.getConfig().isDebugMode()) {
                  Log.i("DM_SDK_ADS", msg);
            }
      }


      /**
       * 输出 Error 日志,始终打印
       *
       * @param msg 日志内容
       */
      public static void logErrorAlways(String msg) {
            // This bypasses isDebugMode and always prints.
            Log.e("DM_SDK_ADS", msg);
      }


      /**
       * 输出 Info 日志,始终打印
       *
       * @param msg 日志内容
       */
      public static void logInfoAlways(String msg) {
            Log.i("DM_SDK_ADS", msg);
      }

      /**
       * 输出 Error 日志,依赖平台进行判断是否允许打印日志
       *
       * @param msg 日志内容
       */
      public static void logTaggedError(String tag, String msg) {
            // The caller's tag is used instead of DM_SDK_ADS, but the output is still gated by
            // isDebugMode.
            if (SdkManager.getConfig().isDebugMode()) {
                  Log.e(tag, msg);
            }
      }


      /**
       * 输出 Info日志,依赖平台进行判断是否允许打印日志
       *
       * @param msg 日志内容
       */
      public static void logTaggedInfo(String tag, String msg) {
            if (SdkManager.getConfig().isDebugMode()) {
                  Log.i(tag, msg);
            }
      }
}
