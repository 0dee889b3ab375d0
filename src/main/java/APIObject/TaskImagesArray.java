/*
 * Holds one room image for the UI. imageID and imageUrl are mapped from the server's JSON by Gson,
 * and imageSelected and isLocal are string flags kept beside them.
 */
package APIObject;

import com.google.gson.annotations.SerializedName;

public class TaskImagesArray {

    @SerializedName("imageID")
    private String imageId;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Starts at "0" and changes only through setImageSelected, because the constructor does not
     * touch it.
     */
    private String imageSelected = "0";

    /**
     * Flags are stored as strings; the constructor overwrites this "0" default with whatever the
     * caller passes.
     */
    private String isLocal = "0";

    public TaskImagesArray(String imageId, String imageUrl, String isLocal) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.isLocal = isLocal;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageSelected() {
        return imageSelected;
    }

    public void setImageSelected(String imageSelected) {
        this.imageSelected = imageSelected;
    }

    public String getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(String isLocal) {
        this.isLocal = isLocal;
    }
}
