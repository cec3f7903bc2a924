package com.seldenix.ssp.ad.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl;
import com.seldenix.ssp.ad.util.MessageBuilder;

/**
 * View exposure monitoring
 *
 */
public class ViewExposureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NMSplashAdImpl splashAd;

    public ViewExposureListener(NMSplashAdImpl splashAd) {
        this.splashAd = splashAd;
    }

    /**
     * Runs on every global layout pass. It records a percentage only when the whole view is on
     * screen, and that percentage only ever rises.
     */
    @Override
    public void onGlobalLayout() {
        View contentView = splashAd.splashView;
        if (contentView == null) {
            return;
        }
        boolean flag;
        Rect rect = new Rect();
        flag = contentView.getGlobalVisibleRect(rect);
        // A view clipped by the screen or by an ancestor has a visible rect smaller than its
        // measured size, so it returns here without recording anything.
        boolean heightVisible = (rect.bottom - rect.top) >= contentView.getMeasuredHeight();
        boolean widthVisible = (rect.right - rect.left) >= contentView.getMeasuredWidth();
        boolean totalViewVisible = flag && heightVisible && widthVisible;
        if (!totalViewVisible) {
            return;
        }
        View view = contentView;
        while (true) {
            // Climbs the ancestors until the parent is no longer a ViewGroup. Any ancestor that is
            // not VISIBLE ends the pass without recording.
            if (!(view.getParent() instanceof ViewGroup)) {
                break;
            }
            ViewGroup parentView = (ViewGroup) view.getParent();
            if (parentView.getVisibility() != View.VISIBLE) {
                return;
            }
            // Defaults past the last child so no sibling is checked when the view is not found
            int selfViewIndex = parentView.getChildCount();
            for (int i = 0; i < parentView.getChildCount(); i++) {
                if (parentView.getChildAt(i) == view) {
                    selfViewIndex = i;
                    break;
                }
            }

            // Children after the view's index are drawn over it, so only those are checked. The
            // first sibling that overlaps with a non-zero area decides the result.
            for (int i = selfViewIndex + 1; i < parentView.getChildCount(); i++) {
                //View visible position of the current ad control in the global UI
                Rect priorityRect = new Rect();
                contentView.getGlobalVisibleRect(priorityRect);

                //The visible position of the next sibling view in the global UI
                View siblingView = parentView.getChildAt(i);
                Rect nextRect = new Rect();
                siblingView.getGlobalVisibleRect(nextRect);

                //Obtain the position of the current view that is blocked by the next sibling view based on its visible region in the global UI
                Rect coverRect = new Rect();
                boolean hasIntersection = coverRect.setIntersect(priorityRect, nextRect);
                if (hasIntersection) {
                    int exposureArea = coverRect.width() * coverRect.height();
                    if (exposureArea > 0 && (siblingView.getVisibility() != View.GONE) && (siblingView.getVisibility() != View.INVISIBLE)) {
                        // The covered area is taken as a share of the full size. For example,
                        // 100x500 covered on a 1000x500 view gives 100 - 50000/500000*100 = 90.
                        // Math.max keeps the highest value seen so far.
                        splashAd.exposurePercent = Math.max(splashAd.exposurePercent, (int) (100 - (exposureArea / ((float) contentView.getHeight() * contentView.getWidth())) * 100));
                        splashAd.exposurePercentText = MessageBuilder.create("").append(splashAd.exposurePercent).toString();
                        return;
                    }
                }
            }

            view = parentView;
        }
        // No visible sibling covers the view: fully exposed
        splashAd.exposurePercent = Math.max(splashAd.exposurePercent, 100);
        splashAd.exposurePercentText = MessageBuilder.create("").append(splashAd.exposurePercent).toString();
    }
}
