package app.dialogs

import androidx.activity.ComponentActivity
import app.playlist.usecases.ImportPlaylistUseCase
import l8.ChangePlaylistCoverImageFeature

/**
 * The playlist cover picker (ChangePlaylistCoverImageFeature) under the name app/di's factory
 * builds it by, with the activity as its parameter. MainActivity holds one.
 */
class ImportDialogHelper(
    activity: ComponentActivity,
    importPlaylistUseCase: ImportPlaylistUseCase,
) : ChangePlaylistCoverImageFeature(activity, importPlaylistUseCase)
