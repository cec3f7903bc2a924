package com.lorradex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoEngineHelperTest {

    @Test
    public void engineIsCreatedOnceConfigured() {
        Context app = RuntimeEnvironment.getApplication();
        VideoEngineHelper.configure(app, "demo", 5001, new String[]{"video"}, new long[]{64L << 20},
                new VideoEventEngineUploader() {
                });
        VideoEngineHelper.configure(app, "other", 1, null, null, null);
        assertEquals("demo", TTVideoEngine.getValue(0));
        assertEquals(5001, TTVideoEngine.getValue(1));

        TTVideoEngine first = VideoEngineHelper.createEngine(app);
        TTVideoEngine second = VideoEngineHelper.createEngine(app);
        assertNotSame(first, second);
        assertEquals(1, first.getIntOption(160));
        assertEquals(10, second.getIntOption(12));
        assertEquals(1, TTVideoEngine.getDataLoaderStarts());
    }
}
