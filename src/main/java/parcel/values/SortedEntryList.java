/*
 * Keeps three parallel public lists of names, primary values and secondary values, and
 * insertSorted adds each entry at the same index in all three so the lists stay ordered by primary
 * value, then secondary value.
 */
package parcel.values;

import java.util.ArrayList;

public final class SortedEntryList {
    public final ArrayList names = new ArrayList();
    public final ArrayList secondaries = new ArrayList();
    public final ArrayList primaries = new ArrayList();

    // Inserts so that entries stay ordered by primary value, then by secondary value
    public final void insertSorted(String name, double primary, double secondary) {
        int index = 0;
        ArrayList nameList = this.names;
        ArrayList primaryList = this.primaries;
        ArrayList secondaryList = this.secondaries;
        while (index < nameList.size()) {
            double primaryValue = ((Double) primaryList.get(index)).doubleValue();
            double secondaryValue = ((Double) secondaryList.get(index)).doubleValue();
            // The new entry goes before the first entry that is strictly larger, so it lands after
            // any equal pairs. For example, with (1,5),(2,3) stored, inserting (2,3) gives index
            // 2, the end. A NaN value fails every comparison, so that entry is placed last.
            if (primary < primaryValue || (primaryValue == primary && secondary < secondaryValue)) {
                break;
            }
            index++;
        }
        // All three adds use the same index; adding to only some of the lists would shift the
        // others out of step.
        nameList.add(index, name);
        primaryList.add(index, Double.valueOf(primary));
        secondaryList.add(index, Double.valueOf(secondary));
    }
}
