/*
 * Downloads an APK for an ad or for a bare URL, shows its progress in a notification, and launches
 * the system installer once the file is saved. Each start method fills the instance fields and
 * posts a preparing notification. It then hands a DownloadThread a listener whose callbacks arrive
 * on network threads and are re-posted through this Handler, so notification updates and caller
 * callbacks run on its looper. The file is written under a ".temp" name and renamed only after a
 * complete download, and thread failures end in handleFailure, which reports the failure and
 * deletes the file. The static downloadingUrls list is shared with every DownloadThread: the
 * thread adds its URL and notifyDownloadResult removes it. The fields describe one download at a
 * time, so starting another download on the same instance overwrites url, apkFile and the
 * notification state.
 */
package com.bririvan.sdk.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.storage.FileUriUtils;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;
import com.bririvan.sdk.tracking.AdTrackingReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppDownloader extends Handler {

    /**
     * Shared by all instances and threads, hence the synchronized wrapper; remove drops only one
     * occurrence, so a URL started twice stays listed until both downloads report a result.
     */
    public static List<String> downloadingUrls = Collections.synchronizedList(new ArrayList<>());
    public Context context;
    public String url;
    public File apkFile;
    public NotificationCompat.Builder notificationBuilder;
    public String appName;
    /**
     * Highest percentage seen so far. It is written on the network callback thread and read inside
     * posted runnables, and it only grows, so a late or repeated lower value never moves the
     * notification backwards.
     */
    public int progress = 0;
    /**
     * Serves as the notification id, as the channel id in string form, and as the request code of
     * the install PendingIntent.
     */
    public int notificationId;
    public NotificationManagerCompat notificationManager;

    public void startDownload(Context context, DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad, AdActionListener listener) {
        try {
            this.context = context;
            String app_name = ad.getAppName();
            this.url = ad.getDownloadUrl();
            // A null or empty app name falls back to the current time in milliseconds, so the
            // notification title and file name are never empty.
            this.appName = TextUtils.isEmpty(app_name) ? "" + System.currentTimeMillis() : app_name;
            this.progress = 0;
            // getName drops any directory part the app name carries, e.g. "games/Puzzle" gives
            // "Puzzle.apk.temp", so the file lands directly in the download directory.
            String fileName = new File(appName + ".apk.temp").getName();
            notificationId = PlatformUtils.randomInt(10000);
            // This must run before any progress or result update, because those depend on the
            // builder and manager it sets; if it fails they stay unset and later updates skip the
            // notification.
            showPreparingNotification();
            Logger.logInfo(fileName + " 开始下载,notificationId = " + notificationId);
            PlatformUtils.showToast(this.context, "开始下载");
            AdTrackingReporter.reportDownloadEvent(ad, 4);
            apkFile = new File(LocalStorage.getDownloadAppDir(context), fileName);
            // The listener adapts the thread's callbacks: it filters progress values, and it turns
            // finish into rename, result report and installer launch.
            DownloadThread downloadThread = new DownloadThread(context, apkFile, url, downloadingUrls, new AdActionListener() {
                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onProgress(int progress) {
                    // Values not above the last one are dropped; e.g. readings 3, 3, 2, 4 post
                    // only 3 and then 4.
                    if (progress > AppDownloader.this.progress) {
                        AppDownloader.this.progress = progress;
                        post(() -> {
                            if (listener != null) {
                                listener.onProgress(AppDownloader.this.progress);
                            }
                            updateProgressNotification(AppDownloader.this.progress);
                        });
                    }
                }

                @Override
                public void finish() {
                    try {
                        Logger.logInfo("apk下载完成,filePath= " + apkFile.getAbsolutePath());
                        AdTrackingReporter.reportDownloadEvent(ad, 5);
                        // Only a successful rename gives the installer the final ".apk" path.
                        boolean isOk = renameTempFile();
                        if (isOk) {
                            // Posted, so it runs on the handler's looper after this callback
                            // returns rather than on the network thread.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    AdTrackingReporter.reportInstallComplete(context, ad);
                                }
                            });
                            Uri uri = FileUriUtils.getUriForFile(context, apkFile);
                            Logger.logDebug("文件名称修改完成, uri= " + uri);
                            // The caller's finish reaches it through notifyDownloadResult, which
                            // posts it, so it can run after the installer activity below has been
                            // started.
                            notifyDownloadResult(true, uri, listener);
                            Intent intent = PlatformUtils.buildInstallIntent(uri);
                            context.startActivity(intent);
                        } else {
                            Logger.logError(fileName + " 重命名失败,安装失败");
                            notifyDownloadResult(false, null, listener);
                        }
                    } catch (Throwable t) {
                        Logger.logError(appName + "安装异常 : " + t);
                        notifyDownloadResult(false, null, listener);
                    }
                }

                @Override
                public void onFailed() {
                    handleFailure(listener);
                }

            });
            downloadThread.start();
        } catch (Throwable t) {
            Logger.logError(this.appName + ".apk 下载异常 : " + t);
            // Covers setup errors before the thread starts; apkFile may still be null here, which
            // handleFailure checks.
            handleFailure(listener);
        }
    }

    /**
     * Same flow as startDownload but without ad tracking or a caller listener, so only the
     * notification and the installer show the outcome.
     */
    public void startDownloadByUrl(Context context, String app_name, String url) {
        try {
            this.context = context;
            this.url = url;
            this.appName = TextUtils.isEmpty(app_name) ? "" + System.currentTimeMillis() : app_name;
            this.progress = 0;
            String fileName = new File(appName + ".apk.temp").getName();
            notificationId = PlatformUtils.randomInt(10000);
            showPreparingNotification();
            Logger.logInfo(fileName + " 开始下载,notificationId = " + notificationId);
            PlatformUtils.showToast(this.context, "开始下载");
            apkFile = new File(LocalStorage.getDownloadAppDir(context), fileName);
            DownloadThread downloadThread = new DownloadThread(context, apkFile, this.url, downloadingUrls, new AdActionListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                    if (progress > AppDownloader.this.progress) {
                        AppDownloader.this.progress = progress;
                        post(() -> {
                            updateProgressNotification(AppDownloader.this.progress);
                        });
                    }
                }

                @Override
                public void finish() {
                    try {
                        Logger.logInfo("apk下载完成,filePath= " + apkFile.getAbsolutePath());
                        boolean isOk = renameTempFile();
                        if (isOk) {
                            Uri uri = FileUriUtils.getUriForFile(context, apkFile);
                            Logger.logDebug("文件名称修改完成, uri= " + uri);
                            notifyDownloadResult(true, uri, null);
                            Intent intent = PlatformUtils.buildInstallIntent(uri);
                            context.startActivity(intent);
                        } else {
                            Logger.logError(fileName + " 重命名失败,安装失败");
                            notifyDownloadResult(false, null, null);
                        }
                    } catch (Throwable t) {
                        Logger.logError(appName + "安装异常 : " + t);
                        notifyDownloadResult(false, null, null);
                    }
                }

                @Override
                public void onFailed() {
                    handleFailure(null);
                }

            });
            downloadThread.start();
        } catch (Throwable t) {
            Logger.logError(this.appName + ".apk 下载异常 : " + t);
            handleFailure((AdActionListener) null);
        }
    }

    /**
     * Reports the failure first, then deletes whatever apkFile points at: the ".temp" file, or the
     * renamed file if renameTempFile already succeeded.
     */
    public final void handleFailure(AdActionListener listener) {
        notifyDownloadResult(false, null, listener);
        if (apkFile != null && apkFile.exists()) {
            apkFile.delete();
            Logger.logError("app下载失败,文件已删除");
        }
    }

    //创建通知
    public void showPreparingNotification() {
        try {
            // Notification channels exist only from Android O; each download gets its own
            // low-importance channel named after the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("" + notificationId, appName, NotificationManager.IMPORTANCE_LOW);
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                }
            }
            // VISIBILITY_SECRET hides the notification on the lock screen, and PRIORITY_MAX only
            // matters below O, where no channel sets importance.
            notificationBuilder = new NotificationCompat.Builder(context, "" + notificationId)
                    .setSmallIcon(R.drawable.dm_ads_img_download_small_icon)
                    .setContentTitle(appName)
                    .setContentText("准备下载")
                    .setProgress(100, 0, false)
                    .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Throwable t) {
            Logger.logError("下载通知创建异常: " + t);
        }
    }

    // 更新通知
    public final void updateProgressNotification(int progress) {
        // Both stay null when showPreparingNotification failed before setting them, and then
        // progress changes nothing on screen.
        if (notificationManager != null && notificationBuilder != null) {
            notificationBuilder
                    .setContentText("已下载 " + progress + "%")
                    .setProgress(100, progress, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    public final void notifyDownloadResult(boolean isComplete, Uri uri, AdActionListener listener) {
        // Posted, so list cleanup, callbacks and notification changes all run on the handler's
        // looper, whichever thread reports the result.
        post(() -> {
            if (downloadingUrls != null) {
                downloadingUrls.remove(url);
            }
            if (listener != null) {
                if (isComplete) {
                    listener.finish();
                } else {
                    listener.onFailed();
                }
            }
            if (notificationBuilder != null && notificationManager != null) {
                String ok = "下载完成";
                String fail = "下载失败，请稍后重试";
                String ok_and_install = "下载完成，点击安装";
                // Failure text is the default; success with no context or URI gets the plain
                // completion text, and only a usable URI gets the "tap to install" text with a tap
                // action.
                String message = fail;
                if (isComplete) {
                    message = ok;
                    if (context != null && uri != null) {
                        Intent intent = PlatformUtils.buildInstallIntent(uri);
                        // FLAG_ONE_SHOT lets the tap fire once, and FLAG_CANCEL_CURRENT replaces
                        // an earlier pending intent with the same request code. FLAG_IMMUTABLE,
                        // available from M, is required for apps targeting Android 12 or later.
                        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT;
                        flags |= Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flags);
                        notificationBuilder.setContentIntent(pendingIntent).setAutoCancel(true);
                        message = ok_and_install;
                    }
                }
                // The bar is filled to 100 on failure too, so it stops moving in either outcome.
                notificationBuilder.setContentText(message).setProgress(100, 100, false);
                notificationManager.notify(notificationId, notificationBuilder.build());
            } else {
                Logger.logError("通知为空,无法设置下载完成状态");
            }
        });
    }

    /**
     * Returns true when apkFile has no ".temp" suffix or when the rename worked and the new file
     * exists, and false when apkFile is null or the rename fails. E.g. ".../Puzzle.apk.temp"
     * becomes ".../Puzzle.apk", and apkFile is updated so the later URI and cleanup use the new
     * path.
     */
    public final boolean renameTempFile() {
        if (apkFile != null) {
            String filePath = apkFile.getAbsolutePath();
            if (filePath.endsWith(".temp")) {
                filePath = filePath.substring(0, filePath.length() - ".temp".length());
                File newFile = new File(filePath);
                boolean isOk = apkFile.renameTo(newFile);
                Logger.logDebug(apkFile.getName() + " 重命名结果: " + isOk);
                if (isOk && newFile.exists()) {
                    this.apkFile = newFile;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
