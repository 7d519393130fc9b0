package com.melroza.leyuapp.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.constants.AppIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reads the button's label at click time and adds it to the shown number.
 */
public final class NumberKeyborad$KeyClickListener implements View.OnClickListener {
    public final Button button;
    public final NumberKeyborad keyborad;

    @Override
    public final void onClick(View view) {
        TextView numberView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
        Intrinsics.checkNotNullExpressionValue(numberView, "keyborad_number");
        CharSequence origin = numberView.getText();
        // Ignore a second decimal point
        if (!(Intrinsics.areEqual(button.getText(), ".") && StringsKt.contains(origin, ".", false))) {
            CharSequence newText;
            // A lone "0" is replaced by a digit, so "0" then "5" gives "5" and not "05". A dot is
            // appended instead, so "0" then "." gives "0.".
            if (origin.length() == 1 && Intrinsics.areEqual(origin, "0") && !Intrinsics.areEqual(".", button.getText().toString())) {
                TextView replaceView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(replaceView, "keyborad_number");
                newText = button.getText();
                replaceView.setText(newText);
            } else {
                TextView appendView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(appendView, "keyborad_number");
                // Every other case appends the label, e.g. "12" plus "3" gives "123".
                StringBuilder builder = new StringBuilder();
                TextView currentView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(currentView, "keyborad_number");
                newText = builder.append(currentView.getText()).append(button.getText()).toString();
                appendView.setText(newText);
            }
        }

    }

    public NumberKeyborad$KeyClickListener(Button button, NumberKeyborad keyborad) {
        this.button = button;
        this.keyborad = keyborad;
    }
}
