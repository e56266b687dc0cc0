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

  private View view7f06005d;

  private View view7f06005e;

  private View view7f06005f;

  private View view7f060060;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.mine_aboutUs, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_aboutUs, "method 'onViewClicked'");
    view7f06005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear, "method 'onViewClicked'");
    view7f06005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_agreement, "method 'onViewClicked'");
    view7f06005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_private, "method 'onViewClicked'");
    view7f060060 = view;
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
    this.target = null;

    target.tv = null;

    view7f06005d.setOnClickListener(null);
    view7f06005d = null;
    view7f06005e.setOnClickListener(null);
    view7f06005e = null;
    view7f06005f.setOnClickListener(null);
    view7f06005f = null;
    view7f060060.setOnClickListener(null);
    view7f060060 = null;
  }
}
