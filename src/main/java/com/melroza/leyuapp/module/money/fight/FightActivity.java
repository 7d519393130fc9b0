/*
 * Runs a fight screen. It loads hero info into the header, and the start button requests a fight;
 * a successful fight plays a timed progress dialog and then shows a reward dialog. The Handler
 * drives that animation by posting message 1 every 20 ms until progress passes maxProgress, then
 * posts message 2 to swap in the reward dialog. moneyText and progress are shared between the
 * LiveData observers that set them and the Handler that reads them. Dismissing a reward dialog
 * reloads hero info, and reward-video ad events are reported through the view models. A triple
 * result shows the reward dialog directly, without the animation.
 */
package com.melroza.leyuapp.module.money.fight;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.StarWarBean;
import com.melroza.leyuapp.bean.ThreeWarBean;
import com.melroza.leyuapp.bean.WarHeroBean;
import com.melroza.leyuapp.module.me.coin.GoldCoinActivity;
import com.melroza.leyuapp.module.money.get.GetHeroActivity;
import com.windmill.sdk.WindMillAd;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ext.kit.base.DelayUtils;
import ext.kit.base.callback.DelayedTask;
import ext.kit.base.toast.ToastUtils;

import app.ads.RewardAdCallback;
import app.ads.RewardVideoManager;
import app.databinding.FightBinding;
import app.dialog.ProgressDialog;
import app.dialog.RewardDialog;
import app.viewmodel.misc.AdReportViewModel;
import app.viewmodel.home.HomeViewModel;

/**
 * 战斗界面
 */
public final class FightActivity extends AppCompatActivity {
    public FightBinding binding;
    public HomeViewModel viewModel;
    public AdReportViewModel viewModelAdv;


    /**
     * Current step of the fight animation, reset to 0 whenever a successful fight result arrives.
     */
    public int progress;
    /**
     * Created for each fight by the star observer; the Handler reads it, so message 1 or 2 must
     * only be sent after it is set.
     */
    public ProgressDialog fightDialog;
    public final int maxProgress = 100;
    /**
     * Amount shown in the reward dialog; each successful fight or triple result overwrites it
     * before its dialog appears.
     */
    public String moneyText = "0.00";
    /**
     * Bound to the main looper, so ticks touch the dialogs on the UI thread. For example, the
     * first tick runs at 200 ms, and ticks for progress 0 to 100 follow about 20 ms apart.
     * Progress reaches 101 near 2220 ms, the message switches to the end text, and the reward
     * dialog opens about 500 ms later.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The bound is inclusive, so the dialog reaches its max of 100 before the end
                    // branch runs.
                    if (progress <= maxProgress) {
                        fightDialog.setProgress(progress);
                        progress++;
                        sendEmptyMessageDelayed(1, 20);
                        return;
                    }
                    fightDialog.setMessage("战斗结束");
                    sendEmptyMessageDelayed(2, 500);
                    return;
                case 2:
                    fightDialog.dismiss();
                    final RewardDialog dialog = new RewardDialog(FightActivity.this, moneyText);
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // Reloads hero info before closing, which refreshes the header through
                            // the hero observer.
                            loadWarData();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                default:
            }
        }
    };

    // 初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fight);
        WindMillAd.requestPermission(this);
        this.viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(HomeViewModel.class);
        this.viewModelAdv = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AdReportViewModel.class);
        // bindViews registers the hero, start and error observers before loadWarData requests the
        // hero data.
        this.bindViews();
        this.loadWarData();
        observeWarData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fight's pending ticks and its reward belong to this screen only.
        handler.removeCallbacksAndMessages(null);
    }

    public final HomeViewModel getViewModel() {
        return viewModel;
    }

    public final AdReportViewModel getViewModelAdv() {
        return viewModelAdv;
    }

    public final void loadWarData() {
        viewModel.loadHeroInfo();
    }

    public final void bindViews() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        binding.tvFightCashRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FightActivity.this, GoldCoinActivity.class);
                startActivity(intent);
            }
        });
        binding.tvFightHeroRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FightActivity.this, GetHeroActivity.class);
                startActivity(intent);
            }
        });


        LiveData<WarHeroBean> heroLiveData = viewModel.getHeroLiveData();
        Observer<WarHeroBean> observer = new Observer<WarHeroBean>() {
            @Override
            public final void onChanged(WarHeroBean it) {
                // The banner image is loaded only when an image value is present; the text fields
                // are set every time.
                if (it.getData().getHeroImg() != null) {
                    Glide.with(FightActivity.this).load(it.getData().getHeroImg()).into(binding.ivBanner);
                }
                TextView tvFightMyName = binding.tvFightMyName;
                tvFightMyName.setText(it.getData().getName());
                TextView tvFightCashRefer = binding.tvFightCashRefer;
                tvFightCashRefer.setText(it.getData().getTiqu());
                TextView tvFightHeroRefer = binding.tvFightHeroRefer;
                tvFightHeroRefer.setText(it.getData().getHeroTip());
                // Set inside the hero observer, so each hero update replaces the start listener.
                binding.llStartBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        getViewModel().loadStarInfo();
                    }
                });
                binding.llContinuousBtn.setOnClickListener(RewardVideoClickListener.INSTANCE);
            }
        };
        heroLiveData.observe(this, observer);
        viewModel.getHeroErrorData().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(final String it) {
                ToastUtils.show("获取战斗信息失败，请稍后再试");
                // Closes the screen 2000 ms after the toast rather than at once.
                DelayUtils.delay(2000L, new DelayedTask() {
                    @Override
                    public final void run() {
                        finish();
                    }
                });
            }
        });
        viewModel.getStarLiveData().observe(this, new Observer<StarWarBean>() {
            @Override
            public final void onChanged(StarWarBean it) {
                // Only warCode 1 starts a fight. The amount is captured before the dialog opens,
                // so the later reward dialog shows it.
                if (it.getData().getWarCode() == 1) {
                    moneyText = it.getData().getAdd_money();
                    progress = 0;
                    fightDialog = new ProgressDialog(FightActivity.this);
                    fightDialog.setMax(maxProgress);
                    fightDialog.setMessage("战斗中...");
                    fightDialog.show();
                    // Begins the tick chain; the ticks keep going on their own until the Handler
                    // posts message 2.
                    sendProgressTick();
                } else {
                    ToastUtils.show("战斗准备错误，请稍后再试");
                }
            }
        });
        viewModel.getStarErrorData().observe(this, FightErrorObserver.INSTANCE);
    }

    // 中转
    public final void sendProgressTick() {
        // Only the first tick uses 200 ms; the Handler schedules later ticks 20 ms apart itself.
        handler.sendEmptyMessageDelayed(1, 200);
    }

    /**
     * Registers the reward-video ad callback and requests an ad, then observes the triple result
     * and its errors.
     */
    public final void observeWarData() {
        RewardVideoManager.instance.loadRewardVideo(this, new RewardAdCallback() {
            // Flags for each ad, 0 or 1, that are passed to reportAdEvent when the ad closes.
            public int rewarded;
            public int clicked;
            public int posId;

            @Override
            public void onAdClicked() {
                clicked = 1;
            }

            @Override
            public void onAdClosed(String eCPM) {
                // 未收到奖励提示
                if (rewarded == 0)
                    ToastUtils.show("未获得奖励");
                FightActivity.this.getViewModel().reportAdEvent(posId, rewarded, clicked, eCPM);
                // Reset after each report, so the next ad starts unrewarded and unclicked.
                rewarded = 0;
                clicked = 0;
            }

            @Override
            public void onAdLoadError(String placementId, String error) {
                // Load and play failures are only reported, with the error text after a prefix;
                // the user sees no toast.
                FightActivity.this.getViewModelAdv().reportAd(0, 0, 0, null, 0, "加载错误：" + error, 1);
            }

            @Override
            public void onAdRewarded(boolean isComplete) {
                // An incomplete view leaves rewarded at 0, which triggers the no-reward toast when
                // the ad closes.
                if (isComplete)
                    rewarded = 1;
            }

            @Override
            public void onAdPlayError(String placementId, String error) {
                FightActivity.this.getViewModelAdv().reportAd(0, 0, 0, null, 0, "播放错误：" + error, 1);
            }
        });
        RewardVideoManager.instance.loadAd();

        this.viewModel.getThreeLiveData().observe(this, new Observer<ThreeWarBean>() {
            @Override
            public final void onChanged(ThreeWarBean t) {
                // Unlike a fight, a successful triple shows the reward dialog at once, with no
                // progress animation; dismissing it also reloads hero info.
                if (t.getData().getWarCode() == 1) {
                    moneyText = t.getData().getAdd_money();
                    final RewardDialog dialog = new RewardDialog(FightActivity.this, moneyText);
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            loadWarData();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // On failure, the toast appends the result's own message.
                    ToastUtils.show("三连击失败：" + t.getMessage());
                }
            }
        });

        viewModel.getThreeErrorData().observe(this, TripleErrorObserver.INSTANCE);
    }
}
