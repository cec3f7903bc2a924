package com.seldenix.ssp.ad.download;

/**
 * One app download of a download ad: its file under the download folder and how far it got.
 */
public class DownloadInfo {
    public String url;
    public String fileName;
    public long downloadedSize;
    public long totalSize;
}
