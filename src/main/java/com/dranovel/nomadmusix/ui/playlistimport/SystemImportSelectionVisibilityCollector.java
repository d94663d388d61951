/*
 * Shows exactly one of the select-all and deselect-all buttons, chosen by each received Boolean. p
 * forwards the value to c, which unboxes it into enabled on a new instance for the same fragment.
 * s on that instance then sets both visibilities.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.view.View;

import binding.PlayerState;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment$setupButtons$8", f = "SystemPlaylistImportDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SystemImportSelectionVisibilityCollector extends fb.i_2 implements nb.p_2 {
    public boolean enabled;
    public final SystemPlaylistImportDialogFragment fragment;

    public SystemImportSelectionVisibilityCollector(SystemPlaylistImportDialogFragment systemPlaylistImportDialogFragment, db.d_2<? super SystemImportSelectionVisibilityCollector> continuation) {
        super(2, (db.d_2) continuation);
        this.fragment = systemPlaylistImportDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        SystemImportSelectionVisibilityCollector collector = new SystemImportSelectionVisibilityCollector(this.fragment, continuation);
        // A null value throws NullPointerException when unboxed.
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((SystemImportSelectionVisibilityCollector) c((db.d_2) obj2, (Boolean) obj)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean z = this.enabled;
        SystemPlaylistImportDialogFragment systemPlaylistImportDialogFragment = this.fragment;
        // true hides selectAllButton (8, View.GONE) and shows deselectAllButton (0, View.VISIBLE),
        // and false does the reverse, so for either value one button is shown and the other is
        // gone.
        Object obj2 = systemPlaylistImportDialogFragment.binding;
        ((View) ((PlayerState) obj2).selectAllButton).setVisibility(!z ? 0 : 8);
        Object obj3 = systemPlaylistImportDialogFragment.binding;
        ((View) ((PlayerState) obj3).deselectAllButton).setVisibility(z ? 0 : 8);
        return Za.s_2.a;
    }
}
