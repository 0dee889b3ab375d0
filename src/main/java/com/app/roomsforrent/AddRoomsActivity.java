/*
 * Runs the screen where a user posts a room listing or, when opened from their own listings, edits
 * or deletes one. The screen collects contact, location, price and description fields, up to four
 * photos, and a place picked from an autocomplete list. onCreate fills the form and the horizontal
 * image list, and camera or gallery results add each pick both to that list and to the images Uri
 * list. Submit and update validate the form, then callUploadImageAPi sends the picked files, joins
 * the returned URLs with "|" into imageUrls and chains into callAddRoomApi or callUpdateRoomApi.
 * The "0"/"1" string flags isUpdate, isUpload, isMedia and isClick carry the mode between these
 * steps, and every request is kept in the call field so onDestroy can cancel it.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIObject.TaskImagesArray;
import APIObject.ViewRoomObject;

import APIResponse.CommonArrayResponse;
import APIResponse.ViewRoomResponse;

import Adapter.ImageHorizontalAdapter;
import Adapter.PlaceArrayAdapter;

import CustomControl.ButtonProximanovaSemiBold;
import CustomControl.EditTextProximanovaRegular;
import CustomControl.TextViewProximanovaBold;

import Infrastructure.AppCommon;
import Infrastructure.FileUtils;
import Infrastructure.MyPreference;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilities.Logger;

/**
 * Acts as its own map-ready callback and as the connection listener for the Places client, so
 * onMapReady, onConnected, onConnectionSuspended and onConnectionFailed all arrive on this
 * activity.
 */
public class AddRoomsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * This null value is passed to PlaceArrayAdapter as its bounds argument in getLocation.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW=null;
    /**
     * Backing list of the image adapter. When a slot is free, index 0 holds a placeholder whose
     * URL is the literal "AddImage", and new entries go in at index 1, so the newest picture sits
     * right after it. onActivityResult keeps the list at four entries or fewer.
     */
    List<TaskImagesArray> taskImagesArrayList = new ArrayList<TaskImagesArray>();
    @BindView(R.id.addRoomTextView)
    TextViewProximanovaBold addRoomTextView;
    /**
     * Rebuilt by setupImage and in the edit branch of onCreate, because isImageUpdated is handed
     * to the constructor and changing the field later does not reach an existing adapter.
     */
    ImageHorizontalAdapter imageAdapter;
    ArrayList<String> imageStrings;
    /**
     * Server URLs in the order they are sent. In edit mode it starts with the room's existing
     * URLs, a successful upload appends the new ones, and a deleted image is removed by value.
     * After an upload, imageUrls is rebuilt from this list.
     */
    ArrayList<String> newImagesUrl;
    @BindView(R.id.locationEditText)
    AutoCompleteTextView locationTextView;
    GoogleMap map;
    @BindView(R.id.nameEditText)
    EditTextProximanovaRegular nameEditView;
    /**
     * These strings are filled from the trimmed text fields by validations and then passed
     * unchanged into the ViewRoomObject sent by the add and update calls.
     */
    String name = "";
    String email = "";
    String phone = "";
    String location = "";
    /**
     * lat and lon come from the edited room or from the place-details callback. An empty lat tells
     * onMapReady there is no position to show.
     */
    String lat = "";
    String lon = "";
    String zipcode = "";
    String numberOfRooms = "";
    String price = "";
    String description = "";
    /**
     * Set only in edit mode, from the parsed room. The delete, update and image-delete requests
     * send it as room_id.
     */
    String roomID = "";
    /**
     * "1" in edit mode and "0" for a new room. The value reaches the image adapter through its
     * constructor.
     */
    String isImageUpdated = "0";
    /**
     * Selection-mode flag for the image strip: "1" after a long press selects a picture, and back
     * to "0" once count drops to zero in setClick.
     */
    String isClick = "0";
    String isDelete = "0";
    /**
     * Number of images currently marked as selected by setLongPress and setClick.
     */
    int count = 0;
    /**
     * Local Uris of pictures picked on this screen, newest first because each pick is inserted at
     * index 0. callUploadImageAPi sends the first four of them.
     */
    ArrayList<Uri> images = new ArrayList<Uri>();
    /**
     * Increased by one on each successful camera or gallery pick and never decreased in this
     * class.
     */
    int maxImage = 0;
    /**
     * "1" while images holds picks to upload. callUploadImageAPi attaches file parts only in that
     * case.
     */
    String isMedia = "0";
    /**
     * Set to "1" by any activity result. onUpdateButtonClick uses it to choose between
     * upload-then-update and a direct update.
     */
    String isUpload = "0";
    /**
     * Server image URLs joined with "|", sent as the room's images. In edit mode it starts as the
     * raw string from the room object.
     */
    String imageUrls = "";
    @BindView(R.id.numberOfRoomsEditText)
    EditTextProximanovaRegular numberOfRoomsEditText;
    @BindView(R.id.priceEditView)
    EditTextProximanovaRegular priceEditText;
    @BindView(R.id.descriptionEditText)
    EditTextProximanovaRegular descriptionEditText;
    @BindView(R.id.zipCodeEditText)
    EditTextProximanovaRegular zipcodeEdittext;
    @BindView(R.id.emailEditText)
    EditTextProximanovaRegular emailEditText;
    @BindView(R.id.phoneEditText)
    EditTextProximanovaRegular phoneEditText;
    /**
     * Holds the most recently enqueued request. Each new call overwrites it, so onDestroy can
     * cancel only the latest one.
     */
    Call call;
    String rawBase64String;
    @BindView(R.id.addPhotoLayout)
    RelativeLayout addPhotoLayout;
    @BindView(R.id.submitButton)
    ButtonProximanovaSemiBold submitButton;
    @BindView(R.id.updateButton)
    ButtonProximanovaSemiBold updateButton;
    String isUpdate = "0";
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.addImageRecyclerView)
    RecyclerView addImageRecyclerView;
    String[] cameraDialogItems;
    RequestBody requestFile;
    /**
     * Last picked Uri, from either the camera or the gallery.
     */
    Uri image;
    /**
     * Request codes for the gallery pick (1) and the camera capture (2), matched in
     * onActivityResult.
     */
    private static int RESULT_LOAD_IMG = 1;
    private static final int RESULT_CAPTURE_IMG = 2;
    /**
     * Target of the camera capture. onActivityResult reads its EXIF data to find the rotation.
     */
    File file;
    /**
     * Starts as the FileProvider Uri handed to the camera, then is replaced by the MediaStore Uri
     * of the rotated copy once the capture returns.
     */
    Uri outPutfileUri;
    @BindView(R.id.deleteButton)
    ButtonProximanovaSemiBold deleteButton;
    /**
     * Places client created in getLocation. It reaches mPlaceArrayAdapter only after onConnected.
     */
    private GoogleApiClient mGoogleApiClient;
    private PlaceArrayAdapter mPlaceArrayAdapter;
    /**
     * Index most recently passed to callDeleteImageApi.
     */
    int position = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fresco is set up before the layout is inflated, because Fresco has to be initialized
        // before any of its views are created.
        Fresco.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_room_layout);
        ButterKnife.bind(this);
        imageStrings = new ArrayList<String>();
        newImagesUrl = new ArrayList<String>();
        RecyclerView.LayoutManager newLayoutManager = new LinearLayoutManager(AddRoomsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        addImageRecyclerView.setLayoutManager(newLayoutManager);
        // Built with isImageUpdated still "0". The edit branch below replaces it once the flag
        // becomes "1".
        imageAdapter = new ImageHorizontalAdapter(AddRoomsActivity.this, taskImagesArrayList, isImageUpdated);
        addImageRecyclerView.setAdapter(imageAdapter);
        cameraDialogItems = getResources().getStringArray(R.array.cameraDialog);
        if (getIntent() != null) {
            // An "isComingFromMyRooms" extra equal to "yes" selects edit mode, and the room
            // arrives as JSON in the "jsonObject" extra. Other values open an empty add form.
            if (getIntent().getStringExtra("isComingFromMyRooms").equals("yes")) {
                isUpdate = "1";
                addRoomTextView.setText(getResources().getString(R.string.editRoom));
                String jsonObject = getIntent().getStringExtra("jsonObject");
                // obj keeps the parsed room. Its coordinates and ID are copied into lat, lon and
                // roomID below, so the map and the update and delete calls can use them.
                obj = new Gson().fromJson(jsonObject, ViewRoomObject.class);
                isImageUpdated = "1";
                imageAdapter = new ImageHorizontalAdapter(AddRoomsActivity.this, taskImagesArrayList, isImageUpdated);
                addImageRecyclerView.setAdapter(imageAdapter);
                nameEditView.setText(obj.getContactName());
                locationTextView.setText(obj.getLocation());
                zipcodeEdittext.setText(obj.getZipcode());
                numberOfRoomsEditText.setText(obj.getNumberOfRooms());
                priceEditText.setText(obj.getRoomPrice());
                descriptionEditText.setText(obj.getRoomDesc());
                emailEditText.setText(obj.getContactEmail());
                phoneEditText.setText(obj.getContactMobile());
                lat = obj.getLatitude();
                lon = obj.getLongitude();
                roomID = obj.getRoomID();
                location = obj.getLocation();
                updateButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);
                String roomImages = obj.getRoomImages();
                imageUrls = obj.getRoomImages();
                // Both "|" and "," count as separators. An empty roomImages string gives an empty
                // list. This local list shadows the imageUrls field, which keeps the raw server
                // string.
                ArrayList<String> imageUrls = new ArrayList<>(Arrays.asList(TextUtils.split(roomImages.replace("|", ","), ",")));
                // Seeds the ordered server list, so a later upload appends after the existing
                // pictures and imageUrls keeps them.
                newImagesUrl.addAll(imageUrls);
                Logger.showMessage("roomImages : " + imageUrls);
                // With fewer than four existing pictures, the placeholder goes in first and each
                // URL is inserted at index 1, so [a, b] becomes [AddImage, b, a]. With four or
                // more there is no placeholder, each URL goes in at 0, the list again ends
                // reversed, and the add-photo area stops taking clicks.
                if (imageUrls.size() < 4) {
                    // setupImage replaces imageAdapter, so the notify calls in the loop below
                    // refer to the new adapter.
                    setupImage();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        TaskImagesArray model = new TaskImagesArray("", imageUrls.get(i), "0");
                        taskImagesArrayList.add(1, model);
                        imageAdapter.notifyDataSetChanged();
                    }
                } else {
                    addPhotoLayout.setClickable(false);
                    for (int i = 0; i < imageUrls.size(); i++) {
                        TaskImagesArray model = new TaskImagesArray("", imageUrls.get(i), "0");
                        taskImagesArrayList.add(0, model);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                isUpdate = "0";
                isImageUpdated = "0";
                updateButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                setupImage();
            }
        }
        // The map loads asynchronously. onMapReady runs later and reads the lat, lon and location
        // values set above.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        getLocation();
        // Any editor action on the phone field hides the keyboard. Returning false leaves the
        // default action handling in place.
        phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppCommon.getInstance(AddRoomsActivity.this).hideKeyboard(AddRoomsActivity.this);
                return false;
            }
        });
    }

    /**
     * Inserts the "AddImage" placeholder at index 0. Other methods check index 0 for that literal
     * to know whether adapter positions are offset by one. It then builds a fresh adapter carrying
     * the current isImageUpdated value.
     */
    private void setupImage() {
        TaskImagesArray model = new TaskImagesArray("", "AddImage", "0");
        Logger.showMessage("setUpImage");
        taskImagesArrayList.add(0, model);
        imageAdapter = new ImageHorizontalAdapter(AddRoomsActivity.this, taskImagesArrayList, isImageUpdated);
        addImageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * A tap opens the camera-or-gallery chooser. onActivityResult and callDeleteImageApi switch
     * this area's clickability as the image count changes.
     */
    @OnClick(R.id.addPhotoLayout)
    void setRelativeLayoutAdd() {
        chooseFile();
    }

    /**
     * Room parsed from the launch intent in edit mode. It stays null when adding.
     */
    ViewRoomObject obj;
    /**
     * Receives place details for the chosen suggestion. On a failed status it returns and leaves
     * location, lat and lon unchanged. Otherwise it takes the first place in the buffer.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                String message = places.getStatus().toString();

                return;
            }
            final Place place = places.get(0);
            CharSequence attributions = places.getAttributions();
            // validations later overwrites location with the text in the autocomplete field, so
            // only lat and lon from here reach the server unchanged.
            location = String.valueOf(place.getAddress());
            lat = String.valueOf(place.getLatLng().latitude);
            lon = String.valueOf(place.getLatLng().longitude);
        }
    };

    private void getLocation() {
        // enableAutoManage ties the client to this activity's lifecycle, so Play services connects
        // it on start and disconnects it on stop. Connection failures come back to
        // onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, MyPreference.GOOGLE_API_CLIENT_ID, this)
                .addConnectionCallbacks(this)
                .build();
        // A threshold of 1 asks for suggestions after the first typed character.
        locationTextView.setThreshold(1);
        locationTextView.setOnItemClickListener(mAutocompleteClickListener);
        // The adapter starts with null bounds and a null filter, and gets the Places client only
        // in onConnected.
        mPlaceArrayAdapter = new PlaceArrayAdapter(this, android.R.layout.simple_list_item_1,
                BOUNDS_MOUNTAIN_VIEW, null);
        locationTextView.setAdapter(mPlaceArrayAdapter);
    }

    /**
     * Looks up the place ID of the tapped suggestion and asks the Places API for its details. The
     * answer arrives later in mUpdatePlaceDetailsCallback, so lat and lon change only after that
     * callback runs.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final String placeId = String.valueOf(mPlaceArrayAdapter.getItem(position).placeId);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(mGoogleApiClient, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
        }
    };

    @OnClick({
            R.id.backLayout, R.id.backImageView
    })
    public void onBackIconClick() {
        finish();
    }

    /**
     * Draws a marker only when lat is non-empty, which in the code shown means an edited room came
     * with coordinates. The marker is titled with location, the camera centres on it and then
     * animates to zoom level 10.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (!lat.equals("")) {
            LatLng loc = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            map.addMarker(new MarkerOptions().position(loc).title(location));
            map.moveCamera(CameraUpdateFactory.newLatLng(loc));
            map.animateCamera(CameraUpdateFactory.zoomTo(10));
        }
    }

    /**
     * Copies every trimmed field into its String field, then checks the fields in a fixed order
     * and stops at the first failure, so at most one error is shown per press. A room count of
     * exactly "0" is rejected. The last check fails when the image list holds only the
     * placeholder. Returns true only when all checks pass.
     */
    public Boolean validations() {
        Boolean isValid = true;
        name = nameEditView.getText().toString().trim();
        email = emailEditText.getText().toString().trim();
        zipcode = zipcodeEdittext.getText().toString().trim();
        location = locationTextView.getText().toString().trim();
        numberOfRooms = numberOfRoomsEditText.getText().toString().trim();
        price = priceEditText.getText().toString().trim();
        phone = phoneEditText.getText().toString().trim();
        description = descriptionEditText.getText().toString().trim();
        if (location.isEmpty()) {
            isValid = false;
            locationTextView.setError(getResources().getString(R.string.loc_val));
        } else if (zipcode.isEmpty()) {
            isValid = false;
            zipcodeEdittext.setError(getResources().getString(R.string.zip_Validation));
        } else if (price.isEmpty()) {
            isValid = false;
            priceEditText.setError(getResources().getString(R.string.price_Validation));
        } else if (numberOfRooms.isEmpty() || numberOfRooms.equals("0")) {
            isValid = false;
            numberOfRoomsEditText.setError(getResources().getString(R.string.addRoom_validation));
        } else if (description.isEmpty()) {
            isValid = false;
            descriptionEditText.setError(getResources().getString(R.string.desc_validation));
        } else if (name.isEmpty()) {
            isValid = false;
            nameEditView.setError(getResources().getString(R.string.name_validation));
        } else if (!AppCommon.getInstance(AddRoomsActivity.this).isValidEmail(email)) {
            isValid = false;
            emailEditText.setError(getResources().getString(R.string.correct_email_validation));
        } else if (phone.isEmpty()) {
            isValid = false;
            phoneEditText.setError(getResources().getString(R.string.phone_validation));
        } else if (taskImagesArrayList.size() == 1 && taskImagesArrayList.get(0).getImageUrl().equals("AddImage")) {
            isValid = false;
            Toast.makeText(AddRoomsActivity.this, "Please add atleast one image", Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    /**
     * Forces the add path, then always goes through the upload. With no picks, isMedia is "0" and
     * the upload request carries no file parts before callAddRoomApi runs.
     */
    @OnClick(R.id.submitButton)
    public void onSubmitButtonClick() {
        isUpdate = "0";
        if (validations()) {
            callUploadImageAPi();
        }
    }

    /**
     * Sends the delete right away with roomID. On success the dialog's OK closes the screen.
     */
    @OnClick(R.id.deleteButton)
    public void onDeleteButtonClick() {
        callDeleteRoomApi();
    }

    @OnClick(R.id.updateButton)
    public void onUpdateButtonClick() {
        // The upload callback reads isUpdate = "1" to chain into callUpdateRoomApi instead of
        // callAddRoomApi.
        isUpdate = "1";
        if (validations()) {
            // isUpload is still "0" when no picture result has arrived since the screen opened. In
            // that case the current imageUrls string is sent straight to the update.
            if (isUpload.equals("0")) {
                callUpdateRoomApi();
            } else {
                callUploadImageAPi();
            }
        }
    }

    /**
     * Touch input is blocked before the connectivity check, and every path (success, server error,
     * failure, offline) clears it again. The request body comes from the fields validations filled
     * plus lat, lon and the joined imageUrls.
     */
    public void callAddRoomApi() {
        AppCommon.getInstance(AddRoomsActivity.this).setNonTouchableFlags(AddRoomsActivity.this);
        if (AppCommon.getInstance(AddRoomsActivity.this).isConnectingToInternet(AddRoomsActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            ViewRoomObject viewRoomObject = new ViewRoomObject(AppCommon.getInstance(AddRoomsActivity.this).getUserId(), numberOfRooms, price, description, zipcode, lat, lon, location, name, email, phone, imageUrls);
            RoomsForRentService roomsForRentService = ServiceGenerator.createService(RoomsForRentService.class);
            Log.i("roomobject", viewRoomObject.getRoomImages() + "");
            call = roomsForRentService.addRoom(viewRoomObject);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit gives a null body for non-success HTTP responses, which leads to
                    // the server-error dialog below. This response reports success as the int 1,
                    // where the other calls compare the string "1".
                    ViewRoomResponse addRoomResponse = (ViewRoomResponse) response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    if (addRoomResponse != null) {
                        if (addRoomResponse.getSuccess() == 1) {
                            showSuccessfulDialog(getResources().getString(R.string.roomPostedSuccessfully));
                        } else {
                            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, addRoomResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * Skipped when the activity is already finishing. The dialog cannot be cancelled, so the user
     * must press OK, which closes the screen.
     */
    public void showSuccessfulDialog(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(message);
            builder.setCancelable(false);
            builder.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.show();
        }
    }

    /**
     * Posts user_id and room_id as a map body. The touch blocking and progress handling follow the
     * same pattern as callAddRoomApi.
     */
    public void callDeleteRoomApi() {
        AppCommon.getInstance(AddRoomsActivity.this).setNonTouchableFlags(AddRoomsActivity.this);
        if (AppCommon.getInstance(AddRoomsActivity.this).isConnectingToInternet(AddRoomsActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService roomsForRentService = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String, String> jsonObject = new HashMap<>();
            jsonObject.put("user_id", AppCommon.getInstance(AddRoomsActivity.this).getUserId());
            jsonObject.put("room_id", roomID);
            call = roomsForRentService.deleteResponse(jsonObject);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    CommonArrayResponse commonArrayResponse = (CommonArrayResponse) response.body();
                    progressBar.setVisibility(View.GONE);
                    Logger.showMessage("response delete api : " + response.message());
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    if (commonArrayResponse != null) {
                        if (commonArrayResponse.getSuccess().equals("1")) {
                            showSuccessfulDialog(getResources().getString(R.string.deleteSuccesfully));

                        } else {
                            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, commonArrayResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * Same flow as callAddRoomApi, but the body also carries roomID, and success is read as the
     * string "1".
     */
    public void callUpdateRoomApi() {
        AppCommon.getInstance(AddRoomsActivity.this).setNonTouchableFlags(AddRoomsActivity.this);
        if (AppCommon.getInstance(AddRoomsActivity.this).isConnectingToInternet(AddRoomsActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            Logger.showMessage("image Urls123 : " + imageUrls);
            ViewRoomObject viewRoomObject = new ViewRoomObject(AppCommon.getInstance(AddRoomsActivity.this).getUserId(), roomID, numberOfRooms, price, description, zipcode, lat, lon, location, name, email, phone, imageUrls);
            RoomsForRentService roomsForRentService = ServiceGenerator.createService(RoomsForRentService.class);
            call = roomsForRentService.updateRoom(viewRoomObject);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    final CommonArrayResponse updateRoomResponse = (CommonArrayResponse) response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    if (updateRoomResponse != null) {
                        if (updateRoomResponse.getSuccess().equals("1")) {
                            showSuccessfulDialog(getResources().getString(R.string.updatedSuccessfully));
                        } else {
                            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, updateRoomResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * position1 indexes taskImagesArrayList, and imageUrl is sent as room_images. The list is
     * changed only after the server confirms the delete.
     */
    public void callDeleteImageApi(final int position1, final String imageUrl) {
        if (taskImagesArrayList.size() != 0) {
            Logger.showMessage(" taskImage List size: " + taskImagesArrayList.size());
            for (int i = 0; i < taskImagesArrayList.size(); i++) {
                Logger.showMessage("image url1 :  " + i + ", " + taskImagesArrayList.get(i).getImageUrl());
            }
        }
        Logger.showMessage("position1 : " + position1);
        position = position1;
        AppCommon.getInstance(AddRoomsActivity.this).setNonTouchableFlags(AddRoomsActivity.this);
        if (AppCommon.getInstance(AddRoomsActivity.this).isConnectingToInternet(AddRoomsActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService roomsForRentService = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String, String> jsonObject = new HashMap<>();
            jsonObject.put("user_id", AppCommon.getInstance(AddRoomsActivity.this).getUserId());
            jsonObject.put("room_id", roomID);
            jsonObject.put("room_images", imageUrl);
            Logger.showMessage("room imageUrl : " + imageUrl);
            Logger.showMessage("room_id : " + roomID);
            Logger.showMessage("user_id : " + AppCommon.getInstance(AddRoomsActivity.this).getUserId());
            call = roomsForRentService.deleteImage(jsonObject);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    CommonArrayResponse commonArrayResponse = (CommonArrayResponse) response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    if (commonArrayResponse != null) {
                        if (commonArrayResponse.getSuccess().equals("1")) {
                            // newImagesUrl holds the server order while the adapter list is
                            // reversed and offset, so in edit mode the deleted URL is removed from
                            // it by value.
                            if (isUpdate.equals("1")) {
                                newImagesUrl.remove(taskImagesArrayList.get(position1).getImageUrl());
                            }
                            // A size of four means the list was full with no placeholder, so
                            // removing one frees a slot and the add-photo area becomes clickable
                            // again. The placeholder itself is not put back here.
                            if (taskImagesArrayList.size() == 4) {
                                taskImagesArrayList.remove(position1);
                                addPhotoLayout.setClickable(true);
                            } else {
                                taskImagesArrayList.remove(position1);
                            }
                            if (taskImagesArrayList.size() != 0) {
                                Logger.showMessage(" taskImage List size: " + taskImagesArrayList.size());
                                imageUrls = "";
                                Logger.showMessage("imageUrls 2 : " + imageUrls);
                                // imageUrls is rebuilt from the entries after the add-photo slot,
                                // or from index 0 when there is none. With entries at 1 and 2 it
                                // gives "x|y", with no trailing separator. Each entry contributes
                                // its image URL.
                                for (int i = taskImagesArrayList.get(0).getImageUrl().equals("AddImage") ? 1 : 0; i < taskImagesArrayList.size(); i++) {
                                    if (i == taskImagesArrayList.size() - 1) {
                                        imageUrls = imageUrls + taskImagesArrayList.get(i).getImageUrl();
                                    } else {
                                        imageUrls = imageUrls + taskImagesArrayList.get(i).getImageUrl() + "|";
                                    }
                                    Logger.showMessage("image url check here:  " + i + ", " + imageUrls);
                                }
                            } else {
                                // Reached when the list is now empty. The last character of
                                // imageUrls is dropped, so "a|b" becomes "a|".
                                if (!imageUrls.equals("")) {
                                    imageUrls = imageUrls.substring(0, imageUrls.length() - 1);
                                }
                            }
                            imageAdapter.notifyDataSetChanged();
                            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.imageDeletedSuccessfully));
                        } else {
                            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, commonArrayResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * Opens a three-choice dialog. Camera and gallery first check permissions and then dismiss the
     * dialog; cancel only dismisses it.
     */
    public void chooseFile() {
        final Dialog dialog = new Dialog(AddRoomsActivity.this);
        dialog.setContentView(R.layout.choose_option_dialog);
        dialog.setTitle(getResources().getString(R.string.app_name));
        TextView camera = (TextView) dialog.findViewById(R.id.camera);
        TextView gallery = (TextView) dialog.findViewById(R.id.gallery);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        camera.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          requestCameraPermission();
                                          dialog.dismiss();
                                      }
                                  }
        );
        gallery.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           requestGalleryPermission();
                                           dialog.dismiss();
                                       }
                                   }
        );
        cancel.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          dialog.dismiss();
                                      }
                                  }
        );
        dialog.show();
    }

    /**
     * Each capture writes to the same attachment.jpg in the external storage root, replacing the
     * previous one. The FileProvider authority must match a provider declared for the app. The Uri
     * is kept in a field because onActivityResult reads it back instead of using the returned
     * intent.
     */
    public void startCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file = new File(Environment.getExternalStorageDirectory(), "attachment.jpg");
        outPutfileUri = FileProvider.getUriForFile(AddRoomsActivity.this, "com.app.roomsforrent.provider", file);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);
        startActivityForResult(cameraIntent, RESULT_CAPTURE_IMG);
    }

    /**
     * Picks one image from the shared external image collection. The result comes back under
     * RESULT_LOAD_IMG.
     */
    public void startGalleryIntent() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
    }

    /**
     * The camera path needs storage write, storage read and camera permissions. When any is
     * missing, all three are requested under code 200, and onRequestPermissionsResult starts the
     * camera once all are granted.
     */
    public void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraIntent();
        } else {
            ActivityCompat.requestPermissions(AddRoomsActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    200);
        }
    }

    /**
     * The gallery path needs the two storage permissions and requests them under code 201 when
     * either is missing.
     */
    public void requestGalleryPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startGalleryIntent();
        } else {
            ActivityCompat.requestPermissions(AddRoomsActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    201);
        }
    }

    /**
     * Starts the matching intent only when every permission in its request came back granted. The
     * length checks cover the empty result array Android delivers when a request is interrupted. A
     * denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Permission for camera
            case 200: {
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    startCameraIntent();
                }
                break;
            }
            // Permission for gallery
            case 201: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startGalleryIntent();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reads the EXIF orientation tag from the captured file and maps it to degrees. ROTATE_90
     * gives 90, ROTATE_180 gives 180 and ROTATE_270 gives 270, while any other value, including a
     * missing tag, gives 0. Any exception is printed and 0 is returned.
     */
    public int getCameraPhotoOrientation(Context context, Uri imageUri, File file) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(imageUri, null);

            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            Log.i("RotateImage", "Exif orientation: " + orientation);
            Log.i("RotateImage", "Rotate value: " + rotate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A capture is loaded from outPutfileUri and rotated by the EXIF angle. For example, 90
        // degrees turns a 4000x3000 bitmap into 3000x4000. The rotated copy is saved to MediaStore
        // and its new Uri replaces outPutfileUri.
        if (requestCode == RESULT_CAPTURE_IMG && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), outPutfileUri);
                Matrix mat = new Matrix();
                mat.postRotate(getCameraPhotoOrientation(AddRoomsActivity.this, outPutfileUri, file));
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
                outPutfileUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "attachment", null));
                image = outPutfileUri;
                // The new entry goes in at index 1, right after the placeholder, and its Uri at
                // images index 0. Both lists stay newest-first, which setDeleteClick relies on.
                TaskImagesArray model = new TaskImagesArray("", outPutfileUri.toString(), "1");
                taskImagesArrayList.add(1, model);
                imageAdapter.notifyDataSetChanged();
                maxImage = maxImage + 1;
                images.add(0, outPutfileUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && data != null) {
            // Reads the file path of the picked image from the DATA column, but only the content
            // Uri is stored in the lists.
            Uri uri = data.getData();
            image = uri;
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imgDecodableString = cursor.getString(columnIndex);
            cursor.close();
            Bitmap bm = BitmapFactory.decodeFile(imgDecodableString);

            TaskImagesArray model = new TaskImagesArray("", uri.toString(), "1");
            taskImagesArrayList.add(1, model);
            imageAdapter.notifyDataSetChanged();
            maxImage = maxImage + 1;
            images.add(0, uri);
        } else {
            Toast.makeText(this, "You haven't picked any image",
                    Toast.LENGTH_LONG).show();
        }
        // A fifth entry can only appear when the placeholder was still at 0, so removing index 0
        // drops the placeholder. For example, [AddImage, c, b, a] plus d becomes [d, c, b, a].
        if (taskImagesArrayList.size() > 4) {
            taskImagesArrayList.remove(0);
            imageAdapter.notifyDataSetChanged();
        }
        // isUpload is set after every result, including a cancelled pick or an unrelated request
        // code; isMedia only while images holds picks to send.
        isMedia = images.isEmpty() ? "0" : "1";
        isUpload = "1";

        // Four entries means four real pictures, so further adding is disabled.
        if (taskImagesArrayList.size() >= 4) {
            addPhotoLayout.setClickable(false);
        } else {
            addPhotoLayout.setClickable(true);
        }
    }

    /**
     * Acts only outside selection mode. It toggles the tapped image's overlay and selected flag
     * and adjusts count, and selecting an image switches selection mode on.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setLongPress(int position, RelativeLayout overlayView) {
        if (isClick.equals("0")) {
            if (overlayView.getVisibility() == View.VISIBLE) {
                overlayView.setVisibility(View.GONE);
                count--;
                taskImagesArrayList.get(position).setImageSelected("0");
            } else {
                overlayView.setVisibility(View.VISIBLE);
                count++;
                taskImagesArrayList.get(position).setImageSelected("1");
                isClick = "1";
            }
        }
    }

    /**
     * Acts only in selection mode and toggles the tapped image the same way. When count reaches
     * zero or below, isClick returns to "0", so the next long press starts a new selection.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setClick(int position, RelativeLayout overlayView) {
        if (isClick.equals("1")) {
            if (overlayView.getVisibility() == View.VISIBLE) {
                overlayView.setVisibility(View.GONE);
                count--;
                isClick = "1";
                taskImagesArrayList.get(position).setImageSelected("0");
            } else {
                overlayView.setVisibility(View.VISIBLE);
                count++;
                taskImagesArrayList.get(position).setImageSelected("1");
            }
        }
        if (count <= 0) {
            isClick = "0";
        }
    }

    /**
     * Turns an adapter position into an index in images. With the placeholder at 0, positions are
     * offset by one, so position 2 removes images[1]. This works because local picks are always
     * inserted at list index 1 and images index 0, so they sit before the server images in the
     * list.
     */
    public void setDeleteClick(int pos) {
        if (taskImagesArrayList.get(0).getImageUrl().equals("AddImage")) {
            images.remove(pos - 1);
        } else {
            images.remove(pos);
        }
        if (images.size() == 0) {
            isMedia = "0";
        }
    }

    /**
     * Checks connectivity before blocking touch. It sends up to four file parts named imageone to
     * imagefour, taken from images[0] to images[3], plus the user ID as a form field. Without
     * picks all four parts stay null.
     */
    public void callUploadImageAPi() {
        if (AppCommon.getInstance(AddRoomsActivity.this).isConnectingToInternet(AddRoomsActivity.this)) {
            AppCommon.getInstance(AddRoomsActivity.this).setNonTouchableFlags(AddRoomsActivity.this);
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            MultipartBody.Part body1 = null;
            MultipartBody.Part body2 = null;
            MultipartBody.Part body3 = null;
            MultipartBody.Part body4 = null;
            if (isMedia.equals("1")) {
                File file = FileUtils.getFile(this, images.get(0));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // MultipartBody.Part is used to send also the actual file name
                body1 = MultipartBody.Part.createFormData("imageone", file.getName(), requestFile);

                if (images.size() >= 2) {
                    File file1 = FileUtils.getFile(this, images.get(1));
                    RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), file1);
                    // MultipartBody.Part is used to send also the actual file name
                    body2 = MultipartBody.Part.createFormData("imagetwo", file1.getName(), requestFile1);
                }
                if (images.size() >= 3) {
                    File file2 = FileUtils.getFile(this, images.get(2));
                    RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), file2);
                    // MultipartBody.Part is used to send also the actual file name
                    body3 = MultipartBody.Part.createFormData("imagethree", file2.getName(), requestFile2);
                }
                if (images.size() >= 4) {
                    File file3 = FileUtils.getFile(this, images.get(3));
                    RequestBody requestFile3 = RequestBody.create(MediaType.parse("image/*"), file3);
                    // MultipartBody.Part is used to send also the actual file name
                    body4 = MultipartBody.Part.createFormData("imagefour", file3.getName(), requestFile3);
                }
            }
            RequestBody userId = RequestBody.create(MultipartBody.FORM, AppCommon.getInstance(AddRoomsActivity.this).getUserId());
            call = service.uploadImage(userId, body1, body2, body3, body4);
            call.enqueue(new Callback<CommonArrayResponse>() {
                @Override
                public void onResponse(Call<CommonArrayResponse> call, Response<CommonArrayResponse> response) {
                    // The uploading flag is reset only when a body arrives, or in onFailure.
                    CommonArrayResponse uploadMediaResponse = response.body();
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    if (uploadMediaResponse != null) {
                        AppCommon.getInstance(AddRoomsActivity.this).setUploadingFlag(false);
                        if (uploadMediaResponse.getSuccess().equals("1")) {
                            // Server URLs from this upload are appended to newImagesUrl, which
                            // in edit mode already starts with the room's URLs. imageUrls is then
                            // rebuilt from it, so [u1, u2] gives "u1|u2".
                            for (int i = 0; i < uploadMediaResponse.getArrayList().size(); i++) {
                                newImagesUrl.add(((String) uploadMediaResponse.getArrayList().get(i)).trim());
                            }
                            // Four URLs means every slot holds a server image, so the add-photo
                            // area is disabled.
                            if (newImagesUrl.size() != 0) {
                                if (newImagesUrl.size() == 4) {
                                    addPhotoLayout.setClickable(false);
                                }
                                imageUrls = "";
                                for (int i = 0; i < newImagesUrl.size(); i++) {
                                    if (i == newImagesUrl.size() - 1) {
                                        imageUrls = imageUrls + newImagesUrl.get(i);
                                    } else {
                                        imageUrls = imageUrls + newImagesUrl.get(i) + "|";
                                    }
                                }
                            } else {
                                // Reached only if no URLs were collected. The last character of
                                // imageUrls is dropped, as in callDeleteImageApi.
                                if (!imageUrls.equals("")) {
                                    imageUrls = imageUrls.substring(0, imageUrls.length() - 1);
                                }
                            }
                            Log.i("images", imageUrls + "");
                            // Chains straight into the add or update request with the new
                            // imageUrls. Those methods block touch again until they finish.
                            if (isUpdate.equals("1")) {
                                callUpdateRoomApi();
                            } else {
                                callAddRoomApi();
                            }
                        } else {
                            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, uploadMediaResponse.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call<CommonArrayResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(AddRoomsActivity.this).setUploadingFlag(false);
                    AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
                    AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            AppCommon.getInstance(AddRoomsActivity.this).clearNonTouchableFlags(AddRoomsActivity.this);
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(AddRoomsActivity.this).showDialog(AddRoomsActivity.this, getResources().getString(R.string.networkTitle));
        }
    }

    /**
     * Cancels the request held in call, the last one enqueued, when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null)
            call.cancel();
    }

    /**
     * Hands the connected client to the autocomplete adapter so it can query suggestions.
     * onConnectionSuspended takes it away again.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mPlaceArrayAdapter.setGoogleApiClient(mGoogleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {
        mPlaceArrayAdapter.setGoogleApiClient(null);
    }

    /**
     * Shows the Play services error code in a long toast. Autocomplete has no client until a later
     * successful connection.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(AddRoomsActivity.this, "Google Places API connection failed with error code:" + connectionResult.getErrorCode(), Toast.LENGTH_LONG).show();
    }
}
