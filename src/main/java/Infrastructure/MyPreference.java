/*
 * Holds the SharedPreferences file names and keys that AppCommon reads and writes. Several
 * strings, such as userId, latitude, longitude, locationFetch and uploadingFlag, serve as both
 * file name and key. The fields are public, static and not final, so reassigning one moves where
 * later reads and writes go.
 */
package Infrastructure;

/**
 * This class will used for Storing all Preference Keys
 */
public class MyPreference {
    public static int GOOGLE_API_CLIENT_ID = 12574;
    public static String email = "email";
    public static String fname = "fname";
    public static String lname = "lname";
    public static String login = "login";
    public static String phoneNumber = "phoneNumber";
    public static String language = "language";
    public static String latitude = "latitude";
    public static String longitude = "longitude";
    public static String isPushNotificationsEnabled = "isPushNotificationsEnabled";
    /**
     * Preferences, UserLogin and mDeviceToken are used as file names passed to
     * getSharedPreferences, not as keys.
     */
    public static String mPreferences = "Preferences";
    public static String mUserLogin = "UserLogin";
    public static String mUserType = "UserType";
    public static String type = "type";
    public static String url = "url";
    public static String userName = "userName";
    public static String verify = "verify";
    public static String mDeviceToken = "mDeviceToken";
    public static String tokenId = "tokenId";
    public static String userId = "userId";
    public static String IS_LOCATION_FETCHED = "locationFetch";
    public static String UploadingFlag = "uploadingFlag";
}
