package appbar

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

/**
 * A screen whose app bar can hold another toolbar for a while (an edit mode's): the container,
 * and setCustomToolbar to put a toolbar in it (null restores the screen's own).
 */
interface AppBarContainerProvider {
    fun getAppBarContainer(): ViewGroup?

    fun setCustomToolbar(toolbar: Toolbar?)
}
