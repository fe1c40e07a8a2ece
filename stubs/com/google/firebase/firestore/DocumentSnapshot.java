// Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): toObject maps each field onto the class
// through its public setter (setJobName for "jobName") or else a public field, as Firestore's mapper does;
// fields the class lacks are skipped.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DocumentSnapshot {
    private static final Gson GSON = new Gson();
    private final String id;
    final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                String name = entry.getKey();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method method = null;
                for (Method m : valueType.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        method = m;
                    }
                }
                if (method != null) {
                    // Gson converts each value into the declared type, and @PropertyName is
                    // ignored here, whereas Firestore's mapper honours that annotation when
                    // matching fields.
                    method.invoke(object, (Object) GSON.fromJson(entry.getValue(), method.getGenericParameterTypes()[0]));
                    continue;
                }
                for (Field field : valueType.getFields()) {
                    if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                        field.set(object, (Object) GSON.fromJson(entry.getValue(), field.getGenericType()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + valueType.getName(), e);
        }
    }
}
