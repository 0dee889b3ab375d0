/*
 * Connects a room row's views and its two click handlers to ViewRoomAdapter.DataHolder. The
 * constructor finds each required view by id and stores five of them as typed holder fields. It
 * keeps the favourite icon and main row both in the holder and in this object, then gives each a
 * debouncing listener that forwards to onFavIconClick or onMainRowClick. unbind later nulls the
 * holder fields, detaches both listeners and drops the kept views.
 */
package Adapter;

import CustomControl.TextViewProximanovaRegular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.roomsforrent.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewRoomAdapter$DataHolder_ViewBinding implements Unbinder {
  private ViewRoomAdapter.DataHolder target;

  private View favIconView;

  private View mainRowView;

  @UiThread
  public ViewRoomAdapter$DataHolder_ViewBinding(final ViewRoomAdapter.DataHolder target,
      View source) {
    this.target = target;

    View view;
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextViewProximanovaRegular.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextViewProximanovaRegular.class);
    target.roomTextView = Utils.findRequiredViewAsType(source, R.id.roomTextView, "field 'roomTextView'", TextViewProximanovaRegular.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextViewProximanovaRegular.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.roomImage, "field 'roomImage'", SimpleDraweeView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // view points at both uses.
    view = Utils.findRequiredView(source, R.id.favouriteIconView, "field 'favIcon' and method 'onFavIconClick'");
    target.favIcon = Utils.castView(view, R.id.favouriteIconView, "field 'favIcon'", LinearLayout.class);
    // The view is kept here so that unbind can still remove its listener after the holder's field
    // has been nulled.
    favIconView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after the first
    // before calling the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavIconClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainRow, "field 'mainRowLayout' and method 'onMainRowClick'");
    target.mainRowLayout = Utils.castView(view, R.id.mainRow, "field 'mainRowLayout'", LinearLayout.class);
    mainRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainRowClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distanceTextView = null;
    target.priceTextView = null;
    target.roomTextView = null;
    target.locationTextView = null;
    target.roomImage = null;
    target.favIcon = null;
    target.mainRowLayout = null;

    // Removing the listeners stops later taps from reaching a holder whose fields are now null.
    favIconView.setOnClickListener(null);
    favIconView = null;
    mainRowView.setOnClickListener(null);
    mainRowView = null;
  }
}
