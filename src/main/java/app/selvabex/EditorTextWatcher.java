package app.selvabex;

import app.dormetix.dispatch.MarkDirtyAction;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

/** Simple text watcher that captures the Activity */
public final class EditorTextWatcher implements TextWatcher {

    public final SelvaBexActivity activity;

    public EditorTextWatcher(SelvaBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int s) {
    }

    /**
     * This also runs for programmatic setText. EditorTextCoroutine raises textLoaded only after
     * its own setText, so applying the loaded text never dispatches MarkDirtyAction.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int s) {
        var _this = this.activity;

        // Only edits made after the loaded text was applied update the state
        if (_this.textLoaded) {
            var viewModel = _this.getViewModel();
            viewModel.Z(new MarkDirtyAction(1));
        }
    }
}
