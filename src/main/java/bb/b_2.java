package bb;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Kotlin's ListBuilder (kotlin.collections.builders), as the decompiled DAOs meet it: the list of
 * row ids that Room's insertAndReturnIdsList returns (see l2.e_2.g). b() is its size.
 */
public final class b_2 extends ArrayList<Long> {
    public b_2(Collection<Long> ids) {
        super(ids);
    }

    /** size(). */
    public int b() {
        return size();
    }
}
