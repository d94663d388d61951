/*
 * Holds the suspended state of AdMobAdvertisingManager.initialize between suspension and
 * resumption, keeping the resumed value and a label that the manager's initialize reads. s() is
 * the re-entry point, and it hands this same object back to initialize.
 */
package app.admob;

@fb.e_2(c = "com.dranovel.nomadmusix.advertising.admob.AdMobAdvertisingManager", f = "AdMobAdvertisingManager.kt", l = {25}, m = "initialize")
public final class AdMobInitContinuation extends fb.c_2 {

    public Object result;
    public int label;
    public final AdMobAdvertisingManager manager;

    public AdMobInitContinuation(AdMobAdvertisingManager owner, fb.c_2 continuation) {
        super(continuation);

        this.manager = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;

        // Sets the sign bit of label while keeping its lower bits, and only then calls initialize
        // with this object, so the call can see that it is a resumption.
        this.label = this.label | Integer.MIN_VALUE;

        return manager.initialize(this);
    }
}
