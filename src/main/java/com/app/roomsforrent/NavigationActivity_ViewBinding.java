/*
 * Binds NavigationActivity's views from a root view into its fields and connects eight of those
 * views to the activity's click handlers. Each lookup is required, so it throws if the id is
 * missing or the view has the wrong type. Every view that gets a listener is also stored here, so
 * that unbind can detach the listener later. unbind first clears target, then nulls each activity
 * field and removes each listener, so the activity keeps no views or callbacks afterwards.
 */
package com.app.roomsforrent;

import CustomControl.EditTextProximanovaSemiBold;
import CustomControl.TextViewIconStyle;
import CustomControl.TextViewProximanovaBold;
import CustomControl.TextViewProximanovaRegular;
import CustomControl.TextViewProximanovaSemiBold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind. A null value means the bindings are
   * already cleared.
   */
  private NavigationActivity target;

  /**
   * These hold only the views that carry a click listener, so unbind can detach each listener
   * without searching by id again.
   */
  private View menuIconClick;
  private View filterIconClick;
  private View logoutButtonClick;
  private View closestToFurthestClick;
  private View highToLowClick;
  private View lowToHighClick;
  private View newToOldClick;
  private View oldToNewClick;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView. Otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts the result to the given class.
    // The quoted text only appears in the exception raised when the view is missing or of another
    // type.
    target.fragmentNameTextView = Utils.findRequiredViewAsType(source, R.id.fragmentName, "field 'fragmentNameTextView'", TextViewProximanovaBold.class);
    target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'navigationRecyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", TextViewIconStyle.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, kept for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon' and method 'setMenuIcon'");
    target.menuIcon = Utils.castView(view, R.id.menuIcon, "field 'menuIcon'", TextViewIconStyle.class);
    menuIconClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled on the main
    // thread. A rapid double tap therefore calls setMenuIcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMenuIcon();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.filterIcon, "field 'filtericon' and method 'onFilterIconClick'");
    target.filtericon = Utils.castView(view, R.id.filterIcon, "field 'filtericon'", TextViewIconStyle.class);
    filterIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutButton, "field 'logoutTextView' and method 'onLogoutButtonClick'");
    target.logoutTextView = Utils.castView(view, R.id.logoutButton, "field 'logoutTextView'", TextViewProximanovaRegular.class);
    logoutButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutButtonClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.closetToFurthestTextView, "field 'closestToFurthestTextView' and method 'onCloseToFurthestClick'");
    target.closestToFurthestTextView = Utils.castView(view, R.id.closetToFurthestTextView, "field 'closestToFurthestTextView'", TextViewProximanovaSemiBold.class);
    closestToFurthestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseToFurthestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.highToLowTextView, "field 'highToLowTextView' and method 'onhighTolowClick'");
    target.highToLowTextView = Utils.castView(view, R.id.highToLowTextView, "field 'highToLowTextView'", TextViewProximanovaSemiBold.class);
    highToLowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onhighTolowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lowToHighTextView, "field 'lowToHighTextView' and method 'onlowToHighClick'");
    target.lowToHighTextView = Utils.castView(view, R.id.lowToHighTextView, "field 'lowToHighTextView'", TextViewProximanovaSemiBold.class);
    lowToHighClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlowToHighClick();
      }
    });
    // These four edit texts get only field bindings and no listeners, so unbind does nothing more
    // than null them.
    target.minPriceEditText = Utils.findRequiredViewAsType(source, R.id.minEditText, "field 'minPriceEditText'", EditTextProximanovaSemiBold.class);
    target.maxPriceEditText = Utils.findRequiredViewAsType(source, R.id.maxEditText, "field 'maxPriceEditText'", EditTextProximanovaSemiBold.class);
    target.minRoomEditText = Utils.findRequiredViewAsType(source, R.id.minRoomEditText, "field 'minRoomEditText'", EditTextProximanovaSemiBold.class);
    target.maxRoomEditText = Utils.findRequiredViewAsType(source, R.id.maxRoomEditText, "field 'maxRoomEditText'", EditTextProximanovaSemiBold.class);
    view = Utils.findRequiredView(source, R.id.newToOldTextView, "field 'newToOldTextView' and method 'onNewToOldClick'");
    target.newToOldTextView = Utils.castView(view, R.id.newToOldTextView, "field 'newToOldTextView'", TextViewProximanovaSemiBold.class);
    newToOldClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewToOldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.oldToNewTextView, "field 'oldToNewTextView' and method 'onOldToNewClick'");
    target.oldToNewTextView = Utils.castView(view, R.id.oldToNewTextView, "field 'oldToNewTextView'", TextViewProximanovaSemiBold.class);
    oldToNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldToNewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before this.target is nulled. A second unbind then fails the null
    // check and throws, instead of clearing everything twice.
    NavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any handler that still runs and reads
    // them sees null.
    target.fragmentNameTextView = null;
    target.navigationRecyclerView = null;
    target.drawerLayout = null;
    target.backIcon = null;
    target.menuIcon = null;
    target.viewPager = null;
    target.filtericon = null;
    target.logoutTextView = null;
    target.progressBar = null;
    target.closestToFurthestTextView = null;
    target.highToLowTextView = null;
    target.lowToHighTextView = null;
    target.minPriceEditText = null;
    target.maxPriceEditText = null;
    target.minRoomEditText = null;
    target.maxRoomEditText = null;
    target.newToOldTextView = null;
    target.oldToNewTextView = null;

    // Each anonymous listener captures target. Detaching it before dropping the stored view
    // removes the view's path back to the activity.
    menuIconClick.setOnClickListener(null);
    menuIconClick = null;
    filterIconClick.setOnClickListener(null);
    filterIconClick = null;
    logoutButtonClick.setOnClickListener(null);
    logoutButtonClick = null;
    closestToFurthestClick.setOnClickListener(null);
    closestToFurthestClick = null;
    highToLowClick.setOnClickListener(null);
    highToLowClick = null;
    lowToHighClick.setOnClickListener(null);
    lowToHighClick = null;
    newToOldClick.setOnClickListener(null);
    newToOldClick = null;
    oldToNewClick.setOnClickListener(null);
    oldToNewClick = null;
  }
}
