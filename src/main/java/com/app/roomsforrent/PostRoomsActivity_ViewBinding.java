/*
 * Binds PostRoomsActivity's custom view and connects the back icon and the back text to the same
 * finish handler. Both click views are kept so that unbind can detach their listeners. Because
 * target is nulled first, a repeated unbind throws.
 */
package com.app.roomsforrent;

import CustomView.PostRoomCustomView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostRoomsActivity_ViewBinding implements Unbinder {
  private PostRoomsActivity target;

  /**
   * The activity has no fields for these two views, so this binding holds the only references used
   * to detach their listeners.
   */
  private View backIconView;
  private View backTextView;

  @UiThread
  public PostRoomsActivity_ViewBinding(PostRoomsActivity target) {
    // Searches from the decor view, so setContentView must have run first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostRoomsActivity_ViewBinding(final PostRoomsActivity target, View source) {
    this.target = target;

    View view;
    target.postRoomCustomView = Utils.findRequiredViewAsType(source, R.id.postRoomCustomView, "field 'postRoomCustomView'", PostRoomCustomView.class);
    // Uses an uncast lookup because the view is not stored in an activity field. The message names
    // only the handler method.
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'onBAckIconClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBAckIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backText, "method 'onBAckIconClick'");
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBAckIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRoomsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postRoomCustomView = null;

    // Detaching the listeners releases the target captured by each anonymous listener.
    backIconView.setOnClickListener(null);
    backIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
