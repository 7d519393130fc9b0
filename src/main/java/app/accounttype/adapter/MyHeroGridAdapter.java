package app.accounttype.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.MoneyMyHeroBean;

import e.a.a.b_2;
import e.a.a.j;
import e.b.a.a.a.e_2;

public final class MyHeroGridAdapter extends e_2<MoneyMyHeroBean.Hero, BaseViewHolder> {
    public MyHeroGridAdapter() {
        super(R.layout.item_money_my_hero_grid, null, 2, null);
    }

    @Override
    public void a(BaseViewHolder holder, MoneyMyHeroBean.Hero item) {
        holder.setText(R.id.tv_my_hero_name, item.getName());
        String pic = item.getPicture2();
        // No image request is made when picture2 is null.
        if (pic != null) {
            // ip_id is compared with the string "-1" by d_2.a. A match uses b() on the request,
            // anything else uses c().
            j it = f.k.b.d_2.a((Object) item.getIp_id(), (Object) "-1") ? b_2.d(i()).a(pic).b() : b_2.d(i()).a(pic).c();
            it.a((ImageView) holder.getView(R.id.iv_my_hero_image));
        }
    }
}
