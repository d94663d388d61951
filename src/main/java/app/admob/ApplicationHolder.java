/*
 * Keeps the Application instance given at construction.
 */
package app.admob;

import android.app.Application;

public final class ApplicationHolder {

    public final Application application;

    public ApplicationHolder(Application context) {
        ob.k_2.e(context, "context");
        this.application = context;
    }
}
