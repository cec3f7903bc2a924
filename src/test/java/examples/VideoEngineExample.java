package examples;

import android.content.Context;

import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;
import com.lorradex.player.VideoEngineHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The caller's part of com.lorradex.player: configure the engine values once, then create engines. */
@RunWith(RobolectricTestRunner.class)
public class VideoEngineExample {

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        VideoEngineHelper.configure(app, "jingpinji", 5001, new String[]{"video"}, new long[]{64L << 20},
                new VideoEventEngineUploader() {
                });
        System.out.println("engine values: app name " + TTVideoEngine.getValue(0) + ", app id "
                + TTVideoEngine.getValue(1) + ", values 11/2/3/4 = " + TTVideoEngine.getValue(11) + "/"
                + TTVideoEngine.getValue(2) + "/" + TTVideoEngine.getValue(3) + "/" + TTVideoEngine.getValue(4));
        for (int i = 1; i <= 2; i++) {
            TTVideoEngine engine = VideoEngineHelper.createEngine(app);
            System.out.println("engine " + i + ": options 160/11/12 = " + engine.getIntOption(160) + "/"
                    + engine.getIntOption(11) + "/" + engine.getIntOption(12)
                    + ", data loader started " + TTVideoEngine.getDataLoaderStarts() + " time(s)");
        }
    }
}
