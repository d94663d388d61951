package menu

/** A sheet's menu (the playing-queue sheet's popup menu) as its item listeners implement it. */
class MenuBar {
    /** Gets the tapped item of the menu. */
    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: android.view.MenuItem)
    }
}
