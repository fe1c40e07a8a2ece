// Stand-in for Firestore's CollectionReference (see FirebaseFirestore): a query over all documents of one collection.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, null);
    }
}
