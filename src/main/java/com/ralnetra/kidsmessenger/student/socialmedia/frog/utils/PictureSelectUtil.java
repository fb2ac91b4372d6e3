/*
 * Picks an image and reports its Uri through a callback. The builder records the source, whether
 * to crop, and the callback. select() attaches a view-less ResultFragment to the given fragment
 * and gives it the builder. In onCreate that fragment starts either the camera, writing to a
 * FileProvider Uri in the external cache, or the gallery picker. Its onActivityResult then starts
 * a square crop into a second cache file or delivers the picked Uri. The fragment removes itself
 * after delivering, on a cancelled result, or when nothing was picked.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Picks a picture from the gallery or takes one with the camera, optionally lets the user crop
 * it, and hands the result's Uri to the callback:
 * PictureSelectUtil.with(fragment).gallery().crop().setCallback(cb).select().
 */
public class PictureSelectUtil {

    private static final String TAG = "PictureSelectUtil";
    /**
     * The request codes tell the pick result apart from the crop result in onActivityResult.
     */
    private static final int REQUEST_PICK = 3301;
    private static final int REQUEST_CROP = 3302;

    /**
     * The host whose child fragment manager holds the ResultFragment.
     */
    private final Fragment fragment;
    /**
     * False means gallery by default; whichever of gallery() or camera() is called last wins.
     */
    private boolean fromCamera;
    private boolean crop;
    private OnCallback callback;

    private PictureSelectUtil(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelectUtil with(Fragment fragment) {
        return new PictureSelectUtil(fragment);
    }

    public PictureSelectUtil gallery() {
        fromCamera = false;
        return this;
    }

    public PictureSelectUtil camera() {
        fromCamera = true;
        return this;
    }

    public PictureSelectUtil crop() {
        crop = true;
        return this;
    }

    public PictureSelectUtil setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the picker through a view-less fragment that receives the results. */
    public void select() {
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.request = this;
        // The transaction runs at once, and allowing state loss lets it go ahead even after the
        // host has saved its state.
        fragment.getChildFragmentManager().beginTransaction().add(resultFragment, TAG).commitNowAllowingStateLoss();
    }

    public interface OnCallback {
        void onCallback(Uri uri);
    }

    /** Runs the pick, camera and crop requests and reports the final picture. */
    public static class ResultFragment extends Fragment {

        /**
         * Set directly rather than through arguments, so a fragment the system recreates has none
         * and finishes in onCreate.
         */
        PictureSelectUtil request;
        private Uri cameraUri;
        private Uri cropUri;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated by the system without its request: nothing to do
                finish();
                return;
            }
            Intent intent;
            if (request.fromCamera) {
                // A time-stamped name gives each capture its own file.
                File photo = new File(requireContext().getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                // The authority must match the app's FileProvider; getUriForFile throws for an
                // unknown authority or a path the provider does not cover.
                cameraUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", photo);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Lets the camera app write the photo into our Uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != Activity.RESULT_OK) {
                finish();
                return;
            }
            if (requestCode == REQUEST_PICK) {
                // For the camera, the Uri passed in EXTRA_OUTPUT is used, because the result
                // intent may carry no data; for the gallery, the Uri comes from the result intent.
                Uri picked = request.fromCamera ? cameraUri : (data == null ? null : data.getData());
                if (picked == null) {
                    finish();
                } else if (request.crop) {
                    startCrop(picked);
                } else {
                    deliver(picked);
                }
            } else if (requestCode == REQUEST_CROP) {
                // The cropped image is the file the crop activity wrote to cropUri.
                deliver(cropUri);
            }
        }

        private void startCrop(Uri source) {
            File cropped = new File(requireContext().getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            cropUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", cropped);
            // Asks a crop activity for a 1:1 crop written to cropUri rather than returned as data.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(source, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            // Putting the output Uri in ClipData makes the grant flags below cover it as well as
            // the source.
            intent.setClipData(ClipData.newRawUri("output", cropUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CROP);
        }

        private void deliver(Uri uri) {
            if (request.callback != null) {
                request.callback.onCallback(uri);
            }
            finish();
        }

        private void finish() {
            // Allowing state loss lets the removal go ahead even if a result arrives after the
            // host saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
