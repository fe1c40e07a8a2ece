/*
 * Holds one skill's text and its level as plain fields with getters and setters, plus a CREATOR
 * made by creator(Skill.class).
 */
package app.resume.model;

/**
 * One skill (type 4): its name and a level 0..4 (index of the five level radios).
 */
public class Skill extends SectionModel {

    private String note = "";
    /**
     * setLevel stores any int unchanged.
     */
    private int level;

    public static final Creator<Skill> CREATOR = creator(Skill.class);

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
