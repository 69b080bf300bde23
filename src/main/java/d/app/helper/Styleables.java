package d.app.helper;

/**
 * Attribute sets that the app's own views read when inflated.
 */
public class Styleables {
    public static final int[] TEXT_FONT = {android.R.attr.fontFamily};
}
