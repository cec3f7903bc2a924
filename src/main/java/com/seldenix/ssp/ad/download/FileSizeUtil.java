package com.seldenix.ssp.ad.download;

import java.io.File;

/**
 * Sizes of downloaded files.
 */
public class FileSizeUtil {

    /** The file's length; 0 when it is missing. */
    public static long getSize(File file) {
        return file.isFile() ? file.length() : 0;
    }
}
