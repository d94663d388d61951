/*
 * Builds a sort dialog in code from its arguments bundle and sends the choice to whichever screen
 * opened it. The Companion writes the starting order as an int, the offered fields as their ids
 * and any display options as parcelables into the arguments. onCreateDialog reads them back and
 * builds one radio row per field, a two-button direction row and one checkbox per option. OK runs
 * deliver, which maps the checked buttons and boxes back to fields and options by position and
 * reports them through Callbacks.
 */
package com.dranovel.nomadmusix.ui.sortorderdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.SortCriterion;
import app.mediadatabase.SortDirection;
import app.mediadatabase.SortField;
import app.ui.listitems.SortLabels;

import com.dranovel.nomadmusix.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import menus.handlers.CustomDisplayOption;

/**
 * The sort dialog of the library lists: one of the list's sort fields and the direction, and the
 * list's own display options (checkboxes) where it has any. OK hands the choice to the screen that
 * opened it (its parent fragment, else its activity) as Callbacks.
 */
public final class SortOrderDialogFragment extends DialogFragment {
    /**
     * Argument keys; newInstance writes under them and onCreateDialog reads them back.
     */
    private static final String ARG_SORT_ORDER = "sortOrder";
    private static final String ARG_FIELDS = "availableFields";
    private static final String ARG_OPTIONS = "customDisplayOptions";

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    /**
     * Both aliases point to the same single Companion instance.
     */
    public static final Companion COMPANION = Companion;
    public static final Companion companion = Companion;

    /** What the screen that opened the dialog is told. */
    public interface Callbacks {
        void onSortOrderSelected(AlbumSortOrder sortOrder);

        /** The display options as the user left them (only for lists that have any). */
        default void onCustomDisplayOptionsSelected(List<CustomDisplayOption> options) {
        }
    }

    public static final class Companion {
        /**
         * Package-private, so other packages reach the factory only through the shared instance.
         */
        Companion() {
        }

        /**
         * A dialog opening on sortOrder (the first field, ascending, when null) offering
         * availableFields and customDisplayOptions; initialField is not used by any caller (null).
         * mask is the decompiled callers' default-argument mask: its bits 4 and 8 leave
         * initialField and customDisplayOptions to their default, null.
         */
        @SuppressWarnings("rawtypes")
        public static SortOrderDialogFragment newInstance(Companion companion, AlbumSortOrder sortOrder,
                Collection availableFields, Object initialField, List<CustomDisplayOption> customDisplayOptions, int mask) {
            // Only bit 8 is tested: with mask 8 the options are dropped, so a mask of 12 gives a
            // dialog without checkboxes.
            return companion.newInstance(sortOrder, availableFields, (mask & 8) != 0 ? null : customDisplayOptions);
        }

        /** A dialog opening on sortOrder offering availableFields (and the display options, if any). */
        @SuppressWarnings("rawtypes")
        public SortOrderDialogFragment newInstance(AlbumSortOrder sortOrder, Collection availableFields,
                List<CustomDisplayOption> customDisplayOptions) {
            SortOrderDialogFragment fragment = new SortOrderDialogFragment();
            Bundle args = new Bundle();
            if (sortOrder != null) {
                // A null order leaves the key out, which onCreateDialog reads as no current order.
                args.putInt(ARG_SORT_ORDER, sortOrder.encode());
            }
            ArrayList<Integer> fieldIds = new ArrayList<>();
            for (Object field : availableFields) {
                // The collection is raw, so anything that is not a SortField is skipped; only ids
                // travel in the bundle.
                if (field instanceof SortField) fieldIds.add(((SortField) field).id);
            }
            // Always written, even empty; with no ids the dialog shows no field buttons and OK
            // reports nothing.
            args.putIntegerArrayList(ARG_FIELDS, fieldIds);
            if (customDisplayOptions != null) {
                // Copied into an ArrayList because the bundle stores only that list type.
                args.putParcelableArrayList(ARG_OPTIONS, new ArrayList<>(customDisplayOptions));
            }
            fragment.setArguments(args);
            return fragment;
        }

        /** newInstance without display options. */
        @SuppressWarnings("rawtypes")
        public SortOrderDialogFragment newInstance(AlbumSortOrder sortOrder, Collection availableFields) {
            return newInstance(sortOrder, availableFields, null);
        }
    }

    /**
     * Parallel lists: fields[i] is the i-th radio button of fieldGroup and optionBoxes[i] is the
     * box for options[i]; deliver relies on both pairings.
     */
    private final List<SortField> fields = new ArrayList<>();
    private final List<CheckBox> optionBoxes = new ArrayList<>();
    private List<CustomDisplayOption> options = new ArrayList<>();
    private RadioGroup fieldGroup;
    private RadioGroup directionGroup;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        ArrayList<Integer> fieldIds = args.getIntegerArrayList(ARG_FIELDS);
        // Fields follow the order of SortField.getAll(), not the order the caller passed; ids
        // matching no field are dropped and a repeated id still yields one button.
        for (SortField field : SortField.getAll()) {
            if (fieldIds != null && fieldIds.contains(field.id)) fields.add(field);
        }
        // Rebuilt from the int the factory wrote with encode; without the key the dialog opens on
        // the first field, ascending.
        AlbumSortOrder current = args.containsKey(ARG_SORT_ORDER) ? AlbumSortOrder.decode(args.getInt(ARG_SORT_ORDER)) : null;
        ArrayList<CustomDisplayOption> givenOptions = args.getParcelableArrayList(ARG_OPTIONS);
        if (givenOptions != null) options = givenOptions;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 20 dp in pixels; at density 2.0 that is 40 px at the sides and 20 px on top.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);

        fieldGroup = new RadioGroup(context);
        for (int i = 0; i < fields.size(); i++) {
            RadioButton button = new RadioButton(context);
            // A RadioGroup keeps one button checked by view id, so each button needs its own id
            // for the group to clear the others and report getCheckedRadioButtonId.
            button.setId(View.generateViewId());
            button.setText(SortLabels.fieldLabel(fields.get(i)));
            fieldGroup.addView(button);
            // With an order, the button of its field is checked; if that field is not offered,
            // none is, and OK then reports nothing.
            if (current != null ? current.field == fields.get(i) : i == 0) button.setChecked(true);
        }
        content.addView(fieldGroup);

        directionGroup = new RadioGroup(context);
        directionGroup.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton ascending = new RadioButton(context);
        ascending.setId(View.generateViewId());
        ascending.setText(R.string.sort_dialog_ascending);
        RadioButton descending = new RadioButton(context);
        descending.setId(View.generateViewId());
        descending.setText(R.string.sort_dialog_descending);
        // Ascending is child 0 and descending child 1; setDirection and deliver both read the
        // direction by this index.
        directionGroup.addView(ascending);
        directionGroup.addView(descending);
        (current != null && current.isDescending() ? descending : ascending).setChecked(true);
        content.addView(directionGroup);

        for (CustomDisplayOption option : options) {
            CheckBox box = new CheckBox(context);
            box.setText(option.titleResId);
            box.setChecked(option.checked);
            optionBoxes.add(box);
            content.addView(box);
        }

        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        // OK calls deliver before the dialog closes; Cancel closes it without telling the opener.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.sort_dialog_title)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Checks the direction button of direction (once the dialog is built). */
    public void setDirection(SortDirection direction) {
        // Before onCreateDialog has run there is no group, so the call does nothing.
        if (directionGroup == null) return;
        int index = direction == SortDirection.Descending ? 1 : 0;
        ((RadioButton) directionGroup.getChildAt(index)).setChecked(true);
    }

    /** The chosen order (and options) to the screen that opened the dialog. */
    private void deliver() {
        // With nothing checked the id is -1, the lookup finds no view and the index is -1, which
        // the next check turns away.
        int checkedIndex = fieldGroup.indexOfChild(fieldGroup.findViewById(fieldGroup.getCheckedRadioButtonId()));
        if (checkedIndex < 0 || checkedIndex >= fields.size()) return;
        // Index 1 is descending; any other result, including none checked, counts as ascending.
        boolean descending = directionGroup.indexOfChild(directionGroup.findViewById(directionGroup.getCheckedRadioButtonId())) == 1;
        AlbumSortOrder order = new AlbumSortOrder(fields.get(checkedIndex),
                descending ? SortDirection.Descending : SortDirection.Ascending);
        // With no Callbacks found, the choice is dropped silently.
        Callbacks callbacks = findCallbacks();
        if (callbacks == null) return;
        callbacks.onSortOrderSelected(order);
        if (!options.isEmpty()) {
            List<CustomDisplayOption> chosen = new ArrayList<>();
            // Each option keeps its id and title and takes the checked state of the box at the
            // same index.
            for (int i = 0; i < options.size(); i++) {
                CustomDisplayOption option = options.get(i);
                chosen.add(new CustomDisplayOption(option.id, option.titleResId, optionBoxes.get(i).isChecked()));
            }
            callbacks.onCustomDisplayOptionsSelected(chosen);
        }
    }

    @Nullable
    private Callbacks findCallbacks() {
        Fragment parent = getParentFragment();
        // The parent fragment wins over the activity when both implement Callbacks.
        if (parent instanceof Callbacks) return (Callbacks) parent;
        if (getActivity() instanceof Callbacks) return (Callbacks) getActivity();
        return null;
    }
}
