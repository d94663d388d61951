/*
 * Reacts to each playlist-loading Result by toggling the fragment's loader and empty placeholder
 * views. p builds a fresh copy through c, which stores the incoming Result in state. It then runs
 * s on that copy, which reads state and sets both visibilities on the fragment's binding.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.view.View;

import java.util.List;

import binding.PlayerState;
import app.result.Result;
import app.result.ResultIdle;
import app.result.ResultOk;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment$setupContentViews$2", f = "SystemPlaylistImportDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class LoaderEmptyViewCollector extends fb.i_2 implements nb.p_2 {
    // Holds the Result given to c; if s runs before c has set it, the null fails both type checks
    // and both views are hidden.
    public Object state;
    public final SystemPlaylistImportDialogFragment fragment;

    public LoaderEmptyViewCollector(SystemPlaylistImportDialogFragment systemPlaylistImportDialogFragment, db.d_2<? super LoaderEmptyViewCollector> continuation) {
        super(2, (db.d_2) continuation);
        this.fragment = systemPlaylistImportDialogFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        LoaderEmptyViewCollector loaderEmptyViewCollector = new LoaderEmptyViewCollector(this.fragment, continuation);
        loaderEmptyViewCollector.state = obj;
        return loaderEmptyViewCollector;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((LoaderEmptyViewCollector) c((db.d_2) obj2, (Result) obj)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        Result result = (Result) this.state;
        SystemPlaylistImportDialogFragment systemPlaylistImportDialogFragment = this.fragment;
        // The binding is cast to PlayerState; the loader shows (0, View.VISIBLE) only for
        // ResultIdle and is gone (8, View.GONE) for any other result.
        Object obj2 = systemPlaylistImportDialogFragment.binding;
        ((View) ((PlayerState) obj2).loaderView).setVisibility(result instanceof ResultIdle ? 0 : 8);
        Object obj3 = systemPlaylistImportDialogFragment.binding;
        boolean z = result instanceof ResultOk;
        boolean z2 = false;
        // The placeholder shows only for a ResultOk whose list is empty; a ResultOk with items,
        // ResultIdle or any other Result leaves it gone.
        if (z && ((List) ((ResultOk) result).value).isEmpty()) {
            z2 = true;
        }
        ((View) ((PlayerState) obj3).emptyPlaceholderView).setVisibility(z2 ? 0 : 8);
        return Za.s_2.a;
    }
}
