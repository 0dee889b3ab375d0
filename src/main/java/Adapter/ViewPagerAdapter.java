/*
 * Feeds a ViewPager one page per image URL string. Each page is inflated from the images pager
 * layout, and its drawee view is pointed at the URL for that position. The page view itself is
 * returned as the key that isViewFromObject matches and destroyItem removes.
 */
package Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.roomsforrent.R;
import com.app.roomsforrent.RoomDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> images;
    List<String> mImagesUrlList;

    LayoutInflater mLayoutInflater;

    public ViewPagerAdapter(RoomDetailActivity context, ArrayList<String> listViewImage) {

        this.context = context;

        this.images = listViewImage;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the inflated page itself as
        // the key object.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View itemView = mLayoutInflater.inflate(R.layout.images_viewpager, container, false);

        SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id.introImages);
        // The drawee view loads its image from this URL string.
        imageView.setImageURI(images.get(position));


        container.addView(itemView, 0);


        return itemView;
    }
}
