/*
 * Base binding for the ledger tab: a subclass looks up the views and passes them in, and this
 * class keeps typed fields for the ones screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The ledger tab (fragment_account): title, the year and month summary, the refreshable list with
 * its empty text, and the add button (fab_add). The two row containers, the empty container and
 * the income and expense labels are passed in but not kept.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    /**
     * Exposed as btnAdd although the constructor receives it as fabAdd.
     */
    public final FloatingActionButton btnAdd;
    /**
     * Typed as the RefreshLayout interface while the constructor takes a SmartRefreshLayout, so
     * callers get only the interface's methods unless they cast.
     */
    public final RefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvContent3;
    public final TextView tvEmpty;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    /**
     * Fourteen views come in, with parameters in alphabetical order. A subclass must keep that
     * order, because swapping two parameters of the same type would still compile and bind the
     * wrong view.
     */
    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, RelativeLayout clEmpty, ConstraintLayout clTitle
        , FloatingActionButton fabAdd, SmartRefreshLayout refreshLayout, RecyclerView rvList
        , TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvEmpty
        , TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = fabAdd;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }
}
