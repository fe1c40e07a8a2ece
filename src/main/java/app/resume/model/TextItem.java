/*
 * Holds one line of text and a type number for the one-line sections, with a CREATOR made by
 * creator(TextItem.class).
 */
package app.resume.model;

/**
 * A one-line entry: interests, achievements, activities, languages, additional information and
 * title-only custom sections.
 */
public class TextItem extends SectionModel {

    /**
     * text starts empty, so getText() gives "" rather than null until it is set.
     */
    private String text = "";
    private int type;

    public static final Creator<TextItem> CREATOR = creator(TextItem.class);

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
