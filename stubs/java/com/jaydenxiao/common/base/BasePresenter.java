// Stand-in for com.jaydenxiao.common.base.BasePresenter (common MVP base library).
package com.jaydenxiao.common.base;

import android.content.Context;

/**
 * Presenter base holding the view and the model.
 */
public class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }
}
