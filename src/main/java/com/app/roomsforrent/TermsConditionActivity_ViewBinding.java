/*
 * Connects TermsConditionActivity's annotated fields and click method to real views. The
 * constructor finds each required view by id and attaches a click listener to the back icon, and
 * unbind later clears those references and the listener. Bindings can be cleared only once.
 */
package com.app.roomsforrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TermsConditionActivity_ViewBinding implements Unbinder {
  private TermsConditionActivity target;

  private View backIconView;

  @UiThread
  public TermsConditionActivity_ViewBinding(TermsConditionActivity target) {
    // Looks the views up from the activity's decor view, so it works only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsConditionActivity_ViewBinding(final TermsConditionActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'onBackIconClick'");
    backIconView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call onBackIconClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsConditionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;

    // The anonymous listener holds the activity, so removing it drops that reference from the
    // view.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
