/*
 * Maps the reply of the register call that is typed to RegistrationFbResponse. Gson fills status,
 * msg and result, and result is read as a single UserFbInformation object, not an array.
 */
package APIResponse;

import APIObject.UserFbInformation;

import com.google.gson.annotations.SerializedName;

public class RegistrationFbResponse {

    /**
     * Kept as a string, so callers must compare the status as text rather than as a number.
     */
    @SerializedName("status")
    String success;

    @SerializedName("msg")
    String message;

    @SerializedName("result")
    UserFbInformation userInformationArrayList;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public UserFbInformation getUserInformationArrayList() {
        return userInformationArrayList;
    }

    public void setUserInformationArrayList(UserFbInformation userInformationArrayList) {
        this.userInformationArrayList = userInformationArrayList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
