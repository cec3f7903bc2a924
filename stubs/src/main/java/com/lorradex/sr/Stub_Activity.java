/*
 * Stand-in for a renamed Pangle/CSJ stub activity.
 * An empty Activity: the app names it only as a class literal.
 */
package com.lorradex.sr;

import android.app.Activity;

public class Stub_Activity extends Activity {
}
