// Stand-in for RxPermissions' headless RxPermissionsFragment: asks the system for permissions on
// the activity's behalf and passes each answer to the subject waiting for it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

    /**
     * Unlike the library's fragment, this one does not call setRetainInstance, so its waiting
     * subjects are not kept across a configuration change.
     */
    public RxPermissionsFragment() {
    }

    @SuppressWarnings("deprecation")
    void requestPermissions(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = mSubjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new Permission(permissions[i], granted, rationale));
            subject.onComplete();
        }
    }

    boolean isGranted(String permission) {
        return requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    PublishSubject<Permission> getSubjectByPermission(String permission) {
        return mSubjects.get(permission);
    }

    void setSubjectForPermission(String permission, PublishSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }
}
