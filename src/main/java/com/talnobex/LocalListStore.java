package com.talnobex;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/** Keeps downloaded lists as files in the app's files directory, one file per name. */
public class LocalListStore {

    public interface LoadCallback {
        void onLoaded(String content);

        void onFailed(String error);
    }

    public static void load(Context context, String name, LoadCallback callback) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            callback.onFailed("no local list " + name);
            return;
        }
        String content;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] data = new byte[(int) in.length()];
            in.readFully(data);
            content = new String(data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            callback.onFailed(e.toString());
            return;
        }
        callback.onLoaded(content);
    }

    public static void save(Context context, String name, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
