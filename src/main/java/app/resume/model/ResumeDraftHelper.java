/*
 * Holds one template id in memory; each saveTemplateId call replaces it.
 */
package app.resume.model;

/**
 * Remembers the id of the resume being built on the profile screen.
 */
public class ResumeDraftHelper {

    private String templateId;

    public void saveTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
