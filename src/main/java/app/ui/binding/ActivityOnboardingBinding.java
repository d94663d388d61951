/*
 * Collects the onboarding screen's views from one inflation of its layout. inflate finds each
 * child by id with requireView and gives them to the private constructor, which keeps them in
 * final fields. A missing id stops the build with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranovel.nomadmusix.R;

/** View binding of layout activity_onboarding: the page pager and the skip, next and start buttons. */
public final class ActivityOnboardingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final Button skipButton;
    public final Button nextButton;
    public final Button startButton;

    private ActivityOnboardingBinding(LinearLayout rootView, ViewPager2 viewPager, Button skipButton, Button nextButton,
            Button startButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.startButton = startButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * It inflates with no parent and no attach, leaving the tree for the caller to place.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_onboarding, null, false);
        // The root must be a LinearLayout or this cast throws a ClassCastException.
        return new ActivityOnboardingBinding((LinearLayout) root,
                requireView(root, R.id.view_pager),
                requireView(root, R.id.skip_button),
                requireView(root, R.id.next_button),
                requireView(root, R.id.start_button));
    }

    /**
     * A missing view throws here, and a view of the wrong type throws at the call in inflate.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
