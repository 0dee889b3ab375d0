/*
 * Draws a line drawable under every child currently laid out in a RecyclerView, spanning the
 * list's inner width and painted after the children so it sits on top of them.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.roomsforrent.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once and reused for every child; its bounds are reset before each draw.
     */
    private Drawable mDivider;

    public DividerItemDecoration(Context context){
        mDivider = context.getResources().getDrawable(R.drawable.line);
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

            // Starts just past the child's bottom margin: a child ending at 200 with bottomMargin
            // 8 and a 2-pixel-high drawable gets bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
