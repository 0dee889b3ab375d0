/*
 * Binds the fragment's one custom view from the root view passed in, and nulls it on unbind. The
 * only constructor takes an explicit root, so the caller supplies the fragment's inflated view. A
 * second unbind throws, because target is cleared first.
 */
package com.app.roomsforrent;

import CustomView.PostRoomCustomView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostNewRoomFragment_ViewBinding implements Unbinder {
  private PostNewRoomFragment target;

  @UiThread
  public PostNewRoomFragment_ViewBinding(PostNewRoomFragment target, View source) {
    this.target = target;

    target.postRoomCustomView = Utils.findRequiredViewAsType(source, R.id.postRoomCustomView, "field 'postRoomCustomView'", PostRoomCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNewRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postRoomCustomView = null;
  }
}
