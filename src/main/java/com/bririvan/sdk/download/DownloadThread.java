/*
 * Fetches a URL into a given file and reports start, progress, completion or failure to an
 * AdActionListener. The thread body only adds the URL to the shared list and enqueues an
 * asynchronous OkHttp call, so it returns almost at once. Reading and writing happen later in the
 * callback, on the client's dispatcher thread. finish is called only after the file has been
 * flushed and closed, and each error path that reaches a listener ends in onFailed.
 */
package com.bririvan.sdk.download;

import android.content.Context;

import com.bririvan.sdk.okhttp3.Call;
import com.bririvan.sdk.okhttp3.Callback;
import com.bririvan.sdk.okhttp3.OkHttpClient;
import com.bririvan.sdk.okhttp3.Request;
import com.bririvan.sdk.okhttp3.Response;
import com.bririvan.sdk.okhttp3.ResponseBody;
import com.bririvan.sdk.http.OkHttpUtils.RetryInterceptor;
import com.bririvan.sdk.okio.Buffer;
import com.bririvan.sdk.okio.BufferedSink;
import com.bririvan.sdk.okio.BufferedSource;
import com.bririvan.sdk.okio.Okio;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DownloadThread extends Thread {
    public Context context;
    public File downloadFile;
    public String downUrl;
    public List<String> downloadList;
    /**
     * Its callbacks come from the OkHttp callback thread, not from this thread, so a receiver that
     * touches UI must hand them off; AppDownloader does this through its Handler.
     */
    public AdActionListener listener;

    public DownloadThread(Context context, File downloadFile, String downUrl, List<String> downloadList, AdActionListener listener) {
        this.context = context;
        this.downloadFile = downloadFile;
        this.downUrl = downUrl;
        this.downloadList = downloadList;
        this.listener = listener;
    }


    @Override
    public void run() {
        super.run();
        try {
            //开始下载
            if (downloadList != null) {
                // Only the add happens here; AppDownloader removes the URL when it reports the
                // result.
                downloadList.add(downUrl);
            }
            // A new client is built for every download.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor()).build();
            Request request = new Request.Builder()
                    .url(downUrl)
                    .removeHeader("User-Agent")
                    .header("User-Agent", PlatformUtils.getUserAgent(context))
                    .build();
            Call call = okHttpClient.newCall(request);
            // enqueue returns at once, so this thread ends while the download continues on the
            // client's threads.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.logError("下载app失败: " + e.toString());
                    if (listener != null) {
                        listener.onFailed();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    BufferedSink sink = null;
                    try {
                        if (response == null) {
                            Logger.logError("下载app失败,Response为空");
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        // Non-2xx responses are closed here because their bodies are never read.
                        if (!response.isSuccessful()) {
                            Logger.logError("下载app失败: " + response.message());
                            response.close();
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        ResponseBody body = response.body();
                        // contentLength is -1 when the server sends no length.
                        long total = body.contentLength();
                        long current = 0;
                        int progress = 0;
                        sink = Okio.buffer(Okio.sink(downloadFile));
                        BufferedSource source = body.source();
                        // Bytes move in chunks of at most 4096: source fills sinkBuffer, then
                        // exactly the bytes read move on into the file sink.
                        Buffer sinkBuffer = new Buffer();
                        if (listener != null) {
                            listener.onStart();
                            long readCount;
                            while ((readCount = source.read(sinkBuffer, 4096L)) != -1) {
                                sink.write(sinkBuffer, readCount);
                                current += readCount;
                                // An unknown length (-1) gives no progress.
                                if (total > 0) {
                                    // The product is computed in long before the int cast, so
                                    // files over about 21 MB don't overflow current * 100; e.g.
                                    // 1,048,576 of 4,194,304 bytes gives 25.
                                    progress = (int) (current * 100 / total);
                                    listener.onProgress(progress);
                                }
                            }
                        }
                        sink.flush();
                        sink.close();
                        response.close();
                        // Only now is the file complete on disk; finish renames and installs it.
                        if (listener != null) {
                            listener.finish();
                        }
                    } catch (Throwable t) {
                        Logger.logError("下载app时onResponse方法出现异常: " + t);
                        // Each close is guarded and its error swallowed so that onFailed is still
                        // reached.
                        if (sink != null) {
                            try {
                                sink.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        if (response != null) {
                            try {
                                response.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                }
            });
        } catch (Throwable t) {
            // Reached on setup errors before enqueue, such as a URL the request builder cannot
            // parse.
            Logger.logError("下载app异常: " + t);
            if (listener != null) {
                listener.onFailed();
            }
        }
    }
}
