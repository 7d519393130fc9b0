/*
 * Binds a player's heroes to item_money_my_hero_grid cells. Each convert sets the name and, when
 * picture2 exists, loads it with a crop chosen from ip_id.
 */
package app.accounttype.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.MoneyMyHeroBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MyHeroGridAdapter extends BaseQuickAdapter<MoneyMyHeroBean.Hero, BaseViewHolder> {
    public MyHeroGridAdapter() {
        super(R.layout.item_money_my_hero_grid, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MoneyMyHeroBean.Hero item) {
        holder.setText(R.id.tv_my_hero_name, item.getName());
        String pic = item.getPicture2();
        if (pic != null) {
            // ip_id is compared with the string "-1" by areEqual. A match uses centerCrop() on the request,
            // anything else uses circleCrop().
            RequestBuilder request = kotlin.jvm.internal.Intrinsics.areEqual(item.getIp_id(), "-1") ? Glide.with(getContext()).load(pic).centerCrop() : Glide.with(getContext()).load(pic).circleCrop();
            // Both branches yield the same raw RequestBuilder type, so one into() call targets the
            // row's image view either way.
            request.into((ImageView) holder.getView(R.id.iv_my_hero_image));
        }
    }
}
