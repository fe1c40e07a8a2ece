// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): the members the app
// calls, serving documents from a local JSON file named by the system property "firestore.data":
// { "<collection>": { "<document id>": { "<field>": value, ... }, ... }, ... }
package com.google.firebase.firestore;

public class FirebaseFirestore {
    /** The system property that names the JSON file the documents are read from. */
    public static final String DATA_PROPERTY = "firestore.data";

    private static FirebaseFirestore instance;

    /**
     * Needs no initialised FirebaseApp here, whereas Firestore's getInstance throws without one.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
