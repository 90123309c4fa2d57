// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.constant;

import android.Manifest;

/** Permission groups that PermissionUtils.permission(...) expands into their permissions. */
public final class PermissionConstants {

    public static final String CAMERA = Manifest.permission_group.CAMERA;

    private PermissionConstants() {
    }

    /** The permissions of a group named here; any other name is taken as one permission. */
    public static String[] getPermissions(String permission) {
        if (CAMERA.equals(permission)) return new String[]{Manifest.permission.CAMERA};
        return new String[]{permission};
    }
}
