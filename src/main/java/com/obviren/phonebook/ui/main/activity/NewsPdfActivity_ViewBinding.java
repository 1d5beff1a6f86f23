/*
 * Connects NewsPdfActivity's document list to its rvPdf field and the back button to clickBack.
 * unbind nulls the field and removes the click listener, and a second call throws.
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

/**
 * Binds the document list and the back button; unbind may run only once.
 */
public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  /**
   * The back button, kept only so unbind can detach its listener.
   */
  private View view7f090119;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPdfActivity_ViewBinding(final NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvPdf = Utils.findRequiredViewAsType(source, R.id.rv_activity_news_pdf, "field 'rvPdf'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f090119 = view;
    // Repeat taps that arrive before the first has finished dispatching are dropped, so finish is
    // requested once.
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
    // Clearing the target before anything else makes every later call throw instead of unbinding
    // twice.
    NewsPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPdf = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
