/*
 * Property accessor named breadcrumbs on LegacyFilePickerMainState: the shared INSTANCE returns a
 * state's breadcrumbs list, and the constructor passes the owner class, the name and the getter
 * signature to the base constructor.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

public final class BreadcrumbsProperty extends ob.r_2 {
    public static final BreadcrumbsProperty INSTANCE = new BreadcrumbsProperty(LegacyFilePickerMainState.class, "breadcrumbs", "getBreadcrumbs()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((LegacyFilePickerMainState) obj).breadcrumbs;
    }

    public BreadcrumbsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
