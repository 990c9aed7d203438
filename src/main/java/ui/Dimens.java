/*
 * Keeps global pixel sizes, theme colours and one shared sound player in static fields, plus
 * helpers that build drawables and title views and size text from them. The int sizes start at 0
 * and density at 1, so code reading them has to run after they are filled in. The text helpers
 * measure with a fresh Paint each call. playSound and stopSound share the single player field.
 */
package ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Screen sizes (px, set by MainActivity.onCreate), the dark theme's colours, and view helpers. */
public final class Dimens {
    public static float density = 1f;
    public static int screenWidth, screenHeight, insetX, textSize, bigTextSize, smallTextSize, margin, buttonHeight,
            dialogWidth, padding, smallGap, sideMargin, barHeight, maxTimerWidth;
    public static int backgroundColor = Color.BLACK;
    public static int headerColor = 0xFF1C1C1C;
    public static int textColor = Color.WHITE;
    public static int inactiveColor = Color.argb(100, 255, 255, 255);
    private static MediaPlayer player;

    /**
     * Truncates rather than rounds: at density 1.5, dp(3) is 4.5 and returns 4.
     */
    public static int dp(int dp) {
        return (int) (dp * density);
    }

    /** The largest px size up to max at which the text fits maxWidth on one line. */
    public static int fitTextSize(String text, float max, float maxWidth, Typeface face) {
        Paint paint = new Paint();
        paint.setTypeface(face);
        // Starts at max truncated and steps down 1 px at a time; for example, max 40.7 tries 40,
        // then 39, and so on. If nothing above 1 fits, the loop ends at 1 and returns that size
        // even if the text is still too wide.
        int size = (int) max;
        for (; size > 1; size--) {
            paint.setTextSize(size);
            if (paint.measureText(text) <= maxWidth) {
                break;
            }
        }
        return size;
    }

    /** Height of the text wrapped at width px. */
    public static int measureTextHeight(Context ctx, String text, int size, int width, Typeface face) {
        TextPaint paint = new TextPaint();
        paint.setTypeface(face);
        paint.setTextSize(size);
        // The wrap width is held at 1 px or more, so a zero or negative width still yields a
        // layout.
        return new StaticLayout(text, paint, Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true).getHeight();
    }

    public static String longestText(Context ctx, int[] resIds) {
        String[] texts = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            texts[i] = ctx.getString(resIds[i]);
        }
        return longest(texts);
    }

    public static String longest(String[] texts) {
        String s = "";
        for (String t : texts) {
            // The strict > keeps the earlier of two texts of equal length.
            if (t.length() > s.length()) {
                s = t;
            }
        }
        return s;
    }

    /** A dialog's top title bar: barHeight high, centred bold text, its own id and params. */
    public static TextView createTitle(int resId, Context ctx) {
        TextView title = new TextView(ctx);
        title.setId(View.generateViewId());
        title.setText(resId);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(textColor);
        title.setTextSize(0, textSize);
        title.setTypeface(FontLib.ROBOTO_BOLD.typeface(ctx));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        title.setLayoutParams(lp);
        return title;
    }

    /** A pill of the colour with a thin border, round ends for the height. */
    public static GradientDrawable roundedBackground(int color, int strokeColor, int height) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        // At low density dp(1) can truncate to 0 (density 0.75 gives 0), so the border is kept at
        // 1 px.
        d.setStroke(Math.max(1, dp(1)), strokeColor);
        // A radius of half the height gives round ends; for example, height 48 uses radius 24.
        d.setCornerRadius(height / 2f);
        return d;
    }

    public static Drawable dialogBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(0xFF222222);
        d.setCornerRadius(dp(12));
        return d;
    }

    /** A count as shown in the notification: seconds from a minute up as m:ss. */
    public static String formatValue(int value) {
        // For example, 59 shows as 59, 60 as 1:00 and 125 as 2:05.
        return value < 60 ? String.valueOf(value) : String.format("%d:%02d", value / 60, value % 60);
    }

    public static void playSound(Context ctx, String asset) {
        // Releasing any earlier player first means only one sound plays at a time.
        stopSound(ctx);
        try (AssetFileDescriptor fd = ctx.getAssets().openFd(asset)) {
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            player.start();
        } catch (Exception e) {
            // A failed open or prepare still releases the player made so far and leaves the field
            // null.
            stopSound(ctx);
        }
    }

    public static void stopSound(Context ctx) {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
