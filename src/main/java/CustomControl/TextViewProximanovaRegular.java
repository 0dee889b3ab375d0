/*
 * A TextView that replaces its typeface with one loaded from the app's assets. Each constructor
 * delegates to the matching TextView constructor and then runs init, so the font is the same
 * however the view is created.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the regular body font.
 * It loads its typeface from assets/fonts/TextViewProximanovaRegular.ttf.
 */
public class TextViewProximanovaRegular extends TextView {

    public TextViewProximanovaRegular(Context context) {
        super(context);
        init();
    }

    public TextViewProximanovaRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewProximanovaRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The edit-mode check lets the layout preview render without loading the asset. On a device,
     * every instance loads the font file itself.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/TextViewProximanovaRegular.ttf"));
    }
}
