/*
 * Wires ItemDetailFragment to its layout. The constructor looks each view up by id, stores it in
 * the fragment's field, and sets a debouncing click listener on the resend, print and return
 * views. unbind reverses this: it clears the fragment's fields and detaches the three listeners.
 * It must run once after the constructor; a second call throws.
 */
package com.example.lol.erxet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lol.erxet.R;

/**
 * Binds ItemDetailFragment's views from item_detail and routes the print, return and resend
 * clicks to its methods.
 */
public class ItemDetailFragment_ViewBinding implements Unbinder {
  private ItemDetailFragment target;

  /**
   * The print, return and resend views are kept here only so that unbind can remove their
   * listeners; the fragment keeps a field only for resend.
   */
  private View printView;

  private View butsaaltView;

  private View resendView;

  @UiThread
  public ItemDetailFragment_ViewBinding(final ItemDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // renamed or removed view fails when the fragment binds, not on first use.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", ViewGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'resend'");
    target.resend = view;
    resendView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the one in progress has
    // been handled, so a double tap calls resend() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.status_text = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'status_text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.print_group = Utils.findRequiredViewAsType(source, R.id.print_group, "field 'print_group'", ViewGroup.class);
    // Only the listener is bound for print; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.print, "method 'print'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.butsaalt, "method 'butsaalthii'");
    butsaaltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butsaalthii();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.container = null;
    target.resend = null;
    target.status = null;
    target.status_text = null;
    target.progressBar = null;
    target.print_group = null;

    // Listeners are detached so the views no longer hold the old fragment through the anonymous
    // listeners.
    printView.setOnClickListener(null);
    printView = null;
    butsaaltView.setOnClickListener(null);
    butsaaltView = null;
    resendView.setOnClickListener(null);
    resendView = null;
  }
}
