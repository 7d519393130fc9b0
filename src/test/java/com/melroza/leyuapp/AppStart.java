/*
 * Starts the shared API server and the launcher WelcomeActivity, shows the privacy dialog if it is
 * up, then opens RichTextActivity for article 964. At each step it prints the visible texts
 * through Screens.texts and saves a PNG of the window through Screens.screenshot. The native
 * graphics mode makes the saved drawings real pixels, and nothing is asserted.
 */
package com.melroza.leyuapp;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melroza.leyuapp.module.welcome.RichTextActivity;
import com.melroza.leyuapp.module.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its user does (README): the API stand-in, then the launcher WelcomeActivity
 * through App. Prints what the screen shows and saves screenshots in target/screenshots.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Screens.server returns the base address, printed so the run shows where the app's
        // requests go.
        System.out.println("API stand-in: " + Screens.server());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // A condition that is already true makes idleUntil run the main looper just once, flushing
        // posted work before the screen is read.
        Screens.idleUntil(() -> true);
        System.out.println("WelcomeActivity: " + Screens.texts(welcome.get().getWindow().getDecorView()));
        System.out.println("  saved " + Screens.screenshot(welcome.get().getWindow().getDecorView(), "welcome"));
        // getLatestDialog is null when no dialog was made, and a dismissed one fails isShowing, so
        // either case skips the dialog output.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            System.out.println("Privacy dialog: " + Screens.texts(privacy.getWindow().getDecorView()));
            System.out.println("  saved " + Screens.screenshot(privacy.getWindow().getDecorView(), "privacy"));
        }
        // The welcome activity serves only as the Context for the intent; ARTICLE_ID picks which
        // article RichTextActivity loads.
        Intent article = new Intent(welcome.get(), RichTextActivity.class).putExtra(RichTextActivity.ARTICLE_ID, "964");
        ActivityController<RichTextActivity> rich = Robolectric.buildActivity(RichTextActivity.class, article).setup();
        TextView content = rich.get().binding.richContent;
        // Waits until the article text has been filled in from the server's answer before printing
        // and drawing.
        Screens.idleUntil(() -> content.getText().length() > 0);
        System.out.println("RichTextActivity (article 964 from the stand-in): " + Screens.texts(rich.get().getWindow().getDecorView()));
        System.out.println("  saved " + Screens.screenshot(rich.get().getWindow().getDecorView(), "article-964"));
    }
}
