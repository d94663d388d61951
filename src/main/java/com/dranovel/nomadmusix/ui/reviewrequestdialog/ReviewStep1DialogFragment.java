package com.dranovel.nomadmusix.ui.reviewrequestdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.player2.EditOrLikeClickListener;

import com.dranovel.nomadmusix.R;

/**
 * The review request's first step: asks whether the user enjoys the app. "Yes" goes on to step
 * two, "Not really" thanks the user and closes, "Close" closes.
 */
public final class ReviewStep1DialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(requireContext());
        question.setText(R.string.review_step1_question);
        root.addView(question);
        root.addView(button(R.string.review_step1_like, new EditOrLikeClickListener(this, 1)));
        root.addView(button(R.string.review_step1_dont_like, new details.FragmentClickListener(this, 2)));
        root.addView(button(R.string.review_step1_close, new ui.dialogs.FragmentClickListener(this, 1)));
        return root;
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Closes the dialog. */
    public void close() {
        dismiss();
    }

    /** Closes this step once step two is shown. */
    public void dismissStep() {
        close();
    }

    /** Closes the dialog after the "not really" answer. */
    public void closeDialog() {
        close();
    }
}
