/*
 * Checks connectivity and downloads a video URL into a local file. downloadVideo adds the URL to
 * the static downloadingUrls list under the class lock, so a URL already in the list is not
 * fetched again. It fetches the bytes through HttpClient.requestGet. On the SDK executor it writes
 * them to a file from LocalStorage, shortens the name by the length of ".download", and passes the
 * file or an error message to VideoDownloadListener. The URL is removed through stopDownloading
 * when the callback reports success or failure, or when starting the request throws.
 */
package com.bririvan.sdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class VideoDownloader {
    public static ArrayList<String> downloadingUrls = new ArrayList<>();

    public static ArrayList getDownloadingUrls() {
        // Returns the live list itself rather than a copy, and without taking the lock.
        return downloadingUrls;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // From API 23 a network counts only if it offers INTERNET and is VALIDATED. Older
                // versions accept any connected active network. A missing manager, network,
                // capabilities or info ends at the final return false.
                if (Build.VERSION.SDK_INT >= 23) {
                    Network network = cm.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            // 检查是否有连接能力
                            return capabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        }

                    }
                } else {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null) {
                        return info.isConnected();
                    }
                }
            }
        } catch (Throwable t) {
            Logger.logError("检查网络状态异常 :" + t);
            // A null context throws here, so an uninitialized caller gets false rather than a
            // crash.
            return false;
        }
        return false;
    }

    /** Takes url off the list, under the lock that the duplicate check holds. */
    private static synchronized void stopDownloading(String url) {
        if (downloadingUrls != null) {
            // A failed lookup or a URL that is not listed leaves the list unchanged; the guarded
            // add keeps each URL in it at most once.
            downloadingUrls.remove(url);
        }
    }

    public static void downloadVideo(final Context context, final String url, final VideoDownloadListener callback) {
        try {
            if (downloadingUrls != null) {
                // Locks the same class monitor as the static synchronized stopDownloading, so the
                // check-then-add and the removal cannot interleave.
                synchronized (VideoDownloader.class) {
                    if (downloadingUrls.contains(url)) {
                        Logger.logError("即将下载的视频已在下载中: " + url);
                        // A duplicate request returns without calling the listener; only the first
                        // caller hears about the result.
                        return;
                    }
                    downloadingUrls.add(url);
                    Logger.logDebug("正在下载中的视频:" + downloadingUrls);
                }
            }
            SdkManager.getHttpClient().requestGet(url, new HttpCallback() {
                @Override
                public void onSuccess(byte[] data) {
                    // onSuccess arrives on the main handler, so the file write is moved onto the
                    // executor thread, and the listener's onSuccess or onError is called from
                    // there.
                    SdkManager.getExecutor().submit(() -> {
                        try {
                            File videoFile = LocalStorage.createVideoFile(context, url);
                            FileOutputStream fos = new FileOutputStream(videoFile);
                            try {
                                fos.write(data);
                            } finally {
                                fos.close();
                            }
                            String filePath = videoFile.getName();
                            if (!TextUtils.isEmpty(filePath)) {
                                File finalFile = videoFile;
                                String extension = ".download";
                                // Keeps all but the last 9 characters, whatever they are.
                                // "abc.mp4.download" (16 chars) becomes "abc.mp4". A name shorter
                                // than 9 characters throws, and that reaches onError below.
                                String newPath = filePath.substring(0, filePath.length() - extension.length());
                                File destFile = new File(videoFile.getParentFile(), newPath);
                                boolean rename = videoFile.renameTo(destFile);
                                // If the rename fails, the listener gets the original file under
                                // its unshortened name.
                                if (rename) {
                                    finalFile = destFile;
                                }
                                videoFile = finalFile;
                            }
                            // Removal comes before the listener call, so the listener can start
                            // the same URL again right away.
                            stopDownloading(url);
                            if(callback != null) {
                                callback.onSuccess(videoFile);
                            }
                        } catch (Throwable e) {
                            stopDownloading(url);
                            if (callback != null) {
                                callback.onError("下载视频失败,数据解析异常 : " + e);
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    stopDownloading(url);
                    if (callback != null) {
                        // An empty or null message leaves only the fixed prefix.
                        callback.onError("下载视频失败: " + (!TextUtils.isEmpty(msg) ? msg : ""));
                    }
                }
            });
        } catch (Throwable e) {
            Logger.logError("视频下载出现异常: " + e);
            // Frees the URL for later attempts, but the listener is not called on this path.
            stopDownloading(url);
        }
    }
}
