package media

import app.mediadatabase.SortField

/** The sort fields under the name the playlist screen's list builder compares against. */
object PlaylistType {
    @JvmField val Custom: SortField = SortField.Custom
}
