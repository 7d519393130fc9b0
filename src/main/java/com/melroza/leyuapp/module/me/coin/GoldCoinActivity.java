/*
 * Shows the user's coin balance and withdrawal ratio and lets them bind WeChat or apply for a
 * withdrawal. onCreate wires the back button, the ratio list and the DrawViewModel observers in
 * setupObservers. It then calls loadData, which asks for user info at once and for the ratio half
 * a second later. The user info observer fills in the balances and decides what the main button
 * does: launch the WeChat mini program when unbound, or apply for a draw when bound. The
 * exchanging flag, shared between the click handler and the draw observers, blocks repeated draw
 * requests until a result or error arrives.
 */
package com.melroza.leyuapp.module.me.coin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.DrawApplyBean;
import com.melroza.leyuapp.bean.DrawPercentBean;
import com.melroza.leyuapp.bean.UserInfoBean;

import androidx.appcompat.app.AppCompatActivity;

import app.accounttype.adapter.WithdrawPercentAdapter;
import app.databinding.WithdrawBinding;
import app.wallet.draw.DrawViewModel;
import app.wechat.WXManager;
import ext.kit.base.DelayUtils;
import ext.kit.base.callback.DelayedTask;
import ext.kit.base.toast.ToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class GoldCoinActivity extends AppCompatActivity {
    public WithdrawBinding binding;
    /**
     * True from a draw request until one second after its result, or until its error; taps in that
     * window are ignored.
     */
    public boolean exchanging = false;
    public final Lazy<DrawViewModel> viewModel = LazyKt.lazy(new Function0<DrawViewModel>() {
        @Override
        public final DrawViewModel invoke() {
            return new ViewModelProvider(GoldCoinActivity.this, new ViewModelProvider.AndroidViewModelFactory(GoldCoinActivity.this.getApplication())).get(DrawViewModel.class);
        }
    });

    public final DrawViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public final void loadData() {
        this.getViewModel().loadUserInfo();
        // The ratio request is issued 500 ms after the user info request rather than alongside it.
        DelayUtils.delay(500L, new DelayedTask() {
            @Override
            public void run() {
                getViewModel().loadDrawPercent();
            }
        });
    }

    public final void setupObservers() {
        this.binding.ivCoinBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GoldCoinActivity.this.finish();
            }
        });
        // One adapter is shared by the list and the ratio observer, which replaces its data.
        final WithdrawPercentAdapter adapter = new WithdrawPercentAdapter();

        RecyclerView recyclerView = this.binding.rvAllHeroWithdrawPercent;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        this.getViewModel().getUserInfo().observe(this, new Observer<UserInfoBean>() {
            @Override
            public final void onChanged(final UserInfoBean it) {
                TextView goldCoinTotal = binding.tvGoldCoinTotal;
                goldCoinTotal.setText(it.getData().getBalance());
                TextView goldCoinWithdraw = binding.tvGoldCoinWithdraw;
                goldCoinWithdraw.setText(it.getData().getDrawNumber());
                // An isBind() of 0 labels the button for binding; any other value labels it for
                // withdrawal, and the click handler below makes the same test.
                if (it.getData().isBind() == 0) {
                    binding.btnWithdrawNow.setText(R.string.coin_withdraw_bind);
                } else {
                    binding.btnWithdrawNow.setText(R.string.coin_withdraw_now);
                }

                // The listener is replaced on every user info update, so each click reads the most
                // recent data.
                binding.llWithdrawNowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (it.getData().isBind() == 0) {
                            if (WXManager.INSTANCE.getApi().isWXAppInstalled()) {
                                WXManager.INSTANCE.launchMiniProgram();
                            } else {
                                ToastUtils.show("请安装最新版微信APP");
                            }
                        } else {
                            // Only the first tap sends applyDraw; the flag stays set until the
                            // result or error observer clears it.
                            if (!exchanging) {
                                exchanging = true;
                                getViewModel().applyDraw();
                            }
                        }
                    }
                });
            }
        });
        this.getViewModel().getUserInfoError().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                Toast.makeText(GoldCoinActivity.this, "获取贝壳信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
        this.getViewModel().getDrawPercent().observe(this, new Observer<DrawPercentBean>() {
            @Override
            public final void onChanged(DrawPercentBean it) {
                TextView withdrawPercent = binding.tvGoldCoinWithdrawPercent;
                // For nickname A, name B and percent 30 the line reads 当前 A·B 兑换的比例为：30%.
                withdrawPercent.setText("当前 " + it.getData().getNickname() + "·" + it.getData().getName() + " 兑换的比例为：" + it.getData().getPercent() + "%");
                List<DrawPercentBean.AllHero> allHero = it.getData().getAllHero();
                // A null list leaves the adapter showing its previous rows.
                if (allHero != null) {
                    adapter.setNewData(allHero);
                }

            }
        });
        this.getViewModel().getDrawPercentError().observe(this, ExchangeRateErrorObserver.INSTANCE);
        this.getViewModel().getDrawApply().observe(this, new Observer<DrawApplyBean>() {
            @Override
            public final void onChanged(DrawApplyBean it) {
                // A status code of 1 counts as success and reloads user info and the ratio so the
                // balances refresh; any other code is shown as an insufficient quota.
                if (it.getData().getStatusCode() == 1) {
                    Toast.makeText(GoldCoinActivity.this, "兑换成功", Toast.LENGTH_SHORT).show();
                    loadData();
                } else {
                    Toast.makeText(GoldCoinActivity.this, "额度不够，继续加油吧~", Toast.LENGTH_SHORT).show();
                }

                // The flag clears one second after any result, so taps during that second do not
                // send another draw.
                DelayUtils.delay(1000L, new DelayedTask() {
                    @Override
                    public void run() {
                        exchanging = false;
                    }
                });
            }
        });
        this.getViewModel().getDrawApplyError().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                // On error the flag clears at once, with no delay.
                exchanging = false;
                Toast.makeText(GoldCoinActivity.this, "兑换失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_coin);
        // Observers are registered before loadData sends the first requests.
        this.setupObservers();
        this.loadData();
    }
}
