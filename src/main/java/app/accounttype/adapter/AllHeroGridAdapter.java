/*
 * Fills item_money_all_hero_grid cells for two hero bean kinds held under one generic type T,
 * choosing the bean class at run time in convert.
 */
package app.accounttype.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.AllHeroBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AllHeroGridAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public AllHeroGridAdapter() {
        super(R.layout.item_money_all_hero_grid, null);
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        // Items are told apart by instanceof. An item of any other class leaves the cell's name
        // and image as the recycled view had them.
        if (item instanceof AllHeroBean.MyHero) {
            AllHeroBean.MyHero myItem = (AllHeroBean.MyHero) item;
            holder.setText(R.id.tv_all_hero_name, myItem.getName());
            String pic = myItem.getPicture2();
            // A null picture2 skips the Glide load. Otherwise the image is circle-cropped, the
            // same as in the AllHero branch below.
            if (pic != null) {
                Glide.with(getContext()).load(pic).circleCrop().into((ImageView) holder.getView(R.id.iv_all_hero_image));
            }
        } else if (item instanceof AllHeroBean.AllHero) {
            AllHeroBean.AllHero myItem = (AllHeroBean.AllHero) item;
            holder.setText(R.id.tv_all_hero_name, myItem.getName());
            String pic = myItem.getPicture2();
            if (pic != null) {
                Glide.with(getContext()).load(pic).circleCrop().into((ImageView) holder.getView(R.id.iv_all_hero_image));
            }
        }
    }
}
