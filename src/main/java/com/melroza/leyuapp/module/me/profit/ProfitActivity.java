/*
 * Shows the user's profit record list. onCreate inflates the layout, initRecyclerView wires the
 * back control and two LiveData observers, and only then does the view model start loading. A
 * successful result fills the adapter or switches to the empty layout. An error shows a fixed
 * toast.
 */
package com.melroza.leyuapp.module.me.profit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.ProfitRecordBean;

import app.accounttype.adapter.ProfitRecordAdapter;
import app.databinding.ActivityProfitBinding;
import app.wallet.profit.ProfitViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 收益记录
 */
public final class ProfitActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initRecyclerView reads it, so it must not be used earlier.
     */
    public ActivityProfitBinding binding;
    /**
     * Created on first getViewModel call, when the activity already has its Application for the
     * factory. ViewModelProvider is scoped to this activity, so repeat calls return the same
     * instance.
     */
    public final Lazy<ProfitViewModel> viewModel = LazyKt.lazy(new Function0<ProfitViewModel>() {
        @Override
        public final ProfitViewModel invoke() {
            return new ViewModelProvider(ProfitActivity.this, new ViewModelProvider.AndroidViewModelFactory(ProfitActivity.this.getApplication())).get(ProfitViewModel.class);
        }
    });

    public final ProfitViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        // Must come before loadProfitRecord so the observers are registered before any result is
        // posted.
        initRecyclerView();
        getViewModel().loadProfitRecord();
    }

    public final void initRecyclerView() {
        final ProfitRecordAdapter adapter = new ProfitRecordAdapter();
        RecyclerView rv = binding.rvProfitRecord;
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProfitActivity.this.finish();
            }
        });
        // Bound to the activity lifecycle, so updates stop after the activity is destroyed.
        getViewModel().getProfitRecord().observe(this, new Observer<ProfitRecordBean>() {
            @Override
            public final void onChanged(ProfitRecordBean it) {
                // A null or empty record list shows the empty-state layout instead of the list.
                if (it.getData().getNotesList() != null && !it.getData().getNotesList().isEmpty()) {
                    binding.rvProfitRecord.setVisibility(View.VISIBLE);
                    binding.llProfitRecordEmpty.setVisibility(View.GONE);
                    // Visibility flips first, then the adapter gets the full list, replacing
                    // whatever it showed before.
                    adapter.setNewData(it.getData().getNotesList());
                    return;
                }
                binding.rvProfitRecord.setVisibility(View.GONE);
                LinearLayout ll = binding.llProfitRecordEmpty;
                ll.setVisibility(View.VISIBLE);
            }
        });
        // The error string's content is ignored; every failure shows the same message.
        getViewModel().getProfitRecordError().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                Toast.makeText(ProfitActivity.this, "收益记录获取失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
