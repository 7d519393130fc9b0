/*
 * Shows a dialog saying a hero could not be obtained, with text filled from the two beans given to
 * the constructor. The constructor stores the beans and onCreate reads them, so they must be
 * passed in before the dialog is shown. The close icon only dismisses the dialog. The fight button
 * opens FightActivity from the host activity and then dismisses.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.GetHeroBean;
import com.melroza.leyuapp.bean.HeroInfoBean;
import com.melroza.leyuapp.module.money.fight.FightActivity;

import app.databinding.HeroGetFailBaseBinding;

import java.text.DecimalFormat;

/**
 * 获取英雄失败
 */
public final class HeroGetFailDialog extends AppCompatDialog {
    public FragmentActivity activity;
    public HeroGetFailBaseBinding binding;
    public GetHeroBean getHeroBean;
    public HeroInfoBean heroInfo;

    public HeroGetFailDialog(FragmentActivity activity, GetHeroBean getHeroBean, HeroInfoBean info) {
        super(activity);
        this.activity = activity;
        this.getHeroBean = getHeroBean;
        this.heroInfo = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hero_get_fail, null, false);
        setContentView(binding.getRoot());
        // The back key and outside taps do nothing, so ivClose and btnFight are the only ways the
        // user can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HeroGetFailDialog.this.dismiss();
            }
        });
        // With no hero info, all four labels keep the text from the layout.
        if (heroInfo != null) {
            TextView textView = binding.tvHeroGetFailNickname;
            textView.setText(heroInfo.getData().getConstellation() + "·" + heroInfo.getData().getNickname() + "·" + heroInfo.getData().getName() + " 获取失败");
            TextView textView2 = binding.tvHeroGetFailDesc;
            // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 12.50
            // shows as "12.5" and 3.0 shows as "3".
            textView2.setText("您还差 " + new DecimalFormat("0.##").format(getHeroBean.getData().getMoney()) + " 个贝壳，快去战斗吧");
            TextView textView3 = binding.tvHeroGetFailRefer1;
            // The speed value is printed as it comes, followed by a percent sign; for example, 20
            // gives "20%".
            textView3.setText("获得" + heroInfo.getData().getName() + "，你的收获将提速 " + heroInfo.getData().getSpeed() + '%');
            TextView textView4 = binding.tvHeroGetFailRefer2;
            textView4.setText("获得" + heroInfo.getData().getName() + "，你的兑换比例将会增加 " + heroInfo.getData().getSpeed() + '%');
        }
        binding.btnFight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, FightActivity.class);
                // Starting the activity through the host activity, rather than the dialog context,
                // ties the new screen to that activity's task.
                activity.startActivity(intent);
                dismiss();
            }
        });
    }
}
