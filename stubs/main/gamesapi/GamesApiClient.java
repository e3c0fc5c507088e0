// Stand-in for the Play Games API client's sign-out hook (play-services-games, renamed).
package gamesapi;

public final class GamesApiClient {
    private GamesApiClient() {
    }

    public interface SignOutCallback {
        void onSignOutComplete();
    }
}
