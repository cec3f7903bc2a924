/*
 * Stand-in for a renamed Pangle/CSJ unknown-sources install prompt.
 * An empty Activity: the app names it only as a class literal.
 */
package com.lorradex.t;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
