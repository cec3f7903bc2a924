/*
 * Static helpers used across the SDK for device identifiers, app metadata, stream reading, time
 * formatting, random values, view handling and map, JSON and Bundle conversion. getAndroidId,
 * getImei and getStatusBarHeight first check the value cached in DeviceIdStore, fall back to the
 * system, and save only a non-empty or positive result, so a failed read is tried again on the
 * next call. getOaid also checks the cache first, but on a miss it only calls OaidFetcher. Reading
 * ANDROID_ID, IMEI and OAID is gated by flags in SdkManager's config. Several helpers catch every
 * Throwable and return "", 0, false or an empty map, while the two stream readers pass IOException
 * on to the caller.
 */
package com.bririvan.sdk.storage;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.os.ConfigurationCompat;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.oaid.OaidFetcher;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.service.SdkManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 平台进行的工具类
 */
public class PlatformUtils {

      /**
       * App 名称
       */
      public static String getAppName(Context mApplicationContext) {
            // Looks up the label of the app's own package; a NameNotFoundException gives an empty
            // string, never null.
            try {
                  PackageManager packageManager = mApplicationContext.getPackageManager();
                  ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mApplicationContext.getPackageName(), 0);
                  return packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (PackageManager.NameNotFoundException e) {
                  return "";
            }
      }


      /**
       * App 版本号名称
       */
      public static String getAppVersion(Context mApplicationContext) {
            PackageManager manager = mApplicationContext.getPackageManager();
            PackageInfo info = null;
            try {
                  info = manager.getPackageInfo(mApplicationContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // An empty string is returned when the package lookup fails or the app has no
            // versionName.
            return null == info || null == info.versionName ? "" : info.versionName;
      }


      /**
       * 获取 ANDROID_ID
       *
       * @return 本地保存或读取到的 ANDROID_ID, 读取不到时为空字符串
       */
      public static String getAndroidId(Context mContext) {


            // The cache and the Settings lookup both use the application context, whichever
            // context the caller passes in.
            Context applicationContext = mContext.getApplicationContext();

            // 从 SharedPrefence 获取
            String androidId = DeviceIdStore.getAndroidId(applicationContext);

            // A missing or empty cached value leads to a system read. A read that returns "" (flag
            // off or no value) is not saved, so after the config flag is turned on a later call
            // can still get and cache the real id.
            if (TextUtils.isEmpty(androidId)) {

                  androidId = readAndroidId(applicationContext);

                  // 存储到 SharedPrefence
                  if (!TextUtils.isEmpty(androidId)) {
                        DeviceIdStore.saveAndroidId(applicationContext, androidId);
                  }
            }

            // The value returned can be "" when reading is disallowed or the system gives nothing;
            // it is never null.
            Logger.logInfo("PlatformUtils 获取 ANDROID_ID : " + androidId);
            return androidId;
      }


      /**
       * 读取 ANDROID_ID
       */
      public static String readAndroidId(Context mContext) {

            //判断是否允许获取 AndroidId
            if (!SdkManager.getConfig().isCanGetAndroidId()) {
                  // When the config forbids it, Settings is not touched at all and "" is returned,
                  // which getAndroidId then declines to cache.
                  Logger.logError("用户禁止获取AndroidId");
                  return "";
            }

            String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);


            // Settings.Secure.getString can return null; turning that into "" keeps the documented
            // contract of an empty string, never null.
            androidId = TextUtils.isEmpty(androidId) ? "" : androidId;

            Logger.logInfo("获取设备 ANDROID_ID : " + androidId);

            return androidId;
      }


      /**
       * 获取设备的 IMEI
       *
       * @return IMEI
       */
      public static String getImei(Context mContext) {


            Context applicationContext = mContext.getApplicationContext();

            // 从 SharedPrefence 获取
            String imei = DeviceIdStore.getImei(applicationContext);

            // Same cache-then-read order as getAndroidId: an empty result from readImei is not
            // stored, so each call with an empty cache reads the system again.
            if (TextUtils.isEmpty(imei)) {

                  imei = readImei(applicationContext);

                  // 存储到 SharedPrefence
                  if (!TextUtils.isEmpty(imei)) {
                        DeviceIdStore.saveImei(applicationContext, imei);
                  }
            }

            Logger.logInfo("PlatformUtils 获取 IMEI : " + imei);
            return imei;
      }


      /**
       * 读取设备 IMEI 信息
       */
      public static String readImei(Context mContext) {

            // Starts as "", so every path that never reaches getDeviceId returns an empty string:
            // flag off, API 29 or higher, permission missing, or a thrown error.
            String imei = "";
            //用户允许获取 IMEI
            if (SdkManager.getConfig().isCanGetPhoneState()) {

                  // The SDK level is checked before anything else, so getDeviceId is called only
                  // below API 29. Any Throwable from the permission check or TelephonyManager is
                  // caught below and turned into a log line.
                  try {
                        //安卓10及以上的获取不到此值,直接则会有崩
                        if (Build.VERSION.SDK_INT >= 29) {//安卓10以下才可以获取
                              Logger.logDebug("获取设备 IMEI 失败,系统>=安卓10或没有电话权限");
                        } else {
                              // Holds the READ_PHONE_STATE permission result; getDeviceId is
                              // called only when it equals PERMISSION_GRANTED.
                              int hasSdcardCheck = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);

                              //有电话权限
                              if (hasSdcardCheck == PackageManager.PERMISSION_GRANTED) {
                                    TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                                    imei = tm.getDeviceId();

                                    // getDeviceId can return null; it is turned into "" so the
                                    // result matches the other failure paths.
                                    imei = TextUtils.isEmpty(imei) ? "" : imei;

                                    Logger.logInfo("获取设备 IMEI : " + imei);
                              } else {
                                    Logger.logDebug("获取设备 IMEI 失败,系统>=安卓10或没有电话权限");
                              }

                        }
                  } catch (Throwable t) {

                        // A throw before the assignment leaves imei at its initial "", so the
                        // caller gets an empty string.
                        Logger.logError("获取设备 IMEI 异常 : " + t);
                  }
            } else {
                  Logger.logError("用户禁止申请电话权限,无法获取IMEI.");
            }

            return imei;
      }


      /**
       * 获取设备的OAID
       *
       * @return 本地保存的 OAID, 没有时会触发获取并返回空值
       */
      public static String getOaid(Context mContext) {
            // Unlike getAndroidId and getImei, this returns the cached value as it is and does not
            // wait for a fresh read.
            Context applicationContext = mContext.getApplicationContext();

            // 从 SharedPrefence 获取
            String oaid = DeviceIdStore.getOaid(applicationContext);

            // On a cache miss, OaidFetcher.fetch is called but its outcome is not used here, so
            // this call still returns the empty cached value. Each call with an empty cache and
            // the flag on calls fetch again.
            if (TextUtils.isEmpty(oaid)) {
                  if (SdkManager.getConfig().isCanGetOaid()) {//用户允许获取OAID信息
                        OaidFetcher.fetch(applicationContext);
                  } else {
                        Logger.logError("用户禁止获取OAID.");
                  }
            }
            Logger.logInfo("PlatformUtils 获取 OAID : " + oaid);

            return oaid;
      }


      /**
       * 读取网络流为 byte数组
       *
       * @throws IOException
       */
      public static byte[] readStreamBytes(InputStream inputStream) throws IOException {
            // Reads in 4096-byte chunks until read() returns -1, holding the whole stream in
            // memory. After a complete read it closes the caller's stream, so the stream cannot be
            // used again.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                  byteArrayOutputStream.write(buffer, 0, len);
            }
            //获取二进制数据
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            inputStream.close();
            return imageBytes;
      }


      /**
       * 获取手机顶部状态栏的高度
       *
       * @param con
       * @return int ，单位是 px
       */
      public static int getStatusBarHeight(Context con) {

            // The cache and the resources both come from the application context.
            Context context = con.getApplicationContext();

            // 状态栏高度
            int statusHeight = -1;


            // 从 SharedPrefence 获取
            statusHeight = DeviceIdStore.getStatusBarHeight(context);
            // A cached value below 1 means the height is not known yet. If the system dimen is
            // missing or gives 0, a 40dp conversion is returned and is not cached, so the lookup
            // is repeated on later calls.
            if (statusHeight < 1) {

                  // 通过系统资源获取
                  if (context.getResources() != null) {
                        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        // getIdentifier returns 0 when no resource matches, so a lookup that fails
                        // leaves statusHeight at the cached value below 1.
                        if (resourceId > 0) {
                              statusHeight = context.getResources().getDimensionPixelSize(resourceId);
                              Logger.logDebug("状态栏高度:" + statusHeight + "px");
                        }

                        // 存储到 SharedPrefence
                        if (statusHeight > 0) {
                              // Only a positive height is saved, so a failed lookup is not stored
                              // and later calls skip the cache only when it holds a positive
                              // value.
                              DeviceIdStore.saveStatusBarHeight(context, statusHeight);
                              return statusHeight;
                        }


                  }


                  // 根据屏幕密度来计算 , 不出意外的话，应该用不到
                  return OpenUtils.dp2px(context, 40.0F);
            }


            return statusHeight;
      }


      /**
       * 平台端的Activity转场动画 fade in
       */
      public static void applyActivityTransition(Activity activity) {
            if (null != activity) {
                  // overridePendingTransition applies only when called right after startActivity()
                  // or finish(); it replaces the default animation with the SDK's alpha in and out
                  // pair.
                  activity.overridePendingTransition(R.anim.dm_ads_anim_alpha_in, R.anim.dm_ads_anim_alpha_out);
            }
      }


      /**
       * 显示吐司
       */
      public static void showToast(Context mContext, String msg) {
            try {
                  // A null context or empty message returns without doing anything; the whole body
                  // is wrapped so any Throwable is swallowed.
                  if (null == mContext || TextUtils.isEmpty(msg)) return;

                  // On the main thread the toast is shown at once. Otherwise it is wrapped in a
                  // Runnable and posted to the main thread.
                  if (isMainThread()) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                  } else {
                        //在主线程中执行的任务
                        Runnable mainTask = new Runnable() {
                              @Override
                              public void run() {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                              }
                        };

                        // An Activity can run the task on its UI thread itself. Other contexts
                        // depend on SdkManager's main handler, and when that is null the toast is
                        // dropped and only an error is logged.
                        if (mContext instanceof Activity) {
                              ((Activity) mContext).runOnUiThread(mainTask);
                        } else {
                              //还需要mHandler执行
                              if (null != SdkManager.getMainHandler()) {
                                    SdkManager.getMainHandler().post(mainTask);
                              } else {
                                    Logger.logError("Toast失败,无法切换主线程");
                              }
                        }
                  }
            } catch (Throwable ignored) {
            }
      }


      /**
       * 判断当前运行的线程是否是主线程
       */
      public static boolean isMainThread() {
            // Looper.myLooper() is null on a thread without a looper, so such threads compare
            // unequal and count as not main.
            return Looper.getMainLooper() == Looper.myLooper();
      }


      /**
       * 获取当前时间的格式化字符串
       */
      public static String getCurrentTime() {
            // 参数
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 获取系统时间
            String curTime = formatter.format(System.currentTimeMillis());
            return TextUtils.isEmpty(curTime) ? "" : curTime;
      }


      /**
       * 格式化时间戳
       */
      public static String formatTime(long time) {
            // 参数
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Each call builds its own SimpleDateFormat, so no formatter is shared between
            // threads. The time is formatted in the default time zone, so the same timestamp gives
            // different strings on devices in different zones.
            String curTime = formatter.format(time);
            return TextUtils.isEmpty(curTime) ? "" : curTime;
      }


      /**
       * 把格式化的时间转化成时间戳
       *
       * @param time yyyy-MM-dd HH:mm:ss
       */
      public static long parseTime(String time) {

            // 0 is the failure value, so a string that cannot be parsed cannot be told apart from
            // the epoch itself.
            long timeS = 0;
            try {
                  // 参数
                  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  // The input must match "yyyy-MM-dd HH:mm:ss" and is read in the default time
                  // zone; a null or badly formed string ends in the catch below.
                  Date specifiedDate = formatter.parse(time);
                  timeS = specifiedDate.getTime();
            } catch (Throwable e) {
                  // Logging is guarded too, because Logger reads SdkManager's config; so nothing
                  // can escape this method and it always returns.
                  try {
                        Logger.logError("把格式化的时间转化成时间戳异常 : " + e);
                  } catch (Throwable ignored) {
                  }
            }


            return timeS;
      }


      /**
       * 获得使用的语言2字符，如 zh/en 等
       */
      public static String getLanguage2(Context context) {

            try {
                  // Takes the language of the first locale in the configuration. On any Throwable,
                  // for example a null first locale, it falls back to "zh".
                  return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
            } catch (Throwable e) {
            }

            return "zh";
      }


      /**
       * 随机 id
       */
      public static String generateUuid() {
            return UUID.randomUUID().toString();
      }


      /**
       * 得到一个随机数，使用 SecureRandom，是加密安全的
       */
      public static long randomLong() {
            SecureRandom random = new SecureRandom();
            // nextInt() returns an int that is widened to long, so the result stays within the int
            // range and may be negative; it never uses the full long range.
            return random.nextInt();
      }


      /**
       * 得到随机数，最大数是 limit
       *
       * @return 1-limit之间的随机数
       */
      public static int randomInt(int limit) {
            Random random = new Random();
            // nextInt(limit) gives 0 to limit-1 and the +1 shifts this to 1 to limit; for example
            // limit 3 gives 1, 2 or 3. A limit of 0 or less throws IllegalArgumentException.
            return random.nextInt(limit) + 1;
      }


      /**
       * 把view隐藏
       */
      public static void hideView(View view) {
            if (view != null) {
                  // The visibility change is posted to the view's queue, so it runs on the UI
                  // thread later and not before this method returns. This lets callers on any
                  // thread use it.
                  view.post(() -> {
                        view.setVisibility(View.GONE);
                  });
            }
      }


      /**
       * 显示出view
       */
      public static void showView(View view) {
            if (view != null) {
                  // Same posted pattern as hideView: the view becomes VISIBLE only when the posted
                  // task runs.
                  view.post(() -> {
                        view.setVisibility(View.VISIBLE);
                  });
            }
      }


      /**
       * Detaches the view from its parent when the parent is a ViewGroup. A null view, no parent,
       * or a parent that is not a ViewGroup leaves it unchanged.
       */
      public static void removeFromParent(View adView) {
            if (adView != null) {
                  ViewParent parent = adView.getParent();
                  if (parent != null) {
                        if (parent instanceof ViewGroup) {
                              ViewGroup viewGroup = (ViewGroup) parent;
                              viewGroup.removeView(adView);
                        }
                  }
            }
      }


      /**
       * 检测app是否在前台运行,也就是说用户是否退出app了
       */
      public static boolean isAppInForeground(Context context) {
            // Defaults to true. It returns false only when a process whose name equals the package
            // name has an importance other than VISIBLE or FOREGROUND. So a missing
            // ActivityManager, an empty process list, or no matching process all count as
            // foreground.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                  List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                  if (processes != null && processes.size() > 0) {
                        for (ActivityManager.RunningAppProcessInfo process : processes) {
                              // Process names with a ":suffix" for secondary processes do not
                              // equal the package name, so only the main process is checked.
                              if (process.processName.equals(context.getPackageName())) {
                                    if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE &&
                                            process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                          return false;
                                    }
                              }
                        }
                  }
            }

            return true;
      }


      /**
       * 扩大视图的点击区域。
       *
       * @param view               需要扩大点击区域的View
       * @param extraTouchAreaSize 需要扩大的区域大小（单位：px）
       */
      public static void expandTouchArea(final View view, final int extraTouchAreaSize) {
            // A null view or a size of zero or less returns without installing anything.
            if (view == null || extraTouchAreaSize <= 0) {
                  return;
            }

            // The parent is cast to View, so the view must sit in a View parent; a view without a
            // parent returns early.
            final View parentView = (View) view.getParent();
            if (parentView == null) {
                  return;
            }

            // The hit rect is read when the posted task runs on the parent's queue, not now. This
            // lets a view that was just added be measured after its layout pass.
            parentView.post(() -> {
                  Rect rect = new Rect();
                  view.getHitRect(rect);
                  // Each side grows by the same amount; for example, a hit rect of
                  // (10,10)-(110,50) with size 20 becomes (-10,-10)-(130,70).
                  rect.top -= extraTouchAreaSize;
                  rect.bottom += extraTouchAreaSize;
                  rect.left -= extraTouchAreaSize;
                  rect.right += extraTouchAreaSize;
                  // A View holds a single TouchDelegate, so this replaces any delegate already on
                  // the parent. Only one child per parent can have its area expanded this way at a
                  // time.
                  parentView.setTouchDelegate(new TouchDelegate(rect, view));
            });
      }


      /**
       * 扩大视图的点击区域。
       *
       * @param view 需要扩大点击区域的View
       */
      public static void expandTouchAreaDefault(final View view) {
            // Works like expandTouchArea with a fixed 30px per side, but without its guards; the
            // view must not be null and must already have a parent.
            final View parentView = (View) view.getParent();

            parentView.post(() -> {
                  Rect rect = new Rect();
                  view.getHitRect(rect);
                  rect.top -= 30;
                  rect.bottom += 30;
                  rect.left -= 30;
                  rect.right += 30;
                  parentView.setTouchDelegate(new TouchDelegate(rect, view));
            });
      }


      /**
       * 给TextView的文字设置下划线
       */
      public static void underlineText(TextView textView) {
            if (textView != null) {
                  // setFlags replaces all paint flags with UNDERLINE_TEXT_FLAG, so any flags set
                  // before are cleared. Anti-aliasing is then turned back on by the next call.
                  textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                  textView.getPaint().setAntiAlias(true);
            }
      }


      /**
       * 构建安装意图
       *
       * @param uri APK文件的Uri地址
       * @return 可以使用startActivity打开的意图
       */
      public static Intent buildInstallIntent(Uri uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the intent be started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the package installer read access to a content Uri, for example one from a
            // FileProvider, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
      }


      /**
       * 获得UserAgent
       */
      public static String getUserAgent(Context context) {
            // WebSettings.getDefaultUserAgent returns the system WebView's default user agent
            // string for this context.
            return WebSettings.getDefaultUserAgent(context);
      }


      /**
       * 读取网络流为 UTF-8 字符串
       *
       * @throws IOException
       */
      public static String readStreamString(InputStream inputStream) throws IOException {
            // All bytes are gathered first and decoded as UTF-8 once at the end. So a multi-byte
            // character split across two 4096-byte reads still decodes correctly. Like
            // readStreamBytes, it closes the caller's stream after a complete read.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                  byteArrayOutputStream.write(buffer, 0, len);
            }
            String result = byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
            byteArrayOutputStream.close();
            inputStream.close();
            return result;
      }


      /**
       * 按利润率扣除后计算净价格，扣除部分向上取整
       *
       * @param coinCount  原价格
       * @param commission 利润率(百分比)
       * @return 扣除后的价格
       */
      public static long calcNetPrice(long coinCount, float commission) {
            // commission is a percentage, and the deducted part is rounded up. For example, 1000
            // at 3.5 gives a deduction of 35 and a result of 965, while 10 at 3 gives 0.3, rounded
            // up to 1, for a result of 9.
            int subRmb = (int) Math.ceil(coinCount * commission / 100);
            return coinCount - subRmb;
      }


      /**
       * 去掉渠道实现类名的包名前缀和类名后缀,只保留渠道名
       *
       * @return 缩短后的渠道类名
       */
      public static String getChannelName(String className) {
            // Example: "com.bririvan.sdk.channel.abc.ChannelImpl" becomes "abc".
            return className.replace("com.bririvan.sdk.channel.", "").replace(".ChannelImpl", "");
      }

      /**
       * 解析 serverExtra 里面的 custom_info JSON 字符串
       *
       * @return custom_info JSONObject对象转化成Map对象
       */
      public static Map<String, Object> parseCustomInfo(Map<String, Object> serverExtra) {

            Map<String, Object> customInfoMap = new HashMap<>();
            try {

                  // A null serverExtra or a non-String custom_info value throws, and the catch
                  // below turns that into an empty map.
                  String customInfoStr = (String) serverExtra.get("custom_info");

                  if (TextUtils.isEmpty(customInfoStr)) return customInfoMap;


                  // Text that is not valid JSON throws JSONException, which is caught, so the
                  // caller gets an empty map.
                  JSONObject customInfoJson = new JSONObject(customInfoStr);
                  if (null == customInfoJson || customInfoJson.length() < 1) return customInfoMap;

                  // Only the top level is converted: nested objects and arrays stay as JSONObject
                  // and JSONArray values in the map.
                  customInfoMap = jsonToMap(customInfoJson);
            } catch (Throwable e) {
            }


            return customInfoMap;
      }


      /**
       * 把json转化成Map
       *
       * @param jObject json对象
       * @return json内对象封装成的map
       */
      public static Map<String, Object> jsonToMap(JSONObject jObject) {

            // Values keep the types org.json stored, such as String, Integer, Long, Double,
            // Boolean, JSONObject, JSONArray or JSONObject.NULL. If an error occurs partway, the
            // entries copied so far are returned.
            Map<String, Object> result = new HashMap<>();
            try {
                  Iterator<String> keys = jObject.keys();
                  while (keys.hasNext()) {
                        String key = keys.next();
                        result.put(key, jObject.get(key));
                  }
            } catch (Throwable throwable) {
            }


            return result;
      }


      /**
       * Copies each entry into a Bundle using the matching typed put method; a null map gives
       * null, not an empty Bundle.
       */
      public static Bundle toBundle(Map<String, Object> map) {
            if (null == map) {
                  return null;
            }

            Bundle bundle = new Bundle();

            try {
                  Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
                  while (iterator.hasNext()) {

                        Map.Entry<String, Object> entry = iterator.next();

                        String key = entry.getKey();
                        Object value = entry.getValue();

                        // Types are tested in a fixed order and the first match wins; each put
                        // uses the entry's key as is.
                        if (value instanceof Integer) {
                              bundle.putInt(key, (int) value);
                              continue;
                        }

                        if (value instanceof String) {
                              bundle.putString(key, (String) value);
                              continue;
                        }

                        if (value instanceof Boolean) {
                              bundle.putBoolean(key, (Boolean) value);
                              continue;
                        }

                        if (value instanceof Float) {
                              bundle.putFloat(key, (Float) value);
                              continue;
                        }

                        if (value instanceof Long) {
                              bundle.putLong(key, (Long) value);
                              continue;
                        }

                        if (value instanceof Double) {
                              bundle.putDouble(key, (Double) value);
                              continue;
                        }

                        if (value instanceof byte[]) {
                              bundle.putByteArray(key, (byte[]) value);
                              continue;
                        }

                        if (value instanceof int[]) {
                              bundle.putIntArray(key, (int[]) value);
                              continue;
                        }

                        if (value instanceof long[]) {
                              bundle.putLongArray(key, (long[]) value);
                              continue;
                        }

                        if (value instanceof float[]) {
                              bundle.putFloatArray(key, (float[]) value);
                              continue;
                        }

                        if (value instanceof double[]) {
                              bundle.putDoubleArray(key, (double[]) value);
                              continue;
                        }

                        if (value instanceof Bundle) {
                              bundle.putBundle(key, (Bundle) value);
                              continue;
                        }


                        // Values of any other type, such as null, List, JSONObject or JSONArray,
                        // are logged and skipped, and the loop goes on to the next entry.
                        Logger.logError("把Map转换成Bundle时无法识别value的类型,key = " + key + " ,value = " + value);
                  }

            } catch (Throwable throwable) {
                  // An exception stops the loop; the Bundle is still returned with the entries
                  // added before it.
                  Logger.logError("把Map转换成Bundle时异常 : " + throwable);
            }


            return bundle;
      }


      /**
       * 动态自适应设置TextureView的大小
       *
       * @param textureView   要设置大小的视频播放texture
       * @param videoWidth    视频的实际大小
       * @param videoHeight   视频的实际大小
       * @param videoCoverImg 封面图
       */
      public static void fitVideoSize(TextureView textureView, int videoWidth, int videoHeight, ImageView videoCoverImg) {

            // A zero video dimension would make the ratio infinite or undefined, so the method
            // returns early.
            if (null == textureView || videoWidth == 0 || videoHeight == 0) return;

            try {
                  // The cast requires FrameLayout.LayoutParams; other params types throw, and the
                  // catch below logs the error.
                  FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
                  if (layoutParams != null) {


                        // Uses the view's current laid-out size. Before layout both are 0, the
                        // ratio is not a number, and the else branch then sets both to 0.
                        int viewWidth = textureView.getWidth();
                        int viewHeight = textureView.getHeight();
                        float specificRatio = (float) videoWidth / videoHeight;
                        float viewRatio = (float) viewWidth / viewHeight;


                        // Fits the video inside the view while keeping its aspect ratio. For
                        // example, a 1080x1920 view with a 1920x1080 video takes the else branch
                        // and becomes 1080x607. A 1920x1080 view with a 720x1280 video becomes
                        // 607x1080.
                        if (viewRatio > specificRatio) {
                              viewWidth = (int) (viewHeight * specificRatio);
                        } else {
                              viewHeight = (int) (viewWidth / specificRatio);
                        }

                        // The cover image is given the same fitted size, so it lines up with the
                        // displayed video area.
                        if (videoCoverImg != null) {
                              ViewGroup.LayoutParams videoCoverParams = videoCoverImg.getLayoutParams();
                              if (videoCoverParams != null) {
                                    videoCoverParams.width = viewWidth;
                                    videoCoverParams.height = viewHeight;
                                    videoCoverImg.setLayoutParams(videoCoverParams);
                              }
                        }
                        layoutParams.width = viewWidth;
                        layoutParams.height = viewHeight;
                        // CENTER gravity places the fitted area in the middle of the FrameLayout,
                        // leaving equal bars on the shorter sides.
                        layoutParams.gravity = Gravity.CENTER;
                        textureView.setLayoutParams(layoutParams);
                  }
            } catch (Throwable throwable) {
                  Logger.logError("动态设置TextureView宽高时出现异常: " + throwable);
            }
      }




      /**
       * 检测视图是否可见
       * @param view 要检测的View
       */
      public static boolean isViewVisible(View view,String tag) {
            // The checks run from cheapest to most costly, and each failure returns false; tag is
            // used only in the error log.
            try {
                  if(null == view) return false;

                  // 1. 检查View是否已被分离
                  if (view.getParent() == null) {
                        return false;
                  }

                  // 2. 检查View是否在窗口中显示
                  if (!view.isAttachedToWindow()) {
                        return false;
                  }

                  // 3. 检查是否设置了可见性
                  if (view.getVisibility() != View.VISIBLE) {
                        return false;
                  }

                  // 4. 检查是否在屏幕可视区域内
                  Rect rect = new Rect();
                  // getGlobalVisibleRect returns false when the view is fully clipped. A partly
                  // visible view passes as long as its visible area is not empty.
                  boolean isVisible = view.getGlobalVisibleRect(rect);

                  return isVisible && rect.width() > 0 && rect.height() > 0;
            } catch (Throwable throwable) {
                  Logger.logError(tag+"->检查View是否可见异常: " + throwable);
            }
            return false;
      }
}
