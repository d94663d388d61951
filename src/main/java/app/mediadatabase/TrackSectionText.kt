package app.mediadatabase

import android.content.Context

/** The fast scroller's label for [track] in a list sorted by [criterion] (LocalTrackLabels). */
fun getTrackSectionText(context: Context, track: TrackItem, criterion: SortField): String? =
    LocalTrackLabels.sectionLabel(context, track, criterion)
