/*
 * Wires five buttons of a PostRoomCustomView to its fields and click handlers, and later tears
 * that wiring down. The constructor finds each button by id in the source view, casts it into the
 * matching field, keeps the raw view and attaches a debounced listener that calls the target's
 * handler. unbind may run only once; it clears the fields and detaches every listener.
 */
package CustomView;

import CustomControl.ButtonProximanovaSemiBold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.roomsforrent.R;

/**
 * Binds the buttons and click handlers of PostRoomCustomView.
 */

public class PostRoomCustomView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared,
   * which unbind checks first.
   */
  private PostRoomCustomView target;

  /**
   * Raw views are kept apart from the target's typed fields so unbind can still reach them to
   * remove listeners after those fields are nulled.
   */
  private View continueButtonView;

  private View viewYourRoomsButtonView;

  private View postYourRoomsButtonView;

  private View viewAllRoomsButtonView;

  private View postFavRoomsButtonView;

  @UiThread
  public PostRoomCustomView_ViewBinding(PostRoomCustomView target) {
    // Uses the custom view itself as the search root, so each button must sit inside its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public PostRoomCustomView_ViewBinding(final PostRoomCustomView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source; the message names both the field and the handler
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onContinueButtonClick'");
    // Throws if the found view is not a ButtonProximanovaSemiBold, before any listener is
    // attached.
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", ButtonProximanovaSemiBold.class);
    continueButtonView = view;
    // The debouncing listener ignores clicks arriving before it re-enables, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewYourRoomsButton, "field 'viewYourRoomButton' and method 'onViewRoomsClick'");
    target.viewYourRoomButton = Utils.castView(view, R.id.viewYourRoomsButton, "field 'viewYourRoomButton'", ButtonProximanovaSemiBold.class);
    viewYourRoomsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRoomsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.postYourRoomsButton, "field 'postYourRoomButton' and method 'onPostRoomsClick'");
    target.postYourRoomButton = Utils.castView(view, R.id.postYourRoomsButton, "field 'postYourRoomButton'", ButtonProximanovaSemiBold.class);
    postYourRoomsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostRoomsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllRoomsButton, "field 'viewAllRoomsButton' and method 'onViewAllRoomsClick'");
    target.viewAllRoomsButton = Utils.castView(view, R.id.viewAllRoomsButton, "field 'viewAllRoomsButton'", ButtonProximanovaSemiBold.class);
    viewAllRoomsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllRoomsClick();
      }
    });
    // Id postFavRoomsButon feeds the postFavRoomsButton field, and its clicks run
    // onPostButtonClick.
    view = Utils.findRequiredView(source, R.id.postFavRoomsButon, "field 'postFavRoomsButton' and method 'onPostButtonClick'");
    target.postFavRoomsButton = Utils.castView(view, R.id.postFavRoomsButon, "field 'postFavRoomsButton'", ButtonProximanovaSemiBold.class);
    postFavRoomsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRoomCustomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind call fails at the check above instead of
    // touching the views twice.
    this.target = null;

    target.continueButton = null;
    target.viewYourRoomButton = null;
    target.postYourRoomButton = null;
    target.viewAllRoomsButton = null;
    target.postFavRoomsButton = null;

    // Each anonymous listener holds the target, so removing it stops the button from keeping the
    // custom view reachable.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    viewYourRoomsButtonView.setOnClickListener(null);
    viewYourRoomsButtonView = null;
    postYourRoomsButtonView.setOnClickListener(null);
    postYourRoomsButtonView = null;
    viewAllRoomsButtonView.setOnClickListener(null);
    viewAllRoomsButtonView = null;
    postFavRoomsButtonView.setOnClickListener(null);
    postFavRoomsButtonView = null;
  }
}
