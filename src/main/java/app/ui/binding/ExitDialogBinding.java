package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.ui.exitdialog.AdViewContainer;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the exit_dialog layout: the premium card, the ad frame with its container, the exit button
 * and the text below it. There is no lookup: DefaultExitFeature finds the views first.
 */
public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionCardBinding actionCard;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AdViewContainer adViewContainer;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final AppCompatTextView dismissText;

  public ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull ActionCardBinding actionCard,
      @NonNull FrameLayout adFrame, @NonNull AdViewContainer adViewContainer,
      @NonNull MaterialButton exitButton, @NonNull AppCompatTextView dismissText) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.adFrame = adFrame;
    this.adViewContainer = adViewContainer;
    this.exitButton = exitButton;
    this.dismissText = dismissText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
