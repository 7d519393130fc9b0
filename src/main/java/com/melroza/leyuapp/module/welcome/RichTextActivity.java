/*
 * Displays an article as HTML: it reads the article id from the launching Intent, picks a matching
 * title, and asks ArticleViewModel to load it. A successful load writes the content into the
 * rich-text view, while an error only shows the FailureObserver toast.
 */
package com.melroza.leyuapp.module.welcome;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RichTextBinding;
import app.viewmodel.misc.ArticleViewModel;

import com.melroza.leyuapp.R;
import com.melroza.leyuapp.bean.ArticleBean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RichTextActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    /**
     * 文章Id在Intent中的键
     */
    public static final String ARTICLE_ID = "ARTICLE_ID";

    public RichTextBinding binding;

    /**
     * Created on the first getViewModel() call, which happens in onCreate, so getApplication() is
     * already available.
     */
    public final Lazy<ArticleViewModel> viewModelDelegate = LazyKt.lazy(() ->
            new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ArticleViewModel.class)
    );

    public final ArticleViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rich_text);
        binding.llBack.setOnClickListener(view -> finish());
        // Both observers are attached before loadArticle so that the first result or error is not
        // missed.
        getViewModel().getArticleLiveData().observe(this, (Observer<ArticleBean>) bean -> binding.richContent.setHtml(bean.getData().getContent()));
        getViewModel().getArticleErrorData().observe(this, FailureObserver.INSTANCE);
        String articleId = getIntent().getStringExtra(ARTICLE_ID);
        if (articleId == null) {
            // A missing extra falls back to id "0", which gets the generic title.
            articleId = "0";
        }
        // 964 and 965 are the ids WelcomeActivity passes for its user agreement and privacy policy
        // links, so these two get fixed titles.
        if (TextUtils.equals(articleId, "964")) {
            binding.tvArticleTitle.setText("用户协议");
        } else if (TextUtils.equals(articleId, "965")) {
            binding.tvArticleTitle.setText("隐私政策");
        } else {
            binding.tvArticleTitle.setText("文章");
        }
        getViewModel().loadArticle(articleId);
    }

    /**
     * 伴生对象
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the same key as ARTICLE_ID, exposed through the companion for callers such as
         * WelcomeActivity.
         */
        public final String getArticleIdKey() {
            return ARTICLE_ID;
        }
    }
}
