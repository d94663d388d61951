package app.data.dao;

import java.util.ArrayList;

public interface PlaylistQueries {

    bb.b_2 insertAll(ArrayList list);

    /**
     * The cutoff uses org.threeten.bp.Instant, the type that DateTimeConverter.toClock returns.
     */
    int deleteBefore(org.threeten.bp.Instant cutoff);

    ArrayList getAll();

}
