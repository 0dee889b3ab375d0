/*
 * Paints a line_white drawable under each child the RecyclerView has on screen, from the left
 * padding to the right padding, drawn after the items so it overlays them.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.roomsforrent.R;

public class DividerItemDecorationWhite extends RecyclerView.ItemDecoration {

    /**
     * Created once in the constructor; every draw in the loop reuses it with new bounds.
     */
    private Drawable mDivider;

    public DividerItemDecorationWhite(Context context){
        mDivider = context.getResources().getDrawable(R.drawable.line_white);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i=0; i<childCount; i++){
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams)child.getLayoutParams();

            // The top follows the child's bottom plus its bottom margin, and the height is the
            // drawable's own intrinsic height, e.g. 150 + 4 with a 2-pixel line gives 154 to 156.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
