package node;

import kotlin.jvm.functions.Function0;

/** Compose's LayoutNode under the readable name the purchase screen's compiled code names: its factory. */
public final class LayoutNode {
    private LayoutNode() {
    }

    /** Makes a node, as the real ComposeUiNode.Constructor. */
    public static final class Constructor implements Function0<Object> {
        Constructor() {
        }

        @Override
        public Object invoke() {
            return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
        }
    }
}
