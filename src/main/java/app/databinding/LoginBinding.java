/*
 * Holds typed handles to a login screen's button, privacy checkbox, code entry field and privacy
 * text, all filled once by a subclass. The RoundedImageView logo and the title text view are
 * accepted by the constructor but not stored as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LoginBinding extends ViewDataBinding {
    public final Button btnLogin;
    public final CheckBox cbPrivacy;
    public final EditText etLoginCode;
    public final TextView tvLoginPrivacyContent;
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin, CheckBox cbPrivacy, EditText etLoginCode, RoundedImageView ivAppLogo
        , TextView tvLoginPrivacyContent, TextView tvMeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbPrivacy = cbPrivacy;
        this.etLoginCode = etLoginCode;
        this.tvLoginPrivacyContent = tvLoginPrivacyContent;
    }
}
