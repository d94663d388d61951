/*
 * Maps any non-null LibraryTab to the tab fixed at construction, ignoring the argument's value; a
 * null argument fails the not-null check.
 */
package app.library.glue;

import app.settings2.LibraryTab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabFromItem implements Function1 {

    public final LibraryTab tab;

    public TabFromItem(LibraryTab tab) {
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object it) {
        LibraryTab tabType = (LibraryTab) it;
        Intrinsics.checkNotNullParameter(tabType, "it");
        return this.tab;
    }
}
