/*
 * Receives the picked image once it has been copied into a cache file, along with its source and
 * the type that was passed to openChooser.
 */
package imagepicker;

import java.io.File;

/**
 * Told of the picked image, copied into a file.
 */
public interface ImagePickerCallback {
    void onImagePicked(File file, ImagePicker.ImageSource source, int type);
}
