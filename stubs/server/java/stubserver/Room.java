// Stand-in for the app's API server, used by the tests and the README: one room listing as the server holds it.
package stubserver;

import com.google.gson.annotations.SerializedName;

public final class Room {
    @SerializedName("room_id") public String roomId = "";
    @SerializedName("user_id") public String userId = "";
    @SerializedName("number_of_rooms") public String numberOfRooms = "";
    @SerializedName("room_price") public String roomPrice = "";
    @SerializedName("room_desc") public String roomDesc = "";
    @SerializedName("zipcode") public String zipcode = "";
    @SerializedName("latitude") public String latitude = "";
    @SerializedName("longitude") public String longitude = "";
    @SerializedName("location") public String location = "";
    @SerializedName("contact_name") public String contactName = "";
    @SerializedName("contact_email") public String contactEmail = "";
    @SerializedName("contact_mobile") public String contactMobile = "";
    @SerializedName("room_images") public String roomImages = "";
    /** Order in which the room was added; a larger value is newer. Not sent to the app. */
    public transient long added;

    void set(String key, String value) {
        switch (key) {
            case "number_of_rooms": numberOfRooms = value; break;
            case "room_price": roomPrice = value; break;
            case "room_desc": roomDesc = value; break;
            case "zipcode": zipcode = value; break;
            case "latitude": latitude = value; break;
            case "longitude": longitude = value; break;
            case "location": location = value; break;
            case "contact_name": contactName = value; break;
            case "contact_email": contactEmail = value; break;
            case "contact_mobile": contactMobile = value; break;
            case "room_images": roomImages = value; break;
            default: throw new IllegalArgumentException(key);
        }
    }
}
