/*
 * Binds ledger entries to item_account_list rows. Each convert call fills one recycled row with
 * the entry's icon, name and amount.
 */
package app.accounttype.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.AccountBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AccountListAdapter extends BaseQuickAdapter<AccountBean.Ledger, BaseViewHolder> {

    public AccountListAdapter() {
        // No initial list is passed, so rows come from data set on the adapter later.
        super(R.layout.item_account_list, null);
    }

    @Override
    public void convert(BaseViewHolder holder, AccountBean.Ledger item) {
        // 账目图标
        if (item.getIcon() != null) {
            Glide.with(getContext()).load(item.getIcon()).centerCrop().into((ImageView) holder.getView(R.id.iv_account_icon));
        }
        // 账目名称
        holder.setText(R.id.tv_account_title, item.getName());
        // 账目金额
        holder.setText(R.id.tv_account_money, item.getType() + item.getMoney());
    }
}
