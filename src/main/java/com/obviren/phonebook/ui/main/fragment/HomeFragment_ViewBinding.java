/*
 * Connects HomeFragment to its inflated layout. The constructor finds the banner and the two grids
 * and stores them in the fragment's fields. It then finds twelve clickable views and gives each a
 * DebouncingOnClickListener that calls the matching click method on the fragment; ten of them, the
 * home tip tiles, all call clickPickFile. Each clickable view is also kept in a field, so unbind
 * can detach its listener and clear the fragment's view fields. unbind works once, and a second
 * call throws IllegalStateException.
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
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect that bindings were
   * already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these twelve fields keeps one clickable view found in the constructor, so unbind can
   * remove its listener later.
   */
  private View view7f090152;

  private View view7f09015d;

  private View view7f090157;

  private View view7f09015c;

  private View view7f09015b;

  private View view7f090155;

  private View view7f090154;

  private View view7f090159;

  private View view7f090158;

  private View view7f090153;

  private View view7f090156;

  private View view7f09015a;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The fragment's view fields are set before any listener is attached, so its click methods and
    // initView can use them.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word, "field 'rvWord'", RecyclerView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_fragment_first, "field 'rvFirst'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_study, "method 'clickFirstStudy'");
    view7f090152 = view;
    // DebouncingOnClickListener drops clicks that come right after an earlier one, so a quick
    // double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFirstStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_old_study, "method 'clickOldStudy'");
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOldStudy();
      }
    });
    // This tile and the nine after it all call clickPickFile; only the field that keeps each view
    // differs.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_one, "method 'clickPickFile'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_two, "method 'clickPickFile'");
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_three, "method 'clickPickFile'");
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_four, "method 'clickPickFile'");
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_five, "method 'clickPickFile'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_six, "method 'clickPickFile'");
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_seven, "method 'clickPickFile'");
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_eight, "method 'clickPickFile'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_nine, "method 'clickPickFile'");
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_ten, "method 'clickPickFile'");
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPickFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views, so they are not kept after unbinding.
    target.mBanner = null;
    target.rvWord = null;
    target.rvFirst = null;

    // Each listener is removed before its field is cleared, because the listener holds the target
    // fragment and would otherwise keep it reachable from the view.
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
  }
}
