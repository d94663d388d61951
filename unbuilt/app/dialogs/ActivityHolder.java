package app.dialogs;

import app.compat.CompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the activity and rejects null at construction.
 */
public final class ActivityHolder {
    public final CompatActivity activity;

    public ActivityHolder(CompatActivity compatActivity) {
        Intrinsics.checkNotNullParameter(compatActivity, "activity");
        this.activity = compatActivity;
    }
}
