package app.dormetix.dispatch;

public final class FadeInSecProperty extends ob.r_2 {
    /**
     * Reads the field directly, boxed as an Integer to match the int getter signature.
     */
    public static final FadeInSecProperty property = new FadeInSecProperty(DormeTixState.class, "fadeInSec", "getFadeInSec()I");

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((DormeTixState) obj).fadeInSec);
    }

    public FadeInSecProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
