package com.lorronex.common.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Runtime permission requests for fragments. The answer goes to PermissionI: granted when every
 * permission is held, denied when one was refused but may be asked for again, prohibit when one
 * was refused for good ("don't ask again"), so only the system settings can grant it.
 */
public class PermissionFactory {

    private static final PermissionFactory FACTORY = new PermissionFactory();
    private static final String TAG = "PermissionFactory";

    private PermissionFactory() {
    }

    public static PermissionFactory getPermissionFactory() {
        return FACTORY;
    }

    public interface PermissionI {
        void granted();

        void denied();

        void prohibit();
    }

    /**
     * Answers granted at once when every permission is held; otherwise asks through a headless
     * child fragment of the given fragment.
     */
    public void requestPermissionFragment(Fragment fragment, PermissionI permissionI, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            permissionI.granted();
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.permissionI = permissionI;
        fragment.getChildFragmentManager().beginTransaction().add(request, TAG).commitAllowingStateLoss();
    }

    /**
     * Asks once when created, passes the answer on and removes itself.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionI permissionI;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its caller: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(@NonNull Map<String, Boolean> result) {
            boolean refused = false;
            boolean prohibited = false;
            for (String permission : permissions) {
                Boolean granted = result.get(permission);
                if (granted == null || !granted) {
                    refused = true;
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        prohibited = true;
                    }
                }
            }
            if (!refused) {
                permissionI.granted();
            } else if (prohibited) {
                permissionI.prohibit();
            } else {
                permissionI.denied();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
