/*
 * Shows a progress bar for a list that is still loading, but only after a delay, so a load that
 * ends quickly never shows it. show posts a LoaderShowRunnable, and hiding, done by
 * ListLoaderViewModel.r, cancels that post and resets both flags.
 */
package app.ui.listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ui.binding.ProgressFrameBinding;
import com.dranovel.nomadmusix.R;

public final class ListLoaderView extends FrameLayout {

    public final ProgressFrameBinding binding;
    public final LoaderShowRunnable showRunnable;
    /**
     * Stays true after the runnable fires, so show does nothing again until both flags are reset.
     */
    public boolean showScheduled;
    public boolean showing;

    public ListLoaderView(Context context) {
        super(context);
        LayoutInflater from = LayoutInflater.from(getContext());
        ob.k_2.d(from, "from(...)");
        View inflate = from.inflate(R.layout.list_loader, this, false);
        addView(inflate);
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) y2.b_2.a(inflate, i);
        // A layout without the progress bar id fails here, with the resource name in the message.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        this.binding = new ProgressFrameBinding((FrameLayout) inflate, progressBar);
        this.showRunnable = new LoaderShowRunnable(this);
    }

    // Makes the progress bar visible after 800 ms unless already pending or shown.
    public final void show() {
        kc.a_2.a.a("show");
        if (!this.showScheduled && !this.showing) {
            postDelayed(this.showRunnable, 800L);
            this.showScheduled = true;
        }
    }
}
