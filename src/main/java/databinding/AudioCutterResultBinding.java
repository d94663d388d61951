/*
 * Turns the inflated audio cutter result layout into typed fields. inflate builds the view tree,
 * looks up each child by its id through requireView, and hands all eleven views to the
 * constructor, which only stores them. A missing id stops inflation with an exception naming that
 * id, so a view removed from the layout XML fails here rather than at its first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import app.ui.seek.StateCallback;

/**
 * Binds the audio_cutter_result layout: the content (scroll view with thumbnail, file name, file
 * info, time slider, position label, play button and actions), the loader and the error notice.
 */
public final class AudioCutterResultBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileInfo;

    @NonNull
    public final StateCallback timeSlider;

    @NonNull
    public final TextView positionLabel;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final LinearLayout actionsContainer;

    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final TextView errorNotice;

    public AudioCutterResultBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView thumbnailView, @NonNull TextView fileName, @NonNull TextView fileInfo,
            @NonNull StateCallback timeSlider, @NonNull TextView positionLabel, @NonNull ImageButton playButton,
            @NonNull LinearLayout actionsContainer, @NonNull ProgressBar loaderView,
            @NonNull TextView errorNotice) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.thumbnailView = thumbnailView;
        this.fileName = fileName;
        this.fileInfo = fileInfo;
        this.timeSlider = timeSlider;
        this.positionLabel = positionLabel;
        this.playButton = playButton;
        this.actionsContainer = actionsContainer;
        this.loaderView = loaderView;
        this.errorNotice = errorNotice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioCutterResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes have nothing to resolve against,
        // and the caller must add the root to a container itself.
        View root = inflater.inflate(R.layout.audio_cutter_result, null, false);
        // The root must be a FrameLayout or this cast throws ClassCastException. The lookups run
        // in argument order, so the first missing id is the one reported.
        return new AudioCutterResultBinding((FrameLayout) root,
                requireView(root, R.id.nested_scroll_view),
                requireView(root, R.id.thumbnail_view),
                requireView(root, R.id.file_name),
                requireView(root, R.id.file_info),
                requireView(root, R.id.time_slider),
                requireView(root, R.id.position_label),
                requireView(root, R.id.play_button),
                requireView(root, R.id.actions_container),
                requireView(root, R.id.loader_view),
                requireView(root, R.id.error_notice));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // findViewById searches the root and all its descendants, so a child nested at any depth
        // is found.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // T is erased, so this cast checks nothing here. A view of the wrong class surfaces as a
        // ClassCastException where the caller passes it to a typed constructor parameter.
        return (T) view;
    }
}
