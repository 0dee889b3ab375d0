/*
 * Binds PostfavoriteRoomsActivity's favorite custom view and connects the back icon and the back
 * text to the same finish handler. Both clickable views are stored so that unbind can remove their
 * listeners. unbind clears target first, so calling it again throws.
 */
package com.app.roomsforrent;

import CustomView.FavoriteCustomView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostfavoriteRoomsActivity_ViewBinding implements Unbinder {
  private PostfavoriteRoomsActivity target;

  /**
   * These views have no field on the activity, so these references are the only way to remove
   * their listeners on unbind.
   */
  private View backIconView;
  private View backTextView;

  @UiThread
  public PostfavoriteRoomsActivity_ViewBinding(PostfavoriteRoomsActivity target) {
    // Searches from the window's decor view, which only holds the bound ids after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostfavoriteRoomsActivity_ViewBinding(final PostfavoriteRoomsActivity target,
      View source) {
    this.target = target;

    View view;
    target.favoriteCustomView = Utils.findRequiredViewAsType(source, R.id.favRoomsCustomView, "field 'favoriteCustomView'", FavoriteCustomView.class);
    // Found without a cast, because only the click listener is needed. The message names the
    // handler method for the exception text.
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
    PostfavoriteRoomsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteCustomView = null;

    // Removing the listeners drops their captured reference to the activity before the view
    // references are nulled.
    backIconView.setOnClickListener(null);
    backIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
