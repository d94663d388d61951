/*
 * Here the root itself is a MaterialToolbar that holds a logo AppCompatImageView; both are set by
 * the constructor, and getRoot returns the toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLogoBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView logoIcon;

  public ToolbarLogoBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView logoIcon) {
    this.rootView = rootView;
    this.logoIcon = logoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
