package com.sylaren.baseui.mvp;

/** The view side of every contract; a presenter calls {@link #onError()} when a request fails. */
public interface BaseMvpView {
    void onError();
}
