package com.bririvan.sdk.storage;

import android.view.View;

public abstract class SimpleClickListener implements View.OnClickListener {
}
