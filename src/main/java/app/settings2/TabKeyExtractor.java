/*
 * Turns a LibraryTab into its stored key, for example Albums into "albums".
 */
package app.settings2;

import kotlin.jvm.functions.Function1;

public final class TabKeyExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LibraryTab libraryTab = (LibraryTab) obj;
        return libraryTab.key;
    }
}
