// Stand-in for the OAuth scope of Google Play services (play-services-basement): a scope name,
// equal by name.
package com.google.android.gms.common.api;

public final class Scope {
    public final String name;

    public Scope(String name) {
        // No check for an empty name, which the real Scope refuses.
        this.name = name;
    }

    public String getScopeUri() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
