package com.seldenix.ssp.ad.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seldenix.ssp.ad.utils.DeeplinkUtil;

/**
 * The table of app downloads, one row per download url.
 */
public class DownloadDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "download";

    public DownloadDbHelper(Context context) {
        super(context, "nmssp_download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, file_name TEXT, downloaded_size INTEGER, total_size INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row of url; a url not in the table gets a fresh record (nothing downloaded, file named by its key). */
    public DownloadInfo query(SQLiteDatabase db, String url) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.fileName = DeeplinkUtil.toKey(url) + ".apk";
        try (Cursor cursor = db.query(TABLE, new String[]{"file_name", "downloaded_size", "total_size"},
                "url = ?", new String[]{url}, null, null, null)) {
            if (cursor.moveToFirst()) {
                info.fileName = cursor.getString(0);
                info.downloadedSize = cursor.getLong(1);
                info.totalSize = cursor.getLong(2);
            }
        }
        return info;
    }

    /** Writes the record (inserting it when new). */
    public void update(SQLiteDatabase db, DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("url", info.url);
        values.put("file_name", info.fileName);
        values.put("downloaded_size", info.downloadedSize);
        values.put("total_size", info.totalSize);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
