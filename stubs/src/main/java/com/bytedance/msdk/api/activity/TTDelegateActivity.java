/*
 * Stand-in for GroMore's delegate activity.
 * An empty Activity: the app names it only as a class literal.
 */
package com.bytedance.msdk.api.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
