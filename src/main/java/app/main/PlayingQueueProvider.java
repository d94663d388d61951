package app.main;

/**
 * Each call to d() returns Bb.i_2.o applied to the view model's eventChannel. It is evaluated
 * afresh every time.
 */
public final class PlayingQueueProvider implements nb.a_2 {

    public final MainViewModel viewModel;

    public PlayingQueueProvider(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object d() {
        return Bb.i_2.o(viewModel.eventChannel);
    }
}
