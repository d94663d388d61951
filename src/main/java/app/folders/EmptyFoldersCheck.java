/*
 * A single-argument callback whose behavior is chosen by the index given at construction. Index 0
 * tests a FoldersState for an empty folder list, while every other index configures an insets DSL
 * receiver and returns the same shared result object.
 */
package app.folders;

import app.mediadatabase.Folder;

import java.util.List;

public final class EmptyFoldersCheck implements nb.l_2 {
    public final int index;

    public EmptyFoldersCheck(int index) {
        this.index = index;
    }

    @Override
    public final Object a(final Object o) {
        boolean z = true;
        switch (index) {
            case 0: {
                // True only when the folder list is loaded and empty
                final FoldersState it = (FoldersState) o;
                ob.k_2.e(it, "it");
                final List<Folder> list = it.folders.a();
                // For example, an empty list yields true, while a null list or a list of three
                // folders yields false.
                return list == null || !list.isEmpty() ? false : z;
            }
            case 1: {
                dev.chrisbanes.insetter.InsetterApplyTypeDsl insets = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) o;
                ob.k_2.e(insets, "$this$type");
                Va.e_2.a(insets, false, true, 119);
                return Za.s_2.a;
            }
            // Index 1 and every other index run identical code, so any index besides 0 behaves the
            // same.
            default: {
                dev.chrisbanes.insetter.InsetterApplyTypeDsl insets = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) o;
                ob.k_2.e(insets, "$this$type");
                Va.e_2.a(insets, false, true, 119);
                return Za.s_2.a;
            }
        }
    }
}
