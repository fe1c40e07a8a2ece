/*
 * Plain holder for one saved resume row: its template id, a long date value and, in memory only,
 * the personal-details JSON. The no-argument constructor leaves all three unset, and the
 * two-argument one leaves json null.
 */
package app.home;

/**
 * Row of Template_Table: one saved resume. json is not written to the table by the app; the home
 * screen fills it in memory with the resume's personal-details JSON.
 */
public class HomeEntry {

    private String json;

    private String tempId;

    private long date;

    public HomeEntry() {
    }

    public HomeEntry(String tempId, long date) {
        this.tempId = tempId;
        this.date = date;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
