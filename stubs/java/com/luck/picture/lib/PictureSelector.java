// Stand-in for PictureSelector (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures with the platform's camera and picker apps (see PictureSelectionModel) and turns
 * what they return into LocalMedia entries with file paths: content Uris are copied into the app's
 * cache, a camera thumbnail is saved there as JPEG. When the request asked for it, each picture is
 * also centre-cropped to the aspect ratio (cut path) and re-encoded as JPEG when larger than the
 * minimum size (compress path).
 */
public final class PictureSelector {
    private static final String CACHE_DIR = "picture_selector";
    private static final int JPEG_QUALITY = 80;

    private static Context appContext;
    private static PictureSelectionModel lastRequest;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored here, so this always yields a picture request; in the
     * PictureSelector library it chooses whether images, videos or audio are offered in the
     * library's own picker screen.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /**
     * As with openGallery, mimeType is ignored and the request is always for a picture.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    static void pending(Activity activity, PictureSelectionModel request) {
        appContext = activity.getApplicationContext();
        lastRequest = request;
    }

    /**
     * Reads the result the camera or picker app returned for the last request.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = lastRequest;
        if (data == null || request == null || appContext == null) {
            return result;
        }
        List<File> files = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addFile(files, clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addFile(files, data.getData());
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = newCacheFile(".jpg");
            if (writeJpeg((Bitmap) data.getExtras().get("data"), file)) {
                files.add(file);
            }
        }
        for (File file : files) {
            if (result.size() >= request.limit()) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            if (request.enableCrop) {
                File cut = crop(file, request.aspectRatioX, request.aspectRatioY);
                if (cut != null) {
                    media.setCut(true);
                    media.setCutPath(cut.getAbsolutePath());
                }
            }
            if (request.compress) {
                File source = media.isCut() ? new File(media.getCutPath()) : file;
                File compressed = compress(source, request.minimumCompressSizeKb);
                media.setCompressed(true);
                media.setCompressPath(compressed.getAbsolutePath());
            }
            result.add(media);
        }
        return result;
    }

    private static void addFile(List<File> files, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            files.add(new File(uri.getPath()));
            return;
        }
        String name = uri.getLastPathSegment();
        String suffix = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File file = newCacheFile(suffix);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            copy(in, file);
            files.add(file);
        } catch (IOException | SecurityException e) {
            file.delete();
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static File crop(File source, int ratioX, int ratioY) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if ((long) width * ratioY > (long) height * ratioX) {
                width = Math.max(1, height * ratioX / ratioY);
            } else {
                height = Math.max(1, width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        File file = newCacheFile(".jpg");
        return writeJpeg(cropped, file) ? file : null;
    }

    private static File compress(File source, int minimumSizeKb) {
        if (source.length() <= minimumSizeKb * 1024L) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        File file = newCacheFile(".jpg");
        return bitmap != null && writeJpeg(bitmap, file) ? file : source;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static File newCacheFile(String suffix) {
        File dir = new File(appContext.getCacheDir(), CACHE_DIR);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + suffix);
    }
}
