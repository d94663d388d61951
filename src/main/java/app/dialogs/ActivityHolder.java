/*
 * Wraps an AppCompatActivity in one final field and rejects a null activity at construction, so
 * every holder carries one.
 */
package app.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity compatActivity) {
        Intrinsics.checkNotNullParameter(compatActivity, "activity");
        this.activity = compatActivity;
    }
}
