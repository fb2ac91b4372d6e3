/*
 * Lets the user pick a location from nearby places or from typed search results, then reports the
 * chosen name to a LocationCallBack. A nearby lookup first gets a device fix from LocationManager
 * and then asks the Places SDK for likely current places. Those places are merged with the last
 * pick cached for the user and with a geocoded city entry. A typed query goes to Places
 * autocomplete instead. Both result kinds fill one shared Items list, whose MultiTypeAdapter sends
 * PlaceWrapper rows to the nearby binder and SearchPlaceWrapper rows to the search binder. onStart
 * creates the Places client and wires the views, so nearby lookups and searches depend on it
 * having run.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LocationSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.LocationNearViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.LocationSearchViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationPermissionResult;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PlaceWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SearchPlaceWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.KeyboardUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements ViewClickHelper.Action1 so that onClick receives the close-button click registered in
 * onStart.
 */
public class LocationBottomSheetDialog extends BottomSheetDialogFragment implements ViewClickHelper.Action1<View> {
    private static final String TAG = LocationBottomSheetDialog.class.getName();
    /**
     * The single backing list for both nearby and search rows; clean() empties it and each result
     * handler refills it in place.
     */
    private Items items = new Items();
    private LocationCallBack listener;
    private final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
    private final LocationNearViewBinder mNearViewBinder = new LocationNearViewBinder();
    private final LocationSearchViewBinder mSearchViewBinder = new LocationSearchViewBinder();
    private PlacesClient mPlacesClient;
    /**
     * One session token, created in initLocation and reused for every autocomplete query that
     * searchPlace sends.
     */
    private AutocompleteSessionToken mToken;
    private LocationSheetBinding viewBtmsLocationBinding;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * A value of 0.0 means no fix yet: getLatLng and the listener treat a zero coordinate as
     * unset, so a fix kept from an earlier call skips a new location request.
     */
    private double latitude = (double) 0.0F;
    private double longitude = (double) 0.0F;
    private LocationManager locationManager;
    /**
     * Kept so that onStart can remove the callback it added last time before adding a new one,
     * which stops callbacks piling up when onStart runs again.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    /**
     * Returns false until onStart has attached the behavior, and false in every state except fully
     * expanded.
     */
    public boolean isFullOpen(){
        return bottomSheetBehavior!=null&&bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED;
    }

    public boolean isHalfOpen(){
        return bottomSheetBehavior!=null&&bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HALF_EXPANDED;
    }

    /**
     * The listener gets only the name, with a null LatLng. A fresh PlaceWrapper copy is stored
     * under the per-user key, so the next nearby load lists this pick first.
     */
    private void selectPlace(PlaceWrapper placeWrapper) {
        if (listener != null) {
            listener.onAddressClick(placeWrapper.getName(), null);
        }
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickLocation");
        SharedPreferencesUtils.putObject(getLocationCache(),new PlaceWrapper(placeWrapper.getName(),placeWrapper.getAddress(),placeWrapper.getLatLng(),placeWrapper.getId()));
        KeyboardUtil.hideInputMethod(getContext(), viewBtmsLocationBinding.etSearch);
        dismiss();
    }

    /**
     * Same flow for search rows, except the SearchPlaceWrapper is turned into a PlaceWrapper
     * first, so the cache always holds the one type that onCurrentPlaceComplete parses back with
     * Gson.
     */
    private void selectSearchPlace(SearchPlaceWrapper placeWrapper) {
        if (listener != null) {
            listener.onAddressClick(placeWrapper.getName(), null);
        }
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickLocation");
        SharedPreferencesUtils.putObject(getLocationCache(),new PlaceWrapper(placeWrapper.getName(),placeWrapper.getAddress(),placeWrapper.getLatLng(),placeWrapper.getId()));
        KeyboardUtil.hideInputMethod(getContext(), viewBtmsLocationBinding.etSearch);
        dismiss();
    }

    /**
     * Notifies the adapter right after clearing, so the RecyclerView never binds positions that no
     * longer exist in the list.
     */
    private void clean() {
        items.clear();
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 点击搜索框空白位置
     */
    private void onSearchClick(View view){
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_location_clicksearch");
    }

    /**
     * 点击键盘搜索按钮
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a query, but the method returns true for every action and
        // so consumes them all; searchPlace ignores empty text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchPlace(viewBtmsLocationBinding.etSearch.getText().toString());
            KeyboardUtil.hideInputMethod(getContext(), viewBtmsLocationBinding.etSearch);
        }
        return true;
    }

    /**
     * Returns null when there is no result, no locality or admin area, or the lookup throws. The
     * name is the locality when present, else the admin area. The address concatenates the parts
     * with no separator, so country "A", area "B", locality "C" gives "ABC".
     */
    private PlaceWrapper getCityName(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addresses;
        try {
            // Asks for at most one result. The call blocks until the geocoder answers, on
            // whichever thread delivered the Places result that led here.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            String ad = address.getAdminArea();
            String addressStr = "";
            if (!TextUtils.isEmpty(address.getLocality())) {
                ad = address.getLocality();
                addressStr = address.getCountryName() + address.getAdminArea() + address.getLocality();
            } else {
                addressStr = address.getCountryName() + address.getAdminArea();
            }
            if (TextUtils.isEmpty(ad)) {
                return null;
            }
            return new PlaceWrapper(ad, addressStr, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取经纬度
     */
    @SuppressLint("MissingPermission")
    private void getLatLng() {
        //1.获取位置管理器
        locationManager = (LocationManager) SampleApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        //2.获取位置提供器，GPS或是NetWork
        List<String> providers = locationManager.getProviders(true);
        // The network provider is chosen over GPS when both are enabled. If neither is enabled the
        // provider stays empty, and the method shows the empty hint instead of requesting updates.
        String locationProvider = "";
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        }else {
            locationProvider = "";
        }

        // With a fix already held, updates are stopped and nearby places load at once, with no new
        // location request.
        if (latitude!=0f &&longitude!=0f){
            locationManager.removeUpdates(locationListener);
            initNearPlace();
        }else {
            if (TextUtils.isEmpty(locationProvider)) {
                turnEmpty();
                return;
            }
            // Asks for updates at least 500 ms and 1 m apart; the listener removes itself after
            // the first usable fix.
            locationManager.requestLocationUpdates(locationProvider, 500, 1, locationListener);
        }
    }

    /**
     * The key is the user id followed by "location", so user id 42 gives "42location" and each
     * account keeps its own last pick.
     */
    private String getLocationCache(){
        return AccountManager.getUserId(SampleApplication.getContext())+"location";
    }

    /**
     * A reported fix with a zero coordinate leaves the stored values unchanged. Once both values
     * are nonzero, the listener unregisters before calling initNearPlace, so one fix starts one
     * nearby lookup.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location.getLatitude()!=0f&&location.getLongitude()!=0f){
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            if (latitude!=0f&&longitude!=0f){
                locationManager.removeUpdates(locationListener);
                initNearPlace();
            }
        }
    };

    /**
     * Returns false so the RecyclerView still handles its own scrolling and row clicks after the
     * keyboard is hidden.
     */
    private boolean onContentTouch(View view, MotionEvent motionEvent){
        KeyboardUtil.hideInputMethod(getContext(), viewBtmsLocationBinding.etSearch);
        return false;
    }

    private void initData() {
        // Binder callbacks send row taps to selectPlace or selectSearchPlace, depending on which
        // row type was tapped.
        mNearViewBinder.setListener(placeWrapper -> selectPlace(placeWrapper));
        mSearchViewBinder.setListener(placeWrapper -> selectSearchPlace(placeWrapper));
        viewBtmsLocationBinding.etSearch.setOnClickListener(this::onSearchClick);
        viewBtmsLocationBinding.etSearch.setOnEditorActionListener(this::onEditorAction);
        viewBtmsLocationBinding.rvLocation.setOnTouchListener(this::onContentTouch);
    }

    /**
     * Runs on each onStart, which sets up the Places client and a new session token every time the
     * sheet starts.
     */
    private void initLocation() {
        // Initialize the Places SDK.
        Places.initialize(getActivity().getApplicationContext(), "YOUR_PLACES_API_KEY");
        // Create a new Places client instance.
        mPlacesClient = Places.createClient(getActivity());
        //创建一个新的令牌AutocompleteSessionToken为预测API使用
        mToken = AutocompleteSessionToken.newInstance();
        // Tapping the locate icon reruns the nearby lookup and clears any typed query, so the
        // search text does not suggest the list holds search results.
        viewBtmsLocationBinding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNearLocation();
                viewBtmsLocationBinding.etSearch.setText("");
            }
        });
    }

    /**
     * 获取附近的地点位置
     */
    @SuppressLint("MissingPermission")
    private void initNearPlace() {
        // Clears old rows and starts the loading animation. turnSearching makes the hint visible
        // again, now with the searching text.
        clean();
        viewBtmsLocationBinding.tvHint.setVisibility(View.GONE);
        turnSearching();
        showLocationAnim();
        // Use fields to define the data types to return.
        List<Place.Field> placeFields = new ArrayList<>();
        // Only ID, name and address are requested, so other Place fields are not filled in the
        // returned places.
        placeFields.add(Place.Field.ID);
        placeFields.add(Place.Field.NAME);
        placeFields.add(Place.Field.ADDRESS);

        // Use the builder to create a FindCurrentPlaceRequest.
        FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(placeFields);
        //检查权限
        if (getActivity() != null && !getActivity().isDestroyed() && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //用户有权限
            Task<FindCurrentPlaceResponse> rs = mPlacesClient.findCurrentPlace(request);
            // The completion handler runs for success and for failure, and it is where the
            // animation stops.
            if (rs != null) {
                rs.addOnCompleteListener(task ->onCurrentPlaceComplete(task));
            }
        }
    }

    private void initRecyclerView() {
        // The adapter holds this same list instance, which is changed in place later, so
        // notifyDataSetChanged is enough to refresh it.
        multiTypeAdapter.setItems(items);
        // Rows are matched to binders by their runtime class, so adding a row type needs its own
        // register call here.
        multiTypeAdapter.register(SearchPlaceWrapper.class, mSearchViewBinder);
        multiTypeAdapter.register(PlaceWrapper.class, mNearViewBinder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBtmsLocationBinding.rvLocation.setLayoutManager(linearLayoutManager);
        viewBtmsLocationBinding.rvLocation.setAdapter(multiTypeAdapter);
    }


    /**
     * 获取最新地点信息结束后回调方法
     */
    private void onCurrentPlaceComplete(Task task) {
        // The animation stops before any branch, so it ends on success, on an empty result and on
        // failure alike.
        stopLocationAnim();
        if (task != null && task.isSuccessful()) {
            if (task.getResult() != null && !((FindCurrentPlaceResponse) task.getResult()).getPlaceLikelihoods().isEmpty()) {
                // Get the likely places - that is, the businesses and other points of interest that
                // are the best match for the device's current location.
                FindCurrentPlaceResponse response = (FindCurrentPlaceResponse) task.getResult();
                //显示的items
                List<PlaceWrapper> nearPlaceLists = new ArrayList<>();
                // Gson returns null when the stored string is null, so with no cached pick
                // locationPlace is null and the else branch runs.
                String locationStr = SharedPreferencesUtils.getString(getLocationCache());
                // Stops here when the activity is gone, because the geocoder and view updates
                // below need a live context.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                PlaceWrapper locationPlace = new Gson().fromJson(locationStr, PlaceWrapper.class);
                if (locationPlace != null) {
                    //有缓存
                    nearPlaceLists.add(locationPlace);
                    // With a cached pick, the order is: cached pick, then the city unless its name
                    // matches, then each likelihood whose id differs from the cached one. For
                    // example, a cache of "Cafe" with id p1, city "Riverside" and likelihoods p1
                    // and p2 gives Cafe, Riverside, p2.
                    PlaceWrapper cityPlace = getCityName(latitude,longitude);
                    if (cityPlace != null) {
                        if (!cityPlace.getName().equals(locationPlace.getName())) {
                            nearPlaceLists.add(cityPlace);
                        }
                    }
                    for (PlaceLikelihood placeLikelihood : response.getPlaceLikelihoods()) {
                        if (!TextUtils.equals(locationPlace.getId(), placeLikelihood.getPlace().getId())) {
                            nearPlaceLists.add(new PlaceWrapper(placeLikelihood.getPlace()));
                        }
                    }
                } else {
                    // With no cached pick, the city entry, if any, comes first and then every
                    // likelihood in the order returned.
                    PlaceWrapper cityPlace = getCityName(latitude,longitude);
                    if (cityPlace != null) {
                        nearPlaceLists.add(cityPlace);
                    }
                    for (PlaceLikelihood placeLikelihood : response.getPlaceLikelihoods()) {
                        nearPlaceLists.add(new PlaceWrapper(placeLikelihood.getPlace()));
                    }
                }

                // The list is cleared again here because a search may have filled it while this
                // request was running.
                clean();
                items.addAll(nearPlaceLists);
                viewBtmsLocationBinding.tvHint.setVisibility(View.GONE);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                // A success with no likelihoods shows the no-location hint and empties the list.
                turnEmpty();
                clean();
            }
        } else {
            // Only an ApiException shows the empty hint; any other failure just leaves the list
            // and hint as they were, with the animation already stopped.
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                turnEmpty();
                ApiException apiException = (ApiException) exception;
                FLog.e(TAG, "Place not found: " + apiException.getStatusMessage());
            }
        }
    }

    private void showAutocompleteResults(FindAutocompletePredictionsResponse response) {
        stopLocationAnim();
        List<SearchPlaceWrapper> autocompleteResultLists = new ArrayList<>();
        for (AutocompletePrediction autocompletePrediction : response.getAutocompletePredictions()) {
            // The primary text becomes the name and the full text the address; no LatLng is set,
            // and the place id is kept. A null style gets plain text, and + "" turns the
            // CharSequence into a String.
            SearchPlaceWrapper placeWrapper = new SearchPlaceWrapper(autocompletePrediction.getPrimaryText(null) + "", autocompletePrediction.getFullText(null) + "", null, autocompletePrediction.getPlaceId());
            FLog.i(TAG, autocompletePrediction.getPlaceId());
            FLog.i(TAG, autocompletePrediction.getPrimaryText(null).toString());
            autocompleteResultLists.add(placeWrapper);
        }

        clean();
        // An empty prediction list shows the no-location hint; the screen event below is tracked
        // in both cases.
        if (autocompleteResultLists.isEmpty()) {
            turnEmpty();
        } else {
            items.addAll(autocompleteResultLists);
            viewBtmsLocationBinding.tvHint.setVisibility(View.GONE);
        }
        TrackEventUtil.getInstance().trackScreensByFirebase("SearchResult_VideoEdit_LocationList", getClass().getSimpleName());
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void onSearchFailed(Exception exception) {
        // Only an ApiException resets the loading view and shows the empty hint.
        if (exception instanceof ApiException) {
            stopLocationAnim();
            turnEmpty();
            ApiException apiException = (ApiException) exception;
            FLog.e(TAG, "Place not found: " + apiException.getStatusCode() + apiException.getLocalizedMessage());
        }
    }

    /**
     * Unlike a row tap, this reports the place's LatLng together with its name.
     */
    private void onPlaceFetched(FetchPlaceResponse response) {
        Place place = response.getPlace();
        if (listener != null) {
            listener.onAddressClick(place.getName(), place.getLatLng());
        }
        FLog.i(TAG, "Place found: " + place.getName());
    }


    /**
     * 搜索地址
     */
    private void searchPlace(String query) {
        // An empty query returns before touching the list, so the rows already shown stay.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // Hint, clearing and animation are set before the asynchronous request; its success
        // handler replaces the rows and its failure handler shows the empty hint.
        turnSearching();
        clean();
        showLocationAnim();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(mToken)
                .setQuery(query)
                .build();

        mPlacesClient.findAutocompletePredictions(request)
                .addOnSuccessListener((response) -> showAutocompleteResults(response))
                .addOnFailureListener((exception) -> {
                    onSearchFailed(exception);
                });

    }

    /**
     * Fetches ID, name and LatLng for one place id; success goes to onPlaceFetched, and a failure
     * is only logged.
     */
    private void searchPlaceDetail(String placeId) {
        // Construct a FetchPlaceRequest.
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
        mPlacesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            onPlaceFetched(response);
        }).addOnFailureListener((exception) -> {
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                FLog.e(TAG, "Place not found: " + exception.getMessage());
                int statusCode = apiException.getStatusCode();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_NOTHING keeps the sheet from resizing when the keyboard opens; the flags let the
        // window draw under the navigation bar.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        viewBtmsLocationBinding = LocationSheetBinding.inflate(inflater);
        return viewBtmsLocationBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops location updates so a late fix cannot call initNearPlace against a destroyed view.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();

        // design_bottom_sheet is the container the material dialog puts the content in, and the
        // sheet behavior is read from it.
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The peek height is half the screen, so a 2000 px screen gives 1000 px, and the sheet
        // opens half expanded.
        bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight() / 2);//设置当前页面的高度，可以不设
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // Removes the callback stored from the last onStart before storing and adding a new one.
        bottomSheetBehavior.removeBottomSheetCallback(sheetCallback);
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //拖动时收起键盘
                if (newState==BottomSheetBehavior.STATE_DRAGGING){
                    // Hides the keyboard as soon as the user starts dragging, so it does not stay
                    // over a sheet that is moving.
                    KeyboardUtil.hideInputMethod(getContext(), viewBtmsLocationBinding.etSearch);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // Sets the sheet's height to MATCH_PARENT so that, once expanded, it can fill the screen.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        ViewClickHelper.setOnClickListeners(this,viewBtmsLocationBinding.ivClose);
        // The order matters: the adapter is attached, then the Places client is created, then the
        // input listeners are wired; all of it runs again on each onStart.
        initRecyclerView();
        initLocation();
        initData();
    }


    /**
     * Does nothing until onStart has attached the behavior.
     */
    public void openAllPageDraw() {
        if (bottomSheetBehavior!=null){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    /**
     * Does nothing without a listener, since the permission check and request both go through it.
     * With permission it goes straight to getLatLng; otherwise it asks first.
     */
    public void requestNearLocation() {
        if (listener == null) {
            return;
        }
        if (listener.isLocationPermissionGranted()) {
            getLatLng();
        } else {
            //请求权限
            listener.requestLocationPermission(new LocationPermissionResult() {
                @Override
                public void onPermissionGranted() {
                    getLatLng();
                }

                @Override
                public void onPermissionUnGranted() {
                    // The no-permission hint is shown first. When the listener says a rationale
                    // should be shown, a dialog appears, and its cancel action sends the user to
                    // settings through the listener.
                    turnNoPermission();
                    if ( listener != null && listener.shouldShowRequestPermissionRationale()) {
                        new CustomNoStoryDialog(getContext(), 17).cancelClickListener(new CustomNoStoryDialog.CanCelClick() {
                            @Override
                            public void cancel(Long result, View view) {
                                listener.goSetting();
                            }
                        }).show();
                    }
                }
            });
        }
    }

    /**
     * Swaps the locate icon for the loading animation, so the icon cannot be tapped again while a
     * lookup runs.
     */
    private void showLocationAnim() {
        viewBtmsLocationBinding.lottieLoading.setVisibility(View.VISIBLE);
        viewBtmsLocationBinding.lottieLoading.playAnimation();
        viewBtmsLocationBinding.ivLocation.setVisibility(View.GONE);
    }

    /**
     * Resets progress to 0 so the next playAnimation starts from the beginning.
     */
    private void stopLocationAnim() {
        viewBtmsLocationBinding.lottieLoading.setVisibility(View.GONE);
        viewBtmsLocationBinding.lottieLoading.cancelAnimation();
        viewBtmsLocationBinding.lottieLoading.setProgress(0f);
        viewBtmsLocationBinding.ivLocation.setVisibility(View.VISIBLE);
    }

    /**
     * The hint methods return early when the fragment has no activity, because the hint strings
     * come from the activity's resources.
     */
    private void turnEmpty() {
        if (getActivity() == null || getActivity().getResources() == null) {
            return;
        }
        viewBtmsLocationBinding.tvHint.setVisibility(View.VISIBLE);
        viewBtmsLocationBinding.tvHint.setText(getActivity().getResources().getString(R.string.text_location_no_location));
    }
    private void turnNoPermission() {
        if (getActivity() == null || getActivity().getResources() == null) {
            return;
        }
        viewBtmsLocationBinding.tvHint.setVisibility(View.VISIBLE);
        viewBtmsLocationBinding.tvHint.setText(getActivity().getResources().getString(R.string.text_location_turn));
    }

    private void turnSearching() {
        if (getActivity() == null || getActivity().getResources() == null) {
            return;
        }
        viewBtmsLocationBinding.tvHint.setVisibility(View.VISIBLE);
        viewBtmsLocationBinding.tvHint.setText(getActivity().getResources().getString(R.string.text_location_search));
    }

    /**
     * Without a listener, row taps still cache the pick and dismiss, but requestNearLocation does
     * nothing.
     */
    public void setListener(LocationCallBack listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered with this handler, and it dismisses the sheet.
        if (view.getId()==R.id.iv_close){
            dismiss();
        }
    }


}
