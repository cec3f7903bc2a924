/* Stand-in for AutoSize (see AutoSizeConfig): a screen's own design size. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
