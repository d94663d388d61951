/*
 * Turns sort settings into display text. fieldLabel picks a string resource for a criterion, and
 * orderLabel adds a direction arrow to that name.
 */
package app.ui.listitems;

import android.content.Context;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.SortCriterion;
import app.mediadatabase.SortField;

import com.dranovel.nomadmusix.R;

/** The names the lists and the sort dialog show for sort fields and orders. */
public final class SortLabels {
    private SortLabels() {
    }

    /** The string resource naming field. */
    public static int fieldLabel(SortCriterion criterion) {
        // A null criterion, or any criterion that is not a SortField, gets the title label instead
        // of reaching the switch.
        if (!(criterion instanceof SortField)) return R.string.sort_field_title;
        switch ((SortField) criterion) {
            case Artist:
                return R.string.sort_field_artist;
            case Album:
                return R.string.sort_field_album;
            case Year:
                return R.string.sort_field_year;
            case Duration:
                return R.string.sort_field_duration;
            case DateAdded:
                return R.string.sort_field_date_added;
            case TrackNumber:
                return R.string.sort_field_track_number;
            case NumTracks:
                return R.string.sort_field_num_tracks;
            case NumAlbums:
                return R.string.sort_field_num_albums;
            case Custom:
                return R.string.sort_field_custom;
            case Title:
            // default also names Title any SortField constant that has no case of its own.
            default:
                return R.string.sort_field_title;
        }
    }

    /** "Field ↑" or "Field ↓" for order. */
    public static String orderLabel(Context context, AlbumSortOrder order) {
        // For example, a descending Year order gives the year label, a space and a down arrow,
        // while ascending gives an up arrow. A null order.field falls back to the title label, but
        // order itself must not be null.
        return context.getString(fieldLabel(order.field)) + (order.isDescending() ? " \u2193" : " \u2191");
    }
}
