package app.ui.listitems;

import android.content.Context;
import android.util.TypedValue;

import highlight.TextHighlighter;

/** The search-query highlighter of the list rows, drawn in the theme's accent colour. */
public final class Highlighters {
    private Highlighters() {
    }

    public static TextHighlighter create(Context context) {
        TypedValue value = new TypedValue();
        int color = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : 0xFF2196F3;
        return new TextHighlighter(color);
    }
}
