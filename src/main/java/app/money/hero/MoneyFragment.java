/*
 * Shows the user's balance and a three-column grid of their heroes, with a trailing tile that
 * opens the recruit screen, and buttons to the fight and coin screens. The hosting activity owns
 * the MoneyViewModel, so fragments in that activity share one hero LiveData. The lifecycle runs in
 * order: onCreate reads the title and gets the view model, onCreateView inflates the binding,
 * onActivityCreated wires the views and the observer, and onResume asks for fresh data, which
 * reaches showHeroes through the observer.
 */
package app.money.hero;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.MoneyMyHeroBean;
import com.melroza.leyuapp.module.me.coin.GoldCoinActivity;
import com.melroza.leyuapp.module.money.fight.FightActivity;
import com.melroza.leyuapp.module.money.get.GetHeroActivity;

import app.accounttype.adapter.MyHeroGridAdapter;
import app.databinding.FragmentMoneyBinding;
import app.dialog.HeroDetailDialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class MoneyFragment extends Fragment {
    /**
     * Builds instances with the title stored under the argument key that onCreate reads back.
     */
    public static final MoneyFragmentFactory Factory = new MoneyFragmentFactory();

    public String title;
    public FragmentMoneyBinding binding;
    public MoneyViewModel viewModel;
    public MyHeroGridAdapter adapter;
    public HashMap viewCache;
    /**
     * Backing list for the grid adapter; its indexes match adapter positions, and the item click
     * handler relies on that.
     */
    public ArrayList<MoneyMyHeroBean.Hero> heroes = new ArrayList<>();

    public final ArrayList<MoneyMyHeroBean.Hero> getHeroes() {
        return heroes;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one MoneyFragmentFactory writes; with no arguments the title
            // stays null and the title view shows empty text.
            title = arguments.getString("param1");
        }
        final FragmentActivity activity = requireActivity();
        final Application application = requireActivity().getApplication();
        final ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // Keyed to the activity rather than the fragment, so the view model and its last loaded
        // data outlive this fragment's view and are shared with other fragments in the activity.
        this.viewModel = new ViewModelProvider(activity, factory).get(MoneyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_money,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Reads binding and title, so it must run after onCreate and onCreateView; onActivityCreated
     * calls it. The observer is registered last, so a value already held by the shared view model
     * reaches showHeroes only after the adapter exists.
     */
    public final void setupViews() {
        binding.tvTitle.setText(title);
        binding.btnFight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent();
                intent.setClass(requireActivity(), FightActivity.class);
                startActivity(intent);
            }
        });
        binding.btnCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent();
                intent.setClass(requireActivity(), GoldCoinActivity.class);
                startActivity(intent);
            }
        });
        MyHeroGridAdapter adapter = new MyHeroGridAdapter();
        this.adapter = adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // the "-1" entry is the recruit tile appended in showHeroes
                if ("-1".equals(getHeroes().get(position).getIp_id())) {
                    Intent intent = new Intent();
                    intent.setClass(requireActivity(), GetHeroActivity.class);
                    startActivity(intent);
                    return;
                }
                // Every other tile opens the detail dialog for the hero at that position, looked
                // up by its ip_id.
                new HeroDetailDialog(requireActivity(), getHeroes().get(position).getIp_id(), 0).show();
            }
        });
        RecyclerView recyclerView = binding.rvMoneyHero;
        // Three columns; for example, five heroes plus the recruit tile fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.setAdapter(this.adapter);
        // Observer lifetime follows this fragment's view, so it goes with the view.
        viewModel.getHeroes().observe(getViewLifecycleOwner(), new Observer<MoneyMyHeroBean>() {
            @Override
            public final void onChanged(MoneyMyHeroBean it) {
                showHeroes(it);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the fight, coin or recruit screens refetches the
        // data; the result reaches the grid only through the observer set in setupViews.
        viewModel.loadHeroes();
    }

    public final void showHeroes(MoneyMyHeroBean it) {
        TextView textView = binding.tvMoneyNumber;
        String balance = it.getData().getBalance();
        // A missing balance is shown as 0 instead of leaving the text empty.
        if (balance == null) {
            balance = "0";
        }
        textView.setText(balance);
        // Clearing first makes each update replace the list rather than grow it, so the recruit
        // tile appears once. For example, a response with 4 heroes gives 5 entries, with the
        // recruit tile at position 4.
        heroes.clear();
        heroes.addAll(it.getData().getHero());
        // Its ip_id of -1 marks it for the click handler, and it always sits last.
        heroes.add(new MoneyMyHeroBean.Hero("新增", "-1", "招募好汉", "新增", "file:///android_asset/icon_money_add_hero.png"));
        adapter.setNewData(heroes);
    }

    public static final class MoneyFragmentFactory {
        public MoneyFragmentFactory() {
        }

        public final MoneyFragment newInstance(String title) {
            MoneyFragment fragment = new MoneyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param1", title);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
