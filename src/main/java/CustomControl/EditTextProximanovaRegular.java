/*
 * An EditText that uses a font from the app's assets. Every constructor calls init after super, so
 * the typeface is set no matter which constructor the framework or the code picks to build the
 * field.
 */
package CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText in the regular body font.
 * It loads its typeface from assets/fonts/EditTextProximanovaRegular.ttf.
 */
public class EditTextProximanovaRegular extends EditText {

    public EditTextProximanovaRegular(Context context) {
        super(context);
        init();
    }

    public EditTextProximanovaRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextProximanovaRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * isInEditMode is true only in the layout preview, and there the asset is not read. At run
     * time, createFromAsset loads the file again for every field created.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/EditTextProximanovaRegular.ttf"));
    }
}
