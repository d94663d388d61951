/*
 * Property reference for the transparency field of WidgetConfigureState; get boxes the int with
 * Integer.valueOf, and one shared INSTANCE is made at class load.
 */
package app.ui.widgets;

public final class TransparencyPropertyReference extends ob.r_2 {
    public static final TransparencyPropertyReference INSTANCE = new TransparencyPropertyReference(WidgetConfigureState.class, "transparency", "getTransparency()I");

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((WidgetConfigureState) receiver).transparency);
    }

    public TransparencyPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
