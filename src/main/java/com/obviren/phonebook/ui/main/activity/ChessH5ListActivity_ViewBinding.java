/*
 * Binds ChessH5ListActivity's title text, list and back button from a root view. Back-button taps
 * go to clickBack through a debouncing listener. On unbind, it clears those fields and removes the
 * listener.
 */
package com.obviren.phonebook.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

public class ChessH5ListActivity_ViewBinding implements Unbinder {
  private ChessH5ListActivity target;

  private View view7f090119;

  @UiThread
  public ChessH5ListActivity_ViewBinding(ChessH5ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessH5ListActivity_ViewBinding(final ChessH5ListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chess_h5_list_title, "field 'tvTitle'", TextView.class);
    // Both lookups are required and type-checked, so a layout missing either id, or holding a
    // different view type there, fails here rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_chess_h5_list, "field 'rvList'", RecyclerView.class);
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
    ChessH5ListActivity target = this.target;
    // Clearing target first turns a repeated unbind into an exception instead of writes to
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
