// Stand-in for the options of a Google sign-in (play-services-auth): the scopes asked for, the account,
// and the token and server settings.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignInOptions {
    /** The profile scope, asked for with an ID token. */
    public static final Scope z = new Scope("openid");
    /** Play Games, light. */
    public static final Scope A = new Scope("https://www.googleapis.com/auth/games_lite");
    /** Play Games. */
    public static final Scope B = new Scope("https://www.googleapis.com/auth/games");
    /** The default options for a Play Games sign-in. */
    public static final GoogleSignInOptions x = new GoogleSignInOptions(3, new ArrayList<>(List.of(A)), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> n;
    public final Account o;
    public final boolean p;
    public final boolean q;
    public final boolean r;
    public final String s;
    public final String t;
    public final List<Object> u;
    public final String v;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean offlineAccess, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        this.n = scopes;
        this.o = account;
        this.p = idTokenRequested;
        this.q = offlineAccess;
        this.r = forceCodeForRefreshToken;
        this.s = serverClientId;
        this.t = hostedDomain;
        this.u = new ArrayList<>(extensions.values());
        this.v = logSessionId;
    }

    /** The extensions by their index. */
    public static Map<Integer, Object> H0(List<Object> extensions) {
        Map<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }

    /** The scopes asked for. */
    public ArrayList<Scope> F0() {
        return new ArrayList<>(n);
    }
}
