/*
 * Connects MainActivity's three tab labels to its fields and routes their clicks to clickHome,
 * clickSecond and clickMine. The constructor looks up each view and fails if it is absent. unbind
 * nulls the fields and removes the listeners, and a second call throws.
 */
package com.obviren.phonebook.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

/**
 * Binds the three tab labels and their clicks; unbind clears them once and throws if called again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity field is nulled first.
   */
  private View viewClickHome;

  private View viewClickSecond;

  private View viewClickMine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the layout has no
    // such id.
    view = Utils.findRequiredView(source, R.id.tv_main_home, "field 'tvHome' and method 'clickHome'");
    target.tvHome = Utils.castView(view, R.id.tv_main_home, "field 'tvHome'", TextView.class);
    viewClickHome = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished dispatching, so a double tap runs one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_second, "field 'tvSecond' and method 'clickSecond'");
    target.tvSecond = Utils.castView(view, R.id.tv_main_second, "field 'tvSecond'", TextView.class);
    viewClickSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_mine, "field 'tvMine' and method 'clickMine'");
    target.tvMine = Utils.castView(view, R.id.tv_main_mine, "field 'tvMine'", TextView.class);
    viewClickMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so any later call sees null and throws.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvSecond = null;
    target.tvMine = null;

    // Removing the listener drops the anonymous class that holds the activity, so a view outliving
    // the binding no longer calls into it.
    viewClickHome.setOnClickListener(null);
    viewClickHome = null;
    viewClickSecond.setOnClickListener(null);
    viewClickSecond = null;
    viewClickMine.setOnClickListener(null);
    viewClickMine = null;
  }
}
