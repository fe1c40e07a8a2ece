// Stand-in for Firestore's ListenerRegistration (see FirebaseFirestore): remove() stops the listener's deliveries.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
