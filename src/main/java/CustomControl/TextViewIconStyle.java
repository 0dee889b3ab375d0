package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows icon glyphs, such as the menu, back and filter symbols.
 * It loads its typeface from assets/fonts/TextViewIconStyle.ttf.
 */
public class TextViewIconStyle extends TextView {

    public TextViewIconStyle(Context context) {
        super(context);
        init();
    }

    public TextViewIconStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewIconStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/TextViewIconStyle.ttf"));
    }
}
