/*
 * Maps the reply of the rooms/get and rooms/add calls. Gson reads status, msg and a result array
 * of ViewRoomObject entries, which the room adapters display.
 */
package APIResponse;

import APIObject.ViewRoomObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewRoomResponse {

    /**
     * Read as an int, unlike the registration responses, which keep status as a string. A status
     * that is not numeric cannot be parsed into this field.
     */
    @SerializedName("status")
    int success;

    @SerializedName("msg")
    String message;

    @SerializedName("result")
    ArrayList<ViewRoomObject> viewRoomArrayList;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<ViewRoomObject> getViewRoomArrayList() {
        return viewRoomArrayList;
    }

    public void setViewRoomArrayList(ArrayList<ViewRoomObject> viewRoomArrayList) {
        this.viewRoomArrayList = viewRoomArrayList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
