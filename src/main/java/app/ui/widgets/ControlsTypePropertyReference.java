/*
 * Reads the controlsType field of a WidgetConfigureState passed as Object, with one shared
 * INSTANCE built when the class loads.
 */
package app.ui.widgets;

public final class ControlsTypePropertyReference extends ob.r_2 {
    public static final ControlsTypePropertyReference INSTANCE = new ControlsTypePropertyReference(WidgetConfigureState.class, "controlsType", "getControlsType()Lcom/dranovel/nomadmusix/widget/WidgetControlsType;");

    @Override
    public final Object get(Object receiver) {
        return ((WidgetConfigureState) receiver).controlsType;
    }

    public ControlsTypePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
