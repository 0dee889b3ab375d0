/*
 * Wires the holder's image view from an inflated row and later releases it: the constructor looks
 * up the required view by id and stores it in the holder, and unbind clears that field.
 */
package Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.roomsforrent.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UploadImageAdapter$DataHolder_ViewBinding implements Unbinder {
  private UploadImageAdapter.DataHolder target;

  @UiThread
  public UploadImageAdapter$DataHolder_ViewBinding(UploadImageAdapter.DataHolder target,
      View source) {
    this.target = target;

    target.uploadImageView = Utils.findRequiredViewAsType(source, R.id.uploadImageView, "field 'uploadImageView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageAdapter.DataHolder target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadImageView = null;
  }
}
