/*
 * Applies each Boolean it receives to the import button's enabled state on the fragment's binding.
 * p passes the value to c, which unboxes it into enabled on a new instance bound to the same
 * fragment. It then runs s on that instance to set the button.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import binding.PlayerState;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment$setupButtons$10", f = "SystemPlaylistImportDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SystemImportEnabledCollector extends fb.i_2 implements nb.p_2 {
    public boolean enabled;
    public final SystemPlaylistImportDialogFragment fragment;

    public SystemImportEnabledCollector(SystemPlaylistImportDialogFragment systemPlaylistImportDialogFragment, db.d_2<? super SystemImportEnabledCollector> continuation) {
        super(2, (db.d_2) continuation);
        this.fragment = systemPlaylistImportDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        SystemImportEnabledCollector collector = new SystemImportEnabledCollector(this.fragment, continuation);
        // Unboxing throws NullPointerException on a null value, and a value that is not a Boolean
        // throws ClassCastException.
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((SystemImportEnabledCollector) c((db.d_2) obj2, (Boolean) obj)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean z = this.enabled;
        SystemPlaylistImportDialogFragment systemPlaylistImportDialogFragment = this.fragment;
        // The binding is cast to PlayerState; true enables importButton and false disables it.
        Object obj2 = systemPlaylistImportDialogFragment.binding;
        ((PlayerState) obj2).importButton.setEnabled(z);
        return Za.s_2.a;
    }
}
