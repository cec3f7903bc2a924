package com.bririvan.sdk.storage;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for the SDK's files, through the FileProvider "<package>.sdk.fileprovider" declared
 * in the manifest (paths in res/xml/dm_ads_file_paths.xml).
 */
public class FileUriUtils {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".sdk.fileprovider", file);
    }
}
