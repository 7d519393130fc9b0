/*
 * Lists withdrawal percentages in item_withdraw_percent_list rows, one row per hero entry.
 */
package app.accounttype.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.DrawPercentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WithdrawPercentAdapter extends BaseQuickAdapter<DrawPercentBean.AllHero, BaseViewHolder> {

    public WithdrawPercentAdapter() {
        super(R.layout.item_withdraw_percent_list, null);
    }

    @Override
    public void convert(BaseViewHolder holder, DrawPercentBean.AllHero item) {
        // Nickname and name are joined with a middle dot, so nickname A and name B show as "A·B".
        holder.setText(R.id.tv_withdraw_percent_name, item.getNickname() + "·" + item.getName());
        // The sort value is shown as a percentage: a sort of 15 becomes "15%".
        holder.setText(R.id.tv_withdraw_percent_value, item.getSort() + "%");
    }
}
