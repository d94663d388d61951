/*
 * Deferred action that replaces the editor's content with the captured text when invoked.
 */
package app.selvabex;

import android.widget.TextView;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import kotlin.jvm.functions.Function0;

/** Captures the Activity and the text */
public final class SetEditorTextAction implements Function0 {

    public final SelvaBexActivity activity;
    public final String text;

    public SetEditorTextAction(SelvaBexActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // The EDITABLE buffer type keeps the text editable. Unlike SetEditorTextAndFocusAction,
        // this leaves cursor position and focus untouched.
        activity.binding.editText.setText((CharSequence) text, TextView.BufferType.EDITABLE);
        return Za.Unit.INSTANCE;
    }
}
