/*
 * Screen that shows a TabPagerAdapter's pages in a ViewPager, with a TabLayout kept in step with
 * it, plus a back row that closes the screen.
 */
package com.melroza.leyuapp.module.account.add;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melroza.leyuapp.R;

import account.add.TabPagerAdapter;

public final class AccountAddActivity extends AppCompatActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_add);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(tabPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // This call comes after setAdapter so that TabLayout builds its tabs from the adapter's
        // page titles.
        tabs.setupWithViewPager(viewPager);
        //返回按钮
        LinearLayout llBack = findViewById(R.id.ll_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // finish ends only this activity. The back row has no other effect.
                finish();
            }
        });
    }

}
