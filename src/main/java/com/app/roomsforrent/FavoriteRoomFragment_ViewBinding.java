/*
 * Looks up the favorites custom view in the fragment's root view and stores it in the fragment's
 * field. unbind clears that field and can run only once.
 */
package com.app.roomsforrent;

import CustomView.FavoriteCustomView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoriteRoomFragment_ViewBinding implements Unbinder {
  private FavoriteRoomFragment target;

  @UiThread
  public FavoriteRoomFragment_ViewBinding(FavoriteRoomFragment target, View source) {
    this.target = target;

    // Fails with the quoted description if the id is missing or the view is not a
    // FavoriteCustomView.
    target.favoriteCustomView = Utils.findRequiredViewAsType(source, R.id.favRoomsCustomView, "field 'favoriteCustomView'", FavoriteCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteCustomView = null;
  }
}
