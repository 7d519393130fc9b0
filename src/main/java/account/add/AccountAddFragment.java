/*
 * Shows a four-column grid of account types for one tab, expense or income, lets the user pick
 * one, and submits the amount typed on the on-screen keyboard together with the picked type.
 * onCreate reads the tab's type from the arguments and takes the ViewModel from the activity, so
 * the fragments of one activity share a single type list; onActivityCreated then builds the views
 * and starts observing. A grid tap moves the checked flag from selectedIndex to the tapped item
 * and shows the keyboard. The keyboard's finish button looks up the selected item's li_id and
 * hands the amount, type and id to the ViewModel, whose boolean result either closes the activity
 * after a toast or re-enables the keyboard.
 */
package account.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melroza.leyuapp.bean.AccountAddTypeBean;
import com.melroza.leyuapp.R;

import app.accounttype.adapter.AccountAddTypeAdapter;
import app.databinding.AccountAddBinding;

import ext.kit.base.DelayUtils;
import ext.kit.base.callback.DelayedTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

public final class AccountAddFragment extends Fragment {

    /**
     * Entry point for creating the fragment with its type argument; see newInstance.
     */
    public static final Factory Companion = new Factory();
    /**
     * Emptied through clearViewCache when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateView and read by every view step after it, so setupViews needs it inflated
     * first.
     */
    public AccountAddBinding binding;
    /**
     * Taken from the activity, so the expense and income fragments observe the same typeData.
     */
    public AccountAddViewModel addViewModel;

    // 2: expense types (zhichu), 1: income types (shouru)
    public int accountAddType = 1;

    /**
     * Created in setupViews for this tab's type; the observer fills it with the matching list from
     * the bean.
     */
    public AccountAddTypeAdapter<Object> accountAddTypeAdapter;

    /**
     * Position of the checked item in the current list, or -1 while nothing is checked; the click
     * handler unchecks this index before checking the new one, and the submit handler reads li_id
     * at it.
     */
    public int selectedIndex = -1;

    /**
     * Only viewCache is cleared here; binding keeps its last value.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getActivity()), R.layout.fragment_account_add, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding exists; setupViews must come first because the
        // observer reaches the adapter that setupViews creates.
        setupViews();
        observeViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to requireActivity() rather than this fragment, so both tabs share one instance
        // and one loaded type list.
        AccountAddViewModel viewModel =
                (new ViewModelProvider(requireActivity(),
                        new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())))
                        .get(AccountAddViewModel.class);
        Bundle arguments = getArguments();
        // The value comes from Factory.newInstance; with no bundle at all the fragment falls back
        // to expense (2), replacing the field's initial 1.
        accountAddType = arguments != null ? arguments.getInt("ACCOUNT_ADD_TYPE") : 2;

        addViewModel = viewModel;
    }

    /**
     * Feeds the adapter from typeData and starts the one network load of types.
     */
    public final void observeViewModel() {
        // The observer is bound to the fragment's view, so it goes with the view.
        addViewModel
                .getTypeData()
                .observe(getViewLifecycleOwner(), new Observer<AccountAddTypeBean>() {
                    @Override
                    public final void onChanged(AccountAddTypeBean it) {
                        BaseQuickAdapter adapter;
                        List types;
                        // Both lists arrive in one bean and each fragment takes the one matching
                        // its type, so one load serves both tabs; any type other than 1 or 2
                        // leaves the adapter untouched.
                        if (accountAddType == 2) {
                            adapter = getAccountAddTypeAdapter();
                            types = it.getData().getZhichu();
                        } else {
                            if (accountAddType != 1) {
                                return;
                            }
                            adapter = getAccountAddTypeAdapter();
                            types = it.getData().getShouru();
                        }
                        adapter.setNewData(types);
                    }
                });
        // Only the expense fragment requests the types; the income fragment receives them through
        // the shared LiveData once that load sets a value.
        if (accountAddType == 2) {
            this.addViewModel.loadAccountAddTypes();
        }

    }

    /**
     * Builds the grid, its tap handling and the keyboard's submit handling.
     */
    public final void setupViews() {
        accountAddTypeAdapter = new AccountAddTypeAdapter<Object>(accountAddType);
        accountAddTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                FrameLayout keyboard = binding.nkAccountAdd;
                // Tapping any type reveals the number keyboard.
                keyboard.setVisibility(View.VISIBLE);
                AccountAddTypeBean typeBean;
                AccountAddTypeBean.Data data;
                if (accountAddType == 2) {
                    List<AccountAddTypeBean.Zhichu> zhichu;
                    AccountAddTypeBean.Zhichu zhichuItem;
                    // Clears the previous selection first so at most one item is checked; with -1
                    // there is nothing to clear, and each step checks for null because typeData
                    // may not hold a loaded bean yet.
                    if (selectedIndex != -1) {
                        typeBean = addViewModel.getTypeData().getValue();
                        if (typeBean != null) {
                            data = typeBean.getData();
                            if (data != null) {
                                zhichu = data.getZhichu();
                                if (zhichu != null) {
                                    zhichuItem = zhichu.get(selectedIndex);
                                    if (zhichuItem != null) {
                                        zhichuItem.setChecked(false);
                                    }
                                }
                            }
                        }
                    }

                    // The adapter position indexes the same zhichu list the observer passed to
                    // setNewData.
                    typeBean = addViewModel.getTypeData().getValue();
                    if (typeBean != null) {
                        data = typeBean.getData();
                        if (data != null) {
                            zhichu = data.getZhichu();
                            if (zhichu != null) {
                                zhichuItem = zhichu.get(position);
                                if (zhichuItem != null) {
                                    zhichuItem.setChecked(true);
                                }
                            }
                        }
                    }
                } else if (accountAddType == 1) {
                    // Same two steps as above, on the shouru list for the income tab.
                    List<AccountAddTypeBean.Shouru> shouru;
                    AccountAddTypeBean.Shouru shouruItem;
                    if (selectedIndex != -1) {
                        typeBean = addViewModel.getTypeData().getValue();
                        if (typeBean != null) {
                            data = typeBean.getData();
                            if (data != null) {
                                shouru = data.getShouru();
                                if (shouru != null) {
                                    shouruItem = shouru.get(selectedIndex);
                                    if (shouruItem != null) {
                                        shouruItem.setChecked(false);
                                    }
                                }
                            }
                        }
                    }

                    typeBean = addViewModel.getTypeData().getValue();
                    if (typeBean != null) {
                        data = typeBean.getData();
                        if (data != null) {
                            shouru = data.getShouru();
                            if (shouru != null) {
                                shouruItem = shouru.get(position);
                                if (shouruItem != null) {
                                    shouruItem.setChecked(true);
                                }
                            }
                        }
                    }
                }

                // Example: tapping 3 and then 5 unchecks item 3, checks item 5 and leaves
                // selectedIndex at 5; notifyDataSetChanged redraws every cell so both changes
                // appear.
                selectedIndex = position;
                getAccountAddTypeAdapter().notifyDataSetChanged();
            }
        });
        RecyclerView typeList = binding.rvType;
        // Four type cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4);
        typeList.setLayoutManager(layoutManager);
        typeList.setAdapter(accountAddTypeAdapter);
        // Runs when the keyboard's finish key is pressed.
        binding.nkAccountAdd.setOnClickFinishListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FrameLayout keyboard = binding.nkAccountAdd;
                // Blocks further keyboard clicks while the request is pending, so repeated finish
                // presses send nothing more; only the failure path turns clicks back on.
                keyboard.setClickable(false);
                // Stays empty when any link from the bean down to the selected item's li_id is
                // null, and is then sent as is.
                String accountTypeId = "";
                String liId;
                AccountAddTypeBean typeBean;
                AccountAddTypeBean.Data data;
                List<AccountAddTypeBean.Shouru> shouru;
                AccountAddTypeBean.Shouru shouruItem;
                // Reads li_id of the item at selectedIndex from the list that matches this tab's
                // type.
                if (accountAddType != 2) {
                    if (accountAddType == 1 && (typeBean = addViewModel.getTypeData().getValue()) != null && (data = typeBean.getData()) != null && (shouru = data.getShouru()) != null && (shouruItem = shouru.get(selectedIndex)) != null && (liId = shouruItem.getLi_id()) != null) {
                        accountTypeId = liId;
                    }
                } else {
                    typeBean = addViewModel.getTypeData().getValue();
                    if (typeBean != null) {
                        data = typeBean.getData();
                        if (data != null) {
                            List<AccountAddTypeBean.Zhichu> zhichu = data.getZhichu();
                            if (zhichu != null) {
                                AccountAddTypeBean.Zhichu zhichuItem = zhichu.get(selectedIndex);
                                if (zhichuItem != null) {
                                    liId = zhichuItem.getLi_id();
                                    if (liId != null) {
                                        accountTypeId = liId;
                                    }
                                }
                            }
                        }
                    }
                }

                // The amount as the keyboard reports it, passed on as a string.
                String keyboradNumber = binding.nkAccountAdd.getKeyboradNumber();
                AccountAddViewModel viewModel = addViewModel;

                // Adapts the ViewModel's Kotlin callback, which receives a boxed Boolean and
                // returns Unit, to a plain boolean method.
                class SubmitResultHandler implements Function1<Boolean, Unit> {

                    @Override
                    public Unit invoke(Boolean o) {
                        onResult(o);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(boolean it) {
                        // The user may have left before the answer: the fragment is detached.
                        if (!isAdded()) {
                            return;
                        }
                        // On success the keyboard stays disabled, since the activity is about to
                        // close.
                        if (it) {
                            Toast.makeText(getContext(), "记录成功", Toast.LENGTH_SHORT).show();
                            // The success toast stays up while the activity waits 2000 ms before
                            // finishing, unless the user has left it by then.
                            DelayUtils.delay(2000L, new DelayedTask() {
                                @Override
                                public final void run() {
                                    // Checked again because the fragment may be detached during
                                    // the 2000 ms wait, and requireActivity throws when it is not
                                    // attached.
                                    if (isAdded()) {
                                        requireActivity().finish();
                                    }

                                }
                            });
                        } else {
                            // On failure the keyboard becomes clickable again so the user can
                            // retry with the same selection.
                            FrameLayout resultKeyboard = binding.nkAccountAdd;
                            resultKeyboard.setClickable(true);
                            Toast.makeText(getContext(), "记录失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                // Example: expense tab, amount "12.5" and selected li_id "7" give
                // submitAccount("12.5", 2, "7", handler).
                viewModel.submitAccount(keyboradNumber, accountAddType, accountTypeId, new SubmitResultHandler());
            }
        });
    }

    /**
     * Does nothing when viewCache is null.
     */
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final AccountAddTypeAdapter<Object> getAccountAddTypeAdapter() {
        return accountAddTypeAdapter;
    }

    /**
     * Static holder for newInstance, reached through Companion.
     */
    public static final class Factory {
        public Factory() {}

        @NotNull
        public final AccountAddFragment newInstance(int accountAddType) {
            AccountAddFragment fragment = new AccountAddFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("ACCOUNT_ADD_TYPE", accountAddType);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

}
