package Infrastructure;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.app.roomsforrent.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static Infrastructure.MyPreference.*;

/**
 * This class will used for all common things like save or put data in share preference etc
 */
public class AppCommon {
    /**
     * These request codes must stay distinct, because result callbacks tell requests apart only by
     * this number.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 1000;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1100;
    public static final int GALLARY_PERMISSION_REQUEST_CODE = 2000;
    public static final int ENABLE_LOCATION_SERVICES_REQUEST_CODE = 205;

    /**
     * Created lazily on first use and never replaced. Creation is not synchronized.
     */
    public static AppCommon mInstance = null;
    static Context mContext;

    public static AppCommon getInstance(Context mContext) {
        if (null == mInstance) {
            mInstance = new AppCommon();
        }
        // The context is replaced on every call, even when the instance already exists. All
        // preference methods use whichever context was passed last.
        AppCommon.mContext = mContext;
        return mInstance;
    }

    /**
     * Nothing is shown if the activity is already finishing, since a dialog cannot attach to a
     * window that is going away. The dialog cannot be cancelled, so only OK closes it.
     */
    public void showDialog(Activity activity, String msg) {
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setTitle(mContext.getString(R.string.app_name));
            builder.setMessage(msg);
            builder.setIcon(R.mipmap.icon);
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * The image is decoded to at most imageSize in both dimensions, e.g. 200 gives about 200x200.
     * Passing the view's current controller lets Fresco reuse it rather than build a new one each
     * bind.
     */
    public static DraweeController getDraweeController(DraweeView draweeView, String downloadUrl, int imageSize) {
        @SuppressWarnings("ConstantConditions")
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(downloadUrl))
                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                .setProgressiveRenderingEnabled(false)
                .build();
        return Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(imageRequest)
                .build();
    }

    public boolean isEmailValid(String email) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * This method hide Keyboard
     *
     * @param activity Reference of Activity
     */
    public void hideKeyboard(Activity activity) {
        // The NullPointerException covers a missing input service and the case where no view has
        // focus. Then the keyboard stays open and only a stack trace is printed.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(
                    Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method used to set NOT_TOUCHABLE flag so user can't touch any view
     *
     * @param activity may be null, then nothing is done
     */
    public void setNonTouchableFlags(final Activity activity) {
        // While set, the window receives no touch events at all, so every call must be paired with
        // clearNonTouchableFlags.
        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * This method used to clear NOT_TOUCHABLE flag
     *
     * @param activity may be null, then nothing is done
     */
    public void clearNonTouchableFlags(final Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns true as soon as any network reports CONNECTED. It does not test whether a
            // remote host can be reached.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }


    public void setFetchedLocation(boolean fetchedLocation) {
        // The string "locationFetch" is both the file name and the key. This file is not among
        // those wiped by clearPreference.
        SharedPreferences preferences = mContext.getSharedPreferences(IS_LOCATION_FETCHED, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(MyPreference.IS_LOCATION_FETCHED, fetchedLocation);
        editor.apply();

    }

    /**
     * This method stores the login flag and the user id into sharedPreference when user login
     */
    public void setUserLogin(int userId) {
        // The int id is written to the UserLogin file. getUserId reads a String from the separate
        // "userId" file, so it does not return this value.
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(login, true);
        editor.putInt(MyPreference.userId, userId);
        editor.apply();
    }

    /**
     * This method set true/false value into sharedpreference for store user is log in or not
     *
     * @param isLoggedIn (user isLoggedIn or not)
     */
    public void setIsUserLogIn(boolean isLoggedIn) {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(login, isLoggedIn);
        // commit() writes synchronously, so the flag is on disk before this returns. The setters
        // that use apply() write in the background.
        editor.commit();
    }

    /**
     * This method return user is logIn or not
     *
     * @return (user is login or not)
     */
    public boolean isUserLogIn() {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        return preferences.getBoolean(login, false);
    }

    /**
     * This method return userId from sharedPreferences
     *
     * @return userId
     */
    public String getUserId() {
        // Reads the file named "userId", which clearPreference also clears. Returns "" when
        // unset.
        SharedPreferences preferences = mContext.getSharedPreferences(userId, Context.MODE_PRIVATE);
        return preferences.getString(userId, "");
    }

    public void setUserId(String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(userId, id);
        editor.apply();
    }

    /**
     * This method set Push notification status into share preference
     *
     * @param isEnable (This is to check whether push notification is enable or not
     */
    public void setNotificationEnabled(String isEnable) {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(isPushNotificationsEnabled, isEnable);
        editor.apply();
    }

    /**
     * This method return push notification enable or not from sharedPreferences
     *
     * @return (push notification enable or not)
     */
    public String getpushNotification() {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        return preferences.getString(MyPreference.isPushNotificationsEnabled, "");
    }

    /**
     * This method stores into sharedPreference whether user is verified or not
     *
     * @param verify (user verify or not)
     */
    public void setVerified(String verify) {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(MyPreference.verify, verify);
        editor.apply();
    }

    /**
     * This method return user is verified or not from sharedPreferences
     *
     * @return verified value
     */
    public String getVerified() {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        return preferences.getString(MyPreference.verify, "");
    }

    /**
     * This method check email validation
     *
     * @param target
     */
    public boolean isValidEmail(String target) {
        // Uses the platform address pattern, which can accept or reject different input than
        // isEmailValid.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * This method set user latitude and longitude
     *
     * @param latitude (user latitude)
     * @param longitude (user longitude)
     */
    public void setLocation(String latitude, String longitude) {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(MyPreference.latitude, latitude);
        editor.putString(MyPreference.longitude, longitude);
        editor.apply();
    }

    /**
     * @return user latitude from sharedPreferences
     */
    public String getLatitude() {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        return preferences.getString(latitude, "");
    }

    /**
     * @return user longitude from sharedPreferences
     */
    public String getLongitude() {
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        return preferences.getString(longitude, "");
    }

    /**
     * This method sets user email address
     *
     * @param userEmail
     */
    public void setEmail(String userEmail) {
        SharedPreferences preference = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(email, userEmail);
        editor.apply();
    }

    /**
     * @return user email address
     */
    public String getEmail() {
        SharedPreferences preference = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        // Returns null when unset, unlike the other name and contact getters, which return "".
        return preference.getString(email, null);
    }

    /**
     * This method sets user first name
     *
     * @param firstName
     */
    public void setFirstName(String firstName) {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(fname, firstName);
        editor.apply();
    }

    /**
     * @return (user first name)
     */
    public String getFirstName() {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        return preferences.getString(fname, "");
    }

    /**
     * This method set user last name into shared preferences
     *
     * @param lastName (user last name)
     */
    public void setLastName(String lastName) {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(lname, lastName);
        editor.apply();
    }

    /**
     * @return (user last name)
     */
    public String getLastName() {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        return preferences.getString(lname, "");
    }

    /**
     * This method set user number into shared preferences
     *
     * @param contactNumber (User Contact Number)
     */
    public void setContactNumber(String contactNumber) {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(phoneNumber, contactNumber);
        editor.apply();
    }

    /**
     * @return (User Contact Number)
     */
    public String getContactNumber() {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        return preferences.getString(phoneNumber, "");
    }

    /**
     * This method set curret language
     *
     * @param language (App Current Language)
     */
    public void setCurrentLanguage(String language) {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(MyPreference.language, language);
        editor.apply();
    }

    /**
     * @return App Current Language
     */
    public String getCurrentLanguage() {
        SharedPreferences preferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        // Falls back to "en". Because the value lives in UserLogin, clearPreference resets the
        // language to this default.
        return preferences.getString(language, "en");
    }

    /**
     * This method set device token id into sharedPreference
     */
    public void setTokenId(String newToken) {
        SharedPreferences preferences = mContext.getSharedPreferences(mDeviceToken, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(tokenId, newToken);
        editor.apply();
    }

    public void updateRefreshToken(final String newToken) {
        if (isUserLogIn()) {
            if (newToken.equals(getTokenId())) {
            }
        }
    }

    /**
     * @return Device tokenId
     */
    public String getTokenId() {
        SharedPreferences preferences = mContext.getSharedPreferences(mDeviceToken, Context.MODE_PRIVATE);
        // Returns null when no token has been stored.
        return preferences.getString(MyPreference.tokenId, null);
    }

    /**
     * This method clear SharedPreferences
     */
    public void clearPreference() {
        // Only the UserLogin, device-token, Preferences and userId files are wiped. The files
        // named latitude, longitude, locationFetch and uploadingFlag keep their values. All four
        // clears are applied asynchronously.
        SharedPreferences sPreferences = mContext.getSharedPreferences(mUserLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor pEditor = sPreferences.edit();
        pEditor.clear();
        pEditor.apply();
        SharedPreferences sDeviceToken = mContext.getSharedPreferences(mDeviceToken, Context.MODE_PRIVATE);
        SharedPreferences.Editor dEditor = sDeviceToken.edit();
        dEditor.clear();
        dEditor.apply();
        SharedPreferences preferences = mContext.getSharedPreferences(mPreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        SharedPreferences sUserId = mContext.getSharedPreferences(userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor uEditor = sUserId.edit();
        uEditor.clear();
        uEditor.apply();
    }

    /**
     * This method  return user Latitude from sharedPreferences
     *
     * @return (latitude)
     */
    public float getUserLatitude() {
        // Uses its own file named "latitude", separate from the String stored by setLocation and
        // read by getLatitude. A stored 0.0 cannot be told apart from "never set".
        SharedPreferences preferences = mContext.getSharedPreferences(latitude, Context.MODE_PRIVATE);
        return preferences.getFloat(latitude, (float) 0.0);
    }

    /**
     * This method set user last latitude into sharedPreferences
     *
     * @param userLatitude (User Latitude)
     */
    public void setUserLatitude(double userLatitude) {
        SharedPreferences preferences = mContext.getSharedPreferences(latitude, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Narrowing to float keeps about 7 significant digits, so 12.3456789 is stored as about
        // 12.345679.
        editor.putFloat(latitude, (float) userLatitude);
        editor.commit();
    }

    /**
     * This method  return user longitude from sharedPreferences
     *
     * @return (longitude)
     */
    public float getUserLongitude() {
        SharedPreferences preferences = mContext.getSharedPreferences(longitude, Context.MODE_PRIVATE);
        // Same pattern as getUserLatitude: its own "longitude" file and a 0.0 default.
        return preferences.getFloat(longitude, (float) 0.0);
    }

    /**
     * This method set user last longitude into sharedPreferences
     *
     * @param longitudes (User Longitude)
     */
    public void setUserLongitude(double longitudes) {
        SharedPreferences preferences = mContext.getSharedPreferences(longitude, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(longitude, (float) longitudes);
        editor.commit();
    }

    public void setUploadingFlag(boolean isUploading) {
        // "uploadingFlag" names both the file and the key.
        SharedPreferences preferences = mContext.getSharedPreferences(UploadingFlag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(UploadingFlag, isUploading);
        editor.apply();
    }

}
