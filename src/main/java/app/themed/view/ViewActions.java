package app.themed.view;

/** The action button a message host shows with a message. */
public final class ViewActions {
    private ViewActions() {
    }

    /** labelRes names the button; onClick gets the message host when it is pressed. */
    public static class Action {
        public final int labelRes;
        public final nb.l_2<ThemedView, ?> onClick;

        public Action(int labelRes, nb.l_2<ThemedView, ?> onClick) {
            this.labelRes = labelRes;
            this.onClick = onClick;
        }
    }
}
