/*
 * Holds four strings for an education row, each defaulting to empty so a new entry has no nulls.
 * The setters are named by field position rather than content: setFirstField writes year and
 * setFourthField writes eduBoard. CREATOR rebuilds an instance from a parcel through SectionModel.
 */
package app.resume.model;

/**
 * One education entry (type 2). The row's four inputs, first to fourth, hold year, degree,
 * institute name and board/grade.
 */
public class Education extends SectionModel {

    private String year = "";
    private String degree = "";
    private String eduName = "";
    private String eduBoard = "";

    public static final Creator<Education> CREATOR = creator(Education.class);

    public String getYear() {
        return year;
    }

    public void setFirstField(String year) {
        this.year = year;
    }

    public String getDegree() {
        return degree;
    }

    public void setSecondField(String degree) {
        this.degree = degree;
    }

    public String getEduName() {
        return eduName;
    }

    public void setThirdField(String eduName) {
        this.eduName = eduName;
    }

    public String getEduBoard() {
        return eduBoard;
    }

    public void setFourthField(String eduBoard) {
        this.eduBoard = eduBoard;
    }
}
