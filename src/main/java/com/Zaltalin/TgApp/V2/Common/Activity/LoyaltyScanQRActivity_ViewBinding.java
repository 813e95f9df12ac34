/*
 * Wires LoyaltyScanQRActivity's bound fields and its close-view click to views found in the
 * activity's window, and undoes both in unbind.
 */
package com.Zaltalin.TgApp.V2.Common.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class LoyaltyScanQRActivity_ViewBinding implements Unbinder {
  private LoyaltyScanQRActivity target;

  private View view2131362997;

  @UiThread
  public LoyaltyScanQRActivity_ViewBinding(LoyaltyScanQRActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyScanQRActivity_ViewBinding(final LoyaltyScanQRActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_qr = Utils.findRequiredViewAsType(source, R.id.tv_title_qr, "field 'tv_title_qr'", TextView.class);
    target.qrdecoderview = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrdecoderview'", QRCodeReaderView.class);
    // A missing view makes findRequiredView throw, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.iv_closeView, "method 'onCloseClick'");
    // Kept so that unbind can detach the listener from the same view.
    view2131362997 = view;
    // The debouncing listener drops rapid repeat clicks before calling onCloseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyScanQRActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_qr = null;
    target.qrdecoderview = null;

    view2131362997.setOnClickListener(null);
    view2131362997 = null;
  }
}
