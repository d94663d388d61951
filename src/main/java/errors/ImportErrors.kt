package errors

import app.util.ResourceString
import com.dranovel.nomadmusix.R

/** A playlist file that could not be opened or read. */
object ReadFailure : ResourceString(R.string.playlist_import_read_failure)

/** A playlist file whose content is not a playlist of the expected format. */
object ParseFailure : ResourceString(R.string.playlist_import_parse_failure)

/** A playlist whose entries name no local file that exists. */
object NoPlayableItems : ResourceString(R.string.playlist_import_no_playable_tracks)
