// Stand-in for com.jaydenxiao.common.base.BaseActivity (common MVP base library): only what the screens call.
package com.jaydenxiao.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: sets the layout, binds views, and builds the presenter and model named by the
 * subclass's type arguments.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        mPresenter = newTypeArgument(this, BaseActivity.class, 0);
        mModel = newTypeArgument(this, BaseActivity.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Creates type argument {@code index} of the nearest superclass of {@code target} written as
     * {@code base<...>}; null when there is none or the argument is not a class.
     */
    @SuppressWarnings("unchecked")
    static <V> V newTypeArgument(Object target, Class<?> base, int index) {
        for (Class<?> c = target.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType && ((ParameterizedType) s).getRawType() == base) {
                Type arg = ((ParameterizedType) s).getActualTypeArguments()[index];
                if (!(arg instanceof Class)) {
                    return null;
                }
                try {
                    return (V) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create " + arg, e);
                }
            }
        }
        return null;
    }
}
