/*
 * Three-argument function that inflates the base tab layout and returns its view binding; the
 * fragment passes the shared INSTANCE to its superclass constructor.
 */
package com.dranovel.nomadmusix.ui.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranovel.nomadmusix.R;

import databinding.FragmentLibraryTabBaseBinding;

import ok.q_2;

import pk.i_2;
import pk.j_2;

public final class LibraryTabBaseFragment$Inflater extends i_2 implements q_2 {
    public static final LibraryTabBaseFragment$Inflater INSTANCE = new LibraryTabBaseFragment$Inflater();

    public LibraryTabBaseFragment$Inflater() {
        super(3, FragmentLibraryTabBaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dranovel/nomadmusix/databinding/FragmentLibraryTabBaseBinding;", 0);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        j_2.e(layoutInflater, "p0");
        // Inflation itself never attaches; when the flag is true the view is added by hand
        // afterwards, so a null parent with the flag set throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.fragment_library_tab_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentLibraryTabBaseBinding.bind(view);
    }
}
