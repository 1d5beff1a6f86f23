/*
 * Looks up the title and the web view in the source view and stores them into the activity's
 * fields, then wires the back button to clickBack through a debouncing listener. The one-argument
 * constructor uses the window's decor view as its source. unbind clears the target first, then the
 * fields and the listener.
 */
package com.obviren.phonebook.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

/**
 * Binds the title, the web view and the back button. ButterKnife also uses it for the subclasses
 * that have no binding of their own; unbind may run only once.
 */
public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  private View view7f090119;

  @UiThread
  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw at bind time when an id is absent from the layout, instead of
    // leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_title, "field 'tvTitle'", TextView.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'wvWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    // Kept so unbind can later remove the listener from this view.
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
    WebDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wvWeb = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
