// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runtime permissions: {@code permission(...)}, optional {@code rationale} and {@code callback},
 * then {@code request()}. The missing permissions are asked for through the platform from the
 * top activity (a headless fragment receives the answer); the callback then reports what the
 * platform's own check says is granted.
 */
public final class PermissionUtils {

    private static final Map<Integer, PermissionUtils> PENDING = new LinkedHashMap<>();
    private static int sNextId;

    private final Set<String> mPermissions = new LinkedHashSet<>();
    private OnRationaleListener mOnRationaleListener;
    private SimpleCallback mSimpleCallback;
    private FullCallback mFullCallback;

    private PermissionUtils(String... permissions) {
        if (permissions == null) return;
        for (String permission : permissions) {
            // Every permission of each group is kept here, whether or not the manifest lists it.
            // AndroidUtilCode's PermissionUtils drops permissions that the app's manifest does not
            // request.
            mPermissions.addAll(Arrays.asList(PermissionConstants.getPermissions(permission)));
        }
    }

    /** The permissions that the app's manifest requests. */
    public static List<String> getPermissions() {
        try {
            PackageInfo info = Utils.getApp().getPackageManager().getPackageInfo(
                    Utils.getApp().getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) return Collections.emptyList();
            return Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }

    /** True when every one of the permissions is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(Utils.getApp(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's page in the system settings. */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + Utils.getApp().getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /** Permissions or permission groups (see {@link PermissionConstants}) to request. */
    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        mOnRationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mSimpleCallback = callback;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    public void request() {
        final List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(permission)) missing.add(permission);
        }
        Activity top = ActivityUtils.getTopActivity();
        // In this stub, nothing is asked when the top activity is not a live FragmentActivity, and
        // the callback gets the current state at once. AndroidUtilCode instead asks through its
        // own activity, started from the Application.
        if (missing.isEmpty() || !(top instanceof FragmentActivity) || top.isFinishing()) {
            // Nothing to ask, or no screen to ask from: report the current state.
            report(top);
            return;
        }
        final FragmentActivity activity = (FragmentActivity) top;
        if (mOnRationaleListener != null) {
            for (String permission : missing) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    mOnRationaleListener.rationale(again -> {
                        if (again) {
                            ask(activity, missing);
                        } else {
                            report(activity);
                        }
                    });
                    return;
                }
            }
        }
        ask(activity, missing);
    }

    private void ask(FragmentActivity activity, List<String> missing) {
        int id = ++sNextId;
        PENDING.put(id, this);
        Bundle args = new Bundle();
        args.putInt(RequestFragment.KEY_ID, id);
        args.putStringArray(RequestFragment.KEY_PERMISSIONS, missing.toArray(new String[0]));
        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG + id)
                .commitAllowingStateLoss();
    }

    /** Calls back from the platform's check of every requested permission. */
    private void report(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (mSimpleCallback != null) {
            if (denied.isEmpty()) {
                mSimpleCallback.onGranted();
            } else {
                mSimpleCallback.onDenied();
            }
        }
        if (mFullCallback != null) {
            if (denied.isEmpty()) {
                mFullCallback.onGranted(granted);
            } else {
                mFullCallback.onDenied(deniedForever, denied);
            }
        }
    }

    public interface OnRationaleListener {

        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /** Headless fragment that asks the platform and hands the answer back. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "PermissionUtils.request.";
        static final String KEY_ID = "id";
        static final String KEY_PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                // The request runs only on the fragment's first creation, so a fragment rebuilt
                // from saved state does not ask a second time.
                requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            PermissionUtils owner = PENDING.remove(getArguments().getInt(KEY_ID));
            Activity activity = getActivity();
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (owner != null) owner.report(activity);
        }
    }
}
