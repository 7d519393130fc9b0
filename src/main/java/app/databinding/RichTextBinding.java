/*
 * Declares the data-binding base type for the article screen. It keeps all three views it receives
 * so the screen can wire the back control and fill in the title and HTML content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroza.leyuapp.widget.HtmlTextView;

/**
 * The article screen: back control, title and the HTML content view.
 */
public abstract class RichTextBinding extends ViewDataBinding {
    public final LinearLayout llBack;
    public final HtmlTextView richContent;
    public final TextView tvArticleTitle;
    /**
     * The argument order (back, content, title) must match what the subclass passes. The two view
     * types differ, so a swap does not compile.
     */
    public RichTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBack
        , HtmlTextView richContent
        , TextView tvArticleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.richContent = richContent;
        this.tvArticleTitle = tvArticleTitle;
    }
}
