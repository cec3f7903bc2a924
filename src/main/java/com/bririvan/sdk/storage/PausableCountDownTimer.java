package com.bririvan.sdk.storage;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown that ticks each second on the main thread and can be paused and resumed; resume
 * acts only after a pause of a started countdown.
 */
public abstract class PausableCountDownTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remaining;
    public boolean running = false;
    public boolean paused = false;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (remaining <= 0) {
                running = false;
                onFinish();
                return;
            }
            onTick(remaining);
            remaining -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    public PausableCountDownTimer(long millisInFuture) {
        this.remaining = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        if (!running) {
            running = true;
            paused = false;
            handler.post(tick);
        }
    }

    public void pause() {
        if (running) {
            running = false;
            paused = true;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
    }
}
