package menus.handlers;

import Bb.j0_2;


/**
 * A value computed on first read from its source, by kind: 1 the folders list's summary (its
 * visible folders' names, comma-separated). Kind 3 (the file backup storage's display path) comes
 * with that storage; any other kind gives an empty text.
 */
public final class ComputedSource implements kotlin.jvm.functions.Function0<CharSequence> {
    public final int kind;
    public final Object source;

    public ComputedSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public CharSequence invoke() {
        if (kind == 1) {
            StringBuilder summary = new StringBuilder();
            for (app.mediadatabase.Folder folder : ((app.folders.FoldersState) source).visibleFolders.getValue()) {
                if (summary.length() > 0) summary.append(", ");
                summary.append(folder.name);
            }
            return summary;
        }
        return "";
    }
}
