/*
 * A list view of other apps backed by three parallel lists (badges, titles, package names) that
 * are filled from outside. The inner AppsAdapter shows them. A row click opens the store page of
 * the package at that position. The lists must be set and equally long before the adapter is
 * attached or a row is clicked.
 */
package moreapps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.model.Exercise;
import ui.Dimens;
import ui.FontLib;

import java.util.ArrayList;

/** Rows of badge and title filled by MainActivity.applyExercise; a row opens that app's store listing. */
public final class MoreAppsList extends ListView {
    public final Context context;
    public Exercise exercise;
    public ArrayList<String> badges, titles, packageNames;

    public MoreAppsList(Context context) {
        super(context);
        this.context = context;
        setOnItemClickListener((parent, view, position, id) -> openListing(context, packageNames.get(position)));
    }

    /** Opens the app's store listing: the market:// link, else the web listing without a store app. */
    public static void openListing(Context context, String name) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + name)));
        }
    }

    public final class AppsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Object getItem(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when the list passes one; rows are always TextViews built
            // here, so the cast holds.
            TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
            String badge = badges.get(position);
            // An empty badge shows the title alone; otherwise the badge and title are joined by
            // two spaces.
            row.setText(badge.isEmpty() ? titles.get(position) : badge + "  " + titles.get(position));
            row.setTextColor(Dimens.textColor);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is raw pixels from Dimens.
            row.setTextSize(0, Dimens.smallTextSize);
            row.setTypeface(FontLib.ROBOTO_LIGHT.typeface(context));
            row.setPadding(0, Dimens.padding, 0, Dimens.padding);
            return row;
        }
    }
}
