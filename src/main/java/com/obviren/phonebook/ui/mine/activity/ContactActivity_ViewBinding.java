/*
 * Hooks ContactActivity's back icon to clickBack through a debouncing listener and removes that
 * hook in unbind. The activity has no view fields to fill.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

/**
 * Binds the back button; unbind may run only once.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * The back icon, held so unbind can detach its listener.
   */
  private View view7f090119;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_back, and the message names clickBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f090119 = view;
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
    // target is tested and cleared in place, with no local copy, because no activity fields need
    // clearing afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
