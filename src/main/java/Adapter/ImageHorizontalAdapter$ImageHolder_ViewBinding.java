/*
 * Shows an ImageHolder's row views and sends their taps back to the holder. The constructor looks
 * up each required view by id, stores it in the holder's fields and attaches click and long-click
 * listeners. unbind reverses this: it clears the holder's fields and removes every listener it
 * attached. The views that carry listeners are also kept in this object's own fields, so unbind
 * can still reach them after the holder's references are cleared.
 */
package Adapter;

import CustomControl.TextViewIconStyle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.roomsforrent.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageHorizontalAdapter$ImageHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call finds it null and throws.
   */
  private ImageHorizontalAdapter.ImageHolder target;

  private View sdvImageview;

  private View addImageView;

  private View plusView;

  private View deleteImageView;

  @UiThread
  public ImageHorizontalAdapter$ImageHolder_ViewBinding(final ImageHorizontalAdapter.ImageHolder target,
      View source) {
    this.target = target;

    // The image view is stored in target.image and in sdvImageview. A tap goes to setImage and a
    // long press goes to longPress. findRequiredView throws when source has no view with this id,
    // and the quoted text naming the dependent field and methods goes into the error message.
    target.image = Utils.castView(sdvImageview = Utils.findRequiredView(source, R.id.sdvImageview, "field 'image', method 'setImage', and method 'longPress'"), R.id.sdvImageview, "field 'image'", SimpleDraweeView.class);
    sdvImageview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImage(p0);
      }
    });
    sdvImageview.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's answer is passed through as the consumed flag, and longPress always answers
        // true.
        return target.longPress(p0);
      }
    });
    target.relativeLayoutSelected = Utils.findRequiredViewAsType(source, R.id.selectedImage, "field 'relativeLayoutSelected'", RelativeLayout.class);
    addImageView = Utils.findRequiredView(source, R.id.addImage, "field 'relativeLayoutAdd' and method 'setRelativeLayoutAdd'");
    target.relativeLayoutAdd = Utils.castView(addImageView, R.id.addImage, "field 'relativeLayoutAdd'", RelativeLayout.class);
    addImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelativeLayoutAdd();
      }
    });
    deleteImageView = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImage' and method 'setDeleteImage'");
    target.deleteImage = Utils.castView(deleteImageView, R.id.deleteImage, "field 'deleteImage'", TextViewIconStyle.class);
    deleteImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDeleteImage(p0);
      }
    });
    target.imageLoader = Utils.findRequiredViewAsType(source, R.id.imageLoader, "field 'imageLoader'", ProgressBar.class);
    // The plus view is not stored on the holder. It only forwards taps to setRelativeLayoutAdd,
    // the same handler the add tile uses.
    plusView = Utils.findRequiredView(source, R.id.plus, "method 'setRelativeLayoutAdd'");
    plusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelativeLayoutAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHorizontalAdapter.ImageHolder target = this.target;
    // Allows exactly one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.relativeLayoutSelected = null;
    target.relativeLayoutAdd = null;
    target.deleteImage = null;
    target.imageLoader = null;

    // Listeners are removed before the stored views are dropped, so the views can no longer call
    // into the released holder.
    sdvImageview.setOnClickListener(null);
    sdvImageview.setOnLongClickListener(null);
    sdvImageview = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    deleteImageView.setOnClickListener(null);
    deleteImageView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
