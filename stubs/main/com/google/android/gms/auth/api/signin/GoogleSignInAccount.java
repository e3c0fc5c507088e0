// Stand-in for a Google account signed in to this app (play-services-auth). On this device no one
// is signed in; an account exists only when a test signs one in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInAccount {
    public final String id;
    public final String displayName;
    /** The scopes granted. */
    public final Set<Scope> v;
    /** When the sign-in expires, in seconds since the epoch. */
    public final long t;

    public GoogleSignInAccount(String id, String displayName, Collection<Scope> grantedScopes, long expirationTimeSecs) {
        this.id = id;
        this.displayName = displayName;
        this.v = new HashSet<>(grantedScopes);
        this.t = expirationTimeSecs;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
