/*
 * Attaches click listeners to the post-rooms and view-rooms buttons of a HomeFragment and forwards
 * the clicks to onPostRommButtonClick and onViewRoomButtonClick. The fragment has no bound fields,
 * so unbind only detaches the two listeners and drops the button references. A second call to
 * unbind throws.
 */
package com.app.roomsforrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View postRoomsButtonView;

  private View viewRoomButtonView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted text if the root view has no such id, so both buttons must
    // exist in the layout the fragment inflates.
    view = Utils.findRequiredView(source, R.id.postRoomsButton, "method 'onPostRommButtonClick'");
    postRoomsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostRommButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRoomButton, "method 'onViewRoomButtonClick'");
    viewRoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRoomButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null right after the check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    postRoomsButtonView.setOnClickListener(null);
    postRoomsButtonView = null;
    viewRoomButtonView.setOnClickListener(null);
    viewRoomButtonView = null;
  }
}
