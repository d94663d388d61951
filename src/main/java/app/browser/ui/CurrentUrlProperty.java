/*
 * Describes the currentUrl member of BrowserState by owner, name and getter descriptor, and its
 * shared INSTANCE reads that value from a given BrowserState.
 */
package app.browser.ui;

import app.browser.BrowserState;

import internal.PropertyReference;

public final class CurrentUrlProperty extends PropertyReference {

    public static final CurrentUrlProperty INSTANCE = new CurrentUrlProperty(BrowserState.class, "currentUrl", "getCurrentUrl()Ljava/lang/String;");

    public CurrentUrlProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Reads the field directly, so a receiver that is not a BrowserState fails the cast with a
     * ClassCastException.
     */
    @Override
    public final Object get(final Object receiver) {
        return ((BrowserState) receiver).currentUrl;
    }

}
