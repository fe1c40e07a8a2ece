// Stand-in for Firestore's Query (see FirebaseFirestore): reads the collection from the local JSON file, keeps the
// documents that have the orderBy field and sorts them by it (ties and unordered queries by document id), and
// delivers one snapshot to the listener on the main thread, as Firestore does, unless the registration is removed first.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final String collectionPath;
    final String orderField;

    Query(String collectionPath, String orderField) {
        this.collectionPath = collectionPath;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        // A later orderBy replaces the earlier one here, whereas Firestore adds it as a further
        // sort key.
        return new Query(collectionPath, field);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        QuerySnapshot snapshot = null;
        FirebaseFirestoreException error = null;
        try {
            // The file is read once, at this point, and later edits are never delivered, whereas
            // Firestore keeps sending snapshots as documents change.
            snapshot = new QuerySnapshot(run());
        } catch (Exception e) {
            error = new FirebaseFirestoreException("Cannot read " + collectionPath + ": " + e.getMessage());
        }
        QuerySnapshot value = snapshot;
        FirebaseFirestoreException exception = error;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable delivery = () -> listener.onEvent(value, exception);
        handler.post(delivery);
        return () -> handler.removeCallbacks(delivery);
    }

    private List<DocumentSnapshot> run() throws Exception {
        String path = System.getProperty(FirebaseFirestore.DATA_PROPERTY);
        if (path == null) {
            throw new IllegalStateException("no data file: set -D" + FirebaseFirestore.DATA_PROPERTY);
        }
        JsonObject collection;
        try (Reader reader = new FileReader(path)) {
            collection = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(collectionPath);
        }
        List<DocumentSnapshot> documents = new ArrayList<>();
        if (collection != null) {
            for (Map.Entry<String, JsonElement> entry : collection.entrySet()) {
                JsonObject data = entry.getValue().getAsJsonObject();
                if (orderField == null || data.has(orderField)) {
                    documents.add(new DocumentSnapshot(entry.getKey(), data));
                }
            }
        }
        Comparator<DocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        if (orderField != null) {
            byId = Comparator.<DocumentSnapshot, JsonElement>comparing(d -> d.data.get(orderField), Query::compareValues)
                    .thenComparing(byId);
        }
        documents.sort(byId);
        return documents;
    }

    // Firestore orders numbers before strings; numbers by value, strings by their characters.
    private static int compareValues(JsonElement a, JsonElement b) {
        boolean aNumber = a.isJsonPrimitive() && ((JsonPrimitive) a).isNumber();
        boolean bNumber = b.isJsonPrimitive() && ((JsonPrimitive) b).isNumber();
        if (aNumber && bNumber) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        if (aNumber != bNumber) {
            return aNumber ? -1 : 1;
        }
        // Booleans, like any non-number, are compared here by their text and placed after all
        // numbers, whereas Firestore orders booleans ahead of numbers.
        return a.getAsString().compareTo(b.getAsString());
    }
}
