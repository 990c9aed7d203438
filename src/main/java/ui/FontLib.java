/*
 * Loads each face lazily and caches it in its enum constant, so the lookup runs at most once per
 * process and later calls ignore the context they pass. When the asset cannot be opened,
 * createFromAsset throws, and the cached face becomes the named system family in the given style
 * instead.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;

/** The app's three faces: a bundled font file when the assets hold one, else the system's sans-serif. */
public enum FontLib {
    ROBOTO_LIGHT("sans-serif-light", Typeface.NORMAL, "Roboto-Light.ttf"),
    ROBOTO_REGULAR("sans-serif", Typeface.NORMAL, "Roboto-Regular.ttf"),
    ROBOTO_BOLD("sans-serif", Typeface.BOLD, "Roboto-Bold.ttf");

    private final String family;
    private final int style;
    private final String file;
    private Typeface face;

    FontLib(String family, int style, String file) {
        this.family = family;
        this.style = style;
        this.file = file;
    }

    public Typeface typeface(Context ctx) {
        if (face == null) {
            try {
                face = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + file);
            } catch (RuntimeException e) {
                face = Typeface.create(family, style);
            }
        }
        return face;
    }
}
