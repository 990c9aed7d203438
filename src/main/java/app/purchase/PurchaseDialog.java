/*
 * Builds and runs a cancelable purchase dialog with an optional promo banner and countdown, a
 * monthly and a lifetime radio option, and buy, Titan and restore buttons. The constructor stores
 * the activity and product, then builds the inner PurchaseLayout. The layout starts a one-time
 * promo when needed, decides whether the promo is active, and from that picks the accent colour
 * and the SKUs whose cached prices are shown. It also assigns the dialog's view fields. The static
 * helpers updateSelection and updateCountdown read those fields, so they work only after the
 * layout has been built; clicks go to listener objects that receive the layout or the activity.
 */
package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.exercise.ClickRouter;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import handlers.IndexedClickListener;
import handlers.LayoutActionListener;
import handlers.LayoutActivityListener;
import handlers.OwnerClickListener;

import java.util.Timer;

import app.storage.PrefStore;

import ui.BaseDialog;
import ui.Dimens;
import ui.FontLib;

import util.TimeUtils;

import app.model.Exercise;

/**
 * Purchase dialog: offers monthly subscription and lifetime (PRO) unlock,
 * plus a Titan offer and restoring prior purchases.
 */
public final class PurchaseDialog extends BaseDialog {

    public final MainActivity activity;
    /**
     * Fixed to SITUPS; its colour becomes the accent whenever no promo is running.
     */
    public final Exercise product;

    /**
     * Set during the layout build to a promo red or the product colour, then read for the title
     * colour, the buy button background and the checked option's text and tint in updateSelection.
     */
    public int accentColor;

    /**
     * These view fields are null until the PurchaseLayout constructor assigns them, and the static
     * helpers dereference them without checks.
     */
    public TextView countdownView;
    public RadioButton monthlyButton;
    public RadioButton lifetimeButton;
    public TextView buyButton;
    public Timer countdownTimer;

    public PurchaseDialog(MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.product = Exercise.SITUPS;
        // Order matters: product must already be set because the layout reads it, and building the
        // layout is what fills accentColor and the view fields used later.
        setContentView(new PurchaseLayout(activity));
        setCancelable(true);

        setOnShowListener(new DialogShowListener(this));

        setOnDismissListener(new DialogDismissListener(this));
    }

    /**
     * Corner radius is 15% of the given height, and alpha is forced to 150 whatever alpha the
     * colour had; e.g. height 120 and Color.rgb(192,192,192) give radius 18 and
     * argb(150,192,192,192).
     */
    public static GradientDrawable createRoundedBackground(PurchaseDialog dialog, int color, int height) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(height * 0.15f);
        background.setColor(Color.argb(150, Color.red(color), Color.green(color), Color.blue(color)));
        return background;
    }

    /**
     * A selection of 1 checks and highlights the monthly option, 2 the lifetime option; any other
     * value leaves both unchecked and grey.
     */
    public static void updateSelection(PurchaseDialog dialog, int selection) {
        MainActivity activity = dialog.activity;
        dialog.monthlyButton.setChecked(selection == 1);
        dialog.lifetimeButton.setChecked(selection == 2);
        dialog.monthlyButton.setTextColor(selection == 1 ? dialog.accentColor : Dimens.inactiveColor);
        dialog.lifetimeButton.setTextColor(selection == 2 ? dialog.accentColor : Dimens.inactiveColor);
        dialog.monthlyButton.setTypeface(FontLib.ROBOTO_REGULAR.typeface(activity));
        dialog.lifetimeButton.setTypeface(FontLib.ROBOTO_REGULAR.typeface(activity));
        int accentColorList = dialog.accentColor;
        ColorStateList selectedTint = ColorStateList.valueOf(accentColorList);
        ColorStateList unselectedTint = ColorStateList.valueOf(Dimens.inactiveColor);
        // SRC_ATOP lays the tint over the drawable's own opaque pixels, so the whole radio mark
        // takes the accent or inactive colour.
        dialog.monthlyButton.setButtonTintMode(PorterDuff.Mode.SRC_ATOP);
        dialog.lifetimeButton.setButtonTintMode(PorterDuff.Mode.SRC_ATOP);
        dialog.monthlyButton.setButtonTintList(selection == 1 ? selectedTint : unselectedTint);
        dialog.lifetimeButton.setButtonTintList(selection == 2 ? selectedTint : unselectedTint);
        // The buy label is the same string for either selection.
        dialog.buyButton.setText(R.string.btn_purchase);
    }

    /**
     * Splits the remaining promo milliseconds into hours, minutes and seconds; e.g. 3,725,000 ms
     * gives 1 h, then 125,000 ms leaves 2 min, then 5,000 ms leaves 5 s, shown as "01:02:05".
     */
    public static void updateCountdown(PurchaseDialog dialog) {
        long remainingMs = TimeUtils.promoTimeLeft(dialog.activity);
        long hours = remainingMs / 3600000L;
        remainingMs -= hours * 3600000L;
        long minutes = remainingMs / 60000L;
        remainingMs -= minutes * 60000L;
        long seconds = remainingMs / 1000L;
        // Each part is zero-padded only below 10, so 100 or more hours prints three hour digits.
        String timeText = (hours >= 10L ? String.valueOf(hours) : "0" + hours) + ":" + (minutes >= 10L ? String.valueOf(minutes) : "0" + minutes) + ":" + (seconds >= 10L ? String.valueOf(seconds) : "0" + seconds);
        dialog.countdownView.setText(timeText);
    }

    public final class PurchaseLayout extends RelativeLayout {
        public final PurchaseDialog outer = PurchaseDialog.this;

        public PurchaseLayout(MainActivity activity) {
            super(activity);
            Exercise product = PurchaseDialog.this.product;

            setBackground(Dimens.dialogBackground());

            // Start the promo once for users without a purchase
            if (!PrefStore.isPremium(activity) && TimeUtils.promoTimeLeft(activity) <= 0L) {
                // PROMO_1_STARTED reads as 0 when absent, and any value other than 1 counts as not
                // yet started, so the block below writes at most once for these preferences.
                long promo1Timestamp = activity.getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getLong("PROMO_1_STARTED", 0L);
                if (promo1Timestamp != 1L) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).edit();
                    // The flag and the start time go through separate editors; apply() updates the
                    // in-memory preferences at once, so later reads in this constructor already
                    // see both values.
                    editor.putLong("PROMO_1_STARTED", 1L);
                    editor.apply();

                    // The current wall-clock time is stored as the promo start.
                    long promoTime = System.currentTimeMillis();
                    SharedPreferences.Editor editor2 = activity.getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).edit();
                    editor2.putLong("KEY_PROMO_TIME", promoTime);
                    editor2.apply();
                }
            }

            // Checked again, not reused from the earlier test, because the block above may have
            // just written a start time.
            boolean isPromoActive = TimeUtils.promoTimeLeft(activity) > 0L;
            // During a promo the accent is a semi-opaque red instead of the product colour.
            PurchaseDialog.this.accentColor = isPromoActive ? Color.argb(200, 240, 75, 55) : product.color();

            RelativeLayout promoBar = new RelativeLayout(PurchaseDialog.this.activity);
            promoBar.setId(View.generateViewId());
            float promoRadius = Dimens.dp(15);
            int promoColor = Color.argb(175, 240, 40, 40);
            GradientDrawable promoBg = new GradientDrawable();
            promoBg.setShape(GradientDrawable.RECTANGLE);
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top two
            // corners are rounded.
            promoBg.setCornerRadii(new float[]{promoRadius, promoRadius, promoRadius, promoRadius, 0, 0, 0, 0});
            promoBg.setColor(promoColor);
            promoBar.setBackground(promoBg);

            String promoMsgText = activity.getString(R.string.promo_msg);
            float promoMsgTextSize = Dimens.fitTextSize(promoMsgText, Dimens.dp(30), Dimens.screenWidth * 0.67f, FontLib.ROBOTO_BOLD.typeface(activity));
            // The cast truncates; e.g. a message size of 25.5 px gives 30.6, stored as 30.
            float promoHeaderTextSize = (int) (promoMsgTextSize * 1.2);
            // The size is fitted to "23:59:59" as a sample of the countdown's two-digit form, so
            // that countdown text fits across 65% of the screen width.
            float countdownTextSize = Dimens.fitTextSize("23:59:59", Dimens.dp(60), Dimens.screenWidth * 0.65f, FontLib.ROBOTO_BOLD.typeface(activity));

            TextView promoTitle = new TextView(activity);
            promoTitle.setId(View.generateViewId());
            promoTitle.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
            promoTitle.setTextColor(Color.WHITE);
            promoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, promoHeaderTextSize);
            promoTitle.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            promoTitle.setText(R.string.promo_title);
            // -1 is MATCH_PARENT, and the height is 1.5 times the header text size; rules 10 and
            // 15 are ALIGN_PARENT_TOP and CENTER_VERTICAL.
            RelativeLayout.LayoutParams promoTitleParams = new RelativeLayout.LayoutParams(-1, (int) (promoHeaderTextSize * 1.5));
            promoTitleParams.addRule(10);
            promoTitleParams.addRule(15);
            // 7 is converted from dp to pixels through the display density.
            promoTitleParams.topMargin = (int) (7.0f * activity.getResources().getDisplayMetrics().density);
            promoBar.addView(promoTitle, promoTitleParams);

            PurchaseDialog.this.countdownView = new TextView(activity);
            PurchaseDialog.this.countdownView.setId(View.generateViewId());
            PurchaseDialog.this.countdownView.setGravity(android.view.Gravity.CENTER);
            PurchaseDialog.this.countdownView.setTextColor(Color.WHITE);
            PurchaseDialog.this.countdownView.setTextSize(TypedValue.COMPLEX_UNIT_PX, countdownTextSize);
            PurchaseDialog.this.countdownView.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            PurchaseDialog.this.countdownView.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams countdownParams = new RelativeLayout.LayoutParams(-1, -2);
            // Rule 3 is BELOW, which stacks the countdown under the promo title.
            countdownParams.addRule(3, promoTitle.getId());
            countdownParams.addRule(15);
            promoBar.addView(PurchaseDialog.this.countdownView, countdownParams);

            TextView promoMessage = new TextView(activity);
            promoMessage.setId(View.generateViewId());
            promoMessage.setGravity(android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL);
            promoMessage.setTextColor(Color.WHITE);
            promoMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, promoMsgTextSize);
            promoMessage.setText(R.string.promo_msg);
            promoMessage.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            RelativeLayout.LayoutParams promoMsgParams = new RelativeLayout.LayoutParams(-1, -2);
            promoMsgParams.addRule(3, PurchaseDialog.this.countdownView.getId());
            promoMsgParams.addRule(15);
            // Matches the title's 7 dp top margin so the banner is padded evenly.
            promoMsgParams.bottomMargin = (int) (7.0f * activity.getResources().getDisplayMetrics().density);
            promoBar.addView(promoMessage, promoMsgParams);

            RelativeLayout.LayoutParams promoBarParams = new RelativeLayout.LayoutParams(-1, -2);
            promoBarParams.addRule(10);
            promoBar.setLayoutParams(promoBarParams);
            addView(promoBar);
            // The banner is always built so its id can serve as an anchor, but it is shown only
            // while the promo is active.
            promoBar.setVisibility(isPromoActive ? View.VISIBLE : View.GONE);

            // Fills in the countdown text once at build time, even when the banner is hidden.
            PurchaseDialog.updateCountdown(PurchaseDialog.this);

            TextView titleView = Dimens.createTitle(R.string.purchase_dlg_title, activity);
            titleView.setTextColor(PurchaseDialog.this.accentColor);
            addView(titleView);
            // The title and the promo banner are never both visible; the banner replaces the title
            // during a promo.
            titleView.setVisibility(isPromoActive ? View.GONE : View.VISIBLE);

            // One size is computed from the longer of the two option labels, so both radio buttons
            // share it.
            float optionTextSize = Dimens.fitTextSize(Dimens.longest(new String[]{activity.getString(R.string.purchase_1month), activity.getString(R.string.purchase_lifetime)}), Dimens.dp(20), Dimens.screenWidth * 0.5f, FontLib.ROBOTO_BOLD.typeface(activity));

            // A running promo swaps in the discount SKU, whose cached price is then shown.
            String monthlySku = isPromoActive ? "situps_1month_discount" : "situps_1month";
            String monthlyPrice = PurchaseUtils.getPrice(activity, monthlySku);
            String monthlyLabel = activity.getString(R.string.purchase_1month);
            // An empty cached price (getPrice's default when none is stored) drops the price line;
            // otherwise it reads e.g. label, newline, "price / per-month text".
            String monthlyLine = "".equals(monthlyPrice) ? monthlyLabel : monthlyLabel + "\n" + monthlyPrice + " / " + activity.getString(R.string.purchase_per_month);
            String monthlyDesc = new StringBuffer().append(monthlyLine).append("\n").append(activity.getString(R.string.purchase_1month_desc)).toString();

            String lifetimeSku = isPromoActive ? "situps_pro_discount" : "situps_pro";
            String lifetimePrice = PurchaseUtils.getPrice(activity, lifetimeSku);
            String lifetimeLabel = activity.getString(R.string.purchase_lifetime);
            String lifetimeLine = "".equals(lifetimePrice) ? lifetimeLabel : lifetimeLabel + "\n" + lifetimePrice;
            String lifetimeDesc = new StringBuffer().append(lifetimeLine).append("\n").append(activity.getString(R.string.purchase_lifetime_desc)).toString();

            // Captions are upper-cased before fitting because every button text uses
            // setAllCaps(true), and one size from the longest of the four is shared by all of
            // them.
            float buttonTextSize = Dimens.fitTextSize(Dimens.longest(new String[]{activity.getString(R.string.purchase_btn_subscribe), activity.getString(R.string.btn_purchase), activity.getString(R.string.purchase_btn_recover), activity.getString(R.string.purchase_btn_titan)}).toUpperCase(), Dimens.dp(22), Dimens.screenWidth * 0.55f, FontLib.ROBOTO_BOLD.typeface(activity));
            // The height is at least dp(45); e.g. a 22 px caption gives 50.6, truncated to 50, if
            // that beats dp(45).
            int buttonHeight = (int) Math.max(Dimens.dp(45), buttonTextSize * 2.3);

            // Shrink the message text until it fits into 30% of the screen height
            int acquiredTextSize = Dimens.dp(20);
            // Starts at dp(20) and drops one pixel per pass, stopping at the first size whose
            // measured height within 55% of the screen width is at most 30% of the screen height;
            // e.g. a 2000 px screen allows 600 px.
            while (true) {
                String acquiredText = activity.getString(R.string.purchase_dlg_message2);
                int allowedWidth = (int) (Dimens.screenWidth * 0.55);
                Typeface acquiredFont = FontLib.ROBOTO_REGULAR.typeface(activity);
                if (!(Dimens.measureTextHeight(activity, acquiredText, acquiredTextSize, allowedWidth, acquiredFont) > Dimens.screenHeight * 0.3)) {
                    break;
                }
                acquiredTextSize--;
            }

            int pad = Dimens.dp(20);

            TextView acquiredMessage = new TextView(activity);
            acquiredMessage.setId(View.generateViewId());
            acquiredMessage.setTextColor(Dimens.textColor);
            acquiredMessage.setTypeface(FontLib.ROBOTO_REGULAR.typeface(activity));
            acquiredMessage.setGravity(android.view.Gravity.START);
            acquiredMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, acquiredTextSize);
            acquiredMessage.setText(R.string.purchase_dlg_message2);

            RelativeLayout.LayoutParams acquiredParams = new RelativeLayout.LayoutParams(-1, -2);
            // Anchored below whichever header is visible, the promo banner or the title.
            acquiredParams.addRule(3, isPromoActive ? promoBar.getId() : titleView.getId());
            acquiredParams.setMargins(pad, pad, pad, pad / 2);
            addView(acquiredMessage, acquiredParams);

            RadioGroup radioGroup = new RadioGroup(activity);
            radioGroup.setId(View.generateViewId());
            radioGroup.setOrientation(LinearLayout.VERTICAL);

            RelativeLayout.LayoutParams groupParams = new RelativeLayout.LayoutParams(-1, -2);
            groupParams.setMargins(pad, 0, pad, pad / 2);
            groupParams.addRule(3, acquiredMessage.getId());
            addView(radioGroup, groupParams);

            // One params object is shared by both radio buttons, so any change to it affects both.
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
            buttonParams.weight = 0.25f;
            buttonParams.bottomMargin = pad / 2;

            PurchaseDialog.this.monthlyButton = new RadioButton(activity);
            PurchaseDialog.this.monthlyButton.setId(View.generateViewId());
            PurchaseDialog.this.monthlyButton.setText(monthlyDesc);
            PurchaseDialog.this.monthlyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize);
            View monthlyBtn = PurchaseDialog.this.monthlyButton;
            // Adds 10 dp to the existing left padding to move the text further from the radio
            // mark.
            monthlyBtn.setPadding(monthlyBtn.getPaddingLeft() + Dimens.dp(10), PurchaseDialog.this.monthlyButton.getPaddingTop(), PurchaseDialog.this.monthlyButton.getPaddingRight(), PurchaseDialog.this.monthlyButton.getPaddingBottom());
            PurchaseDialog.this.monthlyButton.setOnClickListener(new IndexedClickListener(7, this));
            radioGroup.addView(PurchaseDialog.this.monthlyButton, buttonParams);

            PurchaseDialog.this.lifetimeButton = new RadioButton(activity);
            PurchaseDialog.this.lifetimeButton.setId(View.generateViewId());
            PurchaseDialog.this.lifetimeButton.setText(lifetimeDesc);
            PurchaseDialog.this.lifetimeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize);
            View lifetimeBtn = PurchaseDialog.this.lifetimeButton;
            lifetimeBtn.setPadding(lifetimeBtn.getPaddingLeft() + Dimens.dp(10), PurchaseDialog.this.lifetimeButton.getPaddingTop(), PurchaseDialog.this.lifetimeButton.getPaddingRight(), PurchaseDialog.this.lifetimeButton.getPaddingBottom());
            PurchaseDialog.this.lifetimeButton.setOnClickListener(new OwnerClickListener(this, 4));
            radioGroup.addView(PurchaseDialog.this.lifetimeButton, buttonParams);

            RelativeLayout buyContainer = new RelativeLayout(activity);
            // Relies on accentColor having been set earlier in this constructor.
            buyContainer.setBackground(PurchaseDialog.createRoundedBackground(PurchaseDialog.this, PurchaseDialog.this.accentColor, buttonHeight));
            buyContainer.setId(View.generateViewId());

            RelativeLayout.LayoutParams buyContainerParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
            // The bottom margin is 65% of pad, tighter than the side margins.
            buyContainerParams.setMargins(pad, 0, pad, (int) (pad * 0.65));
            buyContainerParams.addRule(3, radioGroup.getId());
            addView(buyContainer, buyContainerParams);

            PurchaseDialog.this.buyButton = new TextView(activity);
            PurchaseDialog.this.buyButton.setId(View.generateViewId());
            PurchaseDialog.this.buyButton.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            PurchaseDialog.this.buyButton.setGravity(android.view.Gravity.CENTER);
            PurchaseDialog.this.buyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            PurchaseDialog.this.buyButton.setAllCaps(true);
            RelativeLayout.LayoutParams buyTextParams = new RelativeLayout.LayoutParams(-1, -1);
            buyContainer.addView(PurchaseDialog.this.buyButton, buyTextParams);
            // isPromoActive is passed as a value, so this listener keeps the promo state from
            // build time even if the promo later ends.
            buyContainer.setOnClickListener(new BuyClickListener(this, isPromoActive, activity));

            RelativeLayout titanContainer = new RelativeLayout(activity);
            int exerciseColor = Exercise.SITUPS.color();
            // The Titan border uses the SITUPS colour at alpha 150 no matter whether a promo is
            // running.
            int glowColor = Color.argb(150, Color.red(exerciseColor), Color.green(exerciseColor), Color.blue(exerciseColor));
            GradientDrawable titanBg = new GradientDrawable();
            titanBg.setShape(GradientDrawable.RECTANGLE);
            titanBg.setCornerRadius(buttonHeight * 0.15f);
            // The stroke is 6% of the button height, and the fill is solid black.
            titanBg.setStroke((int) (buttonHeight * 0.06), glowColor);
            titanBg.setColor(Color.BLACK);
            titanContainer.setBackground(titanBg);
            titanContainer.setId(View.generateViewId());

            RelativeLayout.LayoutParams titanContainerParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
            titanContainerParams.setMargins(pad, 0, pad, (int) (pad * 0.65));
            titanContainerParams.addRule(3, buyContainer.getId());
            addView(titanContainer, titanContainerParams);

            ImageView titanIcon = new ImageView(activity);
            titanIcon.setId(View.generateViewId());
            titanIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            titanIcon.setImageResource(R.mipmap.btn_titan_situps);
            RelativeLayout.LayoutParams titanIconParams = new RelativeLayout.LayoutParams(buttonHeight, buttonHeight);
            titanIconParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_START);
            titanIconParams.addRule(15);
            // A negative left margin of 20% of the button height pushes the square icon partly
            // past the container's start edge.
            titanIconParams.leftMargin = (int) (-buttonHeight * 0.2);
            titanContainer.addView(titanIcon, titanIconParams);

            TextView titanText = new TextView(activity);
            titanText.setId(View.generateViewId());
            titanText.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            titanText.setGravity(android.view.Gravity.CENTER);
            titanText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            titanText.setText(R.string.purchase_btn_titan);
            titanText.setAllCaps(true);
            titanText.setTextColor(Dimens.textColor);
            titanText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            titanContainer.addView(titanText);
            titanContainer.setOnClickListener(new LayoutActivityListener(this, activity, 1));

            RelativeLayout recoverContainer = new RelativeLayout(activity);
            // The restore button uses grey in place of the accent, with the same rounding and
            // alpha as the buy button.
            recoverContainer.setBackground(PurchaseDialog.createRoundedBackground(PurchaseDialog.this, Color.rgb(192, 192, 192), buttonHeight));
            recoverContainer.setId(View.generateViewId());

            RelativeLayout.LayoutParams recoverContainerParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
            recoverContainerParams.setMargins(pad, 0, pad, pad);
            recoverContainerParams.addRule(3, titanContainer.getId());
            addView(recoverContainer, recoverContainerParams);

            TextView recoverText = new TextView(activity);
            recoverText.setId(View.generateViewId());
            recoverText.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            recoverText.setGravity(android.view.Gravity.CENTER);
            recoverText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            recoverText.setText(R.string.purchase_btn_recover);
            recoverText.setTextColor(Dimens.inactiveColor);
            recoverText.setAllCaps(true);
            recoverText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            recoverContainer.addView(recoverText);
            recoverContainer.setOnClickListener(new LayoutActionListener(this, activity, 3));

            TextView closeX = new TextView(activity);
            closeX.setId(View.generateViewId());
            closeX.setText("x");
            closeX.setGravity(android.view.Gravity.CENTER);
            closeX.setTextColor(Dimens.textColor);
            // The close label copies the title's text size, and its height comes from the title's
            // layout params, even when the title is hidden.
            closeX.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize());
            closeX.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
            closeX.setOnClickListener(new ClickRouter(5, this));

            RelativeLayout.LayoutParams closeXParams = new RelativeLayout.LayoutParams(Dimens.dp(50), titleView.getLayoutParams().height);
            closeXParams.addRule(10);
            // Rule 11 is ALIGN_PARENT_RIGHT; together with rule 10 it pins the "x" to the
            // top-right corner.
            closeXParams.addRule(11);
            addView(closeX, closeXParams);

            // Runs last because it needs both radio buttons, buyButton and accentColor; the
            // lifetime option starts selected.
            PurchaseDialog.updateSelection(PurchaseDialog.this, 2);
        }
    }
}
