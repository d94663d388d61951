package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's ComposeUiNode under the readable name the purchase screen's compiled code calls: its
 * node factory and the updaters a node's values go through (in both spellings the code reads),
 * handing on to the real ones.
 */
public final class ComposeUiNode {
    public static final Companion Companion = new Companion();

    private ComposeUiNode() {
    }

    public static final class Companion {
        public final LayoutNode.Constructor constructor = new LayoutNode.Constructor();
        public final Function0<Object> Constructor = constructor;
        public final SetMeasurePolicy setMeasurePolicy = new SetMeasurePolicy();
        public final Function2<Object, Object, Unit> SetMeasurePolicy = setMeasurePolicy;
        public final SetResolvedCompositionLocals setResolvedCompositionLocals = new SetResolvedCompositionLocals();
        public final Function2<Object, Object, Unit> SetResolvedCompositionLocals = setResolvedCompositionLocals;
        public final SetCompositeKeyHash setCompositeKeyHash = new SetCompositeKeyHash();
        public final Function2<Object, Object, Unit> SetCompositeKeyHash = setCompositeKeyHash;
        public final SetModifier setModifier = new SetModifier();
        public final Function2<Object, Object, Unit> SetModifier = setModifier;

        Companion() {
        }

        /** Hands a value on to the real updater, a shim value as the real one it stands for. */
        abstract static class Updater implements Function2<Object, Object, Unit> {
            abstract Function2 real();

            @Override
            @SuppressWarnings("unchecked")
            public final Unit invoke(Object node, Object value) {
                real().invoke(node, runtime.ComposeBridge.unwrap(value));
                return Unit.INSTANCE;
            }
        }

        public static final class SetMeasurePolicy extends Updater {
            @Override
            Function2 real() {
                return androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            }
        }

        public static final class SetResolvedCompositionLocals extends Updater {
            @Override
            Function2 real() {
                return androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            }
        }

        public static final class SetCompositeKeyHash extends Updater {
            @Override
            Function2 real() {
                return androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            }
        }

        public static final class SetModifier extends Updater {
            @Override
            Function2 real() {
                return androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            }
        }
    }
}
