/*
 * A TextView subclass that applies a typeface from the app's assets. All three view constructors
 * call super first and then init, so the font is set for views inflated from XML as well as views
 * created in code.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the bold font, used for screen titles.
 * It loads its typeface from assets/fonts/TextViewProximanovaBold.ttf.
 */
public class TextViewProximanovaBold extends TextView {

    public TextViewProximanovaBold(Context context) {
        super(context);
        init();
    }

    public TextViewProximanovaBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewProximanovaBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * In the layout editor preview, init exits and leaves the default font. Otherwise, a fresh
     * Typeface is created from the asset for each view.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/TextViewProximanovaBold.ttf"));
    }
}
