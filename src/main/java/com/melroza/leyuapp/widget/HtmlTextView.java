/*
 * TextView that parses an HTML string with HtmlCompat and displays the resulting spanned text.
 */
package com.melroza.leyuapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Text view for rich content: shows an HTML string as styled text.
 */
public final class HtmlTextView extends AppCompatTextView {

    /**
     * The two-argument constructor is the one layout inflation uses.
     */
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setHtml(String html) {
        // Legacy mode separates block-level elements with blank lines.
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
