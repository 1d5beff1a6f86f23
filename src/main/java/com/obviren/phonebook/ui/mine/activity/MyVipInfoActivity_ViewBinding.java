/*
 * Sets MyVipInfoActivity's name and date TextViews from the layout and sends back-icon clicks
 * through a debouncing listener to clickBack. unbind clears both fields, detaches the listener and
 * releases the activity; a null target field marks a binding already undone.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

/**
 * Binds the name and expiry labels and the back button; unbind may run only once.
 */
public class MyVipInfoActivity_ViewBinding implements Unbinder {
  private MyVipInfoActivity target;

  /**
   * The back icon, held only so unbind can remove its listener.
   */
  private View view7f090119;

  @UiThread
  public MyVipInfoActivity_ViewBinding(MyVipInfoActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipInfoActivity_ViewBinding(final MyVipInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here with the field name in the message, so
    // no label is left null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_my_vip_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_activity_my_vip_date, "field 'tvDate'", TextView.class);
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
    MyVipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
