/*
 * Shows profit entries in item_profit_record rows as a name, a time and a credited amount.
 */
package app.accounttype.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.ProfitRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ProfitRecordAdapter extends BaseQuickAdapter<ProfitRecordBean.Notes, BaseViewHolder> {

    public ProfitRecordAdapter() {
        super(R.layout.item_profit_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ProfitRecordBean.Notes item) {
        holder.setText(R.id.tv_profit_record_name, item.getName());
        holder.setText(R.id.tv_profit_record_time, item.getAdd_time());
        // The amount gets a leading plus and the unit text after it, so an add_money of 20 shows
        // as "+20贝壳".
        holder.setText(R.id.tv_profit_record_money, "+" + item.getAdd_money() + "贝壳");
    }
}
