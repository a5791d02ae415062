// Stand-in for Firebase Auth's FirebaseAuth, written for this app; it does only what the app
// calls: getInstance(), getCurrentUser() and signInAnonymously(), with no accounts behind them.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Always succeeds; afterwards getCurrentUser() returns the signed-in user. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser();
        }
        // Already done and successful, whereas Firebase's Task completes later and may fail.
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }
}
