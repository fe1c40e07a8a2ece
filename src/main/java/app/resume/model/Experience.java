/*
 * Holds five strings for an experience row, all defaulting to empty so a new entry has no nulls.
 * Each field has a plain getter and setter. Parcelling goes through the shared SectionModel
 * creator, which round-trips these fields as Gson JSON.
 */
package app.resume.model;

/**
 * One experience entry (type 3). The row's plain-text field holds the company; description is the
 * rich editor's HTML.
 */
public class Experience extends SectionModel {

    private String title = "";
    private String company = "";
    private String startDate = "";
    private String endDate = "";
    private String description = "";

    /**
     * Built from this class, so createFromParcel returns an Experience.
     */
    public static final Creator<Experience> CREATOR = creator(Experience.class);

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
