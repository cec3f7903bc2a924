/*
 * Tracks whether the app is in the foreground by keeping the set of started activities through
 * app-wide lifecycle callbacks, and installs a crash handler for SDK throwables. When the set
 * becomes empty outside a configuration change, it marks the app as in background, stamps the time
 * and stops all SDK tasks. When the first activity starts again, it resumes SDK work and hands the
 * elapsed background time to a one-shot callback. Every lifecycle state change happens under one
 * lock object. Registration holds until a destroy with no started activity unregisters the
 * listener.
 */
package com.bririvan.sdk.feed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bririvan.sdk.service.SdkManager;
import com.bririvan.sdk.storage.LocalStorage;
import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * 应用状态监听类
 */
public class AppMonitor {

    public static class InstanceHolder {
        public static final AppMonitor INSTANCE = new AppMonitor();
    }

    public static AppMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * One-shot. It is set to null after it fires on a return to the foreground, so a new one must
     * be set for each measurement.
     */
    public ForegroundDurationCallback durationCallback;
    public final Object lock = new Object();
    /**
     * Always reset to the size of startedActivities rather than counted up or down, so starting or
     * stopping the same activity twice cannot skew it.
     */
    public int activityCount = 0;
    /**
     * The activities started since registration. Activities already started when it happened are
     * not in it, so their stop cannot take the count below the truth.
     */
    public final Set<Activity> startedActivities = new HashSet<>();
    /**
     * Taken from the last stopped activity. While it is true, a drop to zero is not treated as
     * going to background, and a rise to one is not treated as coming back.
     */
    public boolean configChanging = false;
    public boolean registered = false;
    public boolean inBackground = false;
    /**
     * Zero means there is no background time to report. It is set on going to background and reset
     * to zero after the callback fires.
     */
    public long backgroundTimestamp = 0;

    public void setDurationCallback(ForegroundDurationCallback durationCallback) {
        this.durationCallback = durationCallback;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * 注册全局生命周期监听
     */
    public void registerLifecycleCallbacks(final Application application) {
        try {
            // Stops a second registration. The flag is cleared again only in onActivityDestroyed.
            if (registered) return;
            registered = true;
            Logger.logInfo("======注册全局生命周期监听======");
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    synchronized (lock) {
                        startedActivities.add(activity);
                        activityCount = startedActivities.size();
                        // Rotation example: the old instance stops with isChangingConfigurations
                        // true, so the count reaches 0 without a background event. The new
                        // instance then starts, the count is 1 and configChanging is still true,
                        // so no foreground event fires either.
                        if (activityCount == 1 && !configChanging) {
                            inBackground = false;
                            if (durationCallback != null && backgroundTimestamp > 0) {
                                // The value is the time since the app went to background. Going to
                                // background at 10,000 ms and returning at 25,000 ms gives 15,000.
                                long foregroundDuration = System.currentTimeMillis() - backgroundTimestamp;
                                durationCallback.onForegroundDuration(foregroundDuration);
                                durationCallback = null;
                                backgroundTimestamp = 0;
                            }
                            // Runs on every return to the foreground, even when no duration
                            // callback is set.
                            SdkManager.onAppForeground();
                            SdkManager.getLogUploader().resumeHeartbeat();
                        }
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    synchronized (lock) {
                        // Read from the activity that has just stopped, and the check below uses
                        // it straight away.
                        configChanging = activity.isChangingConfigurations();
                        startedActivities.remove(activity);
                        activityCount = startedActivities.size();
                        if (activityCount == 0 && !configChanging) {
                            inBackground = true;
                            Logger.logError("===应用切后台,停止所有定时任务===");
                            backgroundTimestamp = System.currentTimeMillis();
                            SdkManager.stopAllTasks();
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (lock) {
                        // Unregisters only when no activity is started and the destroy is not part
                        // of a configuration change. It then clears the registered flag so a later
                        // call can register afresh.
                        if (activityCount <= 0 && !activity.isChangingConfigurations()) {
                            if (application != null) {
                                Logger.logError("===应用销毁,注销生命周期监听===");
                                // Here this is the anonymous callback object, so the exact
                                // listener registered above is removed.
                                application.unregisterActivityLifecycleCallbacks(this);
                                registered = false;
                            }
                        }
                    }
                }
            });
        } catch (Throwable exception) {
            Logger.logError("全局生命周期出现异常: " + exception);
        }
    }

    public interface ForegroundDurationCallback {
        void onForegroundDuration(long duration);
    }

    /**
     * 注册全局异常捕获
     */
    public void registerCrashHandler(final Context context) {
        try {
            // The handler in place at registration time is kept and called at the end, so this
            // handler wraps it rather than replacing it.
            final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
                // A null throwable returns without calling the previous handler.
                if (ex == null) return;
                String errorMessage = ex.getMessage();
                // Only non-empty messages that mention "com.bririvan" are logged here. Every other
                // throwable goes straight to the previous handler.
                if (TextUtils.isEmpty(errorMessage) ||!errorMessage.contains("com.bririvan")) {
                    // 非 SDK 异常交还给原有处理器
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, ex);
                    }
                    return;
                }
                // The entry is built from a newline, the current time, the message, and then the
                // full stack trace written through a PrintWriter into a string.
                String error = "\n" + PlatformUtils.getCurrentTime() + ":\n";
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                ex.printStackTrace(printWriter);
                error += errorMessage + "\n" + stringWriter.toString();
                Logger.logError("全局监测到崩溃异常 : " + error);
                File errorLogFile = LocalStorage.getErrorLogFile(context);
                // The entry is appended to the error log file, so earlier entries are kept.
                LocalStorage.appendLog(errorLogFile, error);
                // SDK tasks stop and the shared executor's running work is interrupted before
                // control passes to the previous handler.
                SdkManager.stopAllTasks();
                if (SdkManager.getExecutor() != null) {
                    SdkManager.getExecutor().shutdownNow();
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, ex);
                }
            });
        } catch (Throwable exception) {
            Logger.logError("全局异常捕获异常: " + exception);
        }
    }
}
