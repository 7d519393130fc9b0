/*
 * Shows a privacy notice that cannot be cancelled, with agree and exit actions and inline links,
 * and reports every choice to a PrivacyListener. onCreate inflates the layout, wires the two
 * buttons and then calls setupContent. setupContent builds the text in a SpannableStringBuilder
 * that joins plain strings with clickable spans. When no listener is set, every tap does nothing.
 */
package app.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.melroza.leyuapp.R;

import app.databinding.AgreementBinding;

/**
 * 隐私政策提示
 */
public final class PrivacyDialog extends AppCompatDialog {

    public PrivacyListener listener;
    public AgreementBinding binding;

    public final void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    public PrivacyDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_privacy, null, false);
        setContentView(binding.getRoot());
        // Back and outside taps are ignored, and neither button dismisses the dialog itself. The
        // listener must close it or finish the app.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        setupContent();
    }

    /**
     * Adds the text in reading order: greeting, user-agreement link, "和", privacy link, long body
     * text, a second privacy link, and the closing full stop. Each link is its own
     * SpannableString, so each one keeps its own span.
     */
    public final void setupContent() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 第一部分：欢迎语
        builder.append("感谢您使用“云帆”平台服务！我们将通过");

        // 第二部分：用户注册协议
        SpannableString userAgreement = new SpannableString("《用户注册和服务协议》");
        // The span covers the whole bracketed title, from 0 to its length, so a tap anywhere on it
        // calls onUserAgreementClick.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The color is looked up each time the span is drawn. The link shows in the golden
                // color with no underline instead of the default link style.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.golden));
                ds.setUnderlineText(false);
            }
        }, 0, userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(userAgreement);

        builder.append("和");

        // 第三部分：隐私声明
        builder.append(makeClickable("《“云帆”隐私政策》"));

        builder.append("来帮助您了解在服务过程中，我们可能会收集、使用、存储和共享您的个人信息（包括手机号码、位置信息等）的情况。请您仔细阅读并理解相关内容，若您同意，请选择同意并开始接受我们的服务；若您不同意，请选择不同意并退出。请注意，仅当触发特定场景时，我们才会收集您特定的个人信息；如未涉及相关场景的，将不会进行该部分对应的信息收集。\n基于您的明示授权，我们还可能调用您的重要设备权限，我们将在首次调用时逐项询问您是否允许使用该权限，您有权拒绝或取消授权。具体权限获取情况请仔细阅读并理解");

        // This second link is a new span from makeClickable. Both privacy links call
        // onPrivacyPolicyClick.
        builder.append(makeClickable("《“云帆”隐私政策》"));

        builder.append("。");

        // 让链接可点击并去掉点击高亮
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The movement method set just above routes taps to the clickable spans. The transparent
        // highlight stops a tapped link from getting a colored background.
        binding.tvContent.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        binding.tvContent.setText(builder);
    }

    /**
     * Wraps text in one span over its full length that calls onPrivacyPolicyClick and uses the
     * same golden, non-underlined style as the user-agreement link.
     */
    public final SpannableString makeClickable(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPrivacyPolicyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.golden));
                ds.setUnderlineText(false);
            }
        }, 0, text != null ? text.length() : 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The four callbacks map one-to-one to the exit button, the agree button, either privacy link,
     * and the user-agreement link.
     */
    public interface PrivacyListener {
        void onAgree();

        void onDisagree();

        void onPrivacyPolicyClick();

        void onUserAgreementClick();
    }
}
