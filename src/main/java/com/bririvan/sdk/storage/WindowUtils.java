/*
 * Sets up windows for full-screen display. On API 28 and above it lets content extend into a
 * short-edge display cutout. It also hides the status and navigation bars and re-hides them
 * whenever the status bar shows again. The cutout mode is read and written through reflection on
 * the window's LayoutParams.
 */
package com.bririvan.sdk.storage;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class WindowUtils {


      /**
       * 适配刘海屏
       */
      public static void setShortEdgeCutoutMode(Window window) {
            if (null == window) {
                  return;
            }

            if (Build.VERSION.SDK_INT < 28) {
                  return;
            }

            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                  Class lpClz = lp.getClass();
                  // getField throws NoSuchFieldException instead of returning null when the field
                  // is missing, so that case ends in the catch.
                  Field layoutInDisplayCutoutMode = lpClz.getField("layoutInDisplayCutoutMode");
                  if (null != layoutInDisplayCutoutMode) {
                        Class cWindowLayoutParams = lpClz;
                        Field layoutInDisplayCutoutMode2 = cWindowLayoutParams.getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES");

                        // getInt(null) reads the static constant's value, which is written into
                        // the instance field of lp.
                        layoutInDisplayCutoutMode.setInt(lp, layoutInDisplayCutoutMode2.getInt(null));
                        // Changes to the object from getAttributes take effect only once it is
                        // passed back through setAttributes.
                        window.setAttributes(lp);
                  }
            } catch (Throwable t) {
                  Logger.logTaggedError("异形屏工具类->", "设置全屏显示出现异常：" + t);
                  t.printStackTrace();
            }
      }


      public static void setImmersiveMode(Window window) {
            if (null == window) return;
            View decorView = window.getDecorView();
            if (null == decorView) return;

            hideSystemUi(decorView);
            // The decor view keeps one listener of this kind, so this replaces any listener
            // already set.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                  @Override
                  public void onSystemUiVisibilityChange(int visibility) {
                        // 状态栏重新显示时再次隐藏系统栏
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_VISIBLE) {
                              // SYSTEM_UI_FLAG_VISIBLE is 0, so the test is true when the
                              // FULLSCREEN bit is clear, meaning the status bar has come back; the
                              // bars are then hidden again.
                              hideSystemUi(decorView);

                        }
                  }
            });
      }


      public static void hideSystemUi(View view) {
            if (null == view) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                  // IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide
                  // again, and the LAYOUT_ flags keep the content laid out as if the bars were
                  // absent, so it does not jump.
                  view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                          | View.SYSTEM_UI_FLAG_FULLSCREEN
                          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }


      }
}
