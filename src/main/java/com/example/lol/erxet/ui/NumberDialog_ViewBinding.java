/*
 * Binds a NumberDialog's views to its fields and click methods, and undoes that binding. The
 * two-argument constructor looks up each view by id under a root view. It stores the yes, clear
 * and no buttons and the numbers text view in the dialog's fields. It gives each of the fourteen
 * buttons a DebouncingOnClickListener that calls the dialog method with the same name. Each
 * clickable view is also kept in a field of its own so unbind can remove its listener. unbind
 * clears the dialog's fields and those listeners, and it may run only once per binding.
 */
package com.example.lol.erxet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lol.erxet.R;

public class NumberDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private NumberDialog target;

  /**
   * Each view field keeps one button whose listener must be removed in unbind; the numbers text
   * view gets no listener and so has no such field.
   */
  private View view2131361983;

  private View view2131362097;

  private View view2131362553;

  private View view2131361864;

  private View view2131361863;

  private View view2131361957;

  private View view2131361860;

  private View view2131361973;

  private View view2131361837;

  private View view2131361966;

  private View view2131361856;

  private View view2131361929;

  private View view2131361943;

  private View view2131361858;

  @UiThread
  public NumberDialog_ViewBinding(NumberDialog target) {
    // Searches the dialog window's whole decor view, so the ids may sit anywhere in the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberDialog_ViewBinding(final NumberDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the quoted description goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'yes'");
    // castView throws if the found view is not a Button, so the layout decides which widget types
    // are allowed here.
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
    view2131361983 = view;
    // ButterKnife's debouncing flag is static, so after any click, every such listener drops
    // further clicks until the posted reset runs; a quick double tap calls yes() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clear'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    view2131362097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'no'");
    // Unlike yes and clear, this view must be an AppCompatButton or a subclass of it.
    target.no = Utils.castView(view, R.id.no, "field 'no'", AppCompatButton.class);
    view2131362553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
    // Only a field binding with no listener, so this view needs no cleanup beyond nulling the
    // field.
    target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", TextView.class);
    // The digit buttons bind only a method and no dialog field, so the stored view is the only
    // reference to them kept here.
    view = Utils.findRequiredView(source, R.id.button0, "method 'button0'");
    view2131361864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button0();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'button3'");
    view2131361860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button3();
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "method 'button4'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button4();
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "method 'button5'");
    view2131361837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button5();
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "method 'button6'");
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button6();
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "method 'button7'");
    view2131361856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button7();
      }
    });
    view = Utils.findRequiredView(source, R.id.button8, "method 'button8'");
    view2131361929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button8();
      }
    });
    view = Utils.findRequiredView(source, R.id.button9, "method 'button9'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button9();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_dot, "method 'button_dot'");
    view2131361858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_dot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberDialog target = this.target;
    // A second unbind, or one after the target was cleared, fails loudly rather than calling
    // methods on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that even a failure below leaves this binding marked as
    // used.
    this.target = null;

    // Nulling the fields stops the dialog from holding views after unbind.
    target.yes = null;
    target.clear = null;
    target.no = null;
    target.numbers = null;

    // Each listener captures target, so removing it stops the views from keeping the dialog
    // reachable through this binding.
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131362097.setOnClickListener(null);
    view2131362097 = null;
    view2131362553.setOnClickListener(null);
    view2131362553 = null;
    view2131361864.setOnClickListener(null);
    view2131361864 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131361860.setOnClickListener(null);
    view2131361860 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
    view2131361929.setOnClickListener(null);
    view2131361929 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361858.setOnClickListener(null);
    view2131361858 = null;
  }
}
