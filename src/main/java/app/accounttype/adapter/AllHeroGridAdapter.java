package app.accounttype.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.AllHeroBean;

import e.a.a.b_2;
import e.b.a.a.a.e_2;

/**
 * One grid shows both MyHero and AllHero items, so the item type is checked when each row is
 * bound.
 */
public final class AllHeroGridAdapter<T> extends e_2<T, BaseViewHolder> {
    public AllHeroGridAdapter() {
        super(R.layout.item_money_all_hero_grid, null, 2, null);
    }

    @Override
    public void a(BaseViewHolder holder, T item) {
        // Items of any other type are left unbound.
        if (item instanceof AllHeroBean.MyHero) {
            AllHeroBean.MyHero myItem = (AllHeroBean.MyHero) item;
            holder.setText(R.id.tv_all_hero_name, myItem.getName());
            String pic = myItem.getPicture2();
            // A null picture2 skips the image load.
            if (pic != null) {
                b_2.d(i()).a(pic).c().a((ImageView) holder.getView(R.id.iv_all_hero_image));
            }
        } else if (item instanceof AllHeroBean.AllHero) {
            AllHeroBean.AllHero myItem = (AllHeroBean.AllHero) item;
            holder.setText(R.id.tv_all_hero_name, myItem.getName());
            String pic = myItem.getPicture2();
            if (pic != null) {
                b_2.d(i()).a(pic).c().a((ImageView) holder.getView(R.id.iv_all_hero_image));
            }
        }
    }
}
