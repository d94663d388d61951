/*
 * Supplies a name on demand: d() returns getName() of what F7.a_2.a yields for $source, and as a
 * PlaylistFragmentTitleSource it can feed PlaylistTitle.
 */
package com.dranovel.nomadmusix.ui.playlist;

import app.collections2.e_2;
import app.collections2.l_2;

public final class PlaylistScreenClassName extends l_2 implements nb.a_2, PlaylistFragmentTitleSource {
    public final e_2 $source;

    public PlaylistScreenClassName(e_2 classReference) {
        super(0);
        this.$source = classReference;
    }

    @Override
    public final Object d() {
        return F7.a_2.a(this.$source).getName();
    }
}
