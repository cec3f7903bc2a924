package com.sylaren.baseui.mvp;

/**
 * The view side of every contract: a presenter calls {@link #onError()} when a request fails and
 * {@link #operate(int)} with a business status the screen acts on (2021: the token is no longer valid).
 */
public interface BaseMvpView {
    void onError();

    void operate(int status);
}
