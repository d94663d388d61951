/*
 * One-argument function that creates the LibraryTabBaseViewModel. Given a state factory, it
 * resolves the view model's Java class, the hosting activity and the string key from the shared
 * key provider. It hands all of these, together with LibraryTabBaseState, to v1_2.a. The base
 * delegate receives this object as its factory argument.
 */
package com.dranovel.nomadmusix.ui.library;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.gr;

import app.library.glue.LibraryTabBaseState;

import ok.l_2;

import p3.k0_2;
import p3.v1_2;

import pk.j_2;
import pk.k_2;

public final class LibraryTabBaseFragment$BaseViewModelFactory extends k_2 implements l_2 {
    public final kotlin.reflect.KClass viewModelClass;
    public final Fragment fragment;
    public final ok.a_2 keyFactory;

    public LibraryTabBaseFragment$BaseViewModelFactory(kotlin.reflect.KClass viewModelClass, Fragment fragment, LibraryTabBaseFragment$BaseViewModelKeyProvider keyFactory) {
        super(1);
        this.viewModelClass = viewModelClass;
        this.fragment = fragment;
        this.keyFactory = keyFactory;
    }

    @Override
    public final Object b(Object obj) {
        k0_2 stateFactory = (k0_2) obj;
        j_2.e(stateFactory, "stateFactory");
        Class viewModelJavaClass = bj.a_2.n(this.viewModelClass);
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while an activity hosts the fragment.
        FragmentActivity activity = fragment.requireActivity();
        j_2.d(activity, "requireActivity()");
        // The key is cast to String because the key provider returns the class name typed as
        // Object.
        return v1_2.a(viewModelJavaClass, LibraryTabBaseState.class, new p3.a_2(activity, gr.b(fragment)), (String) this.keyFactory.c(), false, stateFactory, 16);
    }
}
