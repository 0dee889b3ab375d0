/*
 * Carries a user between the app and the login endpoint. Gson writes the email and password set by
 * the constructor as the request body, and fills the other fields of a reply item by their
 * serialized names, which the getters then read.
 */
package APIObject;

import com.google.gson.annotations.SerializedName;

/**
 * The login request body, and one user in the reply's result list. The password is only sent.
 */
public class UserInformation {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_password")
    private String userPassword;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    /**
     * Sets only email and password; the other fields stay null, and Gson leaves null fields out of
     * the JSON it writes by default.
     */
    public UserInformation(String userEmail, String userPassword) {
        this.userEmail = userEmail;
        this.userPassword = userPassword;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }
}
