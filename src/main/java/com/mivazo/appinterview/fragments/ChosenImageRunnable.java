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
        signUpFragment.registrationInProgress = true;
        signUpFragment.tempEmail = chosenImage.getFilePathOriginal();
        signUpFragment.tempPassword = chosenImage.getFileThumbnail();

        if (chosenImage != null) {
            signUpFragment.setPhotoFromFile(chosenImage.getFilePathOriginal());
        } else {
            Log.i("FragmentSignUp", "Chosen Image: Is null");
        }
    }
}
