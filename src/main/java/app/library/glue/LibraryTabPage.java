/*
 * Pager item for one library tab. LoadingStateUtils.title of the tab is passed twice to PagerItem,
 * and a BuildFragment bound to the tab serves as its fragment factory. tabType keeps the tab so
 * the pager code can match pages to tabs.
 */
package app.library.glue;

import app.settings2.LibraryTab;
import app.themed.view.LoadingStateUtils;
import common.PagerItem;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryTabPage extends PagerItem {

    public final LibraryTab tabType;

    public LibraryTabPage(LibraryTab tabType) {
        super(
                LoadingStateUtils.title(tabType),
                LoadingStateUtils.title(tabType),
                new BuildFragment(0, tabType, LoadingStateUtils.class, "buildFragment",
                        "buildFragment(Lcom/dranovel/nomadmusix/appsettings/LibraryTab;)Landroidx/fragment/app/Fragment;",
                        1));
        Intrinsics.checkNotNullParameter(tabType, "tabType");
        this.tabType = tabType;
    }
}
