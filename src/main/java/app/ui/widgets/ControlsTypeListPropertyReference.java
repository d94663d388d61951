/*
 * Property reference that reads controlsType from a WidgetConfigureState; the name and JVM
 * signature go to the superclass, and one shared INSTANCE is built at class load.
 */
package app.ui.widgets;

public final class ControlsTypeListPropertyReference extends ob.r_2 {
    public static final ControlsTypeListPropertyReference INSTANCE = new ControlsTypeListPropertyReference(WidgetConfigureState.class, "controlsType", "getControlsType()Lcom/dranovel/nomadmusix/widget/WidgetControlsType;");

    @Override
    public final Object get(Object receiver) {
        return ((WidgetConfigureState) receiver).controlsType;
    }

    public ControlsTypeListPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
