/*
 * Suspending callback that receives whether the folder screen's top ad should be visible and, when
 * it should not, hides and destroys the top ad view. Each invoke builds a fresh instance through
 * create, stores the Boolean in adVisible, then runs invokeSuspend at once; the body never
 * suspends. A true value does nothing here, so this callback never makes the ad visible again.
 */
package folder;

import app.collections2.Intrinsics;
import app.core.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.DebugMetadata;
import app.coroutines.jvm.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.binding.FragmentFolderBinding;
import app.viewbinding.Binding;

import com.dranovel.nomadmusix.ui.folder.FolderFragment;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.folder.FolderFragment$setupTopNativeAdView$5", f = "FolderFragment.kt", l = {}, m = "invokeSuspend")
public final class HideTopAdCoroutine extends SuspendLambda implements Function2 {
    // Set by create from the incoming argument before invokeSuspend reads it.
    public boolean adVisible;
    public final FolderFragment fragment;

    public HideTopAdCoroutine(FolderFragment folderFragment, Continuation<? super HideTopAdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = folderFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        HideTopAdCoroutine hideTopAdCoroutine = new HideTopAdCoroutine(this.fragment, continuation);
        hideTopAdCoroutine.adVisible = (Boolean) obj;
        return hideTopAdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean visible = (Boolean) obj;
        return ((HideTopAdCoroutine) create((Continuation) obj2, visible)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        // The fragment's binding must be non-null here, so this has to run while the fragment's
        // view exists; checkNotNull throws otherwise.
        if (!this.adVisible) {
            FolderFragment.Companion companion = FolderFragment.Companion;
            Binding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Only a view still VISIBLE (0) is set to GONE (8) and destroyed, so repeated false
            // values destroy it just once.
            if (((FragmentFolderBinding) binding).topAdView.getVisibility() == 0) {
                Binding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentFolderBinding) binding2).topAdView.setVisibility(8);
                Binding binding3 = this.fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((FragmentFolderBinding) binding3).topAdView.destroy();
            }
        }
        return Unit.INSTANCE;
    }
}
