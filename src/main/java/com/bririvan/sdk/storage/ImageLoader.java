/*
 * Wraps Glide so callers can preload, show and transform images and clear its memory cache with
 * one static call each, and none of these calls throws. Every request is bound to the application
 * context and caches both source and decoded data on disk. The placeholder, error and fallback
 * drawables are set to null everywhere except the shake animation. The URL and path loaders pass
 * Glide's success and failure events to an optional LoadListener, whose return value decides
 * whether Glide still draws the result into the ImageView. Memory clearing is posted to the main
 * thread first.
 */
package com.bririvan.sdk.storage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.service.SdkManager;

/**
 * Glide图片加载
 *
 */
public class ImageLoader {

    /**
     * 加载回调
     */
    public interface LoadListener {
        /**
         * 加载成功
         */
        boolean onSuccess();

        /**
         * 加载图片异常
         *
         * @param log 异常信息
         */
        boolean onError(String log);
    }

    /**
     * 预加载图片
     *
     * @param context 上下文
     * @param url     图片URL
     */
    public static void preloadImage(Context context, String url) {
        // Fetches the image into Glide's caches without a target, so a later load of the same URL
        // with matching options can be served from disk instead of the network.
        try {
            if (context == null || TextUtils.isEmpty(url)) {
                return;
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(null)
                    .error(null)
                    .fallback(null)
                    // 优先使用硬盘缓存策略, 图片不变的情况后续可以直接加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Using the application context keeps the request from being tied to an Activity's
            // lifecycle, so it is not cancelled when the caller's screen is destroyed.
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .apply(requestOptions)
                    .preload();
        } catch (Throwable e) {
            Logger.logError("图片预加载异常 : " + e + " , " + "ImageUrl : " + url);
        }
    }

    /**
     * 加载本地资源图片
     *
     * @param context      上下文
     * @param resourceId   资源ID
     * @param mImageView   图片显示控件
     */
    public static void loadResourceImage(Context context, int resourceId, ImageView mImageView) {
        // No listener is taken here: a null argument returns silently, and a failure while
        // building the request is only logged.
        try {
            if (context == null || mImageView == null) {
                return;
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(null)
                    .error(null)
                    .fallback(null)
                    // 优先使用硬盘缓存策略, 图片不变的情况后续可以直接加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context.getApplicationContext())
                    .load(resourceId)
                    .apply(requestOptions)
                    .into(mImageView);
        } catch (Throwable e) {
            Logger.logError("图片加载异常 : " + e + " , " + "ImageResourceId : " + resourceId);
        }
    }

    /**
     * 加载图片
     *
     * @param context      上下文
     * @param url          图片URL
     * @param mImageView   图片显示控件
     * @param listener     加载监听
     */
    public static void loadImage(Context context, String url, ImageView mImageView, final LoadListener listener) {
        // Null context, null or empty URL, or null view call onError synchronously on the caller's
        // thread; otherwise the listener is called later by Glide once the request finishes.
        try {
            if (context == null || TextUtils.isEmpty(url) || mImageView == null) {
                if (listener != null) {
                    listener.onError("对象为空");
                }
                return;
            }
            // 优化加载图片显示效果
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(null)
                    .error(null)
                    .fallback(null)
                    // 优先使用硬盘缓存策略, 图片不变的情况后续可以直接加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .apply(requestOptions)
                    .listener(new RequestListener() {
                        // Returning true from either callback tells Glide the event is handled, so
                        // it then skips its own handling of the target; with a null listener this
                        // returns false and Glide proceeds as usual.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            return listener != null && listener.onError(e.toString());
                        }

                        // If LoadListener.onSuccess returns true, Glide does not put the loaded
                        // image into mImageView, so a listener that wants the image shown must
                        // return false.
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return notifySuccess();
                        }

                        private boolean notifySuccess() {
                            return listener != null && listener.onSuccess();
                        }
                    })
                    .into(mImageView);
        } catch (Throwable e) {
            // Only failures thrown while building or starting the request reach here; the message
            // carries the exception and the URL, whereas load failures arrive through
            // onLoadFailed.
            if (listener != null) {
                listener.onError("图片加载异常 : " + e + " , " + "ImageUrl : " + url);
            }
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context      上下文
     * @param path         图片本地路径
     * @param mImageView   显示图片控件
     * @param listener     加载监听
     */
    public static void loadRoundedImage(Context context, String path, ImageView mImageView, final LoadListener listener) {
        // Delegates with a fixed roundingRadius of 6, which is passed through OpenUtils.dp2px
        // before it reaches RoundedCorners.
        loadRoundedImageWithRadius(context, path, mImageView, 6, listener);
    }

    /**
     * 加载圆角图片
     *
     * @param context        上下文
     * @param path           图片本地路径
     * @param mImageView     显示图片控件
     * @param roundingRadius 弧度
     * @param listener       加载监听
     */
    public static void loadRoundedImageWithRadius(Context context, String path, ImageView mImageView, int roundingRadius, final LoadListener listener) {
        // Same precondition and listener rules as loadImage, but the request also runs at HIGH
        // priority and transforms the bitmap.
        try {
            if (context == null || TextUtils.isEmpty(path) || mImageView == null) {
                if (listener != null) {
                    listener.onError("对象为空");
                }
                return;
            }
            // The application context is used both to convert roundingRadius with OpenUtils.dp2px
            // and to start the request; CenterCrop runs before RoundedCorners, so the corners are
            // cut on the already cropped bitmap.
            Context applicationContext = context.getApplicationContext();
            // 优化加载图片显示效果
            RequestOptions requestOptions = new RequestOptions()
                    // 加载完成前显示的图片
                    .placeholder(null)
                    // 加载失败时显示的图片
                    .error(null)
                    // url为空时显示的图片
                    .fallback(null)
                    // 优先使用硬盘缓存策略, 图片不变的情况后续可以直接加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // 优先加载 ( IMMEDIATE:最先 , HIGH:优先 , NORMAL:普通 , LOW:最后 )
                    .priority(Priority.HIGH)
                    // 图片显示为圆角
                    .transform(new CenterCrop(), new RoundedCorners(OpenUtils.dp2px(applicationContext, roundingRadius)));
            Glide.with(applicationContext)
                    .load(path)
                    .apply(requestOptions)
                    .listener(new RequestListener() {
                        // Callbacks follow the same contract as in loadImage: a true return from
                        // the listener stops Glide from updating mImageView.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            return listener != null && listener.onError(e.toString());
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return notifySuccess();
                        }

                        private boolean notifySuccess() {
                            return listener != null && listener.onSuccess();
                        }
                    })
                    .into(mImageView);
        } catch (Throwable e) {
            if (listener != null) {
                listener.onError("加载圆角图片异常 : " + e + " , " + "ImagePath : " + path);
            }
        }
    }

    /**
     * 加载圆形图片
     *
     * @param context      上下文
     * @param path         图片本地路径
     * @param mImageView   显示图片控件
     * @param listener     加载监听
     */
    public static void loadCircleImage(Context context, String path, ImageView mImageView, final LoadListener listener) {
        // Same precondition, listener and error-message rules as the rounded loader, but the
        // transformation shapes the image as a circle and the request keeps normal priority.
        try {
            if (context == null || TextUtils.isEmpty(path) || mImageView == null) {
                if (listener != null) {
                    listener.onError("对象为空");
                }
                return;
            }
            RequestOptions requestOptions = new RequestOptions()
                    // 加载完成前显示的图片
                    .placeholder(null)
                    // 加载失败时显示的图片
                    .error(null)
                    // url为空时显示的图片
                    .fallback(null)
                    // 优先使用硬盘缓存策略, 图片不变的情况后续可以直接加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // 居中裁剪
                    .centerCrop()
                    // 图片显示为圆形
                    .circleCrop();
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .apply(requestOptions)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            return listener != null && listener.onError(e.toString());
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return notifySuccess();
                        }

                        private boolean notifySuccess() {
                            return listener != null && listener.onSuccess();
                        }
                    })
                    .into(mImageView);
        } catch (Throwable e) {
            if (listener != null) {
                listener.onError("加载圆形图片异常 : " + e + " , " + "ImagePath : " + path);
            }
        }
    }

    /**
     * 加载摇一摇动画
     *
     * @param context    上下文
     * @param mImageView 显示图片控件
     */
    public static void loadShakeAnimation(Context context, ImageView mImageView) {
        // Unlike the other loaders this one takes no listener; null arguments and failures are
        // only logged.
        try {
            if (context == null || mImageView == null) {
                Logger.logError("加载摇一摇动图失败,ImageView为空");
                return;
            }
            // 优化加载图片显示效果
            RequestOptions requestOptions = new RequestOptions()
                    // 加载完成前显示的图片
                    .placeholder(R.drawable.dm_ads_img_shake)
                    // 加载失败时显示的图片
                    .error(R.drawable.dm_ads_img_shake)
                    // url为空时显示的图片
                    .fallback(R.drawable.dm_ads_img_shake)
                    // 优先使用硬盘缓存策略, 图片不变的情况后续可以直接加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // asGif forces GIF decoding of the bundled resource so the view plays the animation
            // instead of a single frame.
            Glide.with(context.getApplicationContext())
                    .asGif()
                    .load(R.drawable.dm_ads_shake_gif)
                    .apply(requestOptions)
                    .into(mImageView);
        } catch (Throwable e) {
            Logger.logError("加载摇一摇动图异常 : " + e);
        }
    }

    /**
     * 清理Glide 内存缓存
     *
     * @param context 上下文
     */
    public static void clearGlideMemory(final Context context) {
        // Glide's clearMemory must run on the main thread, so the work is wrapped in a Runnable
        // and handed to the UI thread instead of being called directly.
        try {
            if (context == null) {
                return;
            }
            // The Runnable has its own catch because it runs later, outside the outer try block.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Glide.get(context.getApplicationContext()).clearMemory();
                    } catch (Throwable e) {
                        Logger.logError("Glide清理内存缓存出现异常: " + e);
                    }
                }
            };
            // An Activity runs the Runnable at once if already on its UI thread, otherwise it
            // queues it; any other context depends on the SDK's main-thread Handler.
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(runnable);
            } else {
                // Without that Handler nothing is cleared and only an error is logged.
                if (SdkManager.getMainHandler() != null) {
                    SdkManager.getMainHandler().post(runnable);
                } else {
                    Logger.logError("Glide清理内存缓存失败,无法切换主线程");
                }
            }
        } catch (Throwable e) {
            Logger.logError("Glide清理内存缓存异常: " + e);
        }
    }
}
