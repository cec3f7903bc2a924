/*
 * Turns accelerometer readings into single shake events. The total acceleration of each reading,
 * in g, is compared with a high and a low threshold derived from a sensitivity of 1 to 100. A
 * crossing calls OnShakeListener.onShake, and when a target view was given, only if that view is
 * visible. After any crossing, further triggers are blocked for 2 seconds by a counter that this
 * Handler resets through postDelayed. start registers the listener and pause unregisters it; stop
 * also drops the SensorManager, so start does nothing afterwards.
 */
package com.bririvan.sdk.targeting;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;

import com.bririvan.sdk.storage.Logger;
import com.bririvan.sdk.storage.PlatformUtils;

/**
 * 摇一摇检测-监听加速度传感器,处理摇一摇动作
 */
public class ShakeDetector extends Handler implements SensorEventListener {

    // 控件配置
    public View targetView; // 判定交互广告时,是否可见,如果不传,那么就意味着有效
    public String tag;
    /**
     * When false, PlatformUtils.isViewVisible on targetView must pass before onShake is called;
     * the view-less constructor sets it true.
     */
    public boolean skipViewCheck; // 交互动作时,不监测广告视图可见性
    public static int maxSensitivity = 100;
    public static int minSensitivity = 1;

    // 灵敏度
    public static int shakeCount = 0; // 摇晃计数,用于防抖
    /**
     * Both defaults are replaced by setSensitivity during init.
     */
    public float highThreshold = 5F; // 高阈值,超过这个阈值则触发摇晃
    public float lowThreshold = 0.1F; // 低阈值,低于这个阈值也触发摇晃
    public SensorManager sensorManager;
    public OnShakeListener shakeListener;

    /**
     * 简要描述:陀螺仪,不需要判断控件view的可见性
     */
    public ShakeDetector(Context context, int sensitivity, String tag, OnShakeListener shakeListener) {

        // The implicit Handler superclass constructor binds to the creating thread's Looper, so
        // that thread must have one, and the 2-second counter reset runs on it.
        this.skipViewCheck = true;
        this.init(context, sensitivity, tag, shakeListener);

    }

    /**
     * 简要描述:陀螺仪,需要判断控件view的可见性
     */
    public ShakeDetector(Context context, View targetView, int sensitivity, String tag, OnShakeListener shakeListener) {

        this.targetView = targetView;
        this.skipViewCheck = false;
        this.init(context, sensitivity, tag, shakeListener);

    }

    /**
     * 简要描述:初始化
     */
    public final void init(Context context, int sensitivity, String tag, OnShakeListener shakeListener) {

        // Only the SensorManager is obtained here; no sensor is registered until start.
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 校验灵敏度数值,是否在可行范围内
        setSensitivity(sensitivity, tag + "默认");
        this.shakeListener = shakeListener;
        // Assigned after setSensitivity, which had stored the tag with a suffix, so the plain tag
        // is what remains.
        this.tag = tag;

    }

    /**
     * 传感器变化回调
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        try {
            if (shakeListener != null) {
                // 三轴加速度，单位m/s^2
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // 计算加速度大小（以重力加速度g为单位）
                float gX = x / SensorManager.GRAVITY_EARTH;
                float gY = y / SensorManager.GRAVITY_EARTH;
                float gZ = z / SensorManager.GRAVITY_EARTH;
                // At rest the magnitude is about 1g in any orientation, so the high threshold
                // catches a strong jolt and the low threshold catches readings near free fall.
                float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                // 检测震动脉冲
                if (shakeCount == 0) {
                    // 触发条件:突破高阈值 或 跌破低阈值
                    if (gForce >= highThreshold || gForce <= lowThreshold) {
                        // shakeCount is static, so a trigger in any instance blocks all others
                        // until the 2-second reset runs; it is raised even when the view is
                        // invisible, so a hidden-view shake also starts the lockout.
                        shakeCount++;
                        if (skipViewCheck || PlatformUtils.isViewVisible(this.targetView, this.tag + "->触发摇一摇")) {
                            Logger.logError(this.tag + "手机摇晃达到预设的灵敏度 : " + gForce);
                            if (this.shakeListener != null) {
                                this.shakeListener.onShake();
                            }
                        } else {
                            Logger.logError(this.tag + "手机摇晃达到预设的灵敏度,但是广告view不可见,不触发摇一摇功能 ");
                        }
                        // 防抖，避免频繁触发
                        postDelayed(() -> shakeCount = 0, 2000);
                    }
                }
            } else {
                Logger.logError("陀螺仪回调为空,不处理陀螺仪摇动事件");
            }

        } catch (Throwable e) {
            Logger.logError("陀螺仪监听发生异常 : " + e);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 设置灵敏度(1~100)
     */
    public void setSensitivity(int value, String tag) {

        this.tag = tag;
        // Out-of-range values are clamped: 0 becomes 1 and 150 becomes 100.
        if (value < 1) {
            value = 1;
        } else if (value > 100) {
            value = 100;
        }

        try {
            Logger.logInfo(tag + "设置的陀螺仪灵敏度 = " + value);
            float divisor = 99;
            // 阈值 1.05g ~ 5g 变化
            this.highThreshold = (100 - value) * 3.95F / divisor + 1.05F;
            this.lowThreshold = (100 - value) * -0.84999996F / divisor + 0.95F; // 0.95g ~ 0.1g 变化
            Logger.logError(tag + "设置的摇晃阈值 = " + highThreshold + " , " + lowThreshold);
        } catch (Throwable e) {
            Logger.logError(this.tag + "陀螺仪setSensitivity()异常: " + e);
        }
    }

    /**
     * 简要描述:开始陀螺仪监听
     */
    public void start() {

        try {
            if (this.sensorManager != null) {
                // Registers the accelerometer at UI rate; onSensorChanged reads three axis values
                // from each event.
                Sensor gyroscopeSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                this.sensorManager.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_UI);
            }
        } catch (Throwable e) {
            Logger.logError(this.tag + "陀螺仪start()异常: " + e);
        }

    }

    /**
     * 简要描述:暂停陀螺仪监听
     */
    public void pause() {

        try {
            if (this.sensorManager != null) {
                // Unregisters but keeps the SensorManager, so start can register again.
                this.sensorManager.unregisterListener(this);
            }
        } catch (Throwable e) {
            Logger.logError(this.tag + "陀螺仪pause()异常: " + e);
        }

    }

    /**
     * 简要描述:停止陀螺仪监听
     */
    public void stop() {

        try {
            if (this.sensorManager != null) {
                this.sensorManager.unregisterListener(this);
            }

            if (this.sensorManager != null) {
                // After this, start and pause find no SensorManager and do nothing until init runs
                // again.
                this.sensorManager = null;
            }

            this.skipViewCheck = false;

        } catch (Throwable e) {
            Logger.logError(this.tag + "陀螺仪stop()异常: " + e);
        }

    }

    /**
     * 简要描述:触发摇晃回调
     */
    public interface OnShakeListener {
        void onShake();
    }
}
