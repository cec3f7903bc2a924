/*
 * Stand-in for a renamed Pangle/CSJ download-compliance page (app details).
 * An empty Activity: the app names it only as a class literal.
 */
package com.lorradex.ea;

import android.app.Activity;

public class AppDetailInfoActivity extends Activity {
}
