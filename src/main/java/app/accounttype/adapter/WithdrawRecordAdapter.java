/*
 * Shows past withdrawals in item_withdraw_record rows as a time and an amount.
 */
package app.accounttype.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.WithdrawRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean.DrawNote, BaseViewHolder> {

    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, WithdrawRecordBean.DrawNote item) {
        holder.setText(R.id.tv_withdraw_record_time, item.getDrawTime());
        // The balance gets a leading plus, so a draw balance of 30 reads "+30". No unit is added
        // here.
        holder.setText(R.id.tv_withdraw_record_money, "+" + item.getDrawBalance());
    }
}
