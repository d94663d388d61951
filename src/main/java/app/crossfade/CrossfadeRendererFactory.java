package app.crossfade;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class CrossfadeRendererFactory extends com.google.android.exoplayer2.DefaultRenderersFactory {

    public CrossfadeRendererFactory(ContextWrapper context) {
        super(context);
        // The null check runs after super(context), so the superclass receives the argument first.
        Intrinsics.checkNotNullParameter(context, "context");
        setExtensionRendererMode(1);
    }
}
