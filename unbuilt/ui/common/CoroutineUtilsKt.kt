/*
 * Maps media types to drawable resource ids and media categories to string resource ids, alongside
 * a plain integer equality helper.
 */
package ui.common

import app.mediadatabase.MediaCategory
import app.mediadatabase.MediaType

fun intsEqual(a: Int, b: Int): Boolean = a == b

// Drawable resource ids by media type.
fun MediaType.iconResId(): Int =
    when (this) {
        // Both when expressions list every case with no else branch, so adding a type or category
        // will not compile until it is mapped here.
        MediaType.Folder -> 2131231181
        MediaType.File -> 2131231180
    }

// String resource ids by media category.
fun MediaCategory.labelResId(): Int =
    when (this) {
        MediaCategory.Audiobooks -> 2131821334
        MediaCategory.Images -> 2131821332
        MediaCategory.InternalAudio -> 2131821328
        MediaCategory.InternalVideo -> 2131821329
        MediaCategory.Other -> 2131821331
        MediaCategory.Video -> 2131821335
        MediaCategory.App -> 2131821336
        MediaCategory.Document -> 2131821330
    }
