/*
 * Builds the Kotlin Lazy that yields a MainViewModel for the fragment. The fragment constructor
 * creates this delegate from a factory and a key provider sharing one KClass. It then calls e with
 * itself and the descriptor at index 1 of its delegated-property array.
 */
package com.dranovel.nomadmusix.ui.library;

import androidx.activity.q_2;
import androidx.fragment.app.Fragment;

import com.google.gson.internal.g_2;

import app.main.MainState;

import ok.l_2;

import pk.j_2;
import pk.z_2;

public final class LibraryTabBaseFragment$MainViewModelDelegate extends g_2 {
    public final kotlin.reflect.KClass viewModelClass;
    public final l_2 viewModelFactory;
    public final ok.a_2 keyFactory;

    public LibraryTabBaseFragment$MainViewModelDelegate(kotlin.reflect.KClass viewModelClass, LibraryTabBaseFragment$MainViewModelFactory viewModelFactory, LibraryTabBaseFragment$MainViewModelKeyProvider keyFactory) {
        super();
        this.viewModelClass = viewModelClass;
        this.viewModelFactory = viewModelFactory;
        this.keyFactory = keyFactory;
    }

    public final kotlin.Lazy e(Object obj, tk.g_2 property) {
        Fragment fragment = (Fragment) obj;
        j_2.e(fragment, "thisRef");
        j_2.e(property, "property");
        // The key provider goes into an e_2 here and into the factory too, so lookup and creation
        // share one key source; the KClass of MainState is passed alongside.
        return q_2.f.a(fragment, property, this.viewModelClass, new e_2(this.keyFactory), z_2.a(MainState.class), this.viewModelFactory);
    }
}
