/*
 * Describes BrowserState's isEditingUrl flag by owner, name and a Boolean getter descriptor ("Z"),
 * and its shared INSTANCE reads the flag from a state object.
 */
package app.browser.ui;

import app.browser.BrowserState;

import internal.PropertyReference;

public final class IsEditingUrlProperty extends PropertyReference {

    public static final IsEditingUrlProperty INSTANCE = new IsEditingUrlProperty(BrowserState.class, "isEditingUrl", "isEditingUrl()Z");

    public IsEditingUrlProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Returns the field boxed as a Boolean; a receiver of any other type fails the cast.
     */
    @Override
    public final Object get(final Object receiver) {
        return ((BrowserState) receiver).isEditingUrl;
    }

}
