/*
 * Click handler for the hero detail's buy button: it holds the dialog and the loaded hero info
 * and, on click, asks that dialog to unlock the hero by the info's ip_id.
 */
package app.dialog;

import android.view.View;

import com.melroza.leyuapp.bean.HeroInfoBean;

public final class HeroClickListener implements View.OnClickListener {
    public final HeroDetailDialog dialog;
    public final HeroInfoBean heroInfo;

    public HeroClickListener(HeroInfoBean heroInfoBean, HeroDetailDialog heroDetailDialog) {
        this.heroInfo = heroInfoBean;
        this.dialog = heroDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        HeroDetailDialog.unlockHeroFromClick(this.dialog, this.heroInfo.getData().getIp_id());
    }
}
