/*
 * Describes BrowserState's isLoading flag by owner, name and Boolean getter descriptor, and its
 * shared INSTANCE reads it.
 */
package app.browser.ui;

import app.browser.BrowserState;

import internal.PropertyReference;

public final class IsLoadingProperty extends PropertyReference {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(BrowserState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Reads the field directly and boxes it; the receiver must be a BrowserState.
     */
    @Override
    public final Object get(final Object receiver) {
        return ((BrowserState) receiver).isLoading;
    }

}
