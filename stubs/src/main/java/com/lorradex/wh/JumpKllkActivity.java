/*
 * Stand-in for a renamed Pangle/CSJ jump activity.
 * An empty Activity: the app names it only as a class literal.
 */
package com.lorradex.wh;

import android.app.Activity;

public class JumpKllkActivity extends Activity {
}
