/*
 * Binds HomeFragment's search box and tab row from its layout and clears both on unbind.
 */
package com.cynerex.zhangshangyouyu.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerex.zhangshangyouyu.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent or has another view type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'etSearch'", EditText.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'tabs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Only one unbind is allowed; the cleared target makes a second one throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tabs = null;
  }
}
