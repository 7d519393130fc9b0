/*
 * Settings screen: the back control closes it, and logout clears stored data via SpUtils, opens
 * LoginActivity and closes this screen.
 */
package com.melroza.leyuapp.module.me.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.module.login.LoginActivity;

import app.databinding.ActivitySettingBinding;
import app.wechat.SpUtils;
import ext.kit.base.IntentUtils;

/**
 * 设置: back, and log out, which clears the stored data and returns to the login screen.
 */
public final class SettingActivity extends AppCompatActivity {
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clearing comes before starting LoginActivity, so the login screen starts with
                // empty storage.
                SpUtils.clear();
                IntentUtils.start(SettingActivity.this, LoginActivity.class);
                // Finishing removes settings from the back stack, so back from login does not
                // return here.
                finish();
            }
        });
    }
}
