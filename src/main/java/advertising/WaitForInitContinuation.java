/*
 * Holds the state of a suspended AdvertisingManager.waitForInit call; s() stores the resumed
 * result, ORs Integer.MIN_VALUE into label and calls waitForInit again with this object.
 */
package advertising;

@fb.e_2(c = "com.example.musicplayer.advertising.AdvertisingManager", f = "AdvertisingManager.kt", l = {180, 183}, m = "waitForInit")
public final class WaitForInitContinuation extends fb.c_2 {
    public AdvertisingManager savedManager;
    public Object result;
    public int label;
    public final AdvertisingManager manager;

    public WaitForInitContinuation(AdvertisingManager manager, fb.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.waitForInit(this);
    }
}
