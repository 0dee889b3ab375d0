/*
 * Connects AddRoomsActivity's fields to views in a layout tree and routes clicks on six of those
 * views to the activity's handler methods. The constructor looks up every view by id, and any id
 * that is missing or of the wrong type throws there. unbind() undoes that work and can run only
 * once. Because construction sets every field and listener, unbind can clear them without null
 * checks. Both back views call the same handler, so tapping either one does the same thing.
 */
package com.app.roomsforrent;

import CustomControl.ButtonProximanovaSemiBold;
import CustomControl.EditTextProximanovaRegular;
import CustomControl.TextViewProximanovaBold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AddRoomsActivity's layout views and click handlers, and releases them in unbind(). Each
 * view that gets a listener is also kept in its own field so unbind can detach that
 * listener.
 */
public class AddRoomsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and a second call sees that null and fails
   * fast.
   */
  private AddRoomsActivity target;

  /**
   * Each of these six fields keeps a view that got a click listener. They are needed because a
   * view with no target field, such as the back icon, would otherwise not be reachable when
   * unbinding.
   */
  private View updateButtonView;

  private View deleteButtonView;

  private View submitButtonView;

  private View addPhotoLayoutView;

  private View backIconView;

  private View backTextView;

  @UiThread
  public AddRoomsActivity_ViewBinding(AddRoomsActivity target) {
    // This uses the window's decor view as the search root, so the activity's content view must
    // already be set. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoomsActivity_ViewBinding(final AddRoomsActivity target, View source) {
    // The target is stored first so that unbind() can later clear exactly the fields assigned
    // here.
    this.target = target;

    View view;
    // The quoted description only appears in the exception message. That exception is thrown when
    // the id is absent or the view cannot be cast to the given class, so a layout change surfaces
    // here rather than as a later NullPointerException.
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationTextView'", AutoCompleteTextView.class);
    target.zipcodeEdittext = Utils.findRequiredViewAsType(source, R.id.zipCodeEditText, "field 'zipcodeEdittext'", EditTextProximanovaRegular.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditView, "field 'priceEditText'", EditTextProximanovaRegular.class);
    target.numberOfRoomsEditText = Utils.findRequiredViewAsType(source, R.id.numberOfRoomsEditText, "field 'numberOfRoomsEditText'", EditTextProximanovaRegular.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditTextProximanovaRegular.class);
    target.nameEditView = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditView'", EditTextProximanovaRegular.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditTextProximanovaRegular.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditTextProximanovaRegular.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // A view that has both a field and a click method is looked up once, cast for the field, then
    // reused for the listener. findRequiredView throws rather than returning null, so each
    // of those fields is non-null when unbind runs.
    view = Utils.findRequiredView(source, R.id.updateButton, "field 'updateButton' and method 'onUpdateButtonClick'");
    target.updateButton = Utils.castView(view, R.id.updateButton, "field 'updateButton'", ButtonProximanovaSemiBold.class);
    updateButtonView = view;
    // DebouncingOnClickListener passes the click to doClick and drops further clicks until its
    // re-enable post runs on the main thread. A quick double tap therefore does not run
    // onUpdateButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteButton, "field 'deleteButton' and method 'onDeleteButtonClick'");
    target.deleteButton = Utils.castView(view, R.id.deleteButton, "field 'deleteButton'", ButtonProximanovaSemiBold.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButtonClick'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", ButtonProximanovaSemiBold.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    target.addImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.addImageRecyclerView, "field 'addImageRecyclerView'", RecyclerView.class);
    target.addRoomTextView = Utils.findRequiredViewAsType(source, R.id.addRoomTextView, "field 'addRoomTextView'", TextViewProximanovaBold.class);
    view = Utils.findRequiredView(source, R.id.addPhotoLayout, "field 'addPhotoLayout' and method 'setRelativeLayoutAdd'");
    target.addPhotoLayout = Utils.castView(view, R.id.addPhotoLayout, "field 'addPhotoLayout'", RelativeLayout.class);
    addPhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelativeLayoutAdd();
      }
    });
    // The back icon only needs a click handler, so no activity field is set. The view is still
    // kept in backIconView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'onBackIconClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconClick();
      }
    });
    // This handler is the same one the back icon calls, so the text label next to the icon is an
    // equal tap target.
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
    AddRoomsActivity target = this.target;
    // Reading and checking the target before clearing it makes a repeated unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding views after the layout is gone. It
    // also makes any later use of a field fail visibly.
    target.locationTextView = null;
    target.zipcodeEdittext = null;
    target.priceEditText = null;
    target.numberOfRoomsEditText = null;
    target.descriptionEditText = null;
    target.nameEditView = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.progressBar = null;
    target.updateButton = null;
    target.deleteButton = null;
    target.submitButton = null;
    target.addImageRecyclerView = null;
    target.addRoomTextView = null;
    target.addPhotoLayout = null;

    // Removing each listener breaks the reference from the view, through the anonymous listener,
    // back to the activity.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    addPhotoLayoutView.setOnClickListener(null);
    addPhotoLayoutView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
