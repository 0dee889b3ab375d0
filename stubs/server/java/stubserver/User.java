// Stand-in for the app's API server, used by the tests and the README: a user account as held from data.json.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

final class User {
    @SerializedName("user_id") String userId = "";
    @SerializedName("user_email") String userEmail = "";
    @SerializedName("user_password") String password = "";
    @SerializedName("first_name") String firstName = "";
    @SerializedName("last_name") String lastName = "";
    @SerializedName("phone") String phone = "";

    /** The user as sent to the app, without the password. */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("user_email", userEmail);
        o.addProperty("first_name", firstName);
        o.addProperty("last_name", lastName);
        o.addProperty("phone", phone);
        return o;
    }
}
