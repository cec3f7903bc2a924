/*
 * Builds log records for the SDK and sends them through the SDK's log uploader. It also re-sends
 * an error log that was saved on disk. uploadSavedErrorLog reads the saved file on the SDK
 * executor and wraps its text as an ERROR record with module "AndroidException". It deletes the
 * file only from the upload's onSuccess callback, so after a failed upload the file stays for a
 * later call. buildInfoLog and buildErrorLog both go through buildLog, which sets type RUNNING and
 * the current time.
 */
package com.bririvan.sdk.storage;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.proto.DMLog;
import com.bririvan.sdk.http.UploadCallback;
import com.bririvan.sdk.service.SdkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志相关
 */
public class LogUtils2 {


      /**
       * 上报保存的错误日志
       */
      public static void uploadSavedErrorLog(Context mApplicationContext) {
            File errorLogFile = LocalStorage.getErrorLogFile(mApplicationContext);
            // The existence check runs on the caller's thread, so no task is submitted when there
            // is no saved file.
            if (errorLogFile.exists()) {


                  SdkManager.getExecutor().submit(() -> {

                        // The file is read inside the submitted task, so the read runs on the
                        // executor thread and not on the caller's thread.
                        String error = LocalStorage.readFile(errorLogFile);
                        Logger.logError("本地保存的错误日志 : " + error);


                        // When the file's content is empty, nothing is uploaded and the file is
                        // not deleted, so the next call reads it again.
                        if (!TextUtils.isEmpty(error)) {
                              //构建输出内容
                              DMLog.LogInfo logInfo = LogUtils2.buildErrorLog("AndroidException", error);
                              //上传日志
                              LogUtils2.uploadLogWithCallback(logInfo, new UploadCallback() {
                                    @Override
                                    public void onSuccess() {
                                          Logger.logError("错误日志上传成功,开始删除");
                                          /*
                                           * 上传成功则删除本地日志
                                           */
                                          if (null != errorLogFile && errorLogFile.exists()) {
                                                errorLogFile.delete();
                                          }

                                    }
                              });
                        }

                  });
            }

      }


      /**
       * 上传日志数据
       */
      public static void uploadLog(DMLog.LogInfo logInfo) {
            //上传日志
            uploadLogWithCallback(logInfo, null);
      }


      /**
       * 上传日志数据
       */
      public static void uploadLogWithCallback(DMLog.LogInfo logInfo, UploadCallback callback) {
            // The record's toString() is built for this message even when debug mode is off,
            // because Logger checks the flag only after the string is passed in.
            Logger.logInfo("开始上报日志 : " + logInfo.toString());
            // The uploader takes a list, so a single record is sent as a list of one; callback may
            // be null, as uploadLog passes it.
            List<DMLog.LogInfo> logInfoList = new ArrayList<>();
            logInfoList.add(logInfo);
            //上传日志
            SdkManager.getLogUploader().sendHeartbeatAsync(logInfoList, callback);
      }


      /**
       * 构建一个自定义信息日志
       *
       * @param module 模块/位置,可以用类名
       * @param msg    日志内容
       * @return 格式化后待输出的Info日志
       */
      public static DMLog.LogInfo buildInfoLog(String module, String msg) {
            return buildLog(DMLog.LogLevel.INFO, module, msg);
      }


      /**
       * 构建一个自定义错误日志
       *
       * @param module 模块/位置,可以用类名
       * @param msg    日志内容
       * @return 格式化后待输出的Error日志
       */
      public static DMLog.LogInfo buildErrorLog(String module, String msg) {
            return buildLog(DMLog.LogLevel.ERROR, module, msg);
      }


      /**
       * 构建一个自定义日志
       *
       * @param logLevel 日志级别
       * @param module   模块/位置,可以用类名
       * @param msg      日志内容
       */
      public static DMLog.LogInfo buildLog(DMLog.LogLevel logLevel, String module, String msg) {
            DMLog.LogInfo.Builder builder = DMLog.LogInfo.newBuilder();
            builder.setLevel(logLevel);
            builder.setType(DMLog.LogType.RUNNING);
            builder.setLogTime(System.currentTimeMillis());
            builder.setModule(module);
            builder.setMsg(msg);
            return builder.build();
      }
}
