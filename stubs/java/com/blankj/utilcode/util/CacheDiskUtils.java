// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** A disk cache of serialized objects, one file per key, in the app's cache dir. */
public final class CacheDiskUtils {

    private static CacheDiskUtils sDefault;

    private final File mDir;

    private CacheDiskUtils(File dir) {
        mDir = dir;
    }

    public static synchronized CacheDiskUtils getInstance() {
        if (sDefault == null) {
            sDefault = new CacheDiskUtils(new File(Utils.getApp().getCacheDir(), "cacheUtils"));
        }
        return sDefault;
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        if (!mDir.isDirectory() && !mDir.mkdirs()) {
            Log.e("CacheDiskUtils", "cannot create " + mDir);
            return;
        }
        File file = fileOf(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            Log.e("CacheDiskUtils", "put " + key, e);
            file.delete();
        }
    }

    /** The object stored under the key, or null when there is none or it cannot be read. */
    public Object getSerializable(String key) {
        File file = fileOf(key);
        if (!file.isFile()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e("CacheDiskUtils", "getSerializable " + key, e);
            return null;
        }
    }

    public boolean remove(String key) {
        File file = fileOf(key);
        return !file.exists() || file.delete();
    }

    private File fileOf(String key) {
        return new File(mDir, "cdu_" + EncryptUtils.encryptMD5ToString(key));
    }
}
