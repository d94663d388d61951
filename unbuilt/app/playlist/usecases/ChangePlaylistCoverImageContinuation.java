/*
 * Continuation for ChangePlaylistCoverImageUseCase.invoke. s stores the value it receives, sets
 * the top bit of label, and calls invoke again with null arguments and itself.
 */
package app.playlist.usecases;

@fb.e_2(c = "com.dranovel.nomadmusix.playlist.usecases.ChangePlaylistCoverImageUseCase", f = "ChangePlaylistCoverImageUseCase.kt", l = 19, m = "invoke")
public final class ChangePlaylistCoverImageContinuation extends fb.c_2 {
    public Object result;
    public int label;

    public final ChangePlaylistCoverImageUseCase useCase;

    public ChangePlaylistCoverImageContinuation(ChangePlaylistCoverImageUseCase changePlaylistCoverImageUseCase, fb.c_2 continuation) {
        super(continuation);
        this.useCase = changePlaylistCoverImageUseCase;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // 0x80000000 is the int sign bit, so label is negative after this OR.
        this.label |= 0x80000000;
        return this.useCase.invoke(null, null, this);
    }
}
