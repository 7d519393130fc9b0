/*
 * Robolectric test of the 休闲 tab in MainActivity. The test signs in on the test server, fights
 * three times, unlocks hero 2 and fights again. It then opens MainActivity, switches to the second
 * tab and checks the shell count, the hero grid and the hero detail dialog. Finally it checks
 * which screens the fight, coin and tile clicks start. The @After hook clears storage so the
 * signed-in state does not reach other tests.
 */
package app.money.hero;

import static com.melroza.leyuapp.Screens.idleUntil;
import static com.melroza.leyuapp.Screens.post;
import static com.melroza.leyuapp.Screens.texts;
import static com.melroza.leyuapp.module.money.fight.FightActivityTest.started;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melroza.leyuapp.MainActivity;
import com.melroza.leyuapp.R;
import com.melroza.leyuapp.Screens;
import com.melroza.leyuapp.module.money.get.GetHeroActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.wechat.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class MoneyFragmentTest {
    @After
    public void signOut() {
        SpUtils.clear();
    }

    @Test
    public void leisureTabShowsShellsAndHeroesAndOpensTheirScreens() throws Exception {
        Screens.server();
        SpUtils.clear();
        String token = Screens.signIn("issue6-leisure");
        // The first three fights run before the unlock, so they earn with one hero.
        for (int i = 0; i < 3; i++) {
            post("starWar", "token", token);
        }
        post("unlock", "token", token, "ip_id", "2");
        // This fight runs after the unlock with two heroes; the tab shows its result.
        post("starWar", "token", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.binding.pnvTab.getChildAt(0)).getChildAt(1).performClick();
        // The tab is found by type, not by tag.
        MoneyFragment tab = (MoneyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MoneyFragment).findFirst().get();
        // A non-empty shell count marks that the tab's data has arrived.
        idleUntil(() -> tab.binding.tvMoneyNumber.length() > 0);
        // Grid position 2 is the third cell, after the two heroes, and its image loads
        // asynchronously.
        ImageView tile = GetHeroActivityTest.item(tab.binding.rvMoneyHero, 2).findViewById(R.id.iv_my_hero_image);
        idleUntil(() -> tile.getDrawable() != null);
        // 30 shells went on 卢俊义; the last fight, with two heroes, earned 12.
        assertEquals(Arrays.asList("休闲", "贝壳：", "12", "去兑换", "宋江", "卢俊义", "招募好汉", "战斗"), texts(tab.getView()));
        // The hero grid lays out three cells per row.
        assertEquals(3, ((GridLayoutManager) tab.binding.rvMoneyHero.getLayoutManager()).getSpanCount());

        // Position 1 is the second hero; clicking it opens a detail dialog.
        GetHeroActivityTest.item(tab.binding.rvMoneyHero, 1).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        ImageView picture = detail.findViewById(R.id.iv_hero_detail_image);
        Object layoutPicture = picture.getDrawable();
        // The picture is loaded after the dialog opens, so the test waits for a drawable that
        // differs from the layout's placeholder.
        idleUntil(() -> picture.getDrawable() != null && picture.getDrawable() != layoutPicture);
        assertEquals(Arrays.asList("卢俊义", "关闭", "天罡星 · 玉麒麟 · 卢俊义", "  一身好武艺，棍棒天下无双。"),
                texts(detail.getWindow().getDecorView()));
        GetHeroActivityTest.close(detail);

        tab.binding.btnFight.performClick();
        // started returns the started class name relative to the app package.
        assertEquals(".module.money.fight.FightActivity", started(main));
        tab.binding.btnCoin.performClick();
        assertEquals(".module.me.coin.GoldCoinActivity", started(main));
        // The third cell opens the hero recruiting screen instead of a detail dialog.
        GetHeroActivityTest.item(tab.binding.rvMoneyHero, 2).performClick();
        assertEquals(".module.money.get.GetHeroActivity", started(main));
    }
}
