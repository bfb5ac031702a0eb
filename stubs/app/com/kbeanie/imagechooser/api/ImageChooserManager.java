// Stand-in for the image chooser library (com.kbeanie.imagechooser.api), which is not served: choose() asks the
// gallery for an image from the fragment, and submit(..) copies the picked content into the app's files, writes a
// thumbnail beside it and hands both paths to the ImageChooserListener.
package com.kbeanie.imagechooser.api;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageChooserManager {

    private static final String FOLDER_NAME = "imagechooser";
    private static final int THUMBNAIL_SIZE = 300;

    private final Fragment fragment;
    private final int type;
    private final boolean shouldCreateThumbnails;
    private Bundle extras;
    private ImageChooserListener listener;
    private String filePathOriginal;

    /** type is the request code the pick intent is started with. */
    public ImageChooserManager(Fragment fragment, int type, boolean shouldCreateThumbnails) {
        this.fragment = fragment;
        this.type = type;
        this.shouldCreateThumbnails = shouldCreateThumbnails;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    /** Deletes the copies and thumbnails earlier picks left in the chooser's folder. */
    public void clearOldFiles() {
        File[] files = folder(fragment.getActivity()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Starts the pick-image intent for result and returns the path the picked image will be copied to. */
    public String choose() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (extras != null) {
            intent.putExtras(extras);
        }
        filePathOriginal = newFilePath(fragment.getActivity());
        fragment.startActivityForResult(intent, type);
        return filePathOriginal;
    }

    /** Restores the path choose() returned, for a manager made again before submit(..). */
    public void reinitialize(String filePathOriginal) {
        this.filePathOriginal = filePathOriginal;
    }

    /**
     * Takes the result of the pick intent: on a worker thread, copies each picked image, writes its thumbnail and
     * calls onImageChosen (onImagesChosen when several were picked), or onError with the reason. requestCode is the
     * one the result came back with; this manager starts only its own pick intent, so it is not checked.
     */
    public void submit(int requestCode, final Intent data) {
        final Context context = fragment.getActivity().getApplicationContext();
        if (filePathOriginal == null) {
            filePathOriginal = newFilePath(context);
        }
        final String target = filePathOriginal;
        new Thread(new Runnable() {
            @Override
            public void run() {
                process(context, data, target);
            }
        }).start();
    }

    private void process(Context context, Intent data, String target) {
        List<Uri> uris = new ArrayList<Uri>();
        if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        }
        if (uris.isEmpty()) {
            listener.onError("No image was chosen");
            return;
        }
        List<ChosenImage> images = new ArrayList<ChosenImage>();
        for (int i = 0; i < uris.size(); i++) {
            String original = (i == 0) ? target : withSuffix(target, "_" + i);
            try {
                copy(context.getContentResolver(), uris.get(i), new File(original));
                String thumbnail = shouldCreateThumbnails ? writeThumbnail(original) : original;
                images.add(new ChosenImage(original, thumbnail));
            } catch (Exception e) {
                listener.onError("Could not read the chosen image: " + e.getMessage());
                return;
            }
        }
        if (images.size() == 1) {
            listener.onImageChosen(images.get(0));
        } else {
            listener.onImagesChosen(new ChosenImages(images));
        }
    }

    private static void copy(ContentResolver resolver, Uri uri, File file) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no content at " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private static String writeThumbnail(String original) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(original, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(original, options);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        String thumbnail = withSuffix(original, "_thumb");
        OutputStream out = new FileOutputStream(thumbnail);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            out.close();
        }
        return thumbnail;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /** Puts suffix before the file name's extension: IMG_1.jpg with "_thumb" gives IMG_1_thumb.jpg. */
    private static String withSuffix(String path, String suffix) {
        int dot = path.lastIndexOf('.');
        if (dot <= path.lastIndexOf(File.separatorChar)) {
            return path + suffix;
        }
        return path.substring(0, dot) + suffix + path.substring(dot);
    }

    private static File folder(Context context) {
        File folder = new File(context.getFilesDir(), FOLDER_NAME);
        folder.mkdirs();
        return folder;
    }

    private static String newFilePath(Context context) {
        return new File(folder(context), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
