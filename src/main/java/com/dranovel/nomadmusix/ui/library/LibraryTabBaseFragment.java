/*
 * Base for the library tabs, showing either an Epoxy list or one of three alternative views
 * depending on the LibraryTabBaseState. The constructor wires the base and main view models
 * through their delegate, factory and key-provider classes, and sets up the controller field
 * backed by the subclass's createEpoxyController. onViewCreated attaches the layout manager,
 * controller, scroll-up tracking and a scroll helper to the list. invalidate then maps each state
 * to a content state and toggles visibility. onDestroyView detaches the helper and resets
 * contentState and customView, so a later view starts from scratch.
 */
package com.dranovel.nomadmusix.ui.library;

import al.d0_2;
import al.y0_2;
import al.z0_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.android.gms.internal.ads.vf2;
import com.google.android.gms.internal.cast.a1_2;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

import databinding.FragmentLibraryTabBaseBinding;

import dk.i_2;

import app.library.glue.LibraryTabBaseState;
import app.library.glue.LibraryTabBaseViewModel;
import app.library.glue.EmptyViewInflateListener;

import app.main.MainViewModel;

import pk.j_2;
import pk.k_2;
import pk.r_2;
import pk.z_2;

import recycler.RecyclerViews;

import cyveren.GridScrollHelper;
import cyveren.LinearScrollHelper;
import cyveren.ScrollOffsetHelper;
import cyveren.CyveRenSetup;

import scrollstate.CanScrollUpAttachListener;
import scrollstate.CanScrollUpLayoutListener;
import scrollstate.CanScrollUpScrollListener;
import scrollstate.ScrollToTopHandler;

import tk.g_2;

/**
 * Subclasses must supply createEpoxyController and may override createLayoutManager,
 * shouldShowCustomView with createCustomView, measureModel, getGroupId and getScreenName.
 */
public abstract class LibraryTabBaseFragment<TController extends EpoxyController> extends BaseAppFragment<FragmentLibraryTabBaseBinding> implements ScrollOffsetHelper.LabelProvider, ScrollOffsetHelper.ItemSizeProvider, ScrollToTopHandler {
    /**
     * Property descriptors for the two delegated view models: index 0 is the base view model and
     * index 1 the main view model, and the constructor reads them in that order.
     */
    public static final g_2<Object>[] $$delegatedProperties;
    /**
     * Picks the layout in inflateBinding: true selects the shared-view-pool layout, false the
     * plain one; the no-argument constructor passes false.
     */
    public final boolean sharedViewPool;
    public final kotlin.Lazy baseViewModel$delegate;
    public final dk.g_2 epoxyController$delegate;
    /**
     * Starts false and is set to true only when the list is the visible content; every placeholder
     * and the custom view set it back to false.
     */
    public final y0_2<Boolean> isContentVisible;
    /**
     * Starts false and is handed to the listeners attached to the recycler view in onViewCreated.
     */
    public final y0_2<Boolean> canScrollUp;
    /**
     * Created in onViewCreated, then detached and cleared in onDestroyView, so it is null whenever
     * there is no view.
     */
    public ScrollOffsetHelper scrollHelper;
    /**
     * Belongs to the current view only: created on the first entry to state 4 and cleared in
     * onDestroyView.
     */
    public View customView;
    /**
     * 0 means no state has been applied to the current view yet; 1 to 4 are the states listed in
     * ContentStateApplier.
     */
    public int contentState;

    static {
        r_2 baseViewModelProperty = new r_2(LibraryTabBaseFragment.class, "_baseViewModel", "get_baseViewModel()Lcom/dranovel/nomadmusix/ui/library/LibraryTabBaseViewModel;");
        z_2.a.getClass();
        $$delegatedProperties = new g_2[]{baseViewModelProperty, new r_2(LibraryTabBaseFragment.class, "_mainViewModel", "get_mainViewModel()Lcom/dranovel/nomadmusix/ui/main/MainViewModel;")};
    }

    public LibraryTabBaseFragment() {
        this(false);
    }

    /**
     * Each delegate is given the descriptor at the matching index of $$delegatedProperties, so the
     * order of the two blocks below must stay in step with that array.
     */
    public LibraryTabBaseFragment(boolean sharedViewPool) {
        super(LibraryTabBaseFragment$Inflater.INSTANCE, true);
        this.sharedViewPool = sharedViewPool;
        kotlin.reflect.KClass baseViewModelClass = z_2.a(LibraryTabBaseViewModel.class);
        LibraryTabBaseFragment$BaseViewModelKeyProvider baseKeyProvider = new LibraryTabBaseFragment$BaseViewModelKeyProvider(baseViewModelClass);
        LibraryTabBaseFragment$BaseViewModelFactory baseFactory = new LibraryTabBaseFragment$BaseViewModelFactory(baseViewModelClass, this, baseKeyProvider);
        LibraryTabBaseFragment$BaseViewModelDelegate baseDelegate = new LibraryTabBaseFragment$BaseViewModelDelegate(baseViewModelClass, baseFactory, baseKeyProvider);
        g_2<Object>[] properties = LibraryTabBaseFragment.$$delegatedProperties;
        // Only the base view model's Lazy is kept; invalidate reads it on every call.
        this.baseViewModel$delegate = baseDelegate.e(this, properties[0]);
        kotlin.reflect.KClass mainViewModelClass = z_2.a(MainViewModel.class);
        LibraryTabBaseFragment$MainViewModelKeyProvider mainKeyProvider = new LibraryTabBaseFragment$MainViewModelKeyProvider(mainViewModelClass);
        LibraryTabBaseFragment$MainViewModelFactory mainFactory = new LibraryTabBaseFragment$MainViewModelFactory(mainViewModelClass, this, mainKeyProvider);
        new LibraryTabBaseFragment$MainViewModelDelegate(mainViewModelClass, mainFactory, mainKeyProvider).e(this, properties[1]);
        // Calling the abstract createEpoxyController directly in this constructor would run before
        // subclass fields are set, so ControllerFactory supplies the controller through this
        // field's getValue instead.
        this.epoxyController$delegate = new dk.g_2<>(new ControllerFactory());
        a1_2.a(new LibraryTabBaseFragment$Dependency(this));
        Boolean initialValue = Boolean.FALSE;
        this.isContentVisible = z0_2.a(initialValue);
        this.canScrollUp = z0_2.a(initialValue);
    }

    /**
     * Zero-argument function that forwards to the subclass's createEpoxyController for the
     * controller field.
     */
    public final class ControllerFactory extends k_2<TController> implements ok.a_2<TController> {
        public ControllerFactory() {
            super(0);
        }

        @Override
        public final TController c() {
            return LibraryTabBaseFragment.this.createEpoxyController();
        }
    }

    public abstract TController createEpoxyController();

    /**
     * Default is a vertical, non-reversed LinearLayoutManager; overriding it with a
     * GridLayoutManager makes onViewCreated pick GridScrollHelper.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        requireContext();
        return new LinearLayoutManager(requireContext(), 1, false);
    }

    public final TController getEpoxyController() {
        return (TController) this.epoxyController$delegate.getValue();
    }

    /**
     * Consulted only when permission is granted and the device has tracks; returning true selects
     * state 4, which then needs createCustomView to return a view.
     */
    public boolean shouldShowCustomView() {
        return false;
    }

    /**
     * Called when state 4 is applied while customView is still null; the result is added to the
     * root layout at full size. A null result leaves every content view hidden, and the call is
     * repeated the next time state 4 is applied.
     */
    public View createCustomView() {
        return null;
    }

    @Override
    public final t2.a_2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");
        return FragmentLibraryTabBaseBinding.bind(inflater.inflate(this.sharedViewPool ? R.layout.fragment_library_tab_base_shared_view_pool : R.layout.fragment_library_tab_base, container, false));
    }

    /**
     * Applies one LibraryTabBaseState to the view. It rebuilds the Epoxy models for every state,
     * then switches the visible content only when the derived content state differs from
     * contentState.
     */
    public final class ContentStateApplier extends k_2 implements ok.l_2 {
        public ContentStateApplier() {
            super(1);
        }

        @Override
        public final Object b(Object obj) {
            LibraryTabBaseState state = (LibraryTabBaseState) obj;
            j_2.e(state, "state");
            LibraryTabBaseFragment<TController> fragment = LibraryTabBaseFragment.this;
            // Models are rebuilt even when the content state stays the same, so list data keeps up
            // with each new state.
            fragment.getEpoxyController().requestModelBuild();
            // 1: list, 2: permission placeholder, 3: no tracks on device, 4: custom view
            int newState;
            // Checks run in priority order, and isPermissionGranted may be null. Example: null
            // permission with noTracksOnDevice true fails both TRUE checks and yields 1, the list.
            // False permission yields 2 whatever the other fields hold.
            if (j_2.a(state.isPermissionGranted, Boolean.FALSE)) {
                newState = 2;
            } else if (j_2.a(state.isPermissionGranted, Boolean.TRUE) && state.noTracksOnDevice) {
                newState = 3;
            } else if (j_2.a(state.isPermissionGranted, Boolean.TRUE) && fragment.shouldShowCustomView()) {
                newState = 4;
            } else {
                newState = 1;
            }
            // Without a view there is no binding to change. The equality check skips repeated
            // visibility toggles, and because onDestroyView resets contentState to 0, the first
            // state after a new view is created always applies.
            if (fragment.getView() != null && fragment.contentState != newState) {
                fragment.contentState = newState;
                hm.a_2.a.i("applyContentState: ".concat(vf2.b(newState)));
                int ordinal = w.g_2.b(newState);
                // Each branch shows at most one of the list, the permission placeholder, the
                // no-tracks placeholder and the custom view, and hides the others.
                if (ordinal == 0) {
                    FragmentLibraryTabBaseBinding binding = (FragmentLibraryTabBaseBinding) fragment.viewBinding;
                    binding.epoxyRecyclerView.setVisibility(0);
                    binding.permissionPlaceholderStub.setVisibility(8);
                    binding.noTracksOnDevicePlaceholderStub.setVisibility(8);
                    View view = fragment.customView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    fragment.isContentVisible.setValue(Boolean.TRUE);
                } else if (ordinal == 1) {
                    FragmentLibraryTabBaseBinding binding = (FragmentLibraryTabBaseBinding) fragment.viewBinding;
                    binding.epoxyRecyclerView.setVisibility(8);
                    binding.permissionPlaceholderStub.setVisibility(0);
                    binding.noTracksOnDevicePlaceholderStub.setVisibility(8);
                    View view = fragment.customView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    fragment.isContentVisible.setValue(Boolean.FALSE);
                } else if (ordinal == 2) {
                    FragmentLibraryTabBaseBinding binding = (FragmentLibraryTabBaseBinding) fragment.viewBinding;
                    binding.epoxyRecyclerView.setVisibility(8);
                    binding.permissionPlaceholderStub.setVisibility(8);
                    binding.noTracksOnDevicePlaceholderStub.setVisibility(0);
                    View view = fragment.customView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    fragment.isContentVisible.setValue(Boolean.FALSE);
                } else if (ordinal == 3) {
                    // The custom view is created on demand and reused while the view lives; in
                    // addView, -1 and -1 are MATCH_PARENT for width and height.
                    if (fragment.customView == null) {
                        View createdView = fragment.createCustomView();
                        if (createdView != null) {
                            ((FragmentLibraryTabBaseBinding) fragment.viewBinding).rootLayout.addView(createdView, -1, -1);
                        } else {
                            createdView = null;
                        }
                        fragment.customView = createdView;
                    }
                    FragmentLibraryTabBaseBinding binding = (FragmentLibraryTabBaseBinding) fragment.viewBinding;
                    binding.epoxyRecyclerView.setVisibility(8);
                    binding.permissionPlaceholderStub.setVisibility(8);
                    binding.noTracksOnDevicePlaceholderStub.setVisibility(8);
                    View view = fragment.customView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    // The custom view counts as non-list content, so isContentVisible is false
                    // here as well.
                    fragment.isContentVisible.setValue(Boolean.FALSE);
                }
            }
            return i_2.a;
        }
    }

    @Override
    public final void invalidate() {
        // Each call resolves the base view model, through its Lazy on the first call, and hands it
        // with a fresh ContentStateApplier to d0_2.m.
        d0_2.m((LibraryTabBaseViewModel) this.baseViewModel$delegate.getValue(), new ContentStateApplier());
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Default puts every position in group 0.
     */
    @Override
    public int getGroupId(int position) {
        return 0;
    }

    @Override
    public final void scrollToTop() {
        // Does nothing when there is no binding or no recycler view.
        FragmentLibraryTabBaseBinding binding = (FragmentLibraryTabBaseBinding) this.viewBinding;
        if (binding != null) {
            CustomEpoxyRecyclerView recyclerView = binding.epoxyRecyclerView;
            if (recyclerView != null) {
                RecyclerViews.scrollToTop(recyclerView);
            }
        }
    }

    @Override
    public Integer measureModel(EpoxyModel<?> itemModel) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentLibraryTabBaseBinding binding = (FragmentLibraryTabBaseBinding) this.viewBinding;
        // Set before the scroll helper is chosen, because the instanceof check below reads the
        // recycler view's layout manager.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        CustomEpoxyRecyclerView recyclerView = binding.epoxyRecyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // An empty adapter means no models have been built yet, so they are built now; otherwise
        // the existing models are kept and only the controller is attached.
        if (getEpoxyController().getAdapter().getCopyOfModels().isEmpty()) {
            recyclerView.setControllerAndBuildModels(getEpoxyController());
        } else {
            recyclerView.setController(getEpoxyController());
        }
        // The same canScrollUp flow goes to a scroll listener, a layout-change listener, an
        // attach-state listener and a runnable posted to the recycler view's message queue.
        y0_2 canScrollUpFlow = this.canScrollUp;
        j_2.e(canScrollUpFlow, "canScrollUp");
        recyclerView.h(new CanScrollUpScrollListener(canScrollUpFlow));
        recyclerView.addOnLayoutChangeListener(new CanScrollUpLayoutListener(canScrollUpFlow));
        recyclerView.addOnAttachStateChangeListener(new CanScrollUpAttachListener(canScrollUpFlow));
        recyclerView.post(new n1.b_2(canScrollUpFlow, 4, recyclerView));
        CustomEpoxyRecyclerView epoxyRecyclerView = ((FragmentLibraryTabBaseBinding) this.viewBinding).epoxyRecyclerView;
        j_2.d(epoxyRecyclerView, "binding.epoxyRecyclerView");
        EpoxyControllerAdapter epoxyAdapter = getEpoxyController().getAdapter();
        j_2.d(epoxyAdapter, "epoxyController.adapter");
        // Only a GridLayoutManager selects the grid helper, and any other manager, such as a
        // StaggeredGridLayoutManager, gets the linear one. The fragment itself serves as both
        // label provider and item-size provider.
        this.scrollHelper = epoxyRecyclerView.getLayoutManager() instanceof GridLayoutManager ? new GridScrollHelper(epoxyRecyclerView, epoxyAdapter, this, this) : new LinearScrollHelper(epoxyRecyclerView, epoxyAdapter, this, this);
        Context context = requireContext();
        j_2.d(context, "requireContext()");
        CustomEpoxyRecyclerView epoxyRecyclerView2 = ((FragmentLibraryTabBaseBinding) this.viewBinding).epoxyRecyclerView;
        j_2.d(epoxyRecyclerView2, "binding.epoxyRecyclerView");
        ScrollOffsetHelper scrollHelper = this.scrollHelper;
        j_2.b(scrollHelper);
        // scrollHelper was assigned just above, so it is non-null when handed to
        // CyveRenSetup.setUp.
        CyveRenSetup.setUp(context, epoxyRecyclerView2, scrollHelper);
        FragmentLibraryTabBaseBinding binding2 = (FragmentLibraryTabBaseBinding) this.viewBinding;
        EmptyViewInflateListener inflateListener = new EmptyViewInflateListener(this);
        binding2.permissionPlaceholderStub.setOnInflateListener(inflateListener);
    }

    @Override
    public final void onDestroyView() {
        // The helper is detached while the view still exists. It is then cleared together with
        // contentState and customView, all of which belonged to the destroyed view, and resetting
        // contentState to 0 lets the next view's first state apply.
        ScrollOffsetHelper scrollHelper = this.scrollHelper;
        if (scrollHelper != null) {
            scrollHelper.detach();
        }
        this.scrollHelper = null;
        this.contentState = 0;
        this.customView = null;
        super.onDestroyView();
    }
}
