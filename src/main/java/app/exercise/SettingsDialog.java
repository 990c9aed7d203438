/*
 * Shows a cancelable settings dialog built from stacked text rows: rate, privacy or policy,
 * subscriptions and version. createRow makes one full-width row below a given view id, optionally
 * with a faint divider at its bottom, and SettingsLayout chains the rows by passing each row's id
 * to the next. The text size is fitted once to the longest label and shared by all rows, and the
 * row height follows from it. Stored consent and purchase state, read while the layout is built,
 * decide which rows appear and what the policy row says.
 */
package app.exercise;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.Exercise;
import app.purchase.PurchaseUtils;
import app.storage.PrefStore;
import ui.BaseDialog;
import ui.Dimens;
import ui.FontLib;

import com.belritor.abs.R;
import com.belritor.abs.application.PowerApp;
import com.belritor.abs.main.MainActivity;

public final class SettingsDialog extends BaseDialog
{
    public final MainActivity activity;
    
    public SettingsDialog(final MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.setContentView(new SettingsLayout(activity));
        this.setCancelable(true);
    }
    
    /**
     * Padding is half the row height and serves as the side margin; rows without a divider get a
     * bottom margin of a third of it, so rowHeight 96 gives padding 48 and margin 16.
     */
    public static RelativeLayout createRow(final SettingsDialog settingsDialog, final String text, final int rowHeight, final float textSize, final int textColor, final int belowId, final boolean withDivider) {
        final MainActivity activity = settingsDialog.activity;
        final int padding = (int)(rowHeight * 0.5);
        // The divider is 1.5 times the density but never thinner than 2 px: density 1 gives 2 and
        // density 3 gives 4 after truncation.
        final int dividerHeight = (int)Math.max(2.0, Dimens.density * 1.5);
        final RelativeLayout relativeLayout = new RelativeLayout(activity);
        relativeLayout.setId(View.generateViewId());
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        // Rows chain by id, which is why each one gets a generated id.
        layoutParams.addRule(RelativeLayout.BELOW, belowId);
        int bottomMargin;
        if (withDivider) {
            bottomMargin = 0;
        }
        else {
            bottomMargin = padding / 3;
        }
        layoutParams.bottomMargin = bottomMargin;
        relativeLayout.setLayoutParams(layoutParams);
        final TextView textView = new TextView(activity);
        textView.setId(View.generateViewId());
        textView.setSingleLine();
        textView.setMaxLines(1);
        textView.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTextColor(textColor);
        textView.setTextSize(0, textSize);
        textView.setText(text);
        // The label spans the full row height with the same side margins, and its gravity centers
        // it vertically.
        final ViewGroup.MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        marginLayoutParams.setMargins(padding, 0, padding, 0);
        relativeLayout.addView(textView, marginLayoutParams);
        if (withDivider) {
            final ImageView imageView = new ImageView(activity);
            imageView.setId(View.generateViewId());
            // White at alpha 50 of 255 gives a faint line.
            imageView.setBackgroundColor(Color.argb(50, 255, 255, 255));
            final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, dividerHeight);
            // The divider sits on the row's bottom edge.
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams2.setMargins(padding, 0, padding, 0);
            relativeLayout.addView(imageView, layoutParams2);
        }
        return relativeLayout;
    }
    
    public final class SettingsLayout extends RelativeLayout
    {
        /**
         * Lets row listeners reach the enclosing dialog, for example to cancel it.
         */
        public final SettingsDialog dialog = SettingsDialog.this;

        public SettingsLayout(final MainActivity mainActivity) {
            super(mainActivity);
            this.setBackground(Dimens.dialogBackground());
            final TextView title = Dimens.createTitle(R.string.dlg_settings_title, mainActivity);
            this.addView(title);
            final int variant = PowerApp.appVariant;
            title.setTextColor(Exercise.SITUPS.color());
            final String rateTitle = mainActivity.getString(R.string.dialog_rate_title);
            final String privacyTitle = mainActivity.getString(R.string.dlg_settings_privacy);
            final String policyTitle = mainActivity.getString(R.string.dlg_settings_policy);
            final String subsTitle = mainActivity.getString(R.string.dlg_settings_subs);
            final String versionTitle = mainActivity.getString(R.string.dlg_settings_version) + " - 3.8.2";
            // One size for all rows, fitted so that the longest of the five labels fits in 60% of
            // the screen width, starting from the default text size.
            final float textSize = Dimens.fitTextSize(Dimens.longest(new String[] { rateTitle, privacyTitle, policyTitle, subsTitle, versionTitle }), Dimens.textSize, Dimens.screenWidth * 0.6f, FontLib.ROBOTO_BOLD.typeface(mainActivity));
            // A 40 px text gives rows 96 px high.
            final int rowHeight = (int)(textSize * 2.4);
            final int textColor = Dimens.textColor;
            final RelativeLayout row = SettingsDialog.createRow(SettingsDialog.this, rateTitle, rowHeight, textSize, textColor, title.getId(), true);
            this.addView(row);
            row.setOnClickListener(new RateClickListener(this, mainActivity));
            // A missing consent_ump value reads as -1 and counts as not consented, like every
            // value other than 2 or 3.
            final int consent = mainActivity.getSharedPreferences("powerups_abs_prefs", 0).getInt("consent_ump", -1);
            boolean consented;
            if (consent == 2 || consent == 3) {
                consented = true;
            }
            else {
                consented = false;
            }
            String policyText;
            if (consented) {
                policyText = privacyTitle;
            }
            else {
                policyText = policyTitle;
            }
            final RelativeLayout row2 = SettingsDialog.createRow(SettingsDialog.this, policyText, rowHeight, textSize, textColor, row.getId(), true);
            this.addView(row2);
            row2.setOnClickListener(new PolicyClickListener(this, consented, mainActivity));
            boolean subscribed = false;
            // Any one purchased SKU among the first eight subscription SKUs is enough.
            for (int i = 0; i < 8; ++i) {
                subscribed |= PrefStore.isPurchased(mainActivity, PurchaseUtils.subscriptionSkus[i]);
            }
            // The row is built either way but added only for subscribers, and only then does the
            // version row anchor below it; otherwise it anchors below the policy row.
            final RelativeLayout row3 = SettingsDialog.createRow(SettingsDialog.this, subsTitle, rowHeight, textSize, textColor, row2.getId(), true);
            row3.setOnClickListener(new SettingsClickListener(0, mainActivity));
            if (subscribed) {
                this.addView(row3);
            }
            RelativeLayout relativeLayout;
            if (subscribed) {
                relativeLayout = row3;
            }
            else {
                relativeLayout = row2;
            }
            // The version row is dimmer, at alpha 100, and has no divider, so it gets the extra
            // bottom margin.
            final RelativeLayout row4 = SettingsDialog.createRow(SettingsDialog.this, versionTitle, rowHeight, textSize, Color.argb(100, 255, 255, 255), relativeLayout.getId(), false);
            this.addView(row4);
        }
    }
}
