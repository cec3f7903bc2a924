/* Stand-in for AutoSize (see AutoSizeConfig): the activities left unscaled; nothing is scaled here. */
package me.jessyan.autosize;

public class ExternalAdaptManager {
    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        return this;
    }
}
