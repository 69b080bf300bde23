/*
 * Text view that applies an asset font at construction.
 */
package com.dortanor.thealbum_blackpinkoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import d.app.helper.Styleables;

/**
 * Text view drawn with the Mali-Light font from the assets.
 */
public class TextFont extends AppCompatTextView {
    public TextFont(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The font is applied only when inflated with attributes; a null attrs leaves the default
        // typeface.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.TEXT_FONT);
            // Typeface.createFromAsset loads the file from the assets on every construction.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Mali-Light.ttf"));
            a.recycle();
        }

    }
}
