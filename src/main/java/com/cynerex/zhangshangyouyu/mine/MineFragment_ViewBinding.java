/*
 * Binds MineFragment's about-us text and wires four rows to its one click handler, then undoes all
 * of it on unbind. Each clickable view is kept in a field so unbind can detach its listener.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerex.zhangshangyouyu.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewMineAboutUs;

  private View viewMineClear;

  private View viewMineAgreement;

  private View viewMinePrivate;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // mine_aboutUs is both a bound field and a click target, so it is looked up twice.
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.mine_aboutUs, "field 'tvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_aboutUs, "method 'onViewClicked'");
    viewMineAboutUs = view;
    // The debouncing listener drops rapid repeat clicks; each passes the clicked view so one
    // method can serve all four rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other three rows are only click targets, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.mine_clear, "method 'onViewClicked'");
    viewMineClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_agreement, "method 'onViewClicked'");
    viewMineAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_private, "method 'onViewClicked'");
    viewMinePrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws above.
    this.target = null;

    target.tvAboutUs = null;

    // Removing the listeners stops the views from calling into the fragment after unbind and drops
    // their hold on it.
    viewMineAboutUs.setOnClickListener(null);
    viewMineAboutUs = null;
    viewMineClear.setOnClickListener(null);
    viewMineClear = null;
    viewMineAgreement.setOnClickListener(null);
    viewMineAgreement = null;
    viewMinePrivate.setOnClickListener(null);
    viewMinePrivate = null;
  }
}
