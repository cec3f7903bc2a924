// Stands in for the log switch of Pangle's video engine (com.bykv.vk.component.ttvideo.utils).
package com.bykv.vk.component.ttvideo.utils;

public class TTVideoEngineLog {

    public static void turnOn(int flag, int on) {
    }
}
