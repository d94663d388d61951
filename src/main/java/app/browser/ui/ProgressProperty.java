/*
 * Describes BrowserState's progress value, whose descriptor "()I" marks an int getter, and its
 * shared INSTANCE reads it from a state object.
 */
package app.browser.ui;

import app.browser.BrowserState;

import internal.PropertyReference;

public final class ProgressProperty extends PropertyReference {

    public static final ProgressProperty INSTANCE = new ProgressProperty(BrowserState.class, "progress", "getProgress()I");

    public ProgressProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Returns the int field boxed as an Integer; any other receiver type fails the cast.
     */
    @Override
    public final Object get(final Object receiver) {
        return ((BrowserState) receiver).progress;
    }

}
