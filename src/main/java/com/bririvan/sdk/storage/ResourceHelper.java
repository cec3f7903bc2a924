/*
 * Resolves layout resource ids by name at runtime, for code that cannot refer to its own generated
 * R fields. The package name and Resources are cached in public static fields on the first call
 * that gets a context. Later calls reuse them whatever context they pass.
 */
package com.bririvan.sdk.storage;

import android.content.Context;
import android.content.res.Resources;

/**
 * 资源ID的映射类
 */
public class ResourceHelper {


      /**
       * 包名
       */
      public static String packageName;

      /**
       * 资源访问类
       */
      public static Resources resources;


      /**
       * 反射读取 R.layout 文件的 int 值
       */
      public static int getLayoutId(Context mContext, String name) {

            int id = 0;
            try {
                  // The cache is filled once, from the application context; contexts passed after
                  // that are ignored.
                  if (null == packageName || null == resources) {

                        // With an empty cache, a null context returns 0 without logging.
                        if(null == mContext) return 0;

                        packageName = mContext.getApplicationContext().getPackageName();
                        resources = mContext.getApplicationContext().getResources();
                  }

                  if (null == resources || null == packageName) {
                        return id;
                  }

                  // getIdentifier returns 0 when no layout has that name, so 0 means "not found"
                  // on every path, including errors.
                  id = resources.getIdentifier(name, "layout", packageName);
            } catch (Throwable throwable) {
                  Logger.logError("反射读取本地布局文件异常: " + throwable);
            }

            return id;
      }
}
