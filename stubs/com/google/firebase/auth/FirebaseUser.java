// Stand-in for Firebase Auth's FirebaseUser, written for this app; the app only checks
// getCurrentUser() against null, so it declares no members.
package com.google.firebase.auth;

/**
 * No members, unlike Firebase's FirebaseUser, which has getUid().
 */
public class FirebaseUser {

    FirebaseUser() {
    }
}
