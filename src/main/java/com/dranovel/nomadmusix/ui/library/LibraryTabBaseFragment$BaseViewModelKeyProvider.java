/*
 * Supplies the view-model key as the fully qualified Java class name, so a class
 * LibraryTabBaseViewModel in package app.library.glue gives the key
 * app.library.glue.LibraryTabBaseViewModel.
 */
package com.dranovel.nomadmusix.ui.library;

import pk.k_2;

public final class LibraryTabBaseFragment$BaseViewModelKeyProvider extends k_2 implements ok.a_2 {
    public final kotlin.reflect.KClass viewModelClass;

    public LibraryTabBaseFragment$BaseViewModelKeyProvider(kotlin.reflect.KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    @Override
    public final Object c() {
        return bj.a_2.n(this.viewModelClass).getName();
    }
}
