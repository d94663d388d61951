package app.data.dao;

import java.util.ArrayList;

public interface PlaylistQueries {

    bb.b_2 insertAll(ArrayList list);

    /**
     * The cutoff uses app.time.Clock, the type that DateTimeConverter.toClock returns.
     */
    int deleteBefore(app.time.Clock cutoff);

    ArrayList getAll();

}
