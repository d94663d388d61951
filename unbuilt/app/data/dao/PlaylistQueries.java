package app.data.dao;

import java.util.ArrayList;

public interface PlaylistQueries {

    bb.b_2 insertAll(ArrayList list);

    /**
     * The cutoff uses cc.e_2, the type that DateTimeConverter.toClock returns.
     */
    int deleteBefore(cc.e_2 cutoff);

    ArrayList getAll();

}
