/*
 * Copies the number keyboard's view ids into constants when the class initializes, so click
 * handlers can compare a clicked view's id against one name per key.
 */
package app.constants;

import com.melroza.leyuapp.R;

/**
 * Ids of the number keyboard's views in layout_number_keyborad.
 */
public final class AppIds {
    /**
     * The ten digit keys come first in order, then the dot, delete, finish and number views.
     */
    public static final int keyborad_0 = R.id.keyborad_0;
    public static final int keyborad_1 = R.id.keyborad_1;
    public static final int keyborad_2 = R.id.keyborad_2;
    public static final int keyborad_3 = R.id.keyborad_3;
    public static final int keyborad_4 = R.id.keyborad_4;
    public static final int keyborad_5 = R.id.keyborad_5;
    public static final int keyborad_6 = R.id.keyborad_6;
    public static final int keyborad_7 = R.id.keyborad_7;
    public static final int keyborad_8 = R.id.keyborad_8;
    public static final int keyborad_9 = R.id.keyborad_9;
    public static final int keyborad_dot = R.id.keyborad_dot;
    public static final int keyborad_delete = R.id.keyborad_delete;
    public static final int keyborad_finish = R.id.keyborad_finish;
    public static final int keyborad_number = R.id.keyborad_number;
}
