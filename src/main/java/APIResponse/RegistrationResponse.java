/*
 * Maps the reply of the register and login calls typed to RegistrationResponse. Gson reads status
 * and msg as strings and result as a list of UserInformation entries.
 */
package APIResponse;

import APIObject.UserInformation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegistrationResponse {

    @SerializedName("status")
    String success;

    @SerializedName("msg")
    String message;

    /**
     * The result here is a list, whereas RegistrationFbResponse reads the same result key as one
     * object. The server must therefore send an array under result for these calls.
     */
    @SerializedName("result")
    ArrayList<UserInformation> userInformationArrayList;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public ArrayList<UserInformation> getUserInformationArrayList() {
        return userInformationArrayList;
    }

    public void setUserInformationArrayList(ArrayList<UserInformation> userInformationArrayList) {
        this.userInformationArrayList = userInformationArrayList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
