/*
 * Carries the personal details as eight strings that default to empty, plus pdfPath, which starts
 * null. Values come in only through the eight-argument constructor or through Gson, because the
 * class has no setters.
 */
package app.resume.model;

/**
 * Personal details section (type 1), stored as one JSON object. photoPath is the photo's file
 * name in the images folder; pdfPath has no writer in the app.
 */
public class PersonalDetails extends SectionModel {

    private String summary = "";
    private String name = "";
    private String phone = "";
    private String date = "";
    private String photoPath = "";
    private String email = "";
    private String notes = "";
    private String address = "";
    /**
     * The only field with no default, so getPdfPath returns null unless the JSON carried a value.
     */
    private String pdfPath;

    public static final Creator<PersonalDetails> CREATOR = creator(PersonalDetails.class);

    public PersonalDetails() {
    }

    /**
     * All eight parameters are Strings, so arguments in the wrong order compile unnoticed; callers
     * must follow this order exactly.
     */
    public PersonalDetails(String summary, String name, String phone, String date, String photoPath, String email, String notes, String address) {
        this.summary = summary;
        this.name = name;
        this.phone = phone;
        this.date = date;
        this.photoPath = photoPath;
        this.email = email;
        this.notes = notes;
        this.address = address;
    }

    public String getSummary() {
        return summary;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDate() {
        return date;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getEmail() {
        return email;
    }

    public String getNotes() {
        return notes;
    }

    public String getAddress() {
        return address;
    }

    public String getPdfPath() {
        return pdfPath;
    }
}
