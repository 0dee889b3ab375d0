package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the semi-bold font, used for labels and sort options.
 * It loads its typeface from assets/fonts/TextViewProximanovaSemiBold.ttf.
 */
public class TextViewProximanovaSemiBold extends TextView {

    public TextViewProximanovaSemiBold(Context context) {
        super(context);
        init();
    }

    public TextViewProximanovaSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewProximanovaSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/TextViewProximanovaSemiBold.ttf"));
    }
}
