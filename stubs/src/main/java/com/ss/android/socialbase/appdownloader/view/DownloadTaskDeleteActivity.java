/*
 * Stand-in for the Pangle download library's task-delete activity.
 * An empty Activity: the app names it only as a class literal.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
