// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.constant;

import android.Manifest;

/** Permission groups that PermissionUtils.permission(...) expands into their permissions. */
public final class PermissionConstants {

    public static final String CAMERA = Manifest.permission_group.CAMERA;
    public static final String STORAGE = Manifest.permission_group.STORAGE;

    private PermissionConstants() {
    }

    /** The permissions of a group named here; any other name is taken as one permission. */
    public static String[] getPermissions(String permission) {
        if (CAMERA.equals(permission)) return new String[]{Manifest.permission.CAMERA};
        if (STORAGE.equals(permission)) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{permission};
    }
}
