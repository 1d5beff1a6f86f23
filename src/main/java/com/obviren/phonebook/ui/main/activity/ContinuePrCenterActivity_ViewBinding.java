/*
 * Connects ContinuePrCenterActivity's rvChess field and its clickBack handler to views in the
 * activity's layout, and undoes that on unbind. The one-argument constructor searches the window's
 * decor view and then defers to the two-argument one. unbind works once: it clears target first,
 * so a second call throws IllegalStateException.
 */
package com.obviren.phonebook.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

public class ContinuePrCenterActivity_ViewBinding implements Unbinder {
  private ContinuePrCenterActivity target;

  /**
   * Keeps the back view so unbind can remove the listener it was given.
   */
  private View view7f090119;

  @UiThread
  public ContinuePrCenterActivity_ViewBinding(ContinuePrCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinuePrCenterActivity_ViewBinding(final ContinuePrCenterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails, naming the field, when the layout lacks this id.
    target.rvChess = Utils.findRequiredViewAsType(source, R.id.rv_activity_continue_chess, "field 'rvChess'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f090119 = view;
    // The debouncing listener drops rapid repeat taps, so clickBack is not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuePrCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChess = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
