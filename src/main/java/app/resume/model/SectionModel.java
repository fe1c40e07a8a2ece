/*
 * Gives every section model an id, a transient jsonData string and parcel support built on Gson.
 * writeToParcel writes two strings in order: the Gson JSON of the concrete object, then jsonData.
 * The creator reads them back in the same order, so both sides must change together.
 */
package app.resume.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Base of the resume section models: Gson-serialised fields, observable for the row bindings and
 * parcelable for the intents that carry a model. jsonData is transient: it holds the JSON a
 * screen stores for the section, so Gson leaves it out and a re-save does not nest it. The parcel
 * carries the Gson form plus jsonData.
 */
public abstract class SectionModel extends BaseObservable implements Parcelable {

    /**
     * Not transient, so it goes into the Gson JSON and comes back from it.
     */
    String id = "";

    transient String jsonData = "";

    public void setId(String id) {
        this.id = id;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // toJson(this) serialises by the runtime class, so the subclass's fields are included.
        dest.writeString(new Gson().toJson(this));
        dest.writeString(jsonData);
    }

    static <T extends SectionModel> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                T model = new Gson().fromJson(in.readString(), type);
                // Set by hand because Gson skips the transient field.
                model.jsonData = in.readString();
                return model;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance creates a real array of the subclass type, so the cast to T[]
                // holds.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
