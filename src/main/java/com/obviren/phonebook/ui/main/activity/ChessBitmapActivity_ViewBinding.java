/*
 * Connects ChessBitmapActivity to its layout. The constructor looks up the image view and the back
 * button in the given root view and wires the button to clickBack. unbind later drops those
 * references and removes the listener. Both lookups are required, so a layout missing either id
 * fails at bind time.
 */
package com.obviren.phonebook.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

public class ChessBitmapActivity_ViewBinding implements Unbinder {
  private ChessBitmapActivity target;

  private View view7f090119;

  @UiThread
  public ChessBitmapActivity_ViewBinding(ChessBitmapActivity target) {
    // Without an explicit root, the window's decor view is searched, so binding must happen after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessBitmapActivity_ViewBinding(final ChessBitmapActivity target, View source) {
    this.target = target;

    View view;
    target.ivBitmap = Utils.findRequiredViewAsType(source, R.id.iv_activity_chess_bitmap, "field 'ivBitmap'", ImageView.class);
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
    ChessBitmapActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBitmap = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
