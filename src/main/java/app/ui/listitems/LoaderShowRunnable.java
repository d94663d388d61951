/*
 * Runs after ListLoaderView's show delay, marks the loader as showing and makes its progress bar
 * visible; it leaves showScheduled set.
 */
package app.ui.listitems;

public final class LoaderShowRunnable implements Runnable {

    public final ListLoaderView view;

    public LoaderShowRunnable(ListLoaderView view) {
        this.view = view;
    }


    @Override
    public final void run() {
        ListLoaderView listLoaderView = this.view;
        listLoaderView.showing = true;
        listLoaderView.binding.progressBar.setVisibility(0);
    }
}
