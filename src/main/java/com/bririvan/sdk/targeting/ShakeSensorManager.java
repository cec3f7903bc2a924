package com.bririvan.sdk.targeting;

import android.content.Context;

/**
 * Shake for a full-screen ad, which is visible whenever it listens: a ShakeDetector without the
 * view check, listening between resume and pause until destroyed.
 */
public class ShakeSensorManager {
    public ShakeDetector detector;

    public ShakeSensorManager(Context context, int sensitivity, String tag, ShakeDetector.OnShakeListener listener) {
        detector = new ShakeDetector(context, sensitivity, tag, listener);
    }

    public void resume() {
        if (detector != null) {
            detector.start();
        }
    }

    public void pause() {
        if (detector != null) {
            detector.pause();
        }
    }

    public void destroy() {
        if (detector != null) {
            detector.stop();
            detector = null;
        }
    }
}
