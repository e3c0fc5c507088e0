/*
 * Runs one of three Play Games actions on a PlayGamesClient, chosen by the action code. Code 0
 * builds sign-in options with the games scopes and reuses the last signed-in account if it already
 * holds them. Otherwise it gets a result from a saved sign-in, an immediate failure or a silent
 * sign-in, and hands it to SignInCompleteListener. Code 1 queues androidx.activity.d_2 through
 * runWhenSignedIn. Any other code requests a leaderboard intent that LeaderboardIntentLauncher
 * receives. SignInRunnable posts code 0 on the UI thread and code 2 once sign-in is done.
 */
package app.games;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import logging.ClassBindingLogger;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.api.internal.TaskApiCall;

import g5.i0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import p6.y_2;

public final class GameActionRunnable implements Runnable {
    /**
     * 0 starts sign-in, 1 defers work until sign-in, and every other value shows the leaderboard.
     */
    public final int action;
    public final PlayGamesClient manager;

    public GameActionRunnable(PlayGamesClient manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PlayGamesClient signInManager = this.manager;
                Objects.requireNonNull(signInManager);
                // Every field of GoogleSignInOptions.x is copied into locals so that a new options
                // object can be built with extra scopes.
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.x;
                new HashSet();
                new HashMap();
                Objects.requireNonNull(googleSignInOptions, "null reference");
                HashSet scopes = new HashSet(googleSignInOptions.n);
                boolean offlineAccess = googleSignInOptions.q;
                boolean forceRefresh = googleSignInOptions.r;
                boolean idTokenRequested = googleSignInOptions.p;
                String serverClientId = googleSignInOptions.s;
                Account account = googleSignInOptions.o;
                String hostedDomain = googleSignInOptions.t;
                Map map = GoogleSignInOptions.H0(googleSignInOptions.u);
                String sessionId = googleSignInOptions.v;
                // Two more scopes are added to the copied set. Since it is a HashSet, a scope that
                // is already present is not duplicated.
                Scope gamesScope = q5.d_2.b;
                scopes.add(gamesScope);
                Scope[] extraScopes = new Scope[0];
                scopes.addAll(Arrays.asList(extraScopes));
                Scope secondScope = n5.b_2.a;
                scopes.add(secondScope);
                Scope[] moreScopes = new Scope[0];
                scopes.addAll(Arrays.asList(moreScopes));
                // When scope B is in the set, scope A is removed from it.
                if (scopes.contains(GoogleSignInOptions.B)) {
                    Scope replacedScope = GoogleSignInOptions.A;
                    if (scopes.contains(replacedScope)) {
                        scopes.remove(replacedScope);
                    }
                }
                // When an ID token is requested and either no account is fixed or the set is
                // non-empty, scope z is added.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.z);
                }
                GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, idTokenRequested, offlineAccess, forceRefresh, serverClientId, hostedDomain, map, sessionId);
                GoogleSignInAccount lastAccount = GoogleSignIn.getLastSignedInAccount(signInManager.activity);
                ArrayList optionScopes = signInOptions.n;
                Scope[] requiredScopes = (Scope[]) optionScopes.toArray(new Scope[optionScopes.size()]);
                boolean hasScopes = false;
                // The last account is reused only when its granted scopes (lastAccount.v) contain
                // every required scope. For example, if games and X are required but the account
                // grants only games, silent sign-in runs instead.
                if (lastAccount != null) {
                    HashSet required = new HashSet();
                    Collections.addAll(required, requiredScopes);
                    if (new HashSet(lastAccount.v).containsAll(required)) {
                        hasScopes = true;
                    }
                }
                // This early return never reaches SignInCompleteListener, so pendingSignInAction
                // is not run on this path.
                if (hasScopes) {
                    signInManager.signedInAccount = lastAccount;
                    return;
                }
                b5.a_2 signInClient = new b5.a_2(signInManager.activity, signInOptions);
                GoogleApiClient apiClient = signInClient.asGoogleApiClient();
                Context applicationContext = signInClient.getApplicationContext();
                GoogleSignInOptions apiOptions = signInClient.getApiOptions();
                // When a() returns 3, no sign-in call is made; the result becomes an immediate
                // failure with status code 4.
                boolean noSilentSignIn = signInClient.a() == 3;
                d5.q_2 signInLogger = c5.o.a;
                signInLogger.a("silentSignIn()");
                signInLogger.a("getEligibleSavedSignInResult()");
                Objects.requireNonNull(apiOptions, "null reference");
                c5.p_2 optionsStorage = c5.p_2.a(applicationContext);
                GoogleSignInOptions savedOptions;
                synchronized (optionsStorage) {
                    savedOptions = optionsStorage.c;
                }
                b5.b_2 savedResult = null;
                // A saved result is eligible only under four conditions. The saved and requested
                // accounts must match, with both null counting as a match. The request must not
                // ask for offline access. An ID-token request needs a saved ID token whose server
                // client id g5.n_2.a accepts. The saved scopes must cover the requested scopes.
                if (savedOptions != null) {
                    Account savedAccount = savedOptions.o;
                    Account requestedAccount = apiOptions.o;
                    if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !apiOptions.q && ((!apiOptions.p || (savedOptions.p && g5.n_2.a(apiOptions.s, savedOptions.s))) && new HashSet(savedOptions.F0()).containsAll(new HashSet(apiOptions.F0())))) {
                        c5.p_2 accountStorage = c5.p_2.a(applicationContext);
                        GoogleSignInAccount storedAccount;
                        synchronized (accountStorage) {
                            storedAccount = accountStorage.b;
                        }
                        // The stored account is reused only while it is more than 300 seconds from expiry.
                        if (storedAccount != null && System.currentTimeMillis() / 1000L < storedAccount.t + -300L) {
                            // For example, with expiry t = 10000 s, a time of 9699 s gives 9699 <
                            // 9700, so the account is reused; at 9700 it is not.
                            savedResult = new b5.b_2(storedAccount, Status.RESULT_SUCCESS);
                        }
                    }
                }
                PendingResult pendingResult;
                // A saved result wins, then the immediate failure, and only then is a silent
                // sign-in call enqueued on the API client.
                if (savedResult != null) {
                    signInLogger.a("Eligible saved sign in result found");
                    pendingResult = PendingResults.immediatePendingResult(savedResult, apiClient);
                } else if (noSilentSignIn) {
                    pendingResult = PendingResults.immediatePendingResult(new b5.b_2(null, new Status(4)), apiClient);
                } else {
                    signInLogger.a("trySilentSignIn()");
                    BaseImplementation.ApiMethodImpl signInCall = apiClient.enqueue(new c5.i_2(apiClient, applicationContext, apiOptions));
                    pendingResult = new OptionalPendingResultImpl<>(signInCall);
                }
                b5.g_2 resultConverter = b5.a_2.a;
                u.b_2 statusExecutor = g5.o.a;
                p6.j_2 completionSource = new p6.j_2<>();
                // i0_2 is attached as the status listener together with completionSource, whose
                // task (completionSource.a) is the one SignInCompleteListener observes.
                pendingResult.addStatusListener(new i0_2(pendingResult, completionSource, resultConverter, statusExecutor));
                y_2 task = completionSource.a;
                Activity activity = signInManager.activity;
                SignInCompleteListener signInCompleteListener = new SignInCompleteListener(signInManager);
                Objects.requireNonNull(task);
                // The listener entry is added to the task's listener queue and also passed to
                // p6.x_2.a(activity), and task.w() is called only after both registrations.
                p6.r_2 listenerEntry = new p6.r_2(p6.k_2.a, signInCompleteListener);
                task.b.a(listenerEntry);
                p6.x_2.a(activity).b(listenerEntry);
                task.w();
                return;
            case 1:
                PlayGamesClient actionManager = this.manager;
                Objects.requireNonNull(actionManager);
                actionManager.runWhenSignedIn(new androidx.activity.d_2(actionManager, 5));
                return;
            // The games client is built for the account that was last signed in at the moment this
            // runs. It reads with run a3.r_2.q and method key 6630, and the successful result goes
            // to LeaderboardIntentLauncher.
            default:
                PlayGamesClient leaderboardManager = this.manager;
                ((ClassBindingLogger) leaderboardManager.logger).info("Showing leaderboard");
                Activity leaderboardActivity = leaderboardManager.activity;
                ((d6.f_2) q5.d_2.a(leaderboardActivity, GoogleSignIn.getLastSignedInAccount(leaderboardActivity)))
                        .doRead(TaskApiCall.builder().run(a3.r_2.q).setMethodKey(6630).build())
                        .h(new LeaderboardIntentLauncher(leaderboardManager));
                return;
        }
    }
}
