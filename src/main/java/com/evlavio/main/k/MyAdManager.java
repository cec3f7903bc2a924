package com.evlavio.main.k;

import com.kwad.sdk.api.KsScene;
import com.evlavio.main.TurboLog;

import java.util.List;

/**
 * 广告管理器示例，展示如何使用 GlobalAdLoadWatcher
 */
public class MyAdManager {
    
    /**
     * 初始化广告监听
     */
    public static void setupAdMonitoring() {
        // The listener is registered before startWatching, so it is in place once the proxy
        // handles load calls.
        GlobalAdLoadWatcher watcher = GlobalAdLoadWatcher.getInstance();
        
        // 添加监听器
        watcher.addListener(new GlobalAdLoadWatcher.LoadListener() {
            
            @Override
            public boolean onBeforeLoad(String methodName, KsScene scene, Object[] args) {
                TurboLog.d("即将调用load方法: " + methodName);
                
                // scene is null when the load method takes no KsScene argument.
                if (scene != null) {
                    TurboLog.d("广告位ID: " + scene.getPosId());
                    
                    // 预处理广告位
                    preLoadLogic(scene);
                    
                    // 修改参数（需要处理原始参数对象）
                    if (args != null && args.length > 0) {
                        modifyLoadParams(args);
                    }
                }
                
                // Always true, so this listener never blocks a load.
                return true; // 允许继续执行
            }
            
            @Override
            public void onAfterLoad(String methodName, KsScene scene, Object result) {
                TurboLog.d("load方法执行成功: " + methodName);
                
                // result is null for void load methods.
                if (result != null) {
                    TurboLog.d("返回结果类型: " + result.getClass().getName());
                }
                
                postLoadLogic(scene, result);
            }
            
            @Override
            public void onLoadError(String methodName, KsScene scene, Throwable error) {
                // getMessage may return null, and that null is logged as it is.
                TurboLog.e("load方法执行失败: " + methodName, error.getMessage());
                
                errorHandlingLogic(scene, error);
            }
        });
        
        // 开始监听
        watcher.startWatching();
    }
    
    /**
     * load 前的业务逻辑
     */
    private static void preLoadLogic(KsScene scene) {
    }
    
    /**
     * 修改 load 方法的参数
     */
    private static void modifyLoadParams(Object[] args) {

        // 查找原始参数对象
        for (int i = 0; i < args.length; i++) {
            // Each KsScene argument is located but left unchanged, so the arguments passed on to
            // the real call stay as they were.
            if (args[i] instanceof KsScene) {
                KsScene originalScene = (KsScene) args[i];
            }
        }
    }
    
    /**
     * load 成功后的业务逻辑
     */
    private static void postLoadLogic(KsScene scene, Object result) {
        
        // 处理返回结果
        if (result instanceof List) {
            // Only List results are counted. Any other result type is ignored.
            List<?> adList = (List<?>) result;
            TurboLog.d("加载到 " + adList.size() + " 个广告");
        }
    }
    
    /**
     * load 错误时的处理逻辑
     */
    private static void errorHandlingLogic(KsScene scene, Throwable error) {

    }
}
