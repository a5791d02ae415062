// Stand-in for Firebase Realtime Database's DatabaseError, written for this app; it only carries
// the message of a failed read of the local database file.
package com.google.firebase.database;

/**
 * Unlike Firebase's, it has no getCode() or toException().
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
