package app.account.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accounttype.adapter.AccountListAdapter;
import app.databinding.FragmentAccountBinding;
import app.network.HttpManager;

import com.melroza.leyuapp.bean.AccountBean;
import com.melroza.leyuapp.module.account.add.AccountAddActivity;

import e.h.a.a.b.d.g_2;

import f.h_2;
import support.collections.d_2;

import java.util.HashMap;

/**
 * Shows one ledger summary under a title taken from the arguments. Data comes from
 * AccountViewModel and a reload is started from the refresh layout's listener. Fields are filled
 * in several methods and each getter throws if its field is still null.
 */
public final class AccountFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final String EXTRA_PARAM_1 = "param1";
    public HashMap _$_findViewCache;
    public AccountListAdapter accountAdapter;
    public FragmentAccountBinding binding;
    public RecyclerView rv;
    public e.h.a.a.b.a.f_2 refreshLayout;
    public String title;
    public AccountViewModel viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(f.k.b.b_2 marker) {
        }

        /**
         * The title is stored under EXTRA_PARAM_1 and read back in c(). A fragment built without
         * this factory has no title.
         */
        public final AccountFragment newInstance(String str) {
            d_2.b(str, "title");
            AccountFragment accountFragment = new AccountFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AccountFragment.EXTRA_PARAM_1, str);
            h_2 unit = h_2.a;
            accountFragment.m(bundle);
            return accountFragment;
        }
    }

    public AccountFragment() {
        f.b_2.a(ServiceFactory.INSTANCE);
    }

    public static final void access$bindData(AccountFragment accountFragment, AccountBean.Data data) {
        accountFragment.bindData(data);
    }

    /**
     * Fills the header texts and then the list. getShouru() and getZhichu() are dereferenced, so a
     * null value there throws.
     */
    public final void bindData(AccountBean.Data data) {
        FragmentAccountBinding fragmentAccountBinding = this.binding;
        if (fragmentAccountBinding != null) {
            TextView textView = fragmentAccountBinding.tvTitle1;
            d_2.a(textView, "binding.tvTitle1");
            textView.setText(data.getYear());
            TextView textView2 = fragmentAccountBinding.tvContent1;
            d_2.a(textView2, "binding.tvContent1");
            textView2.setText(data.getMonth());
            TextView textView3 = fragmentAccountBinding.tvContent2;
            d_2.a(textView3, "binding.tvContent2");
            textView3.setText(data.getShouru().toString());
            TextView textView4 = fragmentAccountBinding.tvContent3;
            d_2.a(textView4, "binding.tvContent3");
            textView4.setText(data.getZhichu().toString());
            // A null or empty ledger list hides the list and shows the empty text. It returns
            // before the adapter is touched, so the adapter keeps its previous items.
            if (data.getLedgerList() == null || data.getLedgerList().isEmpty()) {
                ViewGroup viewGroup = fragmentAccountBinding.rvList;
                d_2.a(viewGroup, "binding.rvList");
                // 8 is View.GONE and 0 is View.VISIBLE.
                viewGroup.setVisibility(8);
                TextView textView5 = fragmentAccountBinding.tvEmpty;
                d_2.a(textView5, "binding.tvEmpty");
                textView5.setVisibility(0);
                return;
            }
            ViewGroup viewGroup2 = fragmentAccountBinding.rvList;
            d_2.a(viewGroup2, "binding.rvList");
            viewGroup2.setVisibility(0);
            TextView textView6 = fragmentAccountBinding.tvEmpty;
            d_2.a(textView6, "binding.tvEmpty");
            textView6.setVisibility(8);
            e.b.a.a.a.e_2 quickAdapter = this.accountAdapter;
            if (quickAdapter != null) {
                quickAdapter.a(data.getLedgerList());
                RecyclerView recyclerView = this.rv;
                if (recyclerView != null) {
                    // rv's adapter is the accountAdapter set in initViews. If rv has no adapter,
                    // only the e() call is skipped.
                    RecyclerView.h_2 adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.e();
                        return;
                    }
                    return;
                }
                d_2.d("rv");
                throw null;
            }
            d_2.d("accountAdapter");
            throw null;
        }
        d_2.d("binding");
        throw null;
    }

    @Override
    public void R() {
        super.R();
        // cancelAll is called on the shared instance with no tag, so it is not limited to the
        // ledger request.
        HttpManager.instance.cancelAll();
    }

    @Override
    public void T() {
        super.T();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void W() {
        super.W();
        e.h.a.a.b.a.f_2 layout = this.refreshLayout;
        if (layout != null) {
            // This throws if initViews has not yet assigned refreshLayout.
            layout.a(500);
        } else {
            d_2.d("refreshLayout");
            throw null;
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        initViews();
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
        // With no arguments, title stays null and tvTitle shows empty text.
        Bundle arguments = j();
        if (arguments != null) {
            this.title = arguments.getString(EXTRA_PARAM_1);
        }
        // The ViewModelProvider is keyed on j0()'s result, not this fragment. Every caller that
        // passes the same owner therefore gets the same AccountViewModel.
        d.l.d.d_2 owner = j0();
        Activity activity = j0();
        d_2.a(activity, "requireActivity()");
        Application application = activity.getApplication();
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        ViewModel viewModel = new ViewModelProvider(owner, androidViewModelFactory).get(AccountViewModel.class);
        d_2.a(viewModel, "ViewModelProvider(requir…untViewModel::class.java)");
        this.viewModel = (AccountViewModel) viewModel;
    }

    /**
     * This needs binding, title and viewModel already set, since every null branch ends in a
     * throw. It reassigns rv, accountAdapter and refreshLayout each time it runs.
     */
    public final void initViews() {
        FragmentAccountBinding fragmentAccountBinding = this.binding;
        if (fragmentAccountBinding != null) {
            TextView textView = fragmentAccountBinding.tvTitle;
            d_2.a(textView, "binding.tvTitle");
            textView.setText(this.title);
            RecyclerView recyclerView = fragmentAccountBinding.rvList;
            d_2.a(recyclerView, "binding.rvList");
            this.rv = recyclerView;
            RecyclerView recyclerView2 = this.rv;
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(e()));
                this.accountAdapter = new AccountListAdapter();
                RecyclerView recyclerView3 = this.rv;
                if (recyclerView3 != null) {
                    AccountListAdapter accountListAdapter = this.accountAdapter;
                    if (accountListAdapter != null) {
                        recyclerView3.setAdapter(accountListAdapter);
                        e.h.a.a.b.a.f_2 bindingRefreshLayout = fragmentAccountBinding.refreshLayout;
                        d_2.a(bindingRefreshLayout, "binding.refreshLayout");
                        this.refreshLayout = bindingRefreshLayout;
                        e.h.a.a.b.a.f_2 layout = this.refreshLayout;
                        if (layout != null) {
                            layout.b(true);
                            layout.c(false);
                            layout.a(new e.h.a.a.a.a(e()));
                            // The listener hides the empty text before loading. bindData shows it
                            // again if the new list is empty.
                            layout.a(new g_2() {
                                @Override
                                public final void b(e.h.a.a.b.a.f_2 it) {
                                    d_2.b(it, "it");
                                    // The binding is reached through getBinding(), which throws if
                                    // binding is null when the listener fires.
                                    TextView textView2 = AccountFragment.this.getBinding().tvEmpty;
                                    d_2.a(textView2, "binding.tvEmpty");
                                    textView2.setVisibility(8);
                                    AccountFragment.this.getViewModel().loadLedger();
                                }
                            });
                            fragmentAccountBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    Intent intent = new Intent();
                                    intent.setClass(AccountFragment.this.j0(), AccountAddActivity.class);
                                    AccountFragment.this.a(intent);
                                }
                            });
                            AccountViewModel accountViewModel = this.viewModel;
                            if (accountViewModel != null) {
                                // Both observers are tied to j0()'s lifecycle, not this fragment's
                                // view. Each run of initViews adds another pair.
                                accountViewModel.getLedgerLiveData().observe(j0(), new Observer<AccountBean>() {
                                    @Override
                                    public final void onChanged(AccountBean accountBean) {
                                        // A null bean throws here, because getData() is called
                                        // without a check.
                                        AccountFragment.access$bindData(AccountFragment.this, accountBean.getData());
                                        AccountFragment.this.getRefreshLayout().b(500);
                                    }
                                });
                                accountViewModel.getErrorLiveData().observe(j0(), new Observer<String>() {
                                    @Override
                                    public final void onChanged(String str) {
                                        // An error only touches the refresh layout. The texts and
                                        // list keep their previous content.
                                        AccountFragment.this.getRefreshLayout().a(false);
                                    }
                                });
                                return;
                            }
                            d_2.d("viewModel");
                            throw null;
                        }
                        d_2.d("refreshLayout");
                        throw null;
                    }
                    d_2.d("accountAdapter");
                    throw null;
                }
                d_2.d("rv");
                throw null;
            }
            d_2.d("rv");
            throw null;
        }
        d_2.d("binding");
        throw null;
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        d_2.b(layoutInflater, "inflater");
        // The binding is kept so later methods can reach its views, and its root view is what this
        // method returns.
        ViewDataBinding inflated = d.j.e_2.a(LayoutInflater.from(e()), com.melroza.leyuapp.R.layout.fragment_account, viewGroup, false);
        d_2.a(inflated, "DataBindingUtil.inflate(…          false\n        )");
        FragmentAccountBinding fragmentAccountBinding = (FragmentAccountBinding) inflated;
        this.binding = fragmentAccountBinding;
        if (fragmentAccountBinding != null) {
            return fragmentAccountBinding.b();
        }
        d_2.d("binding");
        throw null;
    }

    public final AccountViewModel getViewModel() {
        AccountViewModel accountViewModel = this.viewModel;
        if (accountViewModel != null) {
            return accountViewModel;
        }
        d_2.d("viewModel");
        throw null;
    }

    public final FragmentAccountBinding getBinding() {
        FragmentAccountBinding fragmentAccountBinding = this.binding;
        if (fragmentAccountBinding != null) {
            return fragmentAccountBinding;
        }
        d_2.d("binding");
        throw null;
    }

    public final e.h.a.a.b.a.f_2 getRefreshLayout() {
        e.h.a.a.b.a.f_2 layout = this.refreshLayout;
        if (layout != null) {
            return layout;
        }
        d_2.d("refreshLayout");
        throw null;
    }
}
