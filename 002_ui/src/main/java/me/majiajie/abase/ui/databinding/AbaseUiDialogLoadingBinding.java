/*
 * Binds the loading dialog layout's root LinearLayout to its image and message views, giving
 * callers typed references. Both inflate overloads go through bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each child by id and throws if one is absent.
 */
package me.majiajie.abase.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.majiajie.abase.ui.R;

public final class AbaseUiDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final TextView tvMessage;

  private AbaseUiDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoad,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbaseUiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbaseUiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.abase_ui_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbaseUiDialogLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // A failed lookup breaks out of this block to the error path below, skipping construction.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new AbaseUiDialogLoadingBinding((LinearLayout) rootView, imgLoad, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_message is absent, the message ends with the full resource name, such as
    // me.majiajie.abase.ui:id/tv_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
