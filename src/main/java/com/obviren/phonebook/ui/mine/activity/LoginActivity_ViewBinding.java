/*
 * Fills LoginActivity's two EditText fields from the layout and routes clicks on the back icon and
 * the login button to clickBack and clickLogin through debouncing listeners. The clicked views are
 * held in fields so unbind can detach them after clearing the activity's fields.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

/**
 * Binds the two input fields, the login button and the back button; unbind may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090119;

  /**
   * The login button, held for unbind like the back icon.
   */
  private View viewClickLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText, so the activity
    // never receives a null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_activity_login_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login, "method 'clickLogin'");
    viewClickLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared; a
    // repeated call then throws before touching views already released.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPassword = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    viewClickLogin.setOnClickListener(null);
    viewClickLogin = null;
  }
}
