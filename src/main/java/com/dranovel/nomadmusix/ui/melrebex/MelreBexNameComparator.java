/*
 * Orders MelreBexPlaylistInfo objects by playlistName through F6.d_2.c; any other argument type
 * throws ClassCastException.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import java.util.Comparator;

public final class MelreBexNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return F6.d_2.c(((MelreBexPlaylistInfo) t).playlistName, ((MelreBexPlaylistInfo) t2).playlistName);
    }
}
