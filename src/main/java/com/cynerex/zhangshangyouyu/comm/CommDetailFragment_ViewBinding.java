/*
 * Binds CommDetailFragment's title, time and content text views from its layout, and clears them
 * again when unbound.
 */
package com.cynerex.zhangshangyouyu.comm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerex.zhangshangyouyu.R;

public class CommDetailFragment_ViewBinding implements Unbinder {
  private CommDetailFragment target;

  @UiThread
  public CommDetailFragment_ViewBinding(CommDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or is not a TextView, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommDetailFragment target = this.target;
    // Unbinding works once; target is cleared first so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
