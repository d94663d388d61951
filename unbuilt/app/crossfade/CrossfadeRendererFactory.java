package app.crossfade;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class CrossfadeRendererFactory extends s4.s_2 {

    public CrossfadeRendererFactory(ContextWrapper context) {
        super(context);
        // The null check runs after super(context), so the superclass receives the argument first.
        Intrinsics.checkNotNullParameter(context, "context");
        this.c = 1;
    }
}
