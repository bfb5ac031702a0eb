// Stand-in for the image chooser library (com.kbeanie.imagechooser.api), which is not served: the callbacks that
// ImageChooserManager.submit(..) makes once the picked image is stored (called from its worker thread).
package com.kbeanie.imagechooser.api;

public interface ImageChooserListener {

    void onImageChosen(ChosenImage image);

    void onError(String reason);

    void onImagesChosen(ChosenImages images);
}
