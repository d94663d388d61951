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

import com.dranovel.nomadmusix.R;

import org.koin.java.KoinJavaComponent;

import app.ui.listitems.DialogClickListener;
import review.ReviewRequestManager;

/**
 * The review request's second step, after "Yes": asks for a rating in the store. "Rate"
 * (DialogClickListener's last kind) opens the app's store page (when a store app is there), closes
 * and records the rating; "Not now" closes.
 */
public final class ReviewStep2DialogFragment extends DialogFragment {
    /** The fragment's delegated properties, as the decompiled callers read them (none). */
    public static final ub.g_2<Object>[] delegatedProperties = new ub.g_2[0];

    /** Records the rating (the Koin graph's review request manager). */
    public final kotlin.Lazy<ReviewRequestManager> reviewRequestManager = KoinJavaComponent.inject(ReviewRequestManager.class);

    /** The delegated properties the decompiled click handlers read first (none here). */
    public static final kotlin.reflect.KProperty<Object>[] properties = new kotlin.reflect.KProperty[0];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(requireContext());
        question.setText(R.string.review_step2_question);
        root.addView(question);
        root.addView(button(R.string.review_step2_rate, new DialogClickListener(3, this)));
        root.addView(button(R.string.review_step2_later, new playlist.FragmentClickListener(this, 1)));
        return root;
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** "Not now" (playlist.FragmentClickListener kind 1): closes. */
    public void dismissDialog() {
        dismiss();
    }

    /** Closes the dialog. */
    public void closeDialog() {
        dismiss();
    }
}
