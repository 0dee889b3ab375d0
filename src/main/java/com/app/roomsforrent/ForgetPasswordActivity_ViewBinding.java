/*
 * Connects a ForgetPasswordActivity to its views. The email field and the progress bar are looked
 * up and stored in the activity, and three views get click listeners: submit calls
 * onSubmitButtonClick, while both the back icon and the back text call onBackIconClick. Each
 * clickable view is kept in a field only so unbind can detach its listener, and unbind works once
 * and then throws.
 */
package com.app.roomsforrent;

import CustomControl.EditTextProximanovaRegular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View submitButtonView;

  private View backIconView;

  private View backTextView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // For an activity the search root is the window's decor view, so the content view must already
    // be set, as onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailEditText'", EditTextProximanovaRegular.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitButtonClick'");
    submitButtonView = view;
    // Debouncing drops a repeat tap that comes before the previous click's handling is released,
    // so a double tap does not send two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'onBackIconClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backText, "method 'onBackIconClick'");
    backTextView = view;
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
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.progressBar = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
