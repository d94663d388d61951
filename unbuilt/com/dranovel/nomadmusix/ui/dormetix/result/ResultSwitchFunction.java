/*
 * Bundles three one-argument lambdas behind an integer kind chosen at construction. Kind 0 applies
 * settings to a view scope and returns Unit. Kind 1 turns a playlist state into the set of its
 * item ids. Any other kind builds a new editable state with an empty set, keeping only the edit
 * mode of its input.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import kotlin.Unit;
import collections.CollectionExtensions;
import app.collections.CollectionUtils;
import collections.SetConstants;
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;
import app.editable.EditableState;
import kotlin.jvm.functions.Function1;
import app.playlist.PlaylistItem;
import playlist.PlaylistState;
import viewscope.ViewScope;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultSwitchFunction implements Function1 {
    public final int kind;

    public ResultSwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind runs a different lambda body.
        switch (this.kind) {
            case 0:
                ViewScope viewScope = (ViewScope) obj;
                int i = DormeTixResultActivity.ID;
                ViewScope.apply$default(viewScope, false, true, 119);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                PlaylistState playlistState = (PlaylistState) obj;
                PlaylistFragment.Companion companion = PlaylistFragment.Companion;
                Iterable iterable = (Iterable) playlistState.items;
                // The list is presized from the iterable, then each item's id is boxed and added.
                // Converting to a set drops repeats, so two items both with id 7 yield one entry.
                ArrayList arrayList = new ArrayList(CollectionExtensions.collectionSizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Long.valueOf(((PlaylistItem) it.next()).id));
                }
                return CollectionUtils.toSet(arrayList);
            default:
                EditableState editableState = (EditableState) obj;
                // Only editMode is carried over from the input state.
                return EditableState.of(SetConstants.EMPTY_SET, editableState.editMode);
        }
    }
}
