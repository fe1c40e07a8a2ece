/*
 * Plain holder for one company, with every field a String. The public no-argument constructor and
 * the setters are what Firestore's toObject uses to fill it. The getters are what ShortAdapter
 * reads when it binds a row and builds the details intent.
 */
package com.elrovik.directnaukri.Jobs;

/**
 * One "Company Lists" document; Firestore maps it onto this class with toObject, so the setter
 * names must match the document keys.
 */
public class ShortModel {
    String companyName;
    String establishYear;
    String valuation;
    String funding;
    String teamSize;
    String hrEmail;
    String applyLink;
    /**
     * Not a document field: CompanyJobsFragment fills it from the document ID after mapping.
     */
    String companyId;

    /**
     * Left empty on purpose: toObject needs a no-argument constructor, and any field missing from
     * the document stays null.
     */
    public ShortModel() {

    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEstablishYear() {
        return establishYear;
    }

    public String getValuation() {
        return valuation;
    }

    public String getFunding() {
        return funding;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public String getHrEmail() {
        return hrEmail;
    }

    public String getApplyLink() {
        return applyLink;
    }

    /**
     * Null until setCompanyId is called; ShortAdapter passes this value on as the catId extra.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEstablishYear(String establishYear) {
        this.establishYear = establishYear;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public void setFunding(String funding) {
        this.funding = funding;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public void setHrEmail(String hrEmail) {
        this.hrEmail = hrEmail;
    }

    public void setApplyLink(String applyLink) {
        this.applyLink = applyLink;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
