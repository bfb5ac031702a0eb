/*
 * Forwards a batch of picked images to the sign-up form. It logs the batch size and passes only
 * the first image to FragmentSignUp.onImageChosen, so any further images are not used.
 */
package com.mivazo.appinterview.fragments;

import android.util.Log;

import com.kbeanie.imagechooser.api.ChosenImages;

class ChosenImagesRunnable implements Runnable {
    final FragmentSignUp signUpFragment;
    final ChosenImages chosenImages;

    ChosenImagesRunnable(FragmentSignUp signUpFragment, ChosenImages chosenImages) {
        this.signUpFragment = signUpFragment;
        this.chosenImages = chosenImages;
    }

    @Override
    public void run() {
        Log.i("FragmentSignUp", "On Images Chosen: " + chosenImages.size());
        signUpFragment.onImageChosen(chosenImages.getImage(0));
    }
}
