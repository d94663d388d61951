package app.ui.widgets;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

/**
 * Material's ChipGroup listener of the checked chips as ChipSelectionListener implements it
 * (ChipGroup.d_2, a(group, checkedIds): the later OnCheckedStateChangeListener). Material 1.4.0's
 * ChipGroup tells of one checked id (OnCheckedChangeListener); the group's checked ids are handed on.
 */
public interface ChipGroupCheckedListener extends ChipGroup.OnCheckedChangeListener {
    void a(ChipGroup group, ArrayList list);

    @Override
    default void onCheckedChanged(ChipGroup group, int checkedId) {
        a(group, new ArrayList<>(group.getCheckedChipIds()));
    }
}
