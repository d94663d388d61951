/*
 * Describes BrowserState's isHttps value, and its shared INSTANCE reads that value from a given
 * state object.
 */
package app.browser.ui;

import app.browser.BrowserState;

import internal.PropertyReference;

public final class IsHttpsProperty extends PropertyReference {

    public static final IsHttpsProperty INSTANCE = new IsHttpsProperty(BrowserState.class, "isHttps", "isHttps()Z");

    public IsHttpsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Unlike the sibling property readers, this calls the isHttps() method instead of reading a
     * field, so the value is worked out on each read.
     */
    @Override
    public final Object get(final Object receiver) {
        return ((BrowserState) receiver).isHttps();
    }

}
