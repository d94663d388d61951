package app.dormetix.dispatch;

public final class FadeOutSecProperty extends ob.r_2 {
    /**
     * Reads the field directly, boxed as an Integer to match the int getter signature.
     */
    public static final FadeOutSecProperty property = new FadeOutSecProperty(DormeTixState.class, "fadeOutSec", "getFadeOutSec()I");

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((DormeTixState) obj).fadeOutSec);
    }

    public FadeOutSecProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
