package com.bririvan.sdk.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.bririvan.sdk.listener.PermissionResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions. Missing ones are asked for through a headless fragment added to the
 * activity; the listener gets the granted ones (onGranted) and then the denied ones (onDenied).
 * When all are already held, onGranted comes at once.
 */
public class PermissionRequester {

    public static final PermissionRequester instance = new PermissionRequester();

    public static PermissionRequester getInstance() {
        return instance;
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class Request {
        public final Activity activity;
        public String[] permissions = new String[0];

        public Request(Activity activity) {
            this.activity = activity;
        }

        public Request permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void request(PermissionResultListener listener) {
            if (getInstance().hasPermissions(activity, permissions)) {
                listener.onGranted(Arrays.asList(permissions), true);
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.listener = listener;
            // Kept through rotation, so the answer still finds the permissions and the listener.
            fragment.setRetainInstance(true);
            activity.getFragmentManager().beginTransaction().add(fragment, "dm_permission_request").commitAllowingStateLoss();
        }
    }

    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public PermissionResultListener listener;

        // Not onAttach, which a kept fragment gets again on each new activity; onCreate comes once.
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] requested, int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean neverAsk = false;
            for (int i = 0; i < requested.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(requested[i]);
                } else {
                    denied.add(requested[i]);
                    neverAsk |= !shouldShowRequestPermissionRationale(requested[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                listener.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                listener.onDenied(denied, neverAsk);
            }
        }
    }
}
