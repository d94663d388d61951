package app.themed.view;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Helpers over text inputs. */
public final class TextInputUtils {
    private TextInputUtils() {
    }

    /** Puts text in layout's field, leaving it (and its cursor) alone when it already holds text. */
    public static void setText(TextInputLayout layout, String text) {
        EditText editText = layout.getEditText();
        if (editText != null && !editText.getText().toString().equals(text)) {
            editText.setText(text);
        }
    }
}
