/*
 * Property reference for SelvaBexState's isSaveEnabled, computed on each get rather than read from
 * a field.
 */
package app.selvabex;

public final class IsSaveEnabledProperty extends ob.r_2 {
    public static final IsSaveEnabledProperty instance =
            new IsSaveEnabledProperty(SelvaBexState.class, "isSaveEnabled", "isSaveEnabled()Z");

    @Override
    public Object get(Object obj) {
        SelvaBexState state = (SelvaBexState) obj;
        // For example, isDirty true with isSaving true gives false.
        return state.isDirty && !state.isSaving;
    }

    public IsSaveEnabledProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
