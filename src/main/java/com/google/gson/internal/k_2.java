package com.google.gson.internal;

import java.io.Reader;
import java.util.ArrayList;
import kotlin.io.TextStreamsKt;

/**
 * Not Gson: Kotlin's TextStreamsKt.readLines, which R8 merged into a class of this name; the
 * decompiled files call it here.
 */
public final class k_2 {
    private k_2() {
    }

    /** readLines(reader): every line, the reader read to its end (not closed). */
    public static ArrayList<String> c(Reader reader) {
        return new ArrayList<>(TextStreamsKt.readLines(reader));
    }
}
