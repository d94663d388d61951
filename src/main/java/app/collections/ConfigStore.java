package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(element) under the names the decompiled files call it by. */
public final class ConfigStore {
    private ConfigStore() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(address): the one-address list a mail intent takes. */
    public static List<String> toAddressList(String address) {
        return CollectionsKt.listOf(address);
    }
}
