/*
 * Binds SecondFragment's views: it looks up the two RecyclerViews by id into the target's fields
 * and attaches debouncing click listeners that forward to clickMorePdf, clickMoreTop and
 * clickMoreBottom. The three clicked views are kept so that unbind() can detach their listeners
 * and clear every reference.
 */
package com.obviren.phonebook.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  private View viewClickMorePdf;

  private View viewClickMoreTop;

  private View viewClickMoreBottom;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the inflated layout or has the wrong type,
    // so the layout must contain both RecyclerViews.
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_top, "field 'rvTop'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_fragment_model, "field 'rvHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_second_pdf, "method 'clickMorePdf'");
    viewClickMorePdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMorePdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_more1, "method 'clickMoreTop'");
    viewClickMoreTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoreTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_more2, "method 'clickMoreBottom'");
    viewClickMoreBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoreBottom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // The target is nulled on the first call, so a second unbind() fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTop = null;
    target.rvHot = null;

    // Each listener is removed before its view is dropped, so a click after unbind can no longer
    // reach the fragment.
    viewClickMorePdf.setOnClickListener(null);
    viewClickMorePdf = null;
    viewClickMoreTop.setOnClickListener(null);
    viewClickMoreTop = null;
    viewClickMoreBottom.setOnClickListener(null);
    viewClickMoreBottom = null;
  }
}
