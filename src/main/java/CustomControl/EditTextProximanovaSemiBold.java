/*
 * An EditText subclass whose three constructors all end in init, which sets a typeface loaded from
 * the app's assets. Because of this, inflating the view from XML or creating it in code gives the
 * same font.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText in the semi-bold font, used in the filter drawer.
 * It loads its typeface from assets/fonts/EditTextProximanovaSemiBold.ttf.
 */
public class EditTextProximanovaSemiBold extends EditText {

    public EditTextProximanovaSemiBold(Context context) {
        super(context);
        init();
    }

    public EditTextProximanovaSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextProximanovaSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Skips loading in the layout editor, where isInEditMode is true. On a device, each new
     * instance reads and creates its own Typeface from the asset path below.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/EditTextProximanovaSemiBold.ttf"));
    }
}
