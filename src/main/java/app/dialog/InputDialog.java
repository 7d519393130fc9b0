/*
 * Collects one line of text in a cancellable dialog and passes it to an InputListener when the
 * confirm button is pressed. The title and hint are stored by setters and applied only in
 * onCreate, so they must be set before the dialog is first shown. Changing them later does not
 * update the views.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.melroza.leyuapp.R;

import app.databinding.InputBinding;
import ext.kit.base.toast.ToastUtils;

public final class InputDialog extends AppCompatDialog {
    public InputListener listener;
    public String title;
    public String hint;
    public InputBinding binding;

    public InputDialog(FragmentActivity activity) {
        super(activity);
    }

    public final void setListener(InputListener listener) {
        this.listener = listener;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setTitle(String title) {
        this.title = title;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_input, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Clearing this flag lets the soft keyboard open for the edit field inside this dialog
        // window.
        if (window != null) window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A null or empty title leaves the layout's own title in place; the hint below works the
        // same way.
        if (!TextUtils.isEmpty(title)) {
            TextView textView = binding.tvInputTitle;
            textView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            EditText editText = binding.etInputContent;
            editText.setHint(hint);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InputDialog.this.dismiss();
            }
        });
        // Empty input only shows a toast. Input made of spaces alone is not empty and is passed
        // on. The dialog stays open after confirm, so the listener must dismiss it if needed.
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = binding.etInputContent;
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.show("输入为空");
                } else if (listener != null) {
                    InputListener inputListener = listener;
                    EditText editText2 = binding.etInputContent;
                    inputListener.onConfirm(view, editText2.getText().toString());
                }
            }
        });
    }

    /**
     * Gets the view that was clicked and the raw text from the edit field, untrimmed.
     */
    public interface InputListener {
        void onConfirm(View view, String input);
    }
}
