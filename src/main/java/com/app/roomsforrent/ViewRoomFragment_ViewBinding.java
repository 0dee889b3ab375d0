/*
 * Connects ViewRoomFragment's six annotated view fields to views found under the fragment's root.
 * The constructor looks each view up by id and checks its type, and unbind sets every one back to
 * null so the fragment stops holding them. Unlike the activity's binding, there is no click
 * listener to attach or remove. Unbinding twice throws instead of being ignored.
 */
package com.app.roomsforrent;

import CustomControl.EditTextProximanovaRegular;
import CustomControl.TextViewProximanovaSemiBold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewRoomFragment_ViewBinding implements Unbinder {
  private ViewRoomFragment target;

  @UiThread
  public ViewRoomFragment_ViewBinding(ViewRoomFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error. All six lookups must succeed before onCreateView or setData
    // uses any of these fields.
    target.viewRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewRoomsRecyclerView, "field 'viewRoomsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.bottomProgressBar, "field 'bottomProgressBar'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.noRoomsAvailabeTextView = Utils.findRequiredViewAsType(source, R.id.noRoomsAvailableTextView, "field 'noRoomsAvailabeTextView'", TextViewProximanovaSemiBold.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditTextProximanovaRegular.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoomsRecyclerView = null;
    target.progressBar = null;
    target.bottomProgressBar = null;
    target.swipeContainer = null;
    target.noRoomsAvailabeTextView = null;
    target.searchEditText = null;
  }
}
