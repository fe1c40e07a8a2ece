/*
 * Holds the signature section's image file name and a flag for whether an image exists, alongside
 * the inherited jsonData. The public constructor sets all three, and the private one leaves the
 * field defaults in place.
 */
package app.resume.model;

/**
 * The signature section (type 14): the PNG's file name in the images folder.
 */
public class Signature extends SectionModel {

    private String imageName = "";
    /**
     * hasImage is stored separately from imageName and is never derived from it.
     */
    private boolean hasImage;

    public static final Creator<Signature> CREATOR = creator(Signature.class);

    // Gson builds through this one, so a field missing from the JSON keeps its default.
    private Signature() {
    }

    public Signature(String imageName, String jsonData, boolean hasImage) {
        this.imageName = imageName;
        this.jsonData = jsonData;
        this.hasImage = hasImage;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public boolean hasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }
}
