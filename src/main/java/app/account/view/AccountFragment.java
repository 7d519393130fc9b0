/*
 * Shows one ledger screen: a title, year and month, the shouru and zhichu figures, and a ledger
 * list or an empty-state label, with pull-to-refresh and an add button. Setup follows the
 * lifecycle order. onCreate reads the title argument and fetches an AccountViewModel scoped to the
 * host activity. onCreateView inflates the data binding, and onActivityCreated runs initViews,
 * which wires the list, refresh layout, button and LiveData observers. onResume triggers a refresh
 * whose listener calls loadLedger, and the view model's LiveData results come back into bindData
 * or end the refresh as failed.
 */
package app.account.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accounttype.adapter.AccountListAdapter;
import app.databinding.FragmentAccountBinding;
import app.network.HttpManager;

import com.melroza.leyuapp.bean.AccountBean;
import com.melroza.leyuapp.module.account.add.AccountAddActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AccountFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_PARAM_1 = "param1";
    /**
     * clearViewCache leaves this alone while it is null.
     */
    public HashMap viewCache;
    /**
     * Set in initViews, and replaced by a new adapter each time initViews runs; bindData feeds
     * ledger lists into it.
     */
    public AccountListAdapter accountAdapter;
    /**
     * Set in onCreateView. bindData, initViews and getBinding throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public FragmentAccountBinding binding;
    /**
     * The same RecyclerView as binding.rvList, stored by initViews.
     */
    public RecyclerView rv;
    /**
     * Stored by initViews from the binding. onResume and the observers read it, so initViews must
     * have run before the first onResume.
     */
    public RefreshLayout refreshLayout;
    /**
     * Stays null when the fragment has no arguments; TextView.setText then shows an empty title.
     */
    public String title;
    /**
     * Set in onCreate. Any other fragment that asks the same activity for AccountViewModel gets
     * this same instance.
     */
    public AccountViewModel viewModel;

    /**
     * Reached as AccountFragment.Companion.newInstance(title).
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The title is stored under EXTRA_PARAM_1 and read back in onCreate(). A fragment built without
         * this factory has no title.
         */
        public final AccountFragment newInstance(String title) {
            // A null title throws here, before any fragment is built.
            Intrinsics.checkParameterIsNotNull(title, "title");
            AccountFragment accountFragment = new AccountFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AccountFragment.EXTRA_PARAM_1, title);
            accountFragment.setArguments(bundle);
            return accountFragment;
        }
    }

    public AccountFragment() {
        kotlin.LazyKt.lazy(GsonFactory.INSTANCE);
    }

    /**
     * Copies one AccountBean.Data onto the screen. Year goes into tvTitle1, month into tvContent1,
     * and shouru and zhichu go through toString() into tvContent2 and tvContent3, so a null shouru
     * or zhichu throws NullPointerException. It is called from the ledger observer, after
     * initViews has set binding, accountAdapter and rv.
     */
    public final void bindData(AccountBean.Data data) {
        FragmentAccountBinding fragmentAccountBinding = this.binding;
        if (fragmentAccountBinding != null) {
            TextView textView = fragmentAccountBinding.tvTitle1;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvTitle1");
            textView.setText(data.getYear());
            TextView textView2 = fragmentAccountBinding.tvContent1;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvContent1");
            textView2.setText(data.getMonth());
            TextView textView3 = fragmentAccountBinding.tvContent2;
            Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.tvContent2");
            textView3.setText(data.getShouru().toString());
            TextView textView4 = fragmentAccountBinding.tvContent3;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.tvContent3");
            textView4.setText(data.getZhichu().toString());
            // A null or empty ledger list hides the list and shows tvEmpty, then returns without
            // touching the adapter. The rows from the previous load therefore stay in the adapter,
            // only hidden.
            if (data.getLedgerList() == null || data.getLedgerList().isEmpty()) {
                ViewGroup viewGroup = fragmentAccountBinding.rvList;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup, "binding.rvList");
                viewGroup.setVisibility(View.GONE);
                TextView textView5 = fragmentAccountBinding.tvEmpty;
                Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.tvEmpty");
                textView5.setVisibility(View.VISIBLE);
                return;
            }
            ViewGroup viewGroup2 = fragmentAccountBinding.rvList;
            Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "binding.rvList");
            viewGroup2.setVisibility(View.VISIBLE);
            TextView textView6 = fragmentAccountBinding.tvEmpty;
            Intrinsics.checkExpressionValueIsNotNull(textView6, "binding.tvEmpty");
            textView6.setVisibility(View.GONE);
            // setNewData hands the new list to the adapter, and the notifyDataSetChanged on rv's
            // adapter then redraws the rows.
            com.chad.library.adapter.base.BaseQuickAdapter quickAdapter = this.accountAdapter;
            if (quickAdapter != null) {
                quickAdapter.setNewData(data.getLedgerList());
                RecyclerView recyclerView = this.rv;
                if (recyclerView != null) {
                    // rv's adapter is the accountAdapter set in initViews. If rv has no adapter,
                    // only the notifyDataSetChanged() call is skipped.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rv");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("accountAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on the shared HttpManager in onDestroy rather than onDestroyView, so it fires only
        // when the fragment itself is finished, not on each view teardown.
        HttpManager.instance.cancelAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only viewCache is emptied. binding, rv and refreshLayout keep pointing at the old views
        // until onCreateView and initViews replace them.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        RefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            // Each resume starts a refresh after a 500 ms delay. The OnRefreshListener from
            // initViews then hides tvEmpty and calls loadLedger, so every return to the screen
            // reloads the ledger.
            layout.autoRefresh(500);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // initViews runs here because it needs both the viewModel from onCreate and the binding
        // from onCreateView, and both of those have run by this callback.
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null when the key is absent, leaving title null.
            this.title = arguments.getString(EXTRA_PARAM_1);
        }
        // The ViewModelProvider is keyed on requireActivity()'s result, not this fragment. Every caller that
        // passes the same owner therefore gets the same AccountViewModel.
        androidx.fragment.app.FragmentActivity owner = requireActivity();
        // This reference is used only to get the Application that AndroidViewModelFactory needs.
        Activity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Application application = activity.getApplication();
        // AndroidViewModelFactory can build AndroidViewModel subclasses. AccountViewModel extends
        // plain ViewModel, so the factory creates it through its no-argument constructor.
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        // Because the instance outlives this fragment, ledgerLiveData keeps its last value across
        // fragment instances on the same activity.
        AccountViewModel viewModel = new ViewModelProvider(owner, androidViewModelFactory).get(AccountViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(requir…untViewModel::class.java)");
        this.viewModel = viewModel;
    }

    /**
     * Wires the inflated views once per view. It stores rv and refreshLayout, gives rv a vertical
     * LinearLayoutManager and a new AccountListAdapter, and enables pull refresh with load-more
     * off. It then attaches the refresh and add-button listeners and the two LiveData observers. A
     * null binding or viewModel throws.
     */
    public final void initViews() {
        FragmentAccountBinding fragmentAccountBinding = this.binding;
        if (fragmentAccountBinding != null) {
            TextView textView = fragmentAccountBinding.tvTitle;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvTitle");
            textView.setText(this.title);
            RecyclerView recyclerView = fragmentAccountBinding.rvList;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvList");
            this.rv = recyclerView;
            RecyclerView recyclerView2 = this.rv;
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                this.accountAdapter = new AccountListAdapter();
                RecyclerView recyclerView3 = this.rv;
                if (recyclerView3 != null) {
                    AccountListAdapter accountListAdapter = this.accountAdapter;
                    if (accountListAdapter != null) {
                        recyclerView3.setAdapter(accountListAdapter);
                        RefreshLayout bindingRefreshLayout = fragmentAccountBinding.refreshLayout;
                        Intrinsics.checkExpressionValueIsNotNull(bindingRefreshLayout, "binding.refreshLayout");
                        this.refreshLayout = bindingRefreshLayout;
                        RefreshLayout layout = this.refreshLayout;
                        if (layout != null) {
                            layout.setEnableRefresh(true);
                            layout.setEnableLoadMore(false);
                            layout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(getContext()));
                            layout.setOnRefreshListener(new OnRefreshListener() {
                                @Override
                                public final void onRefresh(RefreshLayout it) {
                                    Intrinsics.checkParameterIsNotNull(it, "it");
                                    // The listener reads binding and viewModel through the getters
                                    // when the refresh fires, so it uses whatever those fields
                                    // hold at that moment.
                                    TextView textView2 = AccountFragment.this.getBinding().tvEmpty;
                                    Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvEmpty");
                                    // tvEmpty is hidden while loading; bindData shows it again if
                                    // the new list is empty.
                                    textView2.setVisibility(View.GONE);
                                    AccountFragment.this.getViewModel().loadLedger();
                                }
                            });
                            fragmentAccountBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    Intent intent = new Intent();
                                    // An explicit intent with the hosting activity as context. No
                                    // extras are passed and no result is read back.
                                    intent.setClass(AccountFragment.this.requireActivity(), AccountAddActivity.class);
                                    AccountFragment.this.startActivity(intent);
                                }
                            });
                            AccountViewModel accountViewModel = this.viewModel;
                            if (accountViewModel != null) {
                                // Both observers are tied to this fragment's view, so they go with
                                // the view that initViews filled.
                                accountViewModel.getLedgerLiveData().observe(getViewLifecycleOwner(), new Observer<AccountBean>() {
                                    @Override
                                    public final void onChanged(AccountBean accountBean) {
                                        AccountFragment.this.bindData(accountBean.getData());
                                        // finishRefresh(500) ends the refresh animation after 500
                                        // ms. The error observer below ends it at once as failed
                                        // and ignores the message text.
                                        AccountFragment.this.getRefreshLayout().finishRefresh(500);
                                    }
                                });
                                accountViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
                                    @Override
                                    public final void onChanged(String str) {
                                        AccountFragment.this.getRefreshLayout().finishRefresh(false);
                                    }
                                });
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("accountAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rv");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rv");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflates fragment_account through DataBindingUtil with attachToRoot false: the container
        // only supplies layout params, and the fragment framework attaches the returned root. The
        // inflater here is built from getContext() instead of the one passed in.
        FragmentAccountBinding fragmentAccountBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.melroza.leyuapp.R.layout.fragment_account, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(fragmentAccountBinding, "DataBindingUtil.inflate(…          false\n        )");
        this.binding = fragmentAccountBinding;
        if (fragmentAccountBinding != null) {
            return fragmentAccountBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * This getter and the two after it are used by the listener callbacks. Each returns its field
     * or throws UninitializedPropertyAccessException naming the field.
     */
    public final AccountViewModel getViewModel() {
        AccountViewModel accountViewModel = this.viewModel;
        if (accountViewModel != null) {
            return accountViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final FragmentAccountBinding getBinding() {
        FragmentAccountBinding fragmentAccountBinding = this.binding;
        if (fragmentAccountBinding != null) {
            return fragmentAccountBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final RefreshLayout getRefreshLayout() {
        RefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        throw null;
    }
}
