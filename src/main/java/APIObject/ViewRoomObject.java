/*
 * Holds one room as a set of strings that Gson maps through the serialized names. The
 * twelve-argument constructor builds a room with no roomID, and the thirteen-argument one adds a
 * roomID. The getters read parsed replies, and setIsFavourite is the only setter, so the favourite
 * flag is the one value that can change after a room is built or parsed.
 */
package APIObject;

import com.google.gson.annotations.SerializedName;

/**
 * One room as the rooms endpoints send and receive it. distance and isFavourite are filled by the
 * server for the asking user and are not sent when a room is added or updated.
 */
public class ViewRoomObject {

    @SerializedName("room_id")
    private String roomID;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("number_of_rooms")
    private String numberOfRooms;

    @SerializedName("room_price")
    private String roomPrice;

    @SerializedName("room_desc")
    private String roomDesc;

    @SerializedName("zipcode")
    private String zipcode;

    /**
     * Coordinates, like price and room count, are held as strings, so callers must parse them
     * before doing any arithmetic.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("location")
    private String location;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("contact_email")
    private String contactEmail;

    @SerializedName("contact_mobile")
    private String contactMobile;

    /**
     * Image URLs joined with "|".
     */
    @SerializedName("room_images")
    private String roomImages;

    @SerializedName("distance")
    private String distance;

    @SerializedName("is_favourite")
    private String isFavourite;

    /**
     * Leaves roomID, distance and isFavourite null, so Gson's default of skipping null fields
     * keeps them out of the JSON it writes.
     */
    public ViewRoomObject(String userId, String numberOfRooms, String roomPrice, String roomDesc, String zipcode,
                          String latitude, String longitude, String location, String contactName,
                          String contactEmail, String contactMobile, String roomImages) {
        this.userId = userId;
        this.numberOfRooms = numberOfRooms;
        this.roomPrice = roomPrice;
        this.roomDesc = roomDesc;
        this.zipcode = zipcode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
        this.roomImages = roomImages;
    }

    /**
     * roomID comes second here, between userId and numberOfRooms, so passing arguments in the
     * order of the other constructor shifts each value by one. The delegated call sets everything
     * else first, and only then is roomID assigned.
     */
    public ViewRoomObject(String userId, String roomID, String numberOfRooms, String roomPrice, String roomDesc,
                          String zipcode, String latitude, String longitude, String location, String contactName,
                          String contactEmail, String contactMobile, String roomImages) {
        this(userId, numberOfRooms, roomPrice, roomDesc, zipcode, latitude, longitude, location, contactName,
                contactEmail, contactMobile, roomImages);
        this.roomID = roomID;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getNumberOfRooms() {
        return numberOfRooms;
    }

    public String getRoomPrice() {
        return roomPrice;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getRoomImages() {
        return roomImages;
    }

    public String getDistance() {
        return distance;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    /**
     * The only mutator, so a room already held can have its favourite flag changed without
     * building a new object.
     */
    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }
}
