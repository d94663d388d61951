package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.mediadatabase.Folder;

import sleeptimer.ui.dialog.DialogCloseClickListener;

/**
 * A folder row: a click hands its folder to the callback set on it (DialogCloseClickListener
 * kind 1); nothing happens while either is unset.
 */
public class CallbackHolder extends FrameLayout {
    /** Told which folder row was clicked. */
    public interface Callback {
        void onItemClick(Folder folder);
    }

    public Folder item;
    public Callback callback;

    public CallbackHolder(Context context) {
        this(context, null);
    }

    public CallbackHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DialogCloseClickListener(1, this));
    }
}
