/*
 * Resume record for a suspended ChromecastProxy.activate call: s stores the value it resumes with,
 * sets the sign bit of label, and calls activate again with this object as its last argument.
 */
package app.cast;

@fb.e_2(
        c = "com.dranovel.nomadmusix.musicplayer.cast.ChromecastProxyDevice",
        f = "ChromecastProxyDevice.kt",
        l = {32, 34},
        m = "activate"
)
public final class ActivateContinuation extends fb.c_2 {

    public Object result;
    public int label;
    public ChromecastProxy owner;

    public final ChromecastProxy self;

    public ActivateContinuation(ChromecastProxy self, fb.c_2 continuation) {
        super(continuation);
        this.self = self;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return self.activate(0L, null, this);
    }
}
