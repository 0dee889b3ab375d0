/*
 * Connects RoomDetailActivity's pager, its nine text views and its back-icon click to views found
 * under a root view, and undoes all of it on unbind. The constructor resolves each view by id and
 * fails at once if one is missing or of the wrong type. Unbind then clears the fields and detaches
 * the click listener. Both run on the UI thread, and unbind is allowed only once.
 */
package com.app.roomsforrent;

import CustomControl.TextViewProximanovaRegular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  private RoomDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backIconView;

  @UiThread
  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // With no view given, the activity's decor view is the root, so every id is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.imagesViewPager, "field 'imagesViewPager'", ViewPager.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextViewProximanovaRegular.class);
    target.roomTextView = Utils.findRequiredViewAsType(source, R.id.roomTextView, "field 'roomTextView'", TextViewProximanovaRegular.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextViewProximanovaRegular.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextViewProximanovaRegular.class);
    target.zipCodeTextView = Utils.findRequiredViewAsType(source, R.id.zipCodeTextView, "field 'zipCodeTextView'", TextViewProximanovaRegular.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextViewProximanovaRegular.class);
    target.contactNameTextView = Utils.findRequiredViewAsType(source, R.id.contactNameTextView, "field 'contactNameTextView'", TextViewProximanovaRegular.class);
    target.contactEmailTextView = Utils.findRequiredViewAsType(source, R.id.contactEmailTextView, "field 'contactEmailTextView'", TextViewProximanovaRegular.class);
    target.contactPhoneTextView = Utils.findRequiredViewAsType(source, R.id.contactPhoneTextView, "field 'contactPhoneTextView'", TextViewProximanovaRegular.class);
    // The quoted text names the bound method and appears in the error thrown if R.id.backIcon is
    // missing.
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'onBackIconClick'");
    backIconView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onBackIconClick once.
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
    RoomDetailActivity target = this.target;
    // Nulling target first means a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesViewPager = null;
    target.priceTextView = null;
    target.roomTextView = null;
    target.distanceTextView = null;
    target.locationTextView = null;
    target.zipCodeTextView = null;
    target.descriptionTextView = null;
    target.contactNameTextView = null;
    target.contactEmailTextView = null;
    target.contactPhoneTextView = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
