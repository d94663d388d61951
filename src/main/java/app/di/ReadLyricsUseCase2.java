/*
 * Koin factory body that builds a LyricsTextReader from the scope's TagEditor and LrcEditor. The
 * id given to the constructor is stored, but invoke returns the same kind of object whatever its
 * value.
 */
package app.di;

import app.tageditor2.TagEditor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lyrics.editor.LrcEditor;
import lyrics.usecases.LyricsTextReader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The factory BackupModuleDefinition registers for the lyrics editor's raw-lyrics reader (id 1):
 * LyricsTextReader over the tag editor and the .lrc reader.
 */
public final class ReadLyricsUseCase2 implements Function2 {
    /**
     * Only set by the constructor; invoke never reads it.
     */
    public final int id;

    public ReadLyricsUseCase2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both lookups pass no qualifier and no parameters, so each resolves the unqualified
        // binding of its class in this scope.
        return new LyricsTextReader((TagEditor) scope.get(Reflection.getOrCreateKotlinClass(TagEditor.class), null, null),
                (LrcEditor) scope.get(Reflection.getOrCreateKotlinClass(LrcEditor.class), null, null));
    }
}
