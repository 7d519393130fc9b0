/*
 * Robolectric tests of NumberKeyborad that click its key views by id and read getKeyboradNumber.
 * Each test gets a fresh keyboard from create, but taps within one test build on each other, so
 * every assertion starts from the number the previous one left.
 */
package com.melroza.leyuapp.widget;

import static org.junit.Assert.assertEquals;

import com.melroza.leyuapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberKeyboradTest {
    private NumberKeyborad keyboard;

    @Before
    public void create() {
        keyboard = new NumberKeyborad(RuntimeEnvironment.getApplication());
    }

    /** Taps the keys in order and answers the number shown. */
    private String tap(int... keys) {
        for (int key : keys) {
            keyboard.findViewById(key).performClick();
        }
        return keyboard.getKeyboradNumber();
    }

    @Test
    public void startsAtZeroADigitReplacesALoneZeroOthersAppendAndASecondDotIsRefused() {
        assertEquals("0", keyboard.getKeyboradNumber());
        assertEquals("0", tap(R.id.keyborad_0));
        assertEquals("7", tap(R.id.keyborad_7));
        assertEquals("703", tap(R.id.keyborad_0, R.id.keyborad_3));
        // The second dot changes nothing, so the number holds at most one decimal point.
        assertEquals("703.", tap(R.id.keyborad_dot, R.id.keyborad_dot));
        // The trailing dot is refused too, since "703.5" already has its point.
        assertEquals("703.5", tap(R.id.keyborad_5, R.id.keyborad_dot));
    }

    @Test
    public void aDotAfterALoneZeroAppendsAndDeleteGoesBackToZero() {
        assertEquals("0.", tap(R.id.keyborad_dot));
        assertEquals("0.9", tap(R.id.keyborad_9));
        assertEquals("0.", tap(R.id.keyborad_delete));
        assertEquals("0", tap(R.id.keyborad_delete));
        // Delete on a lone "0" leaves "0" instead of an empty string.
        assertEquals("0", tap(R.id.keyborad_delete));
        assertEquals("42", tap(R.id.keyborad_4, R.id.keyborad_2));
        // Two deletes take the two-digit "42" back to "0".
        assertEquals("0", tap(R.id.keyborad_delete, R.id.keyborad_delete));
    }
}
