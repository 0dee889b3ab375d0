/*
 * Supplies RecyclerView rows, each inflated from the upload image row layout and wrapped in a
 * holder whose image view ButterKnife fills through the generated binding class.
 */
package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.roomsforrent.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.DataHolder> {

    Activity mActivity;

    public UploadImageAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the RecyclerView attach the row itself, while the
        // parent still supplies the row's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_image_row, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.uploadImageView)
        SimpleDraweeView uploadImageView;

        public DataHolder(View itemView) {
            super(itemView);
            // Fills uploadImageView through UploadImageAdapter$DataHolder_ViewBinding, which
            // throws if the row layout lacks that id.
            ButterKnife.bind(this, itemView);
        }

    }



}
