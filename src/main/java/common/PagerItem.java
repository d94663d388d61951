package common;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * A page of a tabbed pager: its tab's title and the pager's title (string resources) and what
 * builds its screen. Pages are equal when all three are (a function reference to the same builder
 * with the same receiver is equal).
 */
public class PagerItem {
    public final int title;
    public final int pageTitle;
    public final Function0<? extends Fragment> fragmentFactory;

    public PagerItem(int title, int pageTitle, Function0<? extends Fragment> fragmentFactory) {
        this.title = title;
        this.pageTitle = pageTitle;
        this.fragmentFactory = fragmentFactory;
    }

    /** A new screen for this page. */
    public Fragment createFragment() {
        return fragmentFactory.invoke();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        PagerItem item = (PagerItem) other;
        return title == item.title && pageTitle == item.pageTitle && Objects.equals(fragmentFactory, item.fragmentFactory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, pageTitle, fragmentFactory);
    }
}
