/*
 * A numeric keypad view that inflates its own layout and edits one number display as keys are
 * pressed. The digit and dot buttons share one listener class, which appends the key's text,
 * replaces a lone leading "0" and refuses a second decimal point. The delete button trims the last
 * character and puts back "0" when the display would be left empty. All view lookups go through a
 * per-instance cache from id to view. Callers read the result as a string and attach their own
 * handler to the finish button.
 */
package com.melroza.leyuapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melroza.leyuapp.R;

import app.constants.AppIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class NumberKeyborad extends FrameLayout {
    /**
     * Lazily created map from view id to the view found in this layout; the keypad's own handlers
     * and KeyClickListener both read from it.
     */
    public HashMap cachedViews;

    /**
     * Returns the view for an id and fills the cache on first use; a null result is stored too,
     * but get then returns null again, so that lookup is repeated on later calls.
     */
    public View findCachedView(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public NumberKeyborad(Context context) {
        this(context, null);
    }

    public NumberKeyborad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated and the listeners wired once
     * per instance, whichever constructor is used.
     */
    public NumberKeyborad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }

    public final void initView() {
        // Inflation must come first, with attachToRoot true, because every findCachedView call
        // below searches this view's children.
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_number_keyborad, this, true);

        for (Button btn : CollectionsKt.listOf(new Button[]{(Button) this.findCachedView(AppIds.keyborad_0),
                (Button) this.findCachedView(AppIds.keyborad_1), (Button) this.findCachedView(AppIds.keyborad_2),
                (Button) this.findCachedView(AppIds.keyborad_3), (Button) this.findCachedView(AppIds.keyborad_4),
                (Button) this.findCachedView(AppIds.keyborad_5), (Button) this.findCachedView(AppIds.keyborad_6),
                (Button) this.findCachedView(AppIds.keyborad_7), (Button) this.findCachedView(AppIds.keyborad_8),
                (Button) this.findCachedView(AppIds.keyborad_9), (Button) this.findCachedView(AppIds.keyborad_dot)})) {
            // Each listener keeps its own button so it can read the key's label; the label, not
            // the id, decides what is appended.
            btn.setOnClickListener(new KeyClickListener(btn, this));
        }

        ((Button) this.findCachedView(AppIds.keyborad_delete)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                TextView numberView = (TextView) NumberKeyborad.this.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(numberView, "keyborad_number");
                CharSequence origin = numberView.getText();
                TextView targetView = (TextView) NumberKeyborad.this.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(targetView, "keyborad_number");
                // Drops the last character, e.g. "12.5" becomes "12.".
                targetView.setText(origin.subSequence(0, origin.length() - 1));
                TextView updatedView = (TextView) NumberKeyborad.this.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(updatedView, "keyborad_number");
                CharSequence updated = updatedView.getText();
                Intrinsics.checkNotNullExpressionValue(updated, "keyborad_number.text");
                // Show "0" once the last digit has been removed
                if (updated.length() == 0) {
                    TextView zeroView = (TextView) NumberKeyborad.this.findCachedView(AppIds.keyborad_number);
                    Intrinsics.checkNotNullExpressionValue(zeroView, "keyborad_number");
                    zeroView.setText("0");
                }
            }
        });
    }

    /**
     * Returns the display text as shown, e.g. "0." or the placeholder "0", so a trailing dot
     * reaches the caller unchanged.
     */
    public final String getKeyboradNumber() {
        TextView numberView = (TextView) this.findCachedView(AppIds.keyborad_number);
        Intrinsics.checkNotNullExpressionValue(numberView, "keyborad_number");
        return numberView.getText().toString();
    }

    /**
     * The finish button has no handler of its own; the caller's listener replaces any listener set
     * earlier.
     */
    public final void setOnClickFinishListener(OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((Button) this.findCachedView(AppIds.keyborad_finish)).setOnClickListener(listener);
    }

    /**
     * Listener for one digit or dot key; it is static, so it reaches the display only through the
     * keypad reference passed in.
     */
    public static final class KeyClickListener implements View.OnClickListener {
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
                // A lone "0" acts as a placeholder: a digit replaces it ("0" then "7" gives "7"),
                // while a dot falls through to the append branch and gives "0.".
                if (origin.length() == 1 && Intrinsics.areEqual(origin, "0") && !Intrinsics.areEqual(".", button.getText().toString())) {
                    TextView replaceView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
                    Intrinsics.checkNotNullExpressionValue(replaceView, "keyborad_number");
                    newText = button.getText();
                    replaceView.setText(newText);
                } else {
                    TextView appendView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
                    Intrinsics.checkNotNullExpressionValue(appendView, "keyborad_number");
                    StringBuilder builder = new StringBuilder();
                    TextView currentView = (TextView) keyborad.findCachedView(AppIds.keyborad_number);
                    Intrinsics.checkNotNullExpressionValue(currentView, "keyborad_number");
                    // The key text is appended to the current display, e.g. "12" then "3" gives
                    // "123", or "1" then "." gives "1.".
                    newText = builder.append(currentView.getText()).append(button.getText()).toString();
                    appendView.setText(newText);
                }
            }

        }

        public KeyClickListener(Button button, NumberKeyborad keyborad) {
            this.button = button;
            this.keyborad = keyborad;
        }
    }
}
