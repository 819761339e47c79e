package anda.travel.driver.util;

import anda.travel.driver.R;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks whether a photo comes from the camera or the album, and starts either. Results come back
 * to the activity's onActivityResult: request code 1 from the camera (path in getImagePathName),
 * 2 from the album (Uri in the data).
 */
public class PhotoSelectorDialog {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;

    /**
     * Where the camera writes the last photo taken.
     */
    private static Uri cameraUri;
    private static Context cameraContext;

    public enum SelectPhotoType {
        TAKE_PHOTO, FROM_ALBUM
    }

    public interface OnSelectListener {
        void onSelect(SelectPhotoType type);
    }

    private final Activity activity;
    private final OnSelectListener listener;

    public PhotoSelectorDialog(Activity activity, OnSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        String[] items = {activity.getString(R.string.photo_take), activity.getString(R.string.photo_album)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelect(which == 0 ? SelectPhotoType.TAKE_PHOTO : SelectPhotoType.FROM_ALBUM);
                    }
                })
                .setNegativeButton(R.string.photo_cancel, null)
                .show();
    }

    public static void singleAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Opens the camera, which writes the photo to a new entry of the media store.
     */
    public static void photograph(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        cameraContext = activity.getApplicationContext();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * File path of the last photo taken; null when none was.
     */
    public static String getImagePathName() {
        if (cameraUri == null || cameraContext == null) return null;
        return getPath(cameraContext, cameraUri);
    }

    public static String getAbsoluteImagePath(Activity activity, Uri uri) {
        return getPath(activity, uri);
    }

    /**
     * File path behind a content or file Uri; null when the provider gives none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        }
        return null;
    }
}
