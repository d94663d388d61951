/*
 * Builds Material alert dialogs. k, m, p and r each pass one setting to the inherited builder and
 * return this same b_2, so calls can be chained without losing the subtype. a() ends the chain by
 * creating the AlertDialog from what was set.
 */
package v6;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Material's MaterialAlertDialogBuilder under the short name the decompiled files use. */
public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    /** create(). */
    public final AlertDialog a() {
        return create();
    }

    /** setItems(items, listener). */
    public final b_2 k(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        // The inherited setter returns the Material builder type, so handing back this keeps b_2's
        // own short-named methods available to the next call in the chain.
        return this;
    }

    /** setNegativeButton(textId, listener). */
    public final b_2 m(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setPositiveButton(textId, listener). */
    public final b_2 p(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setTitle(titleId). */
    public final b_2 r(int titleId) {
        setTitle(titleId);
        return this;
    }
}
