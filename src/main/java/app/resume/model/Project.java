/*
 * Holds the title, subtitle and rich-text details strings plus an int type. type has a setter but
 * no getter, yet Gson still writes it into the JSON.
 */
package app.resume.model;

import com.google.gson.annotations.SerializedName;

/**
 * A title/subtitle entry with rich-text details: projects (type 7), publications (11) and custom
 * sections with a description.
 */
public class Project extends SectionModel {

    private String title = "";
    // Title-only custom sections are saved as TextItem rows, whose one line is "text".
    @SerializedName(value = "subtitle", alternate = "text")
    private String subtitle = "";
    private String details = "";
    /**
     * Stays 0 until setType is called. It is not transient, so it travels in the Gson JSON and in
     * the parcel.
     */
    private int type;

    public static final Creator<Project> CREATOR = creator(Project.class);

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setType(int type) {
        this.type = type;
    }
}
