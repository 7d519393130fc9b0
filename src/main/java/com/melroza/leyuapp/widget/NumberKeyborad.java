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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Digit pad that shows its value in the keyborad_number view; each digit and dot button edits that
 * text directly.
 */
public final class NumberKeyborad extends FrameLayout {
    public HashMap _cachedViews;

    /**
     * Lookups are cached per id and never cleared, which holds because the layout is inflated
     * once. A null result is cached too, but because get returns null it is looked up again on the
     * next call.
     */
    public View findCachedView(int i) {
        if (_cachedViews == null) {
            _cachedViews = new HashMap();
        }
        View view = (View) _cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            _cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public NumberKeyborad(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public NumberKeyborad(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public NumberKeyborad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }

    // Bits set in mask select the default value for the matching argument.
    public NumberKeyborad(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void initView() {
        // attachToRoot is true, so the layout's views become children of this view. This must run
        // before any findCachedView call, since the lookups search those children.
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_number_keyborad, this, true);

        // One listener per button, each keeping its own button so the key's label can be read on
        // click.
        for (Button btn : CollectionsKt.listOf(new Button[]{(Button) this.findCachedView(AppIds.keyborad_0),
                (Button) this.findCachedView(AppIds.keyborad_1), (Button) this.findCachedView(AppIds.keyborad_2),
                (Button) this.findCachedView(AppIds.keyborad_3), (Button) this.findCachedView(AppIds.keyborad_4),
                (Button) this.findCachedView(AppIds.keyborad_5), (Button) this.findCachedView(AppIds.keyborad_6),
                (Button) this.findCachedView(AppIds.keyborad_7), (Button) this.findCachedView(AppIds.keyborad_8),
                (Button) this.findCachedView(AppIds.keyborad_9), (Button) this.findCachedView(AppIds.keyborad_dot)})) {
            btn.setOnClickListener(new NumberKeyborad$KeyClickListener(btn, this));
        }

        ((Button) this.findCachedView(AppIds.keyborad_delete)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                TextView numberView = (TextView) NumberKeyborad.this.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(numberView, "keyborad_number");
                CharSequence origin = numberView.getText();
                TextView targetView = (TextView) NumberKeyborad.this.findCachedView(AppIds.keyborad_number);
                Intrinsics.checkNotNullExpressionValue(targetView, "keyborad_number");
                // Drops the last character, e.g. "12." becomes "12".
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

    public final String getKeyboradNumber() {
        TextView numberView = (TextView) this.findCachedView(AppIds.keyborad_number);
        Intrinsics.checkNotNullExpressionValue(numberView, "keyborad_number");
        // Returned as shown, so it may end in a dot, e.g. "12.".
        return numberView.getText().toString();
    }

    public final void setOnClickFinishListener(OnClickListener listener) {
        // Replaces any listener set earlier on the finish button.
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((Button) this.findCachedView(AppIds.keyborad_finish)).setOnClickListener(listener);
    }
}
