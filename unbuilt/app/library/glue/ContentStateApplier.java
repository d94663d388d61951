/*
 * Turns each LibraryTabBaseState into one of four content states for a library tab and shows the
 * matching view. It first asks the fragment's controller to rebuild its models. It then picks the
 * state from the permission flag, the no-tracks flag and whether the fragment reports empty
 * content. Views change only when the fragment has a view and the state differs from the one last
 * applied. Each case shows one of contentView, emptyContentView, messageView and the custom empty
 * view (the last only when it exists), hides the others, and passes a flag to the progress
 * controller.
 */
package app.library.glue;

import Bb.i0_2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment;

import databinding.LibraryTabBaseBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentStateApplier implements Function1 {

    public final LibraryTabBaseFragment fragment;

    public ContentStateApplier(LibraryTabBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        LibraryTabBaseState state = (LibraryTabBaseState) it;
        Intrinsics.checkNotNullParameter(state, "state");
        LibraryTabBaseFragment tabFragment = this.fragment;
        // Runs for every state, before the early-exit check below, so the list rebuilds even when
        // the content state stays the same.
        tabFragment.getController().requestModelBuild();
        final Boolean falseBoolean = Boolean.FALSE;
        Boolean hasPermission = state.hasPermission;
        LibraryTabBaseFragment.ContentState contentState;
        // hasPermission is a nullable Boolean: FALSE gives NoPermission and TRUE is checked next,
        // while null matches neither, so it always ends in Default.
        if (Intrinsics.areEqual(hasPermission, falseBoolean)) {
            contentState = LibraryTabBaseFragment.ContentState.NoPermission;
        } else {
            Boolean trueBoolean = Boolean.TRUE;
            // With permission, a device without tracks wins over empty content; for example, TRUE,
            // noTracksOnDevice true and an empty fragment give NoTracksOnDevice.
            if (Intrinsics.areEqual(hasPermission, trueBoolean) && state.noTracksOnDevice) {
                contentState = LibraryTabBaseFragment.ContentState.NoTracksOnDevice;
            } else if (Intrinsics.areEqual(hasPermission, trueBoolean)
                && tabFragment.isContentEmpty()) {
                contentState = LibraryTabBaseFragment.ContentState.EmptyContent;
            } else {
                contentState = LibraryTabBaseFragment.ContentState.Default;
            }
        }

        // A missing view or an unchanged state skips everything below. contentState is stored only
        // when it is applied, so a state computed while the view is null stays unapplied, and a
        // later call with a view applies it.
        if (tabFragment.getView() != null && tabFragment.contentState != contentState) {
            tabFragment.contentState = contentState;

            kc.a_2.a.h("applyContentState: " + contentState);
            i0_2 progressController = tabFragment.progressController;
            // Each case matches a ContentState ordinal.
            switch (contentState.ordinal()) {
                case 0 : {
                    ViewBinding binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).contentView.setVisibility(View.VISIBLE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).emptyContentView.setVisibility(View.GONE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).messageView.setVisibility(View.GONE);
                    View customEmptyView = tabFragment.customEmptyView;
                    if (customEmptyView != null) {
                        customEmptyView.setVisibility(View.GONE);
                    }

                    // Only ordinal 0 passes TRUE to the progress controller; the other three cases
                    // pass FALSE.
                    progressController.i(null, Boolean.TRUE);
                    break;
                }
                case 1 : {
                    ViewBinding binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).contentView.setVisibility(View.GONE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).emptyContentView.setVisibility(View.VISIBLE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).messageView.setVisibility(View.GONE);
                    View customEmptyView = tabFragment.customEmptyView;
                    if (customEmptyView != null) {
                        customEmptyView.setVisibility(View.GONE);
                    }

                    progressController.i(null, falseBoolean);
                    break;
                }
                case 2 : {
                    ViewBinding binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).contentView.setVisibility(View.GONE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).emptyContentView.setVisibility(View.GONE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).messageView.setVisibility(View.VISIBLE);
                    View customEmptyView = tabFragment.customEmptyView;
                    if (customEmptyView != null) {
                        customEmptyView.setVisibility(View.GONE);
                    }

                    progressController.i(null, falseBoolean);
                    break;
                }
                case 3 : {
                    // The custom empty view is created once and added to the container.
                    if (tabFragment.customEmptyView == null) {
                        // If createEmptyView returns null, nothing is added and customEmptyView
                        // stays null, so creation is tried again the next time this case is
                        // applied.
                        View emptyView = tabFragment.createEmptyView();
                        if (emptyView != null) {
                            // The view is added with -1 for width and height, which is
                            // ViewGroup.LayoutParams.MATCH_PARENT, so it fills the container.
                            ViewBinding containerBinding = tabFragment.binding;
                            Intrinsics.checkNotNull(containerBinding);
                            ((LibraryTabBaseBinding) containerBinding).contentContainer
                                .addView(emptyView, -1, -1);
                        } else {
                            emptyView = null;
                        }

                        tabFragment.customEmptyView = emptyView;
                    }

                    ViewBinding binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).contentView.setVisibility(View.GONE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).emptyContentView.setVisibility(View.GONE);
                    binding = tabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LibraryTabBaseBinding) binding).messageView.setVisibility(View.GONE);
                    // customEmptyView can still be null here, which leaves all four views hidden
                    // in this case.
                    View customEmptyView = tabFragment.customEmptyView;
                    if (customEmptyView != null) {
                        customEmptyView.setVisibility(View.VISIBLE);
                    }

                    progressController.i(null, falseBoolean);
                    break;
                }
                default :
                    // A fifth ContentState constant would throw here until it gets its own case.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
