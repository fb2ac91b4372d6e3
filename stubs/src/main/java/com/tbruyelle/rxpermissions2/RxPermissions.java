// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions: asks for runtime
// permissions through a headless fragment of the activity and reports the answers as Observables.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentManager fragmentManager;
    private RxPermissionsFragment mRxPermissionsFragment;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    // The headless fragment, added to the activity the first time it is needed
    private RxPermissionsFragment getRxPermissionsFragment() {
        if (mRxPermissionsFragment == null) {
            mRxPermissionsFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (mRxPermissionsFragment == null) {
                mRxPermissionsFragment = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(mRxPermissionsFragment, TAG).commitNow();
            }
        }
        return mRxPermissionsFragment;
    }

    /** Emits true once when all the permissions are granted, false when any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> list) {
                for (Permission p : list) {
                    if (!p.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits the answer for each permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        // The system request is made as soon as requestEach or request is called, unlike the
        // library, which asks only when the returned Observable is subscribed to.
        RxPermissionsFragment fragment = getRxPermissionsFragment();
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    public boolean isGranted(String permission) {
        return getRxPermissionsFragment().isGranted(permission);
    }
}
