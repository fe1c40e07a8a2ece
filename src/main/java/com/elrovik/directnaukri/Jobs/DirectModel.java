/*
 * Holds one job listing as read from Firestore: twelve text fields, each with a getter and a
 * setter. Firestore's toObject builds it through the empty constructor and fills it by property
 * name. DirectJobsFragment then sets companyId from the document ID.
 */
package com.elrovik.directnaukri.Jobs;

public class DirectModel {
    String establishYear;
    String jobName;
    String salary;
    String location;
    String companyLogo;
    String companyName;
    /**
     * Set by DirectJobsFragment to the Firestore document ID after mapping, replacing whatever
     * toObject put here.
     */
    String companyId;
    String hrEmail;
    String jobLink;
    String qualification;
    String language;
    String experience;

    /**
     * Firestore's toObject needs this no-argument constructor to create the object before filling
     * its properties.
     */
    public DirectModel() {

    }

    /**
     * Sets all twelve fields in parameter order. The mapping in DirectJobsFragment does not use
     * it; it goes through the empty constructor and the setters.
     */
    public DirectModel(String establishYear, String jobName, String salary, String location, String companyLogo, String companyName, String companyId, String hrEmail, String jobLink, String qualification, String language, String experience) {
        this.establishYear = establishYear;
        this.jobName = jobName;
        this.salary = salary;
        this.location = location;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.companyId = companyId;
        this.hrEmail = hrEmail;
        this.jobLink = jobLink;
        this.qualification = qualification;
        this.language = language;
        this.experience = experience;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Held as a string, like salary and experience, so these come back in whatever text form is
     * stored.
     */
    public String getEstablishYear() {
        return establishYear;
    }

    public String getExperience() {
        return experience;
    }

    public String getHrEmail() {
        return hrEmail;
    }

    public String getJobLink() {
        return jobLink;
    }

    public String getJobName() {
        return jobName;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getQualification() {
        return qualification;
    }

    public String getSalary() {
        return salary;
    }

    /**
     * Called right after mapping, so the ID overrides any companyId field stored in the document.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEstablishYear(String establishYear) {
        this.establishYear = establishYear;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setHrEmail(String hrEmail) {
        this.hrEmail = hrEmail;
    }

    public void setJobLink(String jobLink) {
        this.jobLink = jobLink;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }
}
