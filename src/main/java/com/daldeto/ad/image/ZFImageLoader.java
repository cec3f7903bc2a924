package com.daldeto.ad.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads ad images over HTTP into a memory cache; callbacks and views are served on the main
 * thread, at once for a cached image.
 */
public class ZFImageLoader {
    private static final ZFImageLoader sInstance = new ZFImageLoader();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ZFImageLoader getInstance() {
        return sInstance;
    }

    public void loadImage(String url, ImageView imageView, ImageLoaderCallback callback) {
        load(url, imageView, callback);
    }

    public void loadIcon(String url, ImageView imageView) {
        load(url, imageView, null);
    }

    public void preLoadImage(String url, ImageLoaderCallback callback) {
        load(url, null, callback);
    }

    private void load(final String url, final ImageView imageView, final ImageLoaderCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) callback.onError();
            return;
        }
        Bitmap cached = mCache.get(url);
        if (cached != null) {
            deliver(cached, imageView, callback);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        mExecutor.execute(() -> {
            Bitmap bitmap = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Throwable e) {
            } finally {
                if (connection != null) connection.disconnect();
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (result == null) {
                    if (callback != null) callback.onError();
                    return;
                }
                mCache.put(url, result);
                deliver(result, imageView, callback);
            });
        });
    }

    private void deliver(Bitmap bitmap, ImageView imageView, ImageLoaderCallback callback) {
        if (imageView != null) imageView.setImageBitmap(bitmap);
        if (callback != null) callback.onSuccess();
    }
}
