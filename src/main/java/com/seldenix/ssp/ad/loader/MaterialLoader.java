package com.seldenix.ssp.ad.loader;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.utils.DensityUtil;

/**
 * Fills the facts strip of a download ad (the app's name and description) into its container.
 */
public class MaterialLoader {
    public Activity activity;
    public Material material;
    public Listener listener;
    private ViewGroup container;
    private int type;
    private int width;
    private int heightDp;

    public interface Listener {
        void onShow(View view);
    }

    private void load() {
        TextView text = new TextView(activity);
        text.setText(material.title + " | " + material.desc);
        // type 1: a single line strip
        text.setSingleLine(type == 1);
        text.setTextSize(10);
        text.setGravity(Gravity.CENTER);
        container.removeAllViews();
        container.addView(text, new ViewGroup.LayoutParams(width, DensityUtil.dp2px(activity, heightDp)));
        if (listener != null) {
            listener.onShow(text);
        }
    }

    public static class MaterialLoaderBuilder {
        public final MaterialLoader loader = new MaterialLoader();

        /** width in px, height in dp. */
        public MaterialLoaderBuilder setContainer(ViewGroup container, int type, int width, int heightDp) {
            loader.container = container;
            loader.type = type;
            loader.width = width;
            loader.heightDp = heightDp;
            return this;
        }

        public MaterialLoader build() {
            loader.load();
            return loader;
        }
    }
}
