/*
 * Connects MyRoomsActivity to its layout. The constructor looks up each required view by id under
 * a root view, stores it in the activity's fields, and attaches debounced click listeners that
 * call setOnSearchItem and onBAckIconClick. The views that carry listeners are kept in private
 * fields so that unbind can detach them, and unbind also nulls every activity field it set.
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
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyRoomsActivity_ViewBinding implements Unbinder {
  private MyRoomsActivity target;

  private View searchLayoutView;

  private View backIconView;

  private View backTextView;

  @UiThread
  public MyRoomsActivity_ViewBinding(MyRoomsActivity target) {
    // Uses the window's decor view as the root, so it works only once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRoomsActivity_ViewBinding(final MyRoomsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.myRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRoomsRecyclerView, "field 'myRoomsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.bottomProgressBar, "field 'bottomProgressBar'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.noRoomsAvailabeTextView = Utils.findRequiredViewAsType(source, R.id.noRoomsAvailableTextView, "field 'noRoomsAvailabeTextView'", TextViewProximanovaSemiBold.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditTextProximanovaRegular.class);
    // searchLayout is both a bound field and a click target, so it is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'setOnSearchItem'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    searchLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap runs the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnSearchItem();
      }
    });
    // backIcon and backText have click handlers but no fields, and both call onBAckIconClick.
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
    MyRoomsActivity target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRoomsRecyclerView = null;
    target.progressBar = null;
    target.bottomProgressBar = null;
    target.swipeContainer = null;
    target.noRoomsAvailabeTextView = null;
    target.searchEditText = null;
    target.searchLayout = null;

    // Removing the listeners drops the views' references back to the activity through target.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
