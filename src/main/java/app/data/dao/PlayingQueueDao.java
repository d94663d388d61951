/*
 * Contract for reading queue rows and replacing the original ones.
 */
package app.data.dao;

import java.util.ArrayList;

public interface PlayingQueueDao {
    ArrayList getExtraItems();

    ArrayList getOriginalItems();

    void replaceOriginalItems(ArrayList items);
}
