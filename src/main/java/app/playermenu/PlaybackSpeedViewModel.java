/*
 * Keeps a PlaybackSpeedState step index in step with the shared PlaybackController and sends
 * user-chosen speeds back to it. The factory gets the controller from Koin through the context's
 * owner, derives the starting index from its current speed, and builds the view model. The
 * constructor registers an observer that rewrites the state when the player's speed changes, and
 * onCleared removes it. setSpeed goes the other way: it snaps and clamps a value and hands it to
 * the controller, and only the observer ever updates this view model's state.
 */
package app.playermenu;

import app.ads.CloseableUtils;
import app.playback.PlaybackController;

import app.viewmodel.BaseViewModel;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

import components.ComponentOwner;

import di.KoinLocator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.MathUtils;

import viewmodels.ViewModelCreationContext;
import viewmodels.ViewModelFactory;

public final class PlaybackSpeedViewModel extends BaseViewModel<PlaybackSpeedState> {

    public PlaybackSpeedViewModel(PlaybackSpeedState state,
                                  PlaybackController playbackBridge) {
        super(state);
        Intrinsics.checkNotNullParameter(state, "initialState");
        Intrinsics.checkNotNullParameter(playbackBridge, "playbackBridge");
        this.playbackBridge = playbackBridge;
        bridgeListener = new PlaybackController.StateObserver() {
            @Override
            public final void onStateChanged(PlayerState newState, PlayerState oldState) {
                Intrinsics.checkNotNullParameter(newState, "newState");
                Intrinsics.checkNotNullParameter(oldState, "oldState");

                // Only a real change of speed rewrites the state, so other player updates leave it
                // untouched.
                if (newState.speedState.getSpeed() != oldState.speedState.getSpeed()) {
                    Factory factory = PlaybackSpeedViewModel.Companion;
                    PlaybackSpeedViewModel.this.setState(new Function1() {
                        @Override
                        public final Object invoke(Object state) {
                            Intrinsics.checkNotNullParameter((PlaybackSpeedState) state, "$this$setState");
                            // Inverse of the property's index * 0.05 + 0.25, with rounding
                            // absorbing float error. Example: 1.0x gives 0.75 / 0.05, which rounds
                            // to 15.
                            int index = CloseableUtils.roundToInt((newState.speedState.getSpeed() - 0.25f) / 0.05f);
                            return new PlaybackSpeedState(index);
                        }
                    });
                }

                return;
            }
        };
        // onCleared removes this same listener instance, which is why it is kept in a final field.
        playbackBridge.addObserver(bridgeListener);
    }

    public static PlaybackSpeedViewModel create(ViewModelCreationContext viewModelContext, PlaybackSpeedState state) {
        return Companion.create(viewModelContext, state);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        playbackBridge.removeObserver(bridgeListener);
    }

    public final PlaybackController playbackBridge;

    public final PlaybackController.StateObserver bridgeListener;

    /**
     * Examples: 1.03 gives round(15.6) = 16, so 1.05x; 3.0 is clamped to 2.0x; 0.1 gives round(-3)
     * = -3, so 0.10, which is clamped up to 0.25x.
     */
    public final void setSpeed(float value) {
        // Dereferences the controller's current speed state, failing with NullPointerException if
        // it is null.
        this.playbackBridge.getState().speedState.getClass();
        // Snap to the nearest 0.05 step and keep it within 0.25x..2.0x
        float clipped = MathUtils.clamp(CloseableUtils.roundToInt((value - 0.25F) / 0.05F) * 0.05F
                + 0.25F, 0.25F, 2.0F);
        this.playbackBridge.setSpeed(clipped);
    }

    public static final class Factory implements ViewModelFactory<PlaybackSpeedViewModel, PlaybackSpeedState> {

        private Factory() {}

        @Override
        public PlaybackSpeedViewModel create(ViewModelCreationContext viewModelContext, PlaybackSpeedState state) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            Intrinsics.checkNotNullParameter(state, "state");

            ComponentOwner owner = viewModelContext.getOwner();
            // A SYNCHRONIZED lazy runs the Koin lookup at most once, even though getValue is read
            // twice below.
            Lazy bridgeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
                @Override
                public final Object invoke() {
                    return KoinLocator.getKoin(owner).get(null, null, Reflection.getOrCreateKotlinClass(PlaybackController.class));
                }
            });
            // The starting index comes from the controller's live speed; the state argument is
            // only null-checked and otherwise unused.
            int initialIndex = CloseableUtils.roundToInt((((PlaybackController) bridgeLazy.getValue()).getState().speedState.getSpeed() - 0.25f) / 0.05f);

            return new PlaybackSpeedViewModel(new PlaybackSpeedState(initialIndex), (PlaybackController) bridgeLazy.getValue());
        }

        /**
         * Runs the interface's default initialState and then returns null whatever that produced.
         */
        public PlaybackSpeedState initialState(ViewModelCreationContext viewModelContext) {
            ViewModelFactory.DefaultImpls.initialState(viewModelContext);
            return null;
        }

        public Factory
                (DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The single factory instance; the static create method forwards to it.
     */
    public static final Factory Companion = new Factory(null);
}
