/*
 * Gathers the views of the activity_dorme_tix layout into one object, built once per inflation.
 * inflate inflates the layout, finds each child by id with requireView, and passes them with the
 * root to the constructor. The fields are final, so they keep pointing at that one tree. A missing
 * id ends the build with a NullPointerException that names it. The constructor is public, so a
 * caller can also build one from views it already has, with no lookup and no check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.dormetix.TimeCounterView;
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformView;

/**
 * Binds the activity_dorme_tix layout: the content view, the waveform, the start and end time counters, the cut
 * duration text, the fade setup button, the play button and the save button.
 */
public final class ActivityDormeTixBinding implements ViewBinding {
    /**
     * This is the layout's root, and it is what getRoot returns.
     */
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final WaveformView waveformView;

    @NonNull
    public final TimeCounterView startTimeCounter;

    @NonNull
    public final TimeCounterView endTimeCounter;

    @NonNull
    public final TextView cutDurationText;

    @NonNull
    public final Button fadeSetupButton;

    @NonNull
    public final AppCompatImageButton playButton;

    @NonNull
    public final Button saveButton;

    public ActivityDormeTixBinding(@NonNull LinearLayout contentView, @NonNull WaveformView waveformView,
            @NonNull TimeCounterView startTimeCounter,
            @NonNull TimeCounterView endTimeCounter, @NonNull TextView cutDurationText,
            @NonNull Button fadeSetupButton, @NonNull AppCompatImageButton playButton, @NonNull Button saveButton) {
        this.contentView = contentView;
        this.waveformView = waveformView;
        this.startTimeCounter = startTimeCounter;
        this.endTimeCounter = endTimeCounter;
        this.cutDurationText = cutDurationText;
        this.fadeSetupButton = fadeSetupButton;
        this.playButton = playButton;
        this.saveButton = saveButton;
    }

    /**
     * The return type is narrowed to LinearLayout so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return contentView;
    }

    @NonNull
    public static ActivityDormeTixBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the tree stays detached until the caller places it.
        View root = inflater.inflate(R.layout.activity_dorme_tix, null, false);
        // The root is cast to LinearLayout, so a layout with another root type fails here with a
        // ClassCastException.
        return new ActivityDormeTixBinding((LinearLayout) root,
                requireView(root, R.id.waveform_view),
                requireView(root, R.id.start_time_counter),
                requireView(root, R.id.end_time_counter),
                requireView(root, R.id.cut_duration_text),
                requireView(root, R.id.fade_setup_button),
                requireView(root, R.id.play_button),
                requireView(root, R.id.save_button));
    }

    /**
     * The result is cast to whatever type the constructor slot needs. A view of the wrong type
     * fails with a ClassCastException at the call in inflate.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The resource name of the id tells which view the layout is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
