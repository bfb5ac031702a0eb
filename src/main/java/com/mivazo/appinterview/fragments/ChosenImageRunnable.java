/*
 * Applies one picked image to the sign-up form. When run, it marks on FragmentSignUp that an image
 * was chosen, stores the original and thumbnail paths, and shows the original file. A null image
 * is only logged.
 */
package com.mivazo.appinterview.fragments;

import android.util.Log;

import com.kbeanie.imagechooser.api.ChosenImage;

class ChosenImageRunnable implements Runnable {
    final FragmentSignUp signUpFragment;
    final ChosenImage chosenImage;

    ChosenImageRunnable(FragmentSignUp signUpFragment, ChosenImage chosenImage) {
        this.signUpFragment = signUpFragment;
        this.chosenImage = chosenImage;
    }

    @Override
    public void run() {
        // A null image leaves the fragment's imageChosen flag and stored paths as they were.
        if (chosenImage != null) {
            signUpFragment.imageChosen = true;
            signUpFragment.chosenImageOriginalPath = chosenImage.getFilePathOriginal();
            signUpFragment.chosenImageThumbnailPath = chosenImage.getFileThumbnail();
            signUpFragment.setPhotoFromFile(chosenImage.getFilePathOriginal());
        } else {
            Log.i("FragmentSignUp", "Chosen Image: Is null");
        }
    }
}
