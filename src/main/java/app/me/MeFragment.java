/*
 * Builds the profile screen: it inflates the binding, wires four navigation rows and an
 * invite-code row, and renders user info held by an activity-scoped MeViewModel. The order
 * matters: onCreate() reads the title argument, and onCreateView() creates the binding.
 * onActivityCreated() then sets the listeners and registers observers against the view lifecycle,
 * and each onResume() requests fresh user info for those observers to render. Binding an invite
 * code goes from the dialog to bindParent() and the ViewModel, and then to the bindResult
 * observer, which shows a toast and refetches user info after a delay. Failures of the two
 * requests arrive on separate LiveData and are shown by the two shared observer singletons.
 */
package app.me;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.BindParentBean;
import com.melroza.leyuapp.bean.UserInfoBean;
import com.melroza.leyuapp.module.me.coin.GoldCoinActivity;
import com.melroza.leyuapp.module.me.profit.ProfitActivity;
import com.melroza.leyuapp.module.me.setting.SettingActivity;
import com.melroza.leyuapp.module.me.withdraw.WithdrawActivity;

import ext.kit.base.DelayUtils;
import ext.kit.base.callback.DelayedTask;
import ext.kit.base.toast.ToastUtils;

import app.databinding.FragmentMeBinding;
import app.dialog.InputDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;

/**
 * 我的界面
 */
public final class MeFragment extends Fragment {
    public static final MeFragment.Companion Companion = new MeFragment.Companion();
    public FragmentMeBinding binding;
    /**
     * The ViewModel is created on the first getViewModel() call, not at construction, because
     * requireActivity() only works once the fragment is attached.
     */
    public final Lazy<MeViewModel> viewModelDelegate;
    public String title;
    public HashMap viewCache;

    public final MeViewModel getViewModel() {
        return this.viewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each run of onResume() starts a new user-info request, and the result arrives through
        // the observer registered in onActivityCreated().
        this.getViewModel().fetchUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The inflater comes from the fragment's context rather than the passed inflater. The root
        // is not attached to container, because the framework adds the returned view itself.
        FragmentMeBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_me, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…          false\n        )");
        this.binding = inflated;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentMeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView txtTitle = currentBinding.tvMeTitle;
        Intrinsics.checkExpressionValueIsNotNull(txtTitle, "binding.tvMeTitle");
        // title is set in onCreate() and stays null when there were no arguments, which leaves the
        // TextView empty.
        txtTitle.setText(this.title);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // This listener and the next three each start a fixed activity with a plain intent that
        // carries no extras, and nothing is returned to this fragment.
        currentBinding.meGoldCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(requireActivity(), GoldCoinActivity.class);
                startActivity(intent);
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.meProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(requireActivity(), ProfitActivity.class);
                startActivity(intent);
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.meWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(requireActivity(), WithdrawActivity.class);
                startActivity(intent);
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.meSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(requireActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // This row offers to bind an invite code, and the user-info observer below decides whether
        // it is visible.
        currentBinding.llMeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog is held in a Ref.ObjectRef so the confirm listener, created before
                // the dialog exists, can reach the same instance to dismiss it.
                final Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                dialogRef.element = new InputDialog(activity);
                ((InputDialog)dialogRef.element).setListener(new InputDialog.InputListener() {
                    @Override
                    public void onConfirm(View v, String input) {
                        Intrinsics.checkParameterIsNotNull(v, "v");
                        Intrinsics.checkParameterIsNotNull(input, "input");
                        // The input goes to the ViewModel unchanged, with no trimming or emptiness
                        // check, and the dialog closes as soon as the request starts, before any
                        // result arrives.
                        bindParent(input);
                        ((InputDialog)dialogRef.element).dismiss();
                    }
                });
                ((InputDialog)dialogRef.element).setTitle("绑定邀请码");
                ((InputDialog)dialogRef.element).setHint("请输入邀请码");
                ((InputDialog)dialogRef.element).show();
            }
        });
        // This is registered against the fragment's view, so it goes with the view that
        // onActivityCreated() filled.
        this.getViewModel().getUserInfo().observe(this.getViewLifecycleOwner(), new Observer<UserInfoBean>() {
            // This runs with the last stored bean as soon as a new view starts observing, and
            // again after each successful fetch. It needs a non-null bean with non-null data,
            // because getData() is dereferenced directly.
            @Override
            public final void onChanged(UserInfoBean userInfoBean) {
                // 绑定数据

                TextView textView = getBinding().tvMeAccountCount;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvMeAccountCount");
                textView.setText(userInfoBean.getData().getCountLedger());
                textView = getBinding().tvMeRegiterDay;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvMeRegiterDay");
                textView.setText(String.valueOf(userInfoBean.getData().getCountDay()));
                textView = getBinding().tvMeNickname;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvMeNickname");
                textView.setText(userInfoBean.getData().getNickName());
                // TextUtils.isEmpty treats null and empty alike, so without an avatar URL no load
                // starts and the ImageView keeps what it showed before.
                if (!TextUtils.isEmpty(userInfoBean.getData().getAvatarUrl())) {
                    RequestBuilder avatarRequest = Glide.with(MeFragment.this).load(userInfoBean.getData().getAvatarUrl());
                    // The placeholder drawable is shown while the image loads.
                    avatarRequest = (RequestBuilder) avatarRequest.placeholder(R.mipmap.icon_me_n);
                    avatarRequest.into(getBinding().ivMeAvatar);
                }

                // An isParent() value of 0 shows the invite-code row, and any other value, such as
                // 1, hides it.
                if (userInfoBean.getData().isParent()==0){
                    getBinding().llMeParent.setVisibility(View.VISIBLE);
                }else {
                    getBinding().llMeParent.setVisibility(View.GONE);
                }
            }
        });
        // Failures of fetchUserInfo() arrive here, separate from the bind failures observed below.
        this.getViewModel().getErrorMessage().observe(this.getViewLifecycleOwner(), InfoFailObserver.INSTANCE);
        this.getViewModel().getBindResult().observe(this.getViewLifecycleOwner(), new Observer<BindParentBean>() {
            @Override
            public final void onChanged(BindParentBean bindParentBean) {
                // The server's message is shown whatever it says, because any parsed successful
                // response arrives here.
                ToastUtils.show(bindParentBean.getMessage());
                // After 500 ms the user info is fetched again, so the invite-code row and the
                // counts reflect the bind.
                DelayUtils.delay(500L, new DelayedTask() {
                    @Override
                    public final void run() {
                        getViewModel().fetchUserInfo();
                    }
                });
            }
        });
        // Request failures of bindParent() arrive here, and the exception message is shown in the
        // toast.
        this.getViewModel().getBindError().observe(this.getViewLifecycleOwner(), BindFailObserver.INSTANCE);
    }


    /**
     * The dialog's confirm listener calls this method. It only forwards the code to the shared
     * ViewModel, whose bindResult and bindError observers handle the outcome.
     */
    public final void bindParent(String input){
        getViewModel().bindParent(input);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Companion.newInstance() sets the arguments. A fragment made with the bare constructor
        // has none, so title stays null.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.title = arguments.getString("param1");
        }

    }

    public MeFragment() {
        // 初始化方法
        this.viewModelDelegate = LazyKt.lazy(new Function0<MeViewModel>() {
            @Override
            public final MeViewModel invoke() {
                // Because the provider is scoped to the host activity, fragments of that activity
                // share one MeViewModel, and its LiveData values outlive this fragment's view.
                FragmentActivity fragmentActivity = MeFragment.this.requireActivity();
                Activity activity = MeFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                Application application = activity.getApplication();
                // AndroidViewModelFactory builds plain ViewModels such as MeViewModel through
                // their no-argument constructor, so MeViewModel does not use the Application
                // passed here.
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory factory = new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(application);
                return new androidx.lifecycle.ViewModelProvider(fragmentActivity, factory).get(MeViewModel.class);
            }
        });
    }

    /**
     * This throws if called before onCreateView() assigns the binding. The observers use it, so
     * they may only run while the view exists, which the view lifecycle owner ensures.
     */
    public final FragmentMeBinding getBinding() {
        if (binding==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    /**
     * onDestroyView() calls this method; it empties viewCache when one exists and does nothing
     * otherwise.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final  class Companion {
        /**
         * title must be non-null. It is stored under "param1", the key onCreate() reads back.
         */
        public final MeFragment newInstance(String title) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            MeFragment fragment = new MeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param1", title);
            fragment.setArguments(bundle);
            return fragment;
        }



        public Companion() {
        }
    }
}
