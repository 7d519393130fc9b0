package app.accounttype.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.AccountBean;

import e.a.a.b_2;
import e.b.a.a.a.e_2;

public final class AccountListAdapter extends e_2<AccountBean.Ledger, BaseViewHolder> {

    public AccountListAdapter() {
        super(R.layout.item_account_list, null);
    }

    /**
     * Binds one ledger row. No icon load is started when the icon is null.
     */
    @Override
    public void a(BaseViewHolder holder, AccountBean.Ledger item) {
        // 账目图标
        if (item.getIcon() != null) {
            b_2.d(i()).a(item.getIcon()).b().a((ImageView) holder.getView(R.id.iv_account_icon));
        }
        // 账目名称
        holder.setText(R.id.tv_account_title, item.getName());
        // 账目金额
        holder.setText(R.id.tv_account_money, item.getType() + item.getMoney());
    }
}
