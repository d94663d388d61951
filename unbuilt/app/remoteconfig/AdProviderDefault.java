/*
 * The provider switches on kind. Kind 0 returns the remote adProvider string, or "admob" when that
 * key is missing or empty. Any other kind starts from the system default TimeZone id and replaces
 * it through the alias map when an entry exists. It then builds a cc.p_2 zone chosen by the id's
 * form and returns provider.d of that zone, where provider comes from ec.a_2.b().
 */
package app.remoteconfig;

import O.D1_2;

import java.util.Map;
import java.util.TimeZone;

import org.threeten.bp.DateTimeException;

public final class AdProviderDefault implements nb.a_2 {
    public final int kind;

    public AdProviderDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                String string = RemoteConfig.getString("adProvider");
                return string == null ? "admob" : string;
            }
            default: {
                ec.a_2 provider = ec.a_2.b();
                // Resolve the system default zone id, expanding aliases and UTC/GMT/UT offset prefixes.
                String id = TimeZone.getDefault().getID();
                D1_2.m(id, "zoneId");
                Map<String, String> aliasMap = cc.p_2.a;
                D1_2.m(aliasMap, "aliasMap");
                // An id found in aliasMap is replaced by its mapped value before any prefix test;
                // ids not in the map pass through unchanged.
                String alias = aliasMap.get(id);
                if (alias != null) {
                    id = alias;
                }
                cc.p_2 zone;
                // Exactly "Z" maps to cc.q_2.f; any other one-character id throws
                // DateTimeException with the message "Invalid zone: " plus the id.
                if (id.equals("Z")) {
                    zone = cc.q_2.f;
                } else if (id.length() == 1) {
                    throw new DateTimeException("Invalid zone: ".concat(id));
                } else if (id.startsWith("+") || id.startsWith("-")) {
                    // Ids beginning with a sign are parsed whole by cc.q_2.q.
                    zone = cc.q_2.q(id);
                } else if (id.equals("UTC") || id.equals("GMT") || id.equals("UT")) {
                    // A bare UTC, GMT or UT keeps its own name and is built on cc.q_2.f.
                    zone = new cc.r_2(id, hc.f_2.g(cc.q_2.f));
                } else if (id.startsWith("UTC+") || id.startsWith("GMT+") || id.startsWith("UTC-")
                        || id.startsWith("GMT-")) {
                    // substring(3) drops the three-letter prefix but keeps the sign, so "GMT+..."
                    // passes "+..." to cc.q_2.q.
                    cc.q_2 offset = cc.q_2.q(id.substring(3));
                    // When offset.b is 0 the zone is named with the prefix alone, "UTC" or "GMT";
                    // otherwise offset.c is appended to the prefix.
                    if (offset.b == 0) {
                        zone = new cc.r_2(id.substring(0, 3), hc.f_2.g(offset));
                    } else {
                        zone = new cc.r_2(id.substring(0, 3) + offset.c, hc.f_2.g(offset));
                    }
                } else if (id.startsWith("UT+") || id.startsWith("UT-")) {
                    // The two-letter UT form follows the same rule using substring(2), naming the
                    // zone "UT" or "UT" plus offset.c.
                    cc.q_2 offset = cc.q_2.q(id.substring(2));
                    if (offset.b == 0) {
                        zone = new cc.r_2("UT", hc.f_2.g(offset));
                    } else {
                        zone = new cc.r_2("UT" + offset.c, hc.f_2.g(offset));
                    }
                } else {
                    // Every id not matched above goes to cc.r_2.q with true.
                    zone = cc.r_2.q(id, true);
                }
                return provider.d(zone);
            }
        }
    }
}
