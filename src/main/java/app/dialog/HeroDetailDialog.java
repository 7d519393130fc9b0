/*
 * Modal dialog that loads one hero's details from the server and, for a buyable hero, lets the
 * user unlock it. onCreate inflates the layout and starts loadHeroInfo, whose success callback
 * parses the JSON into HeroInfoBean; showHeroInfo then fills the views and picks the button state
 * from type. A click on the buy button goes through HeroClickListener to unlockHero. That call
 * either notifies the unlock listener and closes after a second, or hands over to
 * HeroGetFailDialog. Every dismissal cancels both request tags, so a closed dialog stops its
 * pending calls.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.GetHeroBean;
import com.melroza.leyuapp.bean.HeroInfoBean;

import app.databinding.HeroDetailBaseBinding;
import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;
import ext.kit.base.DelayUtils;
import ext.kit.base.callback.DelayedTask;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HeroDetailDialog extends AppCompatDialog {
    /**
     * Set in onCreate. showHeroInfo writes to it directly, so it may only run after the dialog is
     * created; the load order in onCreate ensures this.
     */
    public HeroDetailBaseBinding binding;
    public FragmentActivity activity;
    /**
     * Null until the detail load succeeds. On a failed unlock it is passed on to HeroGetFailDialog
     * together with the server reply.
     */
    public HeroInfoBean heroInfo;
    public String ipId;
    public final Gson gson = new Gson();
    /**
     * Read only by showHeroInfo to choose the status text and button row; see the case comment
     * there.
     */
    public int type;
    /**
     * Optional. It is called once after a successful unlock, before the delayed dismiss, so the
     * caller can refresh its own state.
     */
    public Function0<Unit> unlockListener;

    /**
     * Only stores its arguments; nothing is fetched until the dialog is shown and onCreate runs.
     */
    public HeroDetailDialog(FragmentActivity activity, String ipId, int type) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(ipId, "ipId");
        this.activity = activity;
        this.ipId = ipId;
        this.type = type;
    }

    /**
     * Static accessors through which HeroClickListener and the anonymous callbacks below reach
     * this dialog's fields and methods.
     */
    public static final FragmentActivity getActivity(HeroDetailDialog dialog) {
        return dialog.activity;
    }

    public static final void applyHeroInfo(HeroDetailDialog dialog, HeroInfoBean heroInfo) {
        dialog.showHeroInfo(heroInfo);
    }

    public static final void unlockHeroFromClick(HeroDetailDialog dialog, String id) {
        dialog.unlockHero(id);
    }

    public static final Gson getGson(HeroDetailDialog dialog) {
        return dialog.gson;
    }

    public static final HeroInfoBean getHeroInfo(HeroDetailDialog dialog) {
        return dialog.heroInfo;
    }

    public static final Function0 getUnlockListener(HeroDetailDialog dialog) {
        return dialog.unlockListener;
    }

    /**
     * Throws the uninitialized-property exception when no listener was set. The unlock callback
     * checks getUnlockListener first, so on that path it always returns a listener.
     */
    public static final Function0 requireUnlockListener(HeroDetailDialog dialog) {
        Function0<Unit> unlockListener = dialog.unlockListener;
        if (unlockListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onChanged");
        }
        return unlockListener;
    }

    public static final void cancelRequestsOf(HeroDetailDialog dialog) {
        dialog.cancelRequests();
    }

    /**
     * Ignores a null bean, so a reply that Gson parses to null leaves the layout unfilled.
     * Otherwise it keeps the bean and fills the name, picture, subtitle and indented description
     * before setting the status row. Types 0, 1 and 3 end by hiding the button row, while type 2
     * returns early with the row shown.
     */
    public final void showHeroInfo(HeroInfoBean heroInfo) {
        if (heroInfo != null) {
            this.heroInfo = heroInfo;
            TextView tvHeroDetailName = binding.tvHeroDetailName;
            Intrinsics.checkNotNullExpressionValue(tvHeroDetailName, "binding.tvHeroDetailName");
            tvHeroDetailName.setText(heroInfo.getData().getName());
            // An empty picture URL skips the Glide load and leaves the image view as the layout
            // defines it.
            if (heroInfo.getData().getPicture().length() > 0) {
                Glide.with(getContext()).load(heroInfo.getData().getPicture()).centerCrop().into(binding.ivHeroPicture);
            }
            TextView tvHeroDetailNickname = binding.tvHeroDetailNickname;
            Intrinsics.checkNotNullExpressionValue(tvHeroDetailNickname, "binding.tvHeroDetailNickname");
            // Joins constellation, nickname and name with a middle dot; for example constellation
            // A, nickname B and name C give "A · B · C".
            tvHeroDetailNickname.setText(heroInfo.getData().getConstellation() + " · " + heroInfo.getData().getNickname() + " · " + heroInfo.getData().getName());
            TextView tvHeroDetailDesc = binding.tvHeroDetailDesc;
            Intrinsics.checkNotNullExpressionValue(tvHeroDetailDesc, "binding.tvHeroDetailDesc");
            tvHeroDetailDesc.setText("  " + heroInfo.getData().getDesc());
            // 0: plain view, 1: already owned, 2: can be bought, 3: still locked; other types leave the buttons untouched
            if (type != 0) {
                if (type == 1) {
                    TextView tvHeroDetailRefer = binding.tvHeroDetailRefer;
                    Intrinsics.checkNotNullExpressionValue(tvHeroDetailRefer, "binding.tvHeroDetailRefer");
                    // Status text saying this hero has already been obtained.
                    tvHeroDetailRefer.setText("已获得该好汉");
                    TextView tvHeroDetailRefer2 = binding.tvHeroDetailRefer;
                    Intrinsics.checkNotNullExpressionValue(tvHeroDetailRefer2, "binding.tvHeroDetailRefer");
                    tvHeroDetailRefer2.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    TextView tvHeroDetailBtn = binding.tvHeroDetailBtn;
                    Intrinsics.checkNotNullExpressionValue(tvHeroDetailBtn, "binding.tvHeroDetailBtn");
                    // The label is the price followed by the word for obtain, so a price of 100
                    // shows "100获得". The listener unlocks by the ip_id in the loaded data, not by
                    // the constructor's ipId.
                    tvHeroDetailBtn.setText(heroInfo.getData().getPrice() + "获得");
                    TextView tvHeroDetailRefer3 = binding.tvHeroDetailRefer;
                    Intrinsics.checkNotNullExpressionValue(tvHeroDetailRefer3, "binding.tvHeroDetailRefer");
                    tvHeroDetailRefer3.setVisibility(View.GONE);
                    LinearLayout llHeroDetailBtn = binding.llHeroDetailBtn;
                    Intrinsics.checkNotNullExpressionValue(llHeroDetailBtn, "binding.llHeroDetailBtn");
                    llHeroDetailBtn.setVisibility(View.VISIBLE);
                    binding.llHeroDetailBtn.setOnClickListener(new HeroClickListener(heroInfo, this));
                    return;
                } else if (type == 3) {
                    TextView tvHeroDetailRefer5 = binding.tvHeroDetailRefer;
                    Intrinsics.checkNotNullExpressionValue(tvHeroDetailRefer5, "binding.tvHeroDetailRefer");
                    // Status text saying the earlier heroes must be unlocked first; the button row
                    // is hidden further down.
                    tvHeroDetailRefer5.setText("需先解锁前面的好汉");
                    TextView tvHeroDetailRefer6 = binding.tvHeroDetailRefer;
                    Intrinsics.checkNotNullExpressionValue(tvHeroDetailRefer6, "binding.tvHeroDetailRefer");
                    tvHeroDetailRefer6.setVisibility(View.VISIBLE);
                } else {
                    return;
                }
            } else {
                TextView tvHeroDetailRefer4 = binding.tvHeroDetailRefer;
                Intrinsics.checkNotNullExpressionValue(tvHeroDetailRefer4, "binding.tvHeroDetailRefer");
                tvHeroDetailRefer4.setVisibility(View.GONE);
            }
            LinearLayout llHeroDetailBtn2 = binding.llHeroDetailBtn;
            Intrinsics.checkNotNullExpressionValue(llHeroDetailBtn2, "binding.llHeroDetailBtn");
            llHeroDetailBtn2.setVisibility(View.GONE);
        }
    }

    /**
     * A later call replaces the earlier listener; only the one held when an unlock succeeds is
     * notified.
     */
    public final void setUnlockListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.unlockListener = listener;
    }

    /**
     * Posts ip_id to the unlock endpoint under the unlock tag, which lets cancelRequests target
     * it. The reply is parsed into GetHeroBean; if that parse yields null, nothing happens and the
     * dialog stays open.
     */
    public final void unlockHero(String id) {
        Map<String, String> params = MapsKt.mapOf(new Pair[]{TuplesKt.to("ip_id", id)});
        HttpManager.instance.request(ApiUrls.INSTANCE.getUnlockUrl(), ApiUrls.INSTANCE.getUnlockTag(), params, new Callback<String>() {
            @Override
            public void onStart(String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
            }

            @Override
            public void onSuccess(String result, String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                GetHeroBean getHeroBean = HeroDetailDialog.getGson(HeroDetailDialog.this).fromJson(result, GetHeroBean.class);
                if (getHeroBean != null) {
                    // getCode 1 is the only success value. Any other code opens HeroGetFailDialog
                    // with the reply and the loaded hero, then closes this dialog.
                    if (getHeroBean.getData().getGetCode() == 1) {
                        Toast.makeText(getContext(), "解锁成功", Toast.LENGTH_SHORT).show();
                        if (HeroDetailDialog.getUnlockListener(HeroDetailDialog.this) != null) {
                            HeroDetailDialog.requireUnlockListener(HeroDetailDialog.this).invoke();
                        }
                        // Closes after 1000 ms rather than at once; that dismissal also runs
                        // cancelRequests through the dismiss listener.
                        DelayUtils.delay(1000L, new DelayedTask() {
                            @Override
                            public final void run() {
                                HeroDetailDialog.this.dismiss();
                            }
                        });
                        return;
                    }
                    HeroGetFailDialog heroGetFailDialog = new HeroGetFailDialog(HeroDetailDialog.getActivity(HeroDetailDialog.this), getHeroBean, HeroDetailDialog.getHeroInfo(HeroDetailDialog.this));
                    heroGetFailDialog.show();
                    HeroDetailDialog.this.dismiss();
                }
            }

            @Override
            public void onError(Throwable t, String tag) {
                Intrinsics.checkNotNullParameter(t, "t");
                Intrinsics.checkNotNullParameter(tag, "tag");
                // A network or server error shows a try-again-later toast and closes the dialog,
                // which cancels requests through the dismiss listener.
                Toast.makeText(getContext(), "解锁失败，请稍后再试", Toast.LENGTH_SHORT).show();
                HeroDetailDialog.this.dismiss();
            }
        });
    }

    /**
     * Fetches hero details for id under the hero info tag. On success the parsed bean goes to
     * showHeroInfo; on failure a load-failed toast shows and the dialog closes.
     */
    public final void loadHeroInfo(String id) {
        Map<String, String> params = MapsKt.mapOf(new Pair[]{TuplesKt.to("ip_id", id)});
        HttpManager.instance.request(ApiUrls.INSTANCE.getHeroInfoUrl(), ApiUrls.INSTANCE.getHeroInfoTag(), params, new Callback<String>() {
            @Override
            public void onStart(String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
            }

            @Override
            public void onSuccess(String result, String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                HeroInfoBean heroInfoBean = HeroDetailDialog.getGson(HeroDetailDialog.this).fromJson(result, HeroInfoBean.class);
                HeroDetailDialog.applyHeroInfo(HeroDetailDialog.this, heroInfoBean);
            }

            @Override
            public void onError(Throwable t, String tag) {
                Intrinsics.checkNotNullParameter(t, "t");
                Intrinsics.checkNotNullParameter(tag, "tag");
                Toast.makeText(getContext(), "加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                HeroDetailDialog.this.dismiss();
            }
        });
    }

    /**
     * Asks HttpManager to cancel by tag rather than by request, covering both a detail load and an
     * unlock, whichever is pending.
     */
    public final void cancelRequests() {
        HttpManager.instance.cancelByTag(ApiUrls.INSTANCE.getHeroInfoTag());
        HttpManager.instance.cancelByTag(ApiUrls.INSTANCE.getUnlockTag());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HeroDetailBaseBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hero_detail, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…          false\n        )");
        binding = inflated;
        setContentView(binding.getRoot());
        // Neither back nor an outside touch closes it. It closes only through the close button, a
        // failed request or the unlock outcome.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Registered before the load starts, so every way of closing, including the timed close
        // after an unlock, cancels outstanding requests.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                HeroDetailDialog.cancelRequestsOf(HeroDetailDialog.this);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HeroDetailDialog.this.dismiss();
            }
        });
        // Started last, after binding exists, because showHeroInfo writes to the bound views when
        // the reply arrives.
        loadHeroInfo(this.ipId);
    }
}
