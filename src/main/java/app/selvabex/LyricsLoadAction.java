package app.selvabex;

import app.dormetix.dispatch.DispatchLambda;
import app.library.glue.LibraryAction;
import app.lyricssave.LyricsSaveError;
import app.mediadatabase.TrackItem;
import app.result.ResultErr;

import kotlin.jvm.functions.Function1;

/**
 * Applied to a SelvaBexState: it reads localTrack and starts work only when one exists.
 */
public final class LyricsLoadAction implements Function1 {
    public final DispatchLambda errorReporter;
    public final SelvaBexViewModel viewModel;
    public final String path;

    @Override
    public Object invoke(Object state) {
        var path = this.path;

        var viewModel = this.viewModel;

        var errorReporter = this.errorReporter;

        TrackItem track = ((SelvaBexState) state).localTrack;
        // Without a local track no work starts: the error goes to errorReporter and no state
        // action is dispatched.
        if (track == null) {
            errorReporter.invoke(new ResultErr<>(LyricsSaveError.CoverFile.INSTANCE));
            return Za.Unit.INSTANCE;
        }

        // Update the state, then start the work in the view model's scope
        viewModel.Z(new LibraryAction(1));
        // The track, path and errorReporter captured here are handed to the use case.
        viewModel.saveLyrics(track, path, errorReporter);

        return Za.Unit.INSTANCE;
    }

    public LyricsLoadAction(
            DispatchLambda dispatchLambda,
            SelvaBexViewModel viewModel,
            String str) {
        this.errorReporter = dispatchLambda;
        this.viewModel = viewModel;
        this.path = str;
    }
}
