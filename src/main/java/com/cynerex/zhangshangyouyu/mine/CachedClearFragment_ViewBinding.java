/*
 * Views are bound when the object is constructed and released by unbind, which may run only once.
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

/**
 * Binds tvMessage and routes taps on tv_exit and tv_confirm to onViewClicked.
 */
public class CachedClearFragment_ViewBinding implements Unbinder {
  private CachedClearFragment target;

  private View viewTvExit;

  private View viewTvConfirm;

  @UiThread
  public CachedClearFragment_ViewBinding(final CachedClearFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails here rather than on first use.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewTvExit = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset, so a fast
    // double tap does not clear the cache twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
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
    CachedClearFragment target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    // Detaching the listeners stops the views from referencing the fragment through these
    // anonymous classes.
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
