/*
 * Immutable record, copied from an ExcludedRefs.ParamsBuilder, holding a name, a reason, an
 * always-exclude flag and a matching string. It is Serializable, so it can be passed on as a
 * whole.
 */
package com.eltadex.nurse.widget.leakcanary;

import java.io.Serializable;

public final class Exclusion implements Serializable {

    public final String name;
    public final String reason;
    public final boolean alwaysExclude;
    public final String matching;

    /**
     * Package-private: only code in this package can create an instance, from a builder's current
     * field values.
     */
    Exclusion(ExcludedRefs.ParamsBuilder builder) {
        this.name = builder.name;
        this.reason = builder.reason;
        this.alwaysExclude = builder.alwaysExclude;
        this.matching = builder.matching;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public boolean isAlwaysExclude() {
        return alwaysExclude;
    }

    public String getMatching() {
        return matching;
    }

    @Override
    public String toString() {
        return "Exclusion{" +
                "name='" + name + '\'' +
                ", reason='" + reason + '\'' +
                ", alwaysExclude=" + alwaysExclude +
                ", matching='" + matching + '\'' +
                '}';
    }
}
