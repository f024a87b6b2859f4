/*
 * Fills PageOne's list view and two search widgets from a root view by id and expected type, and
 * nulls them again in unbind. It sets no listeners, so unbind only has fields to clear, and a
 * second unbind throws.
 */
package com.example.lol.erxet.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lol.erxet.R;

public class PageOne_ViewBinding implements Unbinder {
  private PageOne target;

  @UiThread
  public PageOne_ViewBinding(PageOne target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invetory_list, "field 'recyclerView'", RecyclerView.class);
    target.searchvalue = Utils.findRequiredViewAsType(source, R.id.searchvalue, "field 'searchvalue'", EditText.class);
    target.searchvalue2 = Utils.findRequiredViewAsType(source, R.id.searchvalue2, "field 'searchvalue2'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call is rejected by the check above.
    this.target = null;

    target.recyclerView = null;
    target.searchvalue = null;
    target.searchvalue2 = null;
  }
}
