/*
 * Immutable value of a name, minimum and maximum bounds, a percent and a count. equals, hashCode
 * and toString each cover all five fields.
 */
package parcel.values;

import java.util.Arrays;

import common.ObjectHelpers;

public final class RangeSpec {
    public final int count;
    public final double maxBound;
    public final String name;
    public final double percent;
    public final double minBound;

    public RangeSpec(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeSpec)) {
            return false;
        }
        RangeSpec rangeSpec = (RangeSpec) obj;
        // Bounds use ==, so 0.0 and -0.0 bounds match and NaN bounds never do. Percent uses
        // Double.compare, so NaN percents match while 0.0 and -0.0 do not.
        return ObjectHelpers.equal(this.name, rangeSpec.name) && this.maxBound == rangeSpec.maxBound && this.minBound == rangeSpec.minBound && this.count == rangeSpec.count && Double.compare(this.percent, rangeSpec.percent) == 0;
    }

    public final int hashCode() {
        // Hashes the five fields in the order name, maxBound, minBound, percent, count.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    public final String toString() {
        // Lists the fields in constructor order, each under its own name.
        ObjectHelpers.ToStringBuilder builder = new ObjectHelpers.ToStringBuilder(this);
        builder.add(this.name, "name");
        builder.add(Double.valueOf(this.minBound), "minBound");
        builder.add(Double.valueOf(this.maxBound), "maxBound");
        builder.add(Double.valueOf(this.percent), "percent");
        builder.add(Integer.valueOf(this.count), "count");
        return builder.toString();
    }
}
