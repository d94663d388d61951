/*
 * Singleton Kotlin property reference to TracksState.isEditMode, so code that selects state by
 * KProperty can read the edit-mode flag through get.
 */
package app.tracks;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsEditModeProperty extends PropertyReference1Impl {
    public static final IsEditModeProperty instance = new IsEditModeProperty(TracksState.class, "isEditMode", "isEditMode()Z");

    @Override
    public final Object get(Object receiver) {
        return ((TracksState) receiver).isEditMode;
    }

    public IsEditModeProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
