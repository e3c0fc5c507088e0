// Stand-in for Google Sign-In's logger holder (play-services-auth, R8-renamed).
package c5;

public final class o {
    public static final d5.q_2 a = new d5.q_2("GoogleSignInCommon");

    private o() {
    }
}
