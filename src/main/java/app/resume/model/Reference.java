/*
 * Holds the five strings shown in a reference row, each defaulting to empty, with a getter and a
 * setter apiece. ReferenceItemBindingImpl reads all five getters when it rebinds. The setters here
 * notify no observers, so the row refreshes only after setEntry or a notifyChange.
 */
package app.resume.model;

/**
 * One reference (type 6).
 */
public class Reference extends SectionModel {

    private String name = "";
    private String designation = "";
    private String company = "";
    private String phone = "";
    private String email = "";

    public static final Creator<Reference> CREATOR = creator(Reference.class);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
