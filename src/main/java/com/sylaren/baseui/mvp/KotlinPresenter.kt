package com.sylaren.baseui.mvp

/** The presenter side of every contract: holds the attached view while its screen lives. */
abstract class KotlinPresenter<V : BaseMvpView> {
    var view: V? = null
        private set

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
    }
}
