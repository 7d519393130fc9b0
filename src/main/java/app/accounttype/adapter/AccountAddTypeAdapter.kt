/*
 * Binds each grid cell to an AccountAddTypeBean entry: it sets the label, loads the icon with
 * Glide and tints the cell by the entry's checked flag. The constructor's type value decides which
 * bean class every item is cast to, so the list given to the adapter must hold only that class.
 */
package app.accounttype.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melroza.leyuapp.R
import com.melroza.leyuapp.bean.AccountAddTypeBean
import com.bumptech.glide.Glide

/**
 * type is a var and is read on each bind, so changing it affects only cells bound afterwards.
 */
class AccountAddTypeAdapter<T>(var type: Int) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_account_add_type_grid) {
    // type 1 shows income (Shouru) items, type 2 expense (Zhichu) items; any other type binds nothing
    override fun convert(helper: BaseViewHolder, item: T) {
        // Both branches assign this before use; for any other type it stays 0 and is never
        // applied.
        var color = 0
        when (type) {
            1 -> {
                // This cast throws ClassCastException if an item is not Shouru, for example when
                // type is 1 but the list holds Zhichu beans.
                val shouruBean = item as AccountAddTypeBean.Shouru
                helper.setText(R.id.tv_account_add_type, shouruBean.name)
                // A null icon skips the Glide call and leaves the ImageView untouched.
                if (shouruBean.icon != null) {
                    Glide.with(context)
                            .load(shouruBean.icon)
                            .centerCrop()
                            .into(helper.getView<View>(R.id.iv_account_add_type) as ImageView)
                }
                // Unchecked cells use color_CCCCCC for both the icon background and the label;
                // checked cells pair a golden background with main_color text.
                if (!shouruBean.checked) {
                    helper.setBackgroundColor(R.id.iv_account_add_type, ContextCompat.getColor(context, R.color.color_CCCCCC))
                    color = ContextCompat.getColor(context, R.color.color_CCCCCC)
                } else {
                    helper.setBackgroundColor(R.id.iv_account_add_type, ContextCompat.getColor(context, R.color.golden))
                    color = ContextCompat.getColor(context, R.color.main_color)
                }
                helper.setTextColor(R.id.tv_account_add_type, color)
            }
            2 -> {
                // Same binding as the type 1 branch, applied to Zhichu beans and bound by the same
                // cast rule.
                val zhichuBean = item as AccountAddTypeBean.Zhichu
                helper.setText(R.id.tv_account_add_type, zhichuBean.name)
                if (zhichuBean.icon != null) {
                    Glide.with(context)
                            .load(zhichuBean.icon)
                            .centerCrop()
                            .into(helper.getView<View>(R.id.iv_account_add_type) as ImageView)
                }
                if (!zhichuBean.checked) {
                    helper.setBackgroundColor(R.id.iv_account_add_type, ContextCompat.getColor(context, R.color.color_CCCCCC))
                    color = ContextCompat.getColor(context, R.color.color_CCCCCC)
                } else {
                    helper.setBackgroundColor(R.id.iv_account_add_type, ContextCompat.getColor(context, R.color.golden))
                    color = ContextCompat.getColor(context, R.color.main_color)
                }
                helper.setTextColor(R.id.tv_account_add_type, color)
            }
        }
    }
}
