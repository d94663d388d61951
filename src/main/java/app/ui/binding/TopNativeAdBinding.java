package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The library's top native ad as TopNativeAdViewBinder holds it once bound: its root view. There is
 * no lookup; the binder's caller builds it around the inflated ad.
 */
public final class TopNativeAdBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TopNativeAdBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
