package actions;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen's click under the name the albums list's header takes it by: it hands on to
 * details.FragmentClickListener with the same fragment and action (3: the albums' list type).
 */
public final class FragmentActionListener implements View.OnClickListener {
    private final details.FragmentClickListener listener;

    public FragmentActionListener(Fragment fragment, int action) {
        this.listener = new details.FragmentClickListener(fragment, action);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
