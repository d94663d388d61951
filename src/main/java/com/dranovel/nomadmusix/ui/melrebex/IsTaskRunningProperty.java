package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A shared property reference that reads isTaskRunning from MelreBexState. get returns the
 * value boxed as a Boolean.
 */
public final class IsTaskRunningProperty extends PropertyReference1Impl {
    public static final IsTaskRunningProperty instance = new IsTaskRunningProperty(MelreBexState.class, "isTaskRunning", "isTaskRunning()Z");

    public IsTaskRunningProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((MelreBexState) obj).isTaskRunning());
    }
}
