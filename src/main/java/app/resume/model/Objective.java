/*
 * Wraps a single objective string, empty by default, that is parcelled as JSON through the
 * SectionModel creator.
 */
package app.resume.model;

/**
 * The career objective (type 5), stored as one JSON object.
 */
public class Objective extends SectionModel {

    private String objective = "";

    public static final Creator<Objective> CREATOR = creator(Objective.class);

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }
}
