package APIResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * status is a String here, as in RegistrationResponse. "result" is a list whose items are read as
 * plain values, such as the URLs of uploaded images.
 */
public class CommonArrayResponse {

    @SerializedName("status")
    String success;

    @SerializedName("msg")
    String message;

    @SerializedName("result")
    ArrayList<Object> arrayList;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Object> getArrayList() {
        return arrayList;
    }
}
