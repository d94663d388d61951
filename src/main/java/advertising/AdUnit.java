/*
 * Wraps an ad unit id string as a value: two AdUnits are equal when their ids are equal, and the
 * hash and text form come from the id alone.
 */
package advertising;

import java.util.Objects;

public final class AdUnit {
    public final String adMobUnitId;

    public AdUnit(String adMobUnitId) {
        this.adMobUnitId = adMobUnitId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdUnit)) return false;
        AdUnit adUnit = (AdUnit) o;
        if (!Objects.equals(adMobUnitId, adUnit.adMobUnitId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return adMobUnitId.hashCode();
    }

    @Override
    public String toString() {
        return "AdUnit(adMobUnitId=" + adMobUnitId + ")";
    }
}
