/*
 * Attaches the two TextViews of AboutUsFragment's layout to its fields and detaches them again.
 * The constructor looks each view up by id and fails if one is missing or of another type. unbind
 * clears the fields so the fragment stops holding the views, and a second unbind throws
 * IllegalStateException.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerex.zhangshangyouyu.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.about, "field 'tvAbout'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
    target.tvEmail = null;
  }
}
