/*
 * Shows two four-column hero grids, one for the heroes the user already has and one for those that
 * can be recruited, both filled from a single AllHeroViewModel LiveData result. onCreate binds the
 * layout, builds the adapters and the observer in initViews, then asks the view model to load.
 * Tapping a cell opens HeroDetailDialog with that item's ip_id. On the recruitable grid, an unlock
 * in the dialog starts a fresh load, which the same observer then renders.
 */
package com.melroza.leyuapp.module.money.get;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.accounttype.adapter.AllHeroGridAdapter;
import app.databinding.HeroListBinding;
import app.dialog.HeroDetailDialog;
import app.viewmodel.allhero.AllHeroViewModel;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.AllHeroBean;

import kotlin.Unit;

/**
 * 我的好汉
 */
public final class GetHeroActivity extends AppCompatActivity {

    public HeroListBinding binding;
    public AllHeroGridAdapter<AllHeroBean.MyHero> gotHeroAdapter;
    public AllHeroGridAdapter<AllHeroBean.AllHero> allHeroAdapter;
    public AllHeroViewModel viewModel;

    public final AllHeroGridAdapter<AllHeroBean.AllHero> getAllHeroAdapter() {
        return allHeroAdapter;
    }

    public final HeroListBinding getBinding() {
        return binding;
    }

    public final AllHeroGridAdapter<AllHeroBean.MyHero> getGotHeroAdapter() {
        return gotHeroAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_hero);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(
                AllHeroViewModel.class
        );
        initViews();
        // Runs after initViews so the adapters and the LiveData observer exist before any result
        // can arrive.
        loadHeroes();
    }

    public final void loadHeroes() {
        viewModel.loadAllHeroes();
    }

    public final void initViews() {
        binding.llBack.setOnClickListener(view -> finish());
        gotHeroAdapter = new AllHeroGridAdapter<>();
        // Owned heroes open the dialog in mode 1 with no unlock listener, so nothing is reloaded
        // from this grid.
        gotHeroAdapter.setOnItemClickListener((adapter, view, position) ->
                new HeroDetailDialog(
                        this,
                        getGotHeroAdapter().getData().get(position).getIp_id(),
                        1
                ).show()
        );
        binding.rvGotHero.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvGotHero.setAdapter(gotHeroAdapter);
        allHeroAdapter = new AllHeroGridAdapter<>();
        allHeroAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 第一个好汉与其余好汉的招募方式不同
            int type = position == 0 ? 2 : 3;
            // Position 0 opens mode 2 and every later position opens mode 3; for example, tapping
            // the third cell (position 2) passes 3.
            HeroDetailDialog dialog = new HeroDetailDialog(this, getAllHeroAdapter().getData().get(position).getIp_id(), type);
            // After an unlock the whole list is fetched again, and the observer below then
            // refreshes both grids and both titles.
            dialog.setUnlockListener(() -> {
                loadHeroes();
                return Unit.INSTANCE;
            });
            dialog.show();
        });
        binding.rvCanHero.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvCanHero.setAdapter(allHeroAdapter);
        viewModel.getAllHeroLiveData().observe(this, (Observer<AllHeroBean>) bean -> {
            // A null or empty owned list hides its grid and shows a zero count, and the adapter
            // keeps whatever data it held before.
            if (bean.getData().getMyHero() == null || bean.getData().getMyHero().isEmpty()) {
                getBinding().tvGotTitle.setText("已获得好汉(0个)");
                getBinding().rvGotHero.setVisibility(View.GONE);
            } else {
                // The count in the title comes from isMy(), not from the size of the list that
                // fills the grid.
                getBinding().tvGotTitle.setText("已获得好汉(" + bean.getData().isMy() + "个)");
                getBinding().rvGotHero.setVisibility(View.VISIBLE);
                getGotHeroAdapter().setNewData(bean.getData().getMyHero());
            }
            if (bean.getData().getAllHero() == null || bean.getData().getAllHero().isEmpty()) {
                getBinding().tvCanTitle.setText("可招募好汉(0个)");
                getBinding().rvCanHero.setVisibility(View.GONE);
            } else {
                // The recruitable list follows the same rule as above, with isAll() supplying the
                // count that is shown.
                getBinding().tvCanTitle.setText("可招募好汉(" + bean.getData().isAll() + "个)");
                getBinding().rvCanHero.setVisibility(View.VISIBLE);
                getAllHeroAdapter().setNewData(bean.getData().getAllHero());
            }
        });
    }
}
