// Stands in for the log switch of Pangle's media data loader (com.bykv.vk.component.ttvideo.mediakit.medialoader).
package com.bykv.vk.component.ttvideo.mediakit.medialoader;

public class AVMDLLog {

    public static void turnOn(int flag, int on) {
    }
}
