package com.bririvan.sdk.click;

/**
 * Where a click went down and up on the ad view (relative and raw screen coordinates), the shown
 * size and the interaction type. The getters give the text of the click URL macros.
 */
public class AdClickInfo {
    public int showWidth;
    public int showHeight;
    public int downX;
    public int downY;
    public int downRawX;
    public int downRawY;
    public int upX;
    public int upY;
    public int upRawX;
    public int upRawY;
    public int actionType;

    public void setShowWidth(int showWidth) {
        this.showWidth = showWidth;
    }

    public void setShowHeight(int showHeight) {
        this.showHeight = showHeight;
    }

    public void setDownX(float downX) {
        this.downX = (int) downX;
    }

    public void setDownY(float downY) {
        this.downY = (int) downY;
    }

    public void setDownRawX(int downRawX) {
        this.downRawX = downRawX;
    }

    public void setDownRawY(int downRawY) {
        this.downRawY = downRawY;
    }

    public void setUpX(float upX) {
        this.upX = (int) upX;
    }

    public void setUpY(float upY) {
        this.upY = (int) upY;
    }

    public void setUpRawX(int upRawX) {
        this.upRawX = upRawX;
    }

    public void setUpRawY(int upRawY) {
        this.upRawY = upRawY;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * A shake has no touch point: clears the coordinates a touch may have left.
     */
    public void markShake() {
        downX = downY = downRawX = downRawY = 0;
        upX = upY = upRawX = upRawY = 0;
    }

    public String getDownX() {
        return "" + downX;
    }

    public String getDownY() {
        return "" + downY;
    }

    public String getUpX() {
        return "" + upX;
    }

    public String getUpY() {
        return "" + upY;
    }

    public String getWidth() {
        return "" + showWidth;
    }

    public String getHeight() {
        return "" + showHeight;
    }

    public String getRDownX() {
        return "" + downRawX;
    }

    public String getRDownY() {
        return "" + downRawY;
    }

    public String getRUpX() {
        return "" + upRawX;
    }

    public String getRUpY() {
        return "" + upRawY;
    }

    public String getSld() {
        return "" + actionType;
    }
}
