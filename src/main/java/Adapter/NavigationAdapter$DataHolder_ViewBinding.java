/*
 * Connects a NavigationAdapter.DataHolder to its views and sends taps on the list container to the
 * holder's onClick. unbind clears both fields and the listener, once per binding.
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

public class NavigationAdapter$DataHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.DataHolder target;

  private View listParentView;

  @UiThread
  public NavigationAdapter$DataHolder_ViewBinding(final NavigationAdapter.DataHolder target,
      View source) {
    this.target = target;

    // The text view is optional, so the field stays null when source has no such view. The
    // listParent lookup below is required, so every layout bound through this holder, the header
    // included, must contain listParent.
    target.navigationItemsTextView = Utils.findOptionalViewAsType(source, R.id.navigationItems, "field 'navigationItemsTextView'", TextViewProximanovaRegular.class);
    listParentView = Utils.findRequiredView(source, R.id.listParent, "method 'onClick'");
    target.relativeLayoutParent = Utils.castView(listParentView, R.id.listParent, "field 'relativeLayoutParent'", LinearLayout.class);
    listParentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationItemsTextView = null;
    target.relativeLayoutParent = null;

    listParentView.setOnClickListener(null);
    listParentView = null;
  }
}
