/*
 * A Button subclass that swaps in a typeface loaded from the app's assets. Each of the three
 * standard view constructors runs init, so the font applies whether the view is created in code or
 * inflated from XML, with or without a default style.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button in the semi-bold font.
 * It loads its typeface from assets/fonts/ButtonProximanovaSemiBold.ttf.
 */
public class ButtonProximanovaSemiBold extends Button {

    public ButtonProximanovaSemiBold(Context context) {
        super(context);
        init();
    }

    public ButtonProximanovaSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonProximanovaSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns early in the layout editor preview, where the default typeface is kept. Elsewhere,
     * each instance builds a new Typeface from the asset file.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/ButtonProximanovaSemiBold.ttf"));
    }
}
