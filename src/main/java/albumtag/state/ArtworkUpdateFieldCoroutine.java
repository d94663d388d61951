/*
 * Builds the artwork part of a tag update from the view model's current artworkToOverride. The
 * result takes one of three forms: null when there is nothing to change, FieldUnset when the
 * artwork should be removed, or a FieldSet holding a new TagArtwork made from bytes read through
 * the application's content resolver. The body never suspends; it reads state once, reads the
 * stream fully and closes it on both success and failure.
 */
package albumtag.state;

import android.net.Uri;

import java.io.InputStream;

import app.ads.CloseableUtils;
import app.tageditor2.FieldSet;
import app.tageditor2.FieldUnset;
import app.tageditor2.ImageFormat;
import app.tageditor2.TagArtwork;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.io.MiscUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorViewModel$buildArtworkUpdateField$2", f = "AlbumTagEditorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ArtworkUpdateFieldCoroutine extends SuspendLambda implements Function2 {
    public final AlbumTagEditorViewModel viewModel;

    public ArtworkUpdateFieldCoroutine(AlbumTagEditorViewModel albumTagEditorViewModel, Continuation<? super ArtworkUpdateFieldCoroutine> continuation) {
        super(2, continuation);
        this.viewModel = albumTagEditorViewModel;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new ArtworkUpdateFieldCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument goes into c, which ignores it; this coroutine needs only the view
        // model it was built with.
        return ((ArtworkUpdateFieldCoroutine) c((Continuation) obj2, coroutineScope)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AlbumTagEditorViewModel viewModel = this.viewModel;
            // State is read from the store once, so a change made while the stream is being read
            // does not affect this result.
            Uri artworkToOverride = ((AlbumTagEditorState) viewModel.getConfig().getStateStore().getState()).artworkToOverride;
            FieldSet fieldSet = null;
            if (artworkToOverride == null) {
                return null;
            }
            // Uri.EMPTY marks an artwork that should be removed
            if (artworkToOverride == Uri.EMPTY) {
                return FieldUnset.INSTANCE;
            }
            // openInputStream throws FileNotFoundException when the uri cannot be opened; that
            // exception leaves through the outer catch and sneakyThrow.
            InputStream stream = viewModel.application.getContentResolver().openInputStream(artworkToOverride);
            byte[] bytes;
            if (stream != null) {
                try {
                    bytes = MiscUtils.readAllBytes(stream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableUtils.closeFinally(stream, error);
                    }
                }
                // On the success path the stream is closed with no pending error.
                CloseableUtils.closeFinally(stream, null);
            } else {
                bytes = null;
            }
            // Worked cases: a null stream or zero bytes yields null, the same result as no
            // override, so the tag's artwork is left alone; 2,048 bytes yield a FieldSet wrapping
            // those 2,048 bytes.
            if (bytes != null && bytes.length != 0) {
                ImageFormat imageFormat = ImageFormat.JPEG;
                // Each built artwork takes the current value of the shared TagArtwork.nextId
                // counter and advances it, so two successive calls get ids n and n+1.
                long id = TagArtwork.nextId++;
                TagArtwork tagArtwork = new TagArtwork(id, bytes, imageFormat);
                fieldSet = new FieldSet<>(tagArtwork);
            }
            return fieldSet;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
