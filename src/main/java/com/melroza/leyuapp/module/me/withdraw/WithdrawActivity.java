/*
 * Shows a list of withdraw records. On creation it wires a RecyclerView and the back button, then
 * asks the view model to load records, and the result arrives later through LiveData. A records
 * observer switches between the list and an empty-state layout, and an error observer shows a
 * fixed toast. The view model is created lazily and shared by the loader and the observers.
 */
package com.melroza.leyuapp.module.me.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.WithdrawRecordBean;

import androidx.appcompat.app.AppCompatActivity;

import app.accounttype.adapter.WithdrawRecordAdapter;
import app.databinding.ActivityWithdrawBinding;
import app.wallet.withdraw.WithdrawViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 兑换记录
 */
public final class WithdrawActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate, and initRecyclerView reads it, so that call must come after
    * setContentView.
    */
   public ActivityWithdrawBinding binding;
    /**
     * Built on the first getValue and scoped to this activity, so every getViewModel call returns
     * the same instance, which also survives configuration changes.
     */
    public final Lazy<WithdrawViewModel> viewModel = LazyKt.lazy(new Function0<WithdrawViewModel>() {
        @Override
        public final WithdrawViewModel invoke() {
            return new ViewModelProvider(WithdrawActivity.this, new ViewModelProvider.AndroidViewModelFactory(WithdrawActivity.this.getApplication())).get(WithdrawViewModel.class);
        }
    });


    public final WithdrawViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Only starts the load; the records or an error come back through the LiveData observed in
     * initRecyclerView.
     */
    public final void fetchRecords() {
        getViewModel().loadWithdrawRecord();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);

        initRecyclerView();
        fetchRecords();
    }

    public final void initRecyclerView() {
        final WithdrawRecordAdapter adapter = new WithdrawRecordAdapter();
        RecyclerView rv = binding.rvWithdrawRecord;
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WithdrawActivity.this.finish();
            }
        });
        // A non-null, non-empty note list hides the empty layout and replaces the adapter data,
        // then returns early. A null or empty list falls through and shows the empty layout
        // instead. Expects getData() to be non-null.
        getViewModel().getWithdrawRecord().observe(this, new Observer<WithdrawRecordBean>() {
            @Override
            public final void onChanged(WithdrawRecordBean it) {
                if (it.getData().getDrawNotes() != null) {
                    if (!it.getData().getDrawNotes().isEmpty()) {

                            RecyclerView rv = binding.rvWithdrawRecord;
                            rv.setVisibility(View.VISIBLE);
                            LinearLayout ll = binding.llWithdrawRecordEmpty;
                            ll.setVisibility(View.GONE);
                            adapter.setNewData(it.getData().getDrawNotes());
                            return;
                    }
                }

                RecyclerView rv = binding.rvWithdrawRecord;
                rv.setVisibility(View.GONE);
                LinearLayout ll = binding.llWithdrawRecordEmpty;
                ll.setVisibility(View.VISIBLE);
            }
        });
        // The error string itself is ignored; every error shows the same short toast.
        getViewModel().getWithdrawRecordError().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                Toast.makeText(WithdrawActivity.this,  "兑换记录获取失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
