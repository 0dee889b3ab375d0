/*
 * Connects a FavoriteRoomsAdapter.DataHolder to the views of one favourites row. The constructor
 * finds each view by id in source, fills the holder's fields, and routes clicks on the heart and
 * on the row to onFavIconClick and onMainRowClick. unbind clears those fields and both listeners,
 * and it may be called only once.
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

public class FavoriteRoomsAdapter$DataHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind finds null here and throws instead of clearing twice.
   */
  private FavoriteRoomsAdapter.DataHolder target;

  private View favIconView;

  private View mainRowView;

  @UiThread
  public FavoriteRoomsAdapter$DataHolder_ViewBinding(FavoriteRoomsAdapter.DataHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the layout lacks the id or the view has another type, and the
    // quoted field name appears in the message.
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextViewProximanovaRegular.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextViewProximanovaRegular.class);
    target.roomTextView = Utils.findRequiredViewAsType(source, R.id.roomTextView, "field 'roomTextView'", TextViewProximanovaRegular.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextViewProximanovaRegular.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.roomImage, "field 'roomImage'", SimpleDraweeView.class);
    // The untyped view is kept so that one lookup can feed both the favIcon field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.favouriteIconView, "field 'favIcon' and method 'onFavIconClick'");
    target.favIcon = Utils.castView(view, R.id.favouriteIconView, "field 'favIcon'", LinearLayout.class);
    favIconView = view;
    // The debouncing listener lets only the first of several rapid taps reach onFavIconClick, so
    // one tap does not toggle the favourite twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavIconClick(p0);
      }
    });
    // The holder field here is mainRowLinearlayout, so a renamed field must be matched in both the
    // binding and the unbind below.
    view = Utils.findRequiredView(source, R.id.mainRow, "field 'mainRowLinearlayout' and method 'onMainRowClick'");
    target.mainRowLinearlayout = Utils.castView(view, R.id.mainRow, "field 'mainRowLinearlayout'", LinearLayout.class);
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
    FavoriteRoomsAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which makes any later unbind fail the null check above.
    this.target = null;

    target.distanceTextView = null;
    target.priceTextView = null;
    target.roomTextView = null;
    target.locationTextView = null;
    target.roomImage = null;
    target.favIcon = null;
    target.mainRowLinearlayout = null;

    // Listeners are detached through the views saved here, because the holder's fields no longer
    // point to them after the lines above.
    favIconView.setOnClickListener(null);
    favIconView = null;
    mainRowView.setOnClickListener(null);
    mainRowView = null;
  }
}
