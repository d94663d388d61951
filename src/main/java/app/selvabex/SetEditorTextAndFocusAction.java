package app.selvabex;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import kotlin.jvm.functions.Function0;

/** Captures the Activity and text; sets the text, moves the cursor to its end and focuses the editor. */
public final class SetEditorTextAndFocusAction implements Function0 {

    public final SelvaBexActivity activity;
    public final String text;

    public SetEditorTextAndFocusAction(SelvaBexActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Object invoke() {
        AppCompatEditText editText = activity.binding.editText;
        editText.setText(text, TextView.BufferType.EDITABLE);
        // The cursor goes after the last character: for "abc" the selection is 3. A null text
        // fails at length().
        editText.setSelection(text.length());
        editText.requestFocus();
        return Za.Unit.INSTANCE;
    }
}
