/*
 * Wraps a LinearLayout row and its message TextView as final fields for the ViewBinding interface,
 * and getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * Assigns the passed views to final fields with no lookup or null check, so callers must resolve
   * them from the inflated row before building the binding.
   */
  public ActionRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton actionButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
