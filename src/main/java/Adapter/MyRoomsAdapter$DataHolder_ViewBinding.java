/*
 * Connects a MyRoomsAdapter.DataHolder to its row's views. The row container, four text views and
 * the room image are looked up by id and stored in the holder, and taps on the container go to
 * onMainRowClick. unbind clears those fields and removes the container's listener, and it can
 * succeed only once per binding.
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

public class MyRoomsAdapter$DataHolder_ViewBinding implements Unbinder {
  private MyRoomsAdapter.DataHolder target;

  private View mainRowView;

  @UiThread
  public MyRoomsAdapter$DataHolder_ViewBinding(final MyRoomsAdapter.DataHolder target, View source) {
    this.target = target;

    // The container is also kept in mainRowView so unbind can remove its listener after the
    // holder's field has been cleared.
    mainRowView = Utils.findRequiredView(source, R.id.mainRow, "field 'mainRowLinearlayout' and method 'onMainRowClick'");
    target.mainRowLinearlayout = Utils.castView(mainRowView, R.id.mainRow, "field 'mainRowLinearlayout'", LinearLayout.class);
    mainRowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainRowClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. It throws when the id is missing or the
    // view has a different class, and the quoted field name goes into the error message.
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextViewProximanovaRegular.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextViewProximanovaRegular.class);
    target.roomTextView = Utils.findRequiredViewAsType(source, R.id.roomTextView, "field 'roomTextView'", TextViewProximanovaRegular.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextViewProximanovaRegular.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.roomImage, "field 'roomImage'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomsAdapter.DataHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRowLinearlayout = null;
    target.distanceTextView = null;
    target.priceTextView = null;
    target.roomTextView = null;
    target.locationTextView = null;
    target.roomImage = null;

    mainRowView.setOnClickListener(null);
    mainRowView = null;
  }
}
