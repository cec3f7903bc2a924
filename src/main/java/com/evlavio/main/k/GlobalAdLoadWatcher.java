package com.evlavio.main.k;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.evlavio.main.TurboLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局广告加载监听器 - 监听 loadInterstitialAd 等方法
 */
public class GlobalAdLoadWatcher {
    
    /**
     * Lazily created singleton. getInstance is synchronized so concurrent first calls still
     * produce a single instance.
     */
    private static GlobalAdLoadWatcher sInstance;
    private KsLoadManager mOriginalLoader;
    private KsLoadManager mProxyLoader;
    /**
     * Changed by addListener and removeListener on the caller's thread and iterated inside
     * runnables on the main thread.
     */
    private final List<LoadListener> mListeners = new ArrayList<>();
    /**
     * Every listener callback is posted through this handler, so listeners run on the main thread
     * whatever thread called the load method.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    
    private GlobalAdLoadWatcher() {}
    
    /**
     * 广告加载监听器
     */
    public interface LoadListener {
        /**
         * 在调用 load 方法之前调用
         * @param methodName 方法名 (如 loadInterstitialAd)
         * @param scene 广告场景
         * @param args 原始参数
         * @return true 允许继续执行，false 阻止执行
         */
        boolean onBeforeLoad(String methodName, KsScene scene, Object[] args);
        
        /**
         * 在调用 load 方法之后调用
         * @param methodName 方法名
         * @param scene 广告场景  
         * @param result 加载结果
         */
        void onAfterLoad(String methodName, KsScene scene, Object result);
        
        /**
         * 当 load 方法抛出异常时调用
         * @param methodName 方法名
         * @param scene 广告场景
         * @param error 异常信息
         */
        void onLoadError(String methodName, KsScene scene, Throwable error);
    }
    
    /**
     * 获取单例实例
     */
    public static synchronized GlobalAdLoadWatcher getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalAdLoadWatcher();
        }
        return sInstance;
    }
    
    /**
     * 开始监听
     */
    public void startWatching() {
        // A proxy is already installed. Returning here keeps a second start from building another
        // proxy.
        if (mProxyLoader != null) {
            return; // 已经在监听了
        }
        
        try {
            // 获取原始的 KsLoadManager
            mOriginalLoader = KsAdSDK.getLoadManager();
            if (mOriginalLoader == null) {
                TurboLog.e("Original KsLoadManager is null");
                return;
            }
            
            // 创建代理对象
            mProxyLoader = (KsLoadManager) Proxy.newProxyInstance(
                mOriginalLoader.getClass().getClassLoader(),
                new Class[]{KsLoadManager.class},
                new LoadManagerProxyHandler()
            );
            
            // 通过反射替换 SDK 中的 loader 引用
            replaceSdkLoader(mProxyLoader);
            
            TurboLog.i("GlobalAdLoadWatcher started successfully");
            
        } catch (Exception e) {
            TurboLog.e("Failed to start GlobalAdLoadWatcher", e.getMessage());
        }
    }
    
    /**
     * 停止监听
     */
    public void stopWatching() {
        // Puts the original manager back into the SDK field and clears the proxy so startWatching
        // can install a new one. mOriginalLoader keeps its value.
        if (mOriginalLoader != null) {
            replaceSdkLoader(mOriginalLoader);
            mProxyLoader = null;
            TurboLog.i("GlobalAdLoadWatcher stopped");
        }
    }
    
    /**
     * 添加监听器
     */
    public void addListener(LoadListener listener) {
        // Null listeners and duplicates (judged by equals) are ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }
    
    /**
     * 移除监听器
     */
    public void removeListener(LoadListener listener) {
        // Removing a listener that is not registered does nothing.
        mListeners.remove(listener);
    }
    
    /**
     * 获取所有监听器
     */
    public List<LoadListener> getListeners() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(mListeners);
    }
    
    /**
     * 通过反射替换 SDK 中的 KsLoadManager 引用
     */
    private void replaceSdkLoader(KsLoadManager newLoader) {
        // Every reflection failure is logged and swallowed here, and the caller is never told.
        try {
            // 获取 KsAdSDK 类
            Class<?> ksAdSdkClass = Class.forName("com.kwad.sdk.api.KsAdSDK");
            
            // 查找静态字段（可能的名称）
            Field loaderField = findLoaderField(ksAdSdkClass);
            if (loaderField == null) {
                TurboLog.e("Could not find KsLoadManager field in KsAdSDK");
                return;
            }
            
            // Required for a non-public field. get and set use a null target, which only works for
            // a static field.
            loaderField.setAccessible(true);
            
            // 获取原始值用于备份
            Object originalValue = loaderField.get(null);
            TurboLog.d("Original loader field value: " + originalValue);
            
            // 设置新值
            loaderField.set(null, newLoader);
            
            TurboLog.i("Successfully replaced KsLoadManager in SDK");
            
        } catch (Exception e) {
            TurboLog.e("Failed to replace KsLoadManager", e.getMessage());
        }
    }
    
    /**
     * 查找 KsLoadManager 字段
     */
    private Field findLoaderField(Class<?> clazz) {
        // 常见的字段名称
        String[] possibleNames = {
            "loadManager", "mLoadManager", "adLoadManager",
            "a", "b", "c", "d", "e", "f" // 混淆后的可能名称
        };
        
        // Candidate names are tried in order. A field with a matching name but an unrelated type
        // is skipped.
        for (String name : possibleNames) {
            try {
                Field field = clazz.getDeclaredField(name);
                if (KsLoadManager.class.isAssignableFrom(field.getType())) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // 继续查找
            }
        }
        
        // 遍历所有字段查找
        for (Field field : clazz.getDeclaredFields()) {
            // Fallback: the first declared field whose type is assignable to KsLoadManager.
            // getDeclaredFields gives no guaranteed order.
            if (KsLoadManager.class.isAssignableFrom(field.getType())) {
                return field;
            }
        }
        
        // With null, the caller logs the failure and leaves the SDK unchanged.
        return null;
    }
    
    /**
     * 代理处理器
     */
    private class LoadManagerProxyHandler implements InvocationHandler {
        
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            KsScene scene = extractKsScene(args);
            
            // 只监听 load 相关方法
            boolean shouldExecute = true;
            // Only methods whose name starts with "load" go through the listeners. Every other
            // method is forwarded directly.
            if (methodName.startsWith("load")) {
                shouldExecute = notifyBeforeLoad(methodName, scene, args);
            }
            
            if (!shouldExecute && methodName.startsWith("load")) {
                TurboLog.d("Load blocked by listener: " + methodName);
                // A blocked call returns zero, false or null to match the return type, because a
                // proxy returning null for a primitive return type throws NullPointerException.
                return getDefaultReturnValue(method.getReturnType());
            }
            
            try {
                // 调用原始方法
                Object result = method.invoke(mOriginalLoader, args);
                
                if (methodName.startsWith("load")) {
                    notifyAfterLoad(methodName, scene, result);
                }
                
                return result;
                
            } catch (Throwable throwable) {
                if (methodName.startsWith("load")) {
                    notifyLoadError(methodName, scene, throwable);
                }
                throw throwable;
            }
        }
        
        private KsScene extractKsScene(Object[] args) {
            // A method with no arguments yields no scene. Otherwise the first KsScene argument
            // wins.
            if (args == null) return null;
            for (Object arg : args) {
                if (arg instanceof KsScene) {
                    return (KsScene) arg;
                }
            }
            return null;
        }
        
        private boolean notifyBeforeLoad(String methodName, KsScene scene, Object[] args) {
            // A one-element array lets the anonymous Runnable write the flag. A single false from
            // any listener clears it, and the remaining listeners still run.
            final boolean[] shouldContinue = {true};
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (LoadListener listener : mListeners) {
                        try {
                            boolean result = listener.onBeforeLoad(methodName, scene, args);
                            if (!result) {
                                shouldContinue[0] = false;
                            }
                        } catch (Exception e) {
                            TurboLog.e("Listener error in onBeforeLoad", e.getMessage());
                        }
                    }
                }
            });
            
            return shouldContinue[0];
        }
        
        private void notifyAfterLoad(String methodName, KsScene scene, Object result) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (LoadListener listener : mListeners) {
                        try {
                            listener.onAfterLoad(methodName, scene, result);
                        } catch (Exception e) {
                            TurboLog.e("Listener error in onAfterLoad", e.getMessage());
                        }
                    }
                }
            });
        }
        
        private void notifyLoadError(String methodName, KsScene scene, Throwable error) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (LoadListener listener : mListeners) {
                        try {
                            listener.onLoadError(methodName, scene, error);
                        } catch (Exception e) {
                            TurboLog.e("Listener error in onLoadError", e.getMessage());
                        }
                    }
                }
            });
        }
        
        private Object getDefaultReturnValue(Class<?> returnType) {
            // void methods need null as their return value.
            if (returnType == void.class) return null;
            if (returnType == boolean.class) return false;
            if (returnType == int.class) return 0;
            if (returnType == long.class) return 0L;
            if (returnType == float.class) return 0f;
            if (returnType == double.class) return 0d;
            return null;
        }
    }
}
