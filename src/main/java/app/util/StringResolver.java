/*
 * Contract for objects that yield display text once a Context is supplied.
 */
package app.util;

import android.content.Context;

public interface StringResolver {
    String resolve(Context context);
}
