/*
 * Loads a single article by id, appending the id to both the base URL and the base tag. This gives
 * each article its own cancellation tag, so requests for different ids never share one. The parsed
 * ArticleBean goes to articleLiveData, and a failure's message goes to articleErrorData.
 * Token-invalid responses update neither.
 */
package app.viewmodel.misc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melroza.leyuapp.bean.ArticleBean;

import com.google.gson.Gson;

import app.network.ApiUrls;
import app.network.Callback;
import app.network.HttpManager;

public final class ArticleViewModel extends ViewModel {
  public final Gson gson;
  public final MutableLiveData<ArticleBean> articleLiveData;
  public final MutableLiveData<String> articleErrorData;

  public final MutableLiveData<ArticleBean> getArticleLiveData() {
    return this.articleLiveData;
  }

  public final MutableLiveData<String> getArticleErrorData() {
    return this.articleErrorData;
  }

  public final void loadArticle(final String articleId) {
    // The id is appended with no separator, so the base URL must already end where the id belongs;
    // a null id appends the text "null".
    String path = ApiUrls.INSTANCE.getArticleUrl() + articleId;
    String tag = ApiUrls.INSTANCE.getArticleTag() + articleId;

    HttpManager.instance.request(
        path, tag, null,
        new Callback<String>() {
          @Override
          public void onStart(String tag) {
          }

          @Override
          public void onSuccess(String result, String tag) {
            // Parses the already status-checked body with the instance's Gson.
            ArticleBean resp = getGson().fromJson(result, ArticleBean.class);
            getArticleLiveData().setValue(resp);
          }

          @Override
          public void onError(Throwable t, String tag) {
            // Receives null when the Throwable has no message.
            getArticleErrorData().setValue(t.getMessage());
          }
        });
  }

  public final Gson getGson() {
    return this.gson;
  }

  /**
   * Fields are assigned here, before any loadArticle call can use them.
   */
  public ArticleViewModel() {
    super();
    this.gson = new Gson();
    this.articleLiveData = new MutableLiveData<>();
    this.articleErrorData = new MutableLiveData<>();
  }
}
