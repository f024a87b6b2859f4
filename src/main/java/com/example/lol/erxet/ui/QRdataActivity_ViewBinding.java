/*
 * Looks up each bound view of a QRdataActivity by id and checks its type when the binding is
 * constructed, storing the view into the matching activity field. unbind reverses this by nulling
 * every field and removing the finishit click listener. Calling unbind a second time throws
 * instead of clearing again.
 */
package com.example.lol.erxet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lol.erxet.R;

/**
 * Binds QRdataActivity's view fields from its layout and connects the finishit view's click to
 * finishit.
 */
public class QRdataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private QRdataActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View finishitView;

  @UiThread
  public QRdataActivity_ViewBinding(QRdataActivity target) {
    // Searches the whole window's decor view, so it works only after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRdataActivity_ViewBinding(final QRdataActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description when the id is
    // missing or the view has another type.
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.merchant = Utils.findRequiredViewAsType(source, R.id.merchant, "field 'merchant'", TextView.class);
    target.ddtd = Utils.findRequiredViewAsType(source, R.id.ddtd, "field 'ddtd'", TextView.class);
    target.nomer = Utils.findRequiredViewAsType(source, R.id.nomer, "field 'nomer'", TextView.class);
    target.ognoo = Utils.findRequiredViewAsType(source, R.id.ognoo, "field 'ognoo'", TextView.class);
    target.kass = Utils.findRequiredViewAsType(source, R.id.kass, "field 'kass'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.paymentType, "field 'paymentType'", TextView.class);
    // This id comes from com.obrenia.erxet.R, not from this package's R.
    target.container = Utils.findRequiredViewAsType(source, com.obrenia.erxet.R.id.container, "field 'container'", ViewGroup.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    target.viewgroupmaa = Utils.findRequiredViewAsType(source, R.id.viewgroupmaa, "field 'viewgroupmaa'", ViewGroup.class);
    target.sugalaa = Utils.findRequiredViewAsType(source, R.id.sugalaa, "field 'sugalaa'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.niit = Utils.findRequiredViewAsType(source, R.id.niit, "field 'niit'", TextView.class);
    target.noet = Utils.findRequiredViewAsType(source, R.id.noet, "field 'noet'", TextView.class);
    target.too = Utils.findRequiredViewAsType(source, R.id.too, "field 'too'", TextView.class);
    target.unitprice = Utils.findRequiredViewAsType(source, R.id.unitprice, "field 'unitprice'", TextView.class);
    target.thank = Utils.findRequiredViewAsType(source, R.id.thank, "field 'thank'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.bold_ = Utils.findRequiredViewAsType(source, R.id.bold_, "field 'bold_'", TextView.class);
    target.normal_ = Utils.findRequiredViewAsType(source, R.id.normal_, "field 'normal_'", TextView.class);
    target.stockgroup = Utils.findRequiredViewAsType(source, R.id.stockgroup, "field 'stockgroup'", ViewGroup.class);
    target.headers = Utils.findRequiredViewAsType(source, R.id.headers, "field 'headers'", ViewGroup.class);
    target.group_bold = Utils.findRequiredViewAsType(source, R.id.group_bold, "field 'group_bold'", ViewGroup.class);
    // Found with findRequiredView and no type check, since the field is a plain View.
    target.dashed_line = Utils.findRequiredView(source, R.id.dashed_line, "field 'dashed_line'");
    target.stateView = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageView'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.btnPrinterSize = Utils.findRequiredViewAsType(source, R.id.btnPrinterSize, "field 'btnPrinterSize'", Button.class);
    View view;
    // The finishit view is not stored in the activity; only its click is wired to the method.
    view = Utils.findRequiredView(source, R.id.finishit, "method 'finishit'");
    finishitView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run finishit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRdataActivity target = this.target;
    // A second unbind throws here rather than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's references to its views are dropped, so code that runs after unbinding sees
    // null fields.
    target.qrcode = null;
    target.merchant = null;
    target.ddtd = null;
    target.nomer = null;
    target.ognoo = null;
    target.kass = null;
    target.signature = null;
    target.paymentType = null;
    target.container = null;
    target.test = null;
    target.listView = null;
    target.viewgroupmaa = null;
    target.sugalaa = null;
    target.name = null;
    target.niit = null;
    target.noet = null;
    target.too = null;
    target.unitprice = null;
    target.thank = null;
    target.company = null;
    target.bold_ = null;
    target.normal_ = null;
    target.stockgroup = null;
    target.headers = null;
    target.group_bold = null;
    target.dashed_line = null;
    target.stateView = null;
    target.messageView = null;
    target.btnSearch = null;
    target.btnPrinterSize = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    finishitView.setOnClickListener(null);
    finishitView = null;
  }
}
