/*
 * Shows a horizontal strip of room images from a list of TaskImagesArray entries. An entry whose
 * URL is "AddImage" is drawn as a tile that opens the file chooser instead of a picture.
 * onBindViewHolder chooses which views of a row are visible and tags the image and delete views
 * with the row position as a string. The holder's handlers parse that tag to find their entry, and
 * they forward actions only when the hosting activity is an AddRoomsActivity. The adapter edits
 * the same list object the caller passed in, so deletions and tile insertions here change the
 * caller's list too.
 */
package Adapter;

import APIObject.TaskImagesArray;

import CustomControl.TextViewIconStyle;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.app.roomsforrent.AddRoomsActivity;
import com.app.roomsforrent.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ImageHorizontalAdapter extends RecyclerView.Adapter<ImageHorizontalAdapter.ImageHolder> {
    Activity activity;
    String isAdded = "0";
    /**
     * "0" makes delete remove the entry locally; any other value sends a delete request through
     * the activity and leaves the list unchanged.
     */
    String isImageUpdated = "";
    ArrayList<String> imageStrings;

    List<TaskImagesArray> taskImagesArrayList;

    public ImageHorizontalAdapter(Activity activity, List<TaskImagesArray> list, String isImageUpdated) {
        this.activity = activity;
        this.taskImagesArrayList = list;
        this.isImageUpdated = isImageUpdated;

    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.imagehorizontal_row, parent, false);
        return (new ImageHolder(itemview));
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageHolder holder, final int position) {
        // Every bind resets the entry's selected flag to "0", whatever it was before.
        final TaskImagesArray taskImagesArray = taskImagesArrayList.get(position);
        taskImagesArray.setImageSelected("0");
        // The add tile is recognised only at position 0. At any later position an entry is always
        // drawn as an ordinary image with its delete button and loader.
        if (position == 0) {
            if (taskImagesArray.getImageUrl().equals("AddImage")) {
                holder.relativeLayoutAdd.setVisibility(View.VISIBLE);
                holder.relativeLayoutSelected.setVisibility(View.GONE);
                holder.deleteImage.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
                holder.imageLoader.setVisibility(View.GONE);
            } else {
                holder.relativeLayoutAdd.setVisibility(View.GONE);
                holder.relativeLayoutSelected.setVisibility(View.GONE);
                holder.image.setVisibility(View.VISIBLE);
                holder.deleteImage.setVisibility(View.VISIBLE);
                holder.imageLoader.setVisibility(View.VISIBLE);

                if (taskImagesArray.getImageUrl() != null) {
                    holder.image.setController(AppCommon.getDraweeController(holder.image, taskImagesArray.getImageUrl(), 100));
                }
            }
        } else {

            holder.relativeLayoutAdd.setVisibility(View.GONE);
            holder.relativeLayoutSelected.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.imageLoader.setVisibility(View.VISIBLE);

            if (taskImagesArray.getImageUrl() != null) {
                holder.image.setController(AppCommon.getDraweeController(holder.image, taskImagesArray.getImageUrl(), 100));
            }
        }
        // Both tags are parsed back with Integer.parseInt by the click handlers. Each list change
        // in setDeleteImage calls notifyDataSetChanged, so rows are rebound with current
        // positions.
        holder.image.setTag(Integer.toString(position));
        holder.deleteImage.setTag(Integer.toString(position));

    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deleteImage)
        TextViewIconStyle deleteImage;
        @BindView(R.id.sdvImageview)
        SimpleDraweeView image;
        @BindView(R.id.selectedImage)
        RelativeLayout relativeLayoutSelected;
        @BindView(R.id.addImage)
        RelativeLayout relativeLayoutAdd;
        @BindView(R.id.imageLoader)
        ProgressBar imageLoader;

        public ImageHolder(View itemView) {
            super(itemView);
            // Fresco is initialised with the row's context every time a holder is built, before
            // the views are bound.
            Fresco.initialize(itemView.getContext());
            ButterKnife.bind(this, itemView);

        }

        /**
         * Both the add tile and the plus icon land here.
         */
        @OnClick({R.id.addImage, R.id.plus})
        void setRelativeLayoutAdd() {
            if (activity instanceof AddRoomsActivity) {
                ((AddRoomsActivity) activity).chooseFile();
            }
        }


        /**
         * Local path: removes the entry and reports its index to the activity. If fewer than four
         * entries remain and index 0 is not already the add tile, a new tile is inserted at index
         * 0. For example, with four images and no tile, deleting index 2 leaves three, so a tile
         * is inserted and the images move to indices 1 to 3. Remote path: the list is left
         * unchanged here.
         */
        @OnClick(R.id.deleteImage)
        void setDeleteImage(View view) {
            int itemPosition = Integer.parseInt(view.getTag().toString());
            TaskImagesArray taskImagesArray = taskImagesArrayList.get(itemPosition);
            if (isImageUpdated.equals("0")) {

                taskImagesArrayList.remove(itemPosition);
                notifyDataSetChanged();
                if (activity instanceof AddRoomsActivity) {
                    ((AddRoomsActivity) activity).setDeleteClick(itemPosition);
                }
                // Bring back the "add image" tile once there is room for more images
                if (taskImagesArrayList.size() < 4) {
                    if (!taskImagesArrayList.get(0).getImageUrl().equals("AddImage")) {
                        TaskImagesArray addImage = new TaskImagesArray("", "AddImage", "0");
                        taskImagesArrayList.add(0, addImage);
                    }
                }
            }
            else {
                if (activity instanceof AddRoomsActivity) {
                    String roomImageName = taskImagesArray.getImageUrl();
                    // Takes the text after the last slash, so "rooms/abc.jpg" gives "abc.jpg".
                    // With no slash, lastIndexOf returns -1, the start becomes 0 and the whole
                    // string is used.
                    String imageName = roomImageName.substring(roomImageName.lastIndexOf("/") + 1);
                    ((AddRoomsActivity) activity).callDeleteImageApi(itemPosition, imageName);
                }
            }
            notifyDataSetChanged();
        }

        @RequiresApi(api = android.os.Build.VERSION_CODES.M)
        @OnClick(R.id.sdvImageview)
        public void setImage(View view) {
            int currentPosition = Integer.parseInt(view.getTag().toString());
            TaskImagesArray taskImagesArray = taskImagesArrayList.get(currentPosition);
            // Only entries whose isLocal value is "0" forward taps; taps on other entries do
            // nothing.
            if (taskImagesArray.getIsLocal().equals("0"))
            {
                if (activity instanceof AddRoomsActivity) {
                    ((AddRoomsActivity) activity).setClick(currentPosition, relativeLayoutSelected);
                }
            }
        }

        @RequiresApi(api = android.os.Build.VERSION_CODES.M)
        @OnLongClick(R.id.sdvImageview)
        public boolean longPress(View view) {
            int currentPosition = Integer.parseInt(view.getTag().toString());
            TaskImagesArray taskImagesArray = taskImagesArrayList.get(currentPosition);
            if (taskImagesArray.getIsLocal().equals("0")) {
                if (activity instanceof AddRoomsActivity) {
                    ((AddRoomsActivity) activity).setLongPress(currentPosition, relativeLayoutSelected);
                }
            }
            // Returning true marks the long press as consumed even when nothing was forwarded.
            return true;
        }
    }

    @Override
    public int getItemCount() {
        // The add tile counts as an item whenever it is in the list.
        return taskImagesArrayList.size();
    }
}
