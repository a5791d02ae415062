// Stand-in for Firebase Auth's AuthResult, written for this app; the app only names the type as
// the result of signInAnonymously(), so it declares no members.
package com.google.firebase.auth;

/**
 * No members, unlike Firebase's AuthResult, which has getUser().
 */
public interface AuthResult {
}
