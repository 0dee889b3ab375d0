/*
 * Fills FavoriteCustomView's five bound view fields by looking up their ids in a source view and
 * clears them again on unbind. ButterKnife.bind(this, view) in initializeView reaches the
 * two-argument constructor with the inflated layout as source.
 */
package CustomView;

import CustomControl.TextViewProximanovaSemiBold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.roomsforrent.R;

public class FavoriteCustomView_ViewBinding implements Unbinder {
  private FavoriteCustomView target;

  @UiThread
  public FavoriteCustomView_ViewBinding(FavoriteCustomView target) {
    // Uses the view itself as the place to search, for when its own children hold the bound ids.
    this(target, target);
  }

  @UiThread
  public FavoriteCustomView_ViewBinding(FavoriteCustomView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, so the
    // layout must define all five.
    target.favRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.favRoomsRecyclerView, "field 'favRoomsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.bottomProgressBar, "field 'bottomProgressBar'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.noRoomsAvailabeTextView = Utils.findRequiredViewAsType(source, R.id.noRoomsAvailableTextView, "field 'noRoomsAvailabeTextView'", TextViewProximanovaSemiBold.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteCustomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.favRoomsRecyclerView = null;
    target.progressBar = null;
    target.bottomProgressBar = null;
    target.swipeContainer = null;
    target.noRoomsAvailabeTextView = null;
  }
}
