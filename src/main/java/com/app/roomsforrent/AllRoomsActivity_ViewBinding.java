/*
 * Binds AllRoomsActivity to views in its layout: a recycler list, a drawer, progress bars, a
 * swipe-refresh container, min/max edit texts and labels, and ten clickable views. All lookups
 * happen in the two-argument constructor, and each must succeed or construction throws. Each
 * clickable view's listener calls a different no-argument handler on the activity. The view is
 * also stored in a private field so unbind() can remove the listener. unbind() reverses the
 * constructor: it clears the 25 activity fields, then detaches and drops the ten views, and a
 * second call throws.
 */
package com.app.roomsforrent;

import CustomControl.EditTextProximanovaRegular;
import CustomControl.EditTextProximanovaSemiBold;
import CustomControl.TextViewIconStyle;
import CustomControl.TextViewProximanovaSemiBold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AllRoomsActivity's list, filter, sort and search views and their click handlers. The ten
 * private View fields keep every view that got a listener so unbind can detach each one.
 */
public class AllRoomsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind(). Its null state is the only record that
   * unbinding already happened.
   */
  private AllRoomsActivity target;

  /**
   * These ten fields are the only references this binder keeps to views. Views without a listener
   * are kept only in the activity's own fields.
   */
  private View filterIconView;

  private View closestToFurthestView;

  private View highToLowView;

  private View lowToHighView;

  private View newToOldView;

  private View oldToNewView;

  private View priceLayoutView;

  private View roomsLayoutView;

  private View searchLayoutView;

  private View backIconView;

  @UiThread
  public AllRoomsActivity_ViewBinding(AllRoomsActivity target) {
    // Delegates with the decor view as root, so ids are searched across the whole window. That
    // lookup only works after the activity has inflated its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRoomsActivity_ViewBinding(final AllRoomsActivity target, View source) {
    this.target = target;

    View view;
    // The layout id and the field name differ, myRoomsRecyclerView and viewRoomsRecyclerView.
    // Renaming either one means changing this line to match.
    target.viewRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRoomsRecyclerView, "field 'viewRoomsRecyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    // A view with both a field and a handler is found once with findRequiredView. It is then cast
    // for the field and reused for the listener, so each listener is attached to the same object
    // the field holds.
    view = Utils.findRequiredView(source, R.id.filterIcon, "field 'filtericon' and method 'onFilterIconClick'");
    target.filtericon = Utils.castView(view, R.id.filterIcon, "field 'filtericon'", TextViewIconStyle.class);
    filterIconView = view;
    // The debouncing listener forwards a click to doClick and ignores clicks until its re-enable
    // post runs on the main thread. Repeated taps within that window run onFilterIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterIconClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.bottomProgressBar, "field 'bottomProgressBar'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // The id is spelled closetToFurthestTextView while the field and handler use other spellings.
    // All three strings must match the layout and the activity exactly, or lookup or compilation
    // fails.
    view = Utils.findRequiredView(source, R.id.closetToFurthestTextView, "field 'closestToFurthestTextView' and method 'onCloseToFurthestClick'");
    target.closestToFurthestTextView = Utils.castView(view, R.id.closetToFurthestTextView, "field 'closestToFurthestTextView'", TextViewProximanovaSemiBold.class);
    closestToFurthestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseToFurthestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.highToLowTextView, "field 'highToLowTextView' and method 'onhighTolowClick'");
    target.highToLowTextView = Utils.castView(view, R.id.highToLowTextView, "field 'highToLowTextView'", TextViewProximanovaSemiBold.class);
    highToLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onhighTolowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lowToHighTextView, "field 'lowToHighTextView' and method 'onlowToHighClick'");
    target.lowToHighTextView = Utils.castView(view, R.id.lowToHighTextView, "field 'lowToHighTextView'", TextViewProximanovaSemiBold.class);
    lowToHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlowToHighClick();
      }
    });
    // These four edit texts get no listeners, so they are simply found, cast and assigned, with no
    // private View field.
    target.minPriceEditText = Utils.findRequiredViewAsType(source, R.id.minEditText, "field 'minPriceEditText'", EditTextProximanovaSemiBold.class);
    target.maxPriceEditText = Utils.findRequiredViewAsType(source, R.id.maxEditText, "field 'maxPriceEditText'", EditTextProximanovaSemiBold.class);
    target.minRoomEditText = Utils.findRequiredViewAsType(source, R.id.minRoomEditText, "field 'minRoomEditText'", EditTextProximanovaSemiBold.class);
    target.maxRoomEditText = Utils.findRequiredViewAsType(source, R.id.maxRoomEditText, "field 'maxRoomEditText'", EditTextProximanovaSemiBold.class);
    view = Utils.findRequiredView(source, R.id.newToOldTextView, "field 'newToOldTextView' and method 'onNewToOldClick'");
    target.newToOldTextView = Utils.castView(view, R.id.newToOldTextView, "field 'newToOldTextView'", TextViewProximanovaSemiBold.class);
    newToOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewToOldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.oldToNewTextView, "field 'oldToNewTextView' and method 'onOldToNewClick'");
    target.oldToNewTextView = Utils.castView(view, R.id.oldToNewTextView, "field 'oldToNewTextView'", TextViewProximanovaSemiBold.class);
    oldToNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldToNewClick();
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditTextProximanovaRegular.class);
    target.minText = Utils.findRequiredViewAsType(source, R.id.minText, "field 'minText'", TextViewProximanovaSemiBold.class);
    target.maxText = Utils.findRequiredViewAsType(source, R.id.maxText, "field 'maxText'", TextViewProximanovaSemiBold.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextViewProximanovaSemiBold.class);
    // The whole price layout is the tap target, not just its text. Clicking anywhere in the row
    // calls onPriceLayoutClick.
    view = Utils.findRequiredView(source, R.id.priceLayout, "field 'priceLayout' and method 'onPriceLayoutClick'");
    target.priceLayout = Utils.castView(view, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.roomsLayout, "field 'roomsLayout' and method 'onRoomsLayoutClick'");
    target.roomsLayout = Utils.castView(view, R.id.roomsLayout, "field 'roomsLayout'", LinearLayout.class);
    roomsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomsLayoutClick();
      }
    });
    target.roomsText = Utils.findRequiredViewAsType(source, R.id.roomsText, "field 'roomsText'", TextViewProximanovaSemiBold.class);
    target.minRoomText = Utils.findRequiredViewAsType(source, R.id.minRoomText, "field 'minRoomText'", TextViewProximanovaSemiBold.class);
    target.maxRoomText = Utils.findRequiredViewAsType(source, R.id.maxRoomText, "field 'maxRoomText'", TextViewProximanovaSemiBold.class);
    // The search layout has no activity field. Its only reference from here is searchLayoutView,
    // which unbind needs in order to detach the handler.
    view = Utils.findRequiredView(source, R.id.searchLayout, "method 'setOnSearchItem'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnSearchItem();
      }
    });
    // The description string names just the method, because no field is bound for the back icon.
    view = Utils.findRequiredView(source, R.id.backIcon, "method 'onBackIconClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the check so that the field can be nulled at once.
    // Any later unbind call then throws the IllegalStateException.
    AllRoomsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 25 assignments mirror the fields set in the constructor. A binding added there needs a
    // matching null here, or the activity keeps a reference to a detached view.
    target.viewRoomsRecyclerView = null;
    target.drawerLayout = null;
    target.filtericon = null;
    target.progressBar = null;
    target.bottomProgressBar = null;
    target.swipeContainer = null;
    target.closestToFurthestTextView = null;
    target.highToLowTextView = null;
    target.lowToHighTextView = null;
    target.minPriceEditText = null;
    target.maxPriceEditText = null;
    target.minRoomEditText = null;
    target.maxRoomEditText = null;
    target.newToOldTextView = null;
    target.oldToNewTextView = null;
    target.mainLayout = null;
    target.searchEditText = null;
    target.minText = null;
    target.maxText = null;
    target.priceText = null;
    target.priceLayout = null;
    target.roomsLayout = null;
    target.roomsText = null;
    target.minRoomText = null;
    target.maxRoomText = null;

    // findRequiredView never returns null, so all ten private View fields are set by the constructor.
    // Removing the listeners drops their hold on the activity.
    filterIconView.setOnClickListener(null);
    filterIconView = null;
    closestToFurthestView.setOnClickListener(null);
    closestToFurthestView = null;
    highToLowView.setOnClickListener(null);
    highToLowView = null;
    lowToHighView.setOnClickListener(null);
    lowToHighView = null;
    newToOldView.setOnClickListener(null);
    newToOldView = null;
    oldToNewView.setOnClickListener(null);
    oldToNewView = null;
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
    roomsLayoutView.setOnClickListener(null);
    roomsLayoutView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
