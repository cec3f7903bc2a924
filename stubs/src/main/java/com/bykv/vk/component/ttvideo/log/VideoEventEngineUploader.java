// Stands in for Pangle's video engine event uploader type (com.bykv.vk.component.ttvideo.log).
package com.bykv.vk.component.ttvideo.log;

/** Receives the engine's playback events; the stand-in engine sends none. */
public interface VideoEventEngineUploader {
}
