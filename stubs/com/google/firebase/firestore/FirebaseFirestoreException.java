// Stand-in for Firestore's FirebaseFirestoreException (see FirebaseFirestore): the error a listener gets when the
// documents cannot be read.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Takes no error Code here, whereas Firestore's exception always carries one.
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
