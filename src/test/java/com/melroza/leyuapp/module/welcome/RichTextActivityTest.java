/*
 * Opens the article screen with an article id in its intent and checks what it renders. A known id
 * fills the page with the article's text, rendered from its HTML, and the back row closes the
 * page; another id produces the load-failure toast.
 */
package com.melroza.leyuapp.module.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melroza.leyuapp.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RichTextActivityTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static RichTextActivity open(String articleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichTextActivity.class)
                .putExtra(RichTextActivity.ARTICLE_ID, articleId);
        return Robolectric.buildActivity(RichTextActivity.class, intent).setup().get();
    }

    @Test
    public void articleHtmlFillsThePageAndBackClosesIt() throws Exception {
        RichTextActivity article = open("964");
        Screens.idleUntil(() -> article.binding.richContent.length() > 0);
        String page = Screens.texts(article.getWindow().getDecorView()).toString();
        assertTrue(page, page.startsWith("[返回, 用户协议, 用户协议\n\n欢迎使用本应用。"));
        // Passing page as the message shows every text if a check fails. The absence of raw
        // paragraph tags shows the HTML was rendered rather than printed.
        assertTrue(page, page.contains("你的账目只用于向你展示。") && !page.contains("<p>"));
        article.binding.llBack.performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void failedLoadShowsToast() throws Exception {
        RichTextActivity article = open("7");
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After a failed load only the back label and the default title remain on the page.
        assertEquals(Arrays.asList("返回", "文章"), Screens.texts(article.getWindow().getDecorView()));
    }
}
