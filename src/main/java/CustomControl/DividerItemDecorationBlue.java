/*
 * Paints a line_blue drawable below each visible RecyclerView child, between the parent's left and
 * right padding, on top of the already drawn items.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.roomsforrent.R;

public class DividerItemDecorationBlue extends RecyclerView.ItemDecoration {

    /**
     * One shared drawable instance; setBounds moves it to each child before it is drawn.
     */
    private Drawable mDivider;

    public DividerItemDecorationBlue(Context context){
        mDivider = context.getResources().getDrawable(R.drawable.line_blue);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The horizontal extent is the same for every row, so it is computed once per pass.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i=0; i<childCount; i++){
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams)child.getLayoutParams();

            // For a child ending at 300 with no bottom margin and a 1-pixel drawable, the line
            // covers 300 to 301.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
