/*
 * Attaches ChessPhotoTextActivity's list and back button from a root view. Back-button taps go to
 * clickBack through a debouncing listener. On unbind, it releases the list field and removes the
 * listener.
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

public class ChessPhotoTextActivity_ViewBinding implements Unbinder {
  private ChessPhotoTextActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener; the field is cleared
   * afterwards.
   */
  private View view7f090119;

  @UiThread
  public ChessPhotoTextActivity_ViewBinding(ChessPhotoTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessPhotoTextActivity_ViewBinding(final ChessPhotoTextActivity target, View source) {
    this.target = target;

    View view;
    // The list is looked up under R.id.rv_sort_right and must be a RecyclerView, or binding fails
    // immediately.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvList'", RecyclerView.class);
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
    ChessPhotoTextActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
