/*
 * Declares the Retrofit HTTP API the app calls: each method maps to a POST on a path relative to
 * the Retrofit base URL and returns a Call, which sends nothing until the caller executes or
 * enqueues it. All calls except the upload send a single request body built from a
 * UserInformation, a ViewRoomObject or a string-keyed HashMap. The server's reply is parsed into
 * the response class named in the Call type.
 */
package API;

import APIObject.UserInformation;
import APIObject.ViewRoomObject;

import APIResponse.CommonArrayResponse;
import APIResponse.RegistrationFbResponse;
import APIResponse.RegistrationResponse;
import APIResponse.ViewRoomResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RoomsForRentService {
    /**
     * Both this method and registrationResponse post to auth/register. They differ only in how the
     * reply is parsed: RegistrationFbResponse holds one result object, and RegistrationResponse
     * holds a list.
     */
    @POST("auth/register")
    Call<RegistrationFbResponse> registrationFbResponse(@Body UserInformation userInformation);

    @POST("auth/register")
    Call<RegistrationResponse> registrationResponse(@Body UserInformation userInformation);

    @POST("auth/login")
    Call<RegistrationResponse> loginResponse(@Body UserInformation userInformation);

    /**
     * The HashMap bodies carry plain string key-value pairs, so the field names the server expects
     * are chosen entirely by whoever fills the map.
     */
    @POST("rooms/get")
    Call<ViewRoomResponse> viewRoomResponse(@Body HashMap<String, String> viewRoomObjectHashMap);

    @POST("rooms/favorite")
    Call<CommonArrayResponse> favRoomResponse(@Body HashMap<String, String> favRoomHashMap);

    @POST("auth/logout")
    Call<CommonArrayResponse> logoutResponse(@Body HashMap<String, String> logOutHashMap);

    @POST("rooms/add")
    Call<ViewRoomResponse> addRoom(@Body ViewRoomObject viewRoomObject);

    @POST("rooms/updateRoom")
    Call<CommonArrayResponse> updateRoom(@Body ViewRoomObject viewRoomObject);

    @POST("auth/contactUs")
    Call<CommonArrayResponse> contactUs(@Body HashMap<String, String> contactUsHashMap);

    @POST("auth/forgotPassword")
    Call<CommonArrayResponse> forgotPassword(@Body HashMap<String, String> forgotPasswordHashMap);

    @POST("rooms/deleteRoom")
    Call<CommonArrayResponse> deleteResponse(@Body HashMap<String, String> deleteRoomHashMap);

    @POST("rooms/deleteImage")
    Call<CommonArrayResponse> deleteImage(@Body HashMap<String, String> deleteImageHashMap);

    /**
     * Sends a multipart request with the user id as a text part named user_id, followed by four
     * file parts. Each MultipartBody.Part brings its own part name and content, so the caller
     * decides how the files are labelled.
     */
    @Multipart
    @POST("rooms/upload")
    Call<CommonArrayResponse>  uploadImage(@Part("user_id") RequestBody userId,
                                           @Part MultipartBody.Part file1,
                                           @Part MultipartBody.Part file2,
                                           @Part MultipartBody.Part file3,
                                           @Part MultipartBody.Part file4
                                    );
}
