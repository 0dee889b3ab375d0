/*
 * Wires a ContactUsFragment to its inflated layout. The constructor looks up the four text fields
 * and the progress bar inside the given root view and stores them in the fragment's fields, then
 * sends clicks on the submit button to onSubmitButtonClick. unbind reverses this exactly once,
 * clearing those fields and the button listener so the fragment no longer holds the view tree.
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

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and so marks the binding as released.
   */
  private ContactUsFragment target;

  private View submitButtonView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // another type, so the layout and the fields must match.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditTextProximanovaRegular.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditTextProximanovaRegular.class);
    target.subjectEditText = Utils.findRequiredViewAsType(source, R.id.subjectEditText, "field 'subjectEditText'", EditTextProximanovaRegular.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'messageEditText'", EditTextProximanovaRegular.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The button is kept in a field only so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitButtonClick'");
    submitButtonView = view;
    // The debouncing listener drops a further click that comes before the previous click's
    // handling is released, so one quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.emailEditText = null;
    target.subjectEditText = null;
    target.messageEditText = null;
    target.progressBar = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
