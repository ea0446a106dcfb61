package com.renvivik.onlineaudio.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

/**
 * Sets the app's one typeface, a family that the platform has, on the text that a view shows.
 */
public enum FontUtils {
    INSTANCE;

    public static final String FAMILY = "sans-serif-medium";

    /**
     * A NavigationView makes its item views only when it is laid out, so its menu titles carry the
     * typeface as a span.
     */
    public void setFont(View view) {
        if (view instanceof NavigationView) {
            Menu menu = ((NavigationView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                SpannableString title = new SpannableString(item.getTitle());
                title.setSpan(new TypefaceSpan(FAMILY), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                item.setTitle(title);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.create(FAMILY, Typeface.NORMAL));
        }
    }
}
