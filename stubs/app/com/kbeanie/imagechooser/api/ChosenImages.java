// Stand-in for the image chooser library (com.kbeanie.imagechooser.api), which is not served: the images of one
// pick when the gallery returned several.
package com.kbeanie.imagechooser.api;

import java.util.List;

public class ChosenImages {

    private final List<ChosenImage> images;

    ChosenImages(List<ChosenImage> images) {
        this.images = images;
    }

    public int size() {
        return images.size();
    }

    public ChosenImage getImage(int index) {
        return images.get(index);
    }
}
