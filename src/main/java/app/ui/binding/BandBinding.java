/*
 * Wraps one inflated equalizer band row, exposing its frequency text, level seek bar and gain
 * text. inflate creates the row, optionally adds it to parent, and hands it to bind. bind looks up
 * the three children and fails fast with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.viewbinding.Binding;

import com.dranovel.nomadmusix.R;

/** View binding of layout equalizer_band: one equalizer band's frequency, level bar and gain label. */
public final class BandBinding implements Binding {
    public final LinearLayout rootView;
    public final TextView frequency;
    public final SeekBar seekBar;
    public final TextView label;

    private BandBinding(LinearLayout rootView, TextView frequency, SeekBar seekBar, TextView label) {
        this.rootView = rootView;
        this.frequency = frequency;
        this.seekBar = seekBar;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.equalizer_band, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BandBinding bind(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new BandBinding((LinearLayout) root,
                requireView(root, R.id.frequency),
                requireView(root, R.id.seekBar),
                requireView(root, R.id.label));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/entry name so the message
            // names the view. The throw stops bind before a partly filled binding can exist.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
