package app.ui.insets;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The insets a screen's applyInsetter block takes for its chosen types, as StopOrEditorUpdater
 * kind 1 hands it on: kind 1 pads the view's bottom, as the first commit's other type blocks
 * (EmptyFoldersCheck, PlayerStateUpdater) do.
 */
public final class InsetterTypeLambdas implements Function1<InsetterApplyTypeDsl, Unit> {
    public final int kind;

    public InsetterTypeLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(InsetterApplyTypeDsl dsl) {
        Va.e_2.a(dsl, false, true, 119);
        return Unit.INSTANCE;
    }
}
