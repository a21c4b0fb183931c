/*
 * Checks SolarLevelIcons.showLevel at both sides of each band edge. For each lux value it calls
 * the six-, twelve- and eighteen-icon forms in turn on the main screen's icons and checks how many
 * leading icons are visible and animated, the static scale and the hint text. Afterwards hideIcons
 * must leave no icon lit and no animation.
 */
package mobi.evnevik.android.solarcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The light bands: icons lit in each row length, scale and level text at each band edge. */
@RunWith(RobolectricTestRunner.class)
public class SolarLevelIconsTest {

	/**
	 * Each edge appears as the value just below it and the value itself, so index e picks the
	 * matching entry of every expected array.
	 */
	private static final float[] EDGES = { 9.9f, 10, 39.9f, 40, 89.9f, 90, 159.9f, 160, 224.9f, 225,
			319.9f, 320, 639.9f, 640, 1279.9f, 1280, 2599.9f, 2600, 9999.9f, 10000 };
	/**
	 * Six-icon row: one more icon per band up to five below 640 lux, all six from 640.
	 */
	private static final int[] SIX = { 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6 };
	/**
	 * Twelve-icon row: two icons per band, all twelve from 320 lux.
	 */
	private static final int[] TWELVE = { 0, 2, 2, 4, 4, 6, 6, 8, 8, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12 };
	/**
	 * Eighteen-icon row: two icons per band, all eighteen from 2600 lux; for example 1500 lux is
	 * in the band from 1280 and lights 16.
	 */
	private static final int[] EIGHTEEN = { 0, 2, 2, 4, 4, 6, 6, 8, 8, 10, 10, 12, 12, 14, 14, 16, 16, 18, 18, 18 };
	/**
	 * Scale is 0.5 below 225 lux, 1 below 640, 2 below 2600 and 3 from 2600.
	 */
	private static final double[] SCALE = { .5, .5, .5, .5, .5, .5, .5, .5, .5, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3 };
	/**
	 * Level text for the same edges: nosun below 40, verydark below 90, dark below 160,
	 * slightlydark below 225, normal below 640, hot below 2600 and tooHot from 2600.
	 */
	private static final int[] TEXT = { R.string.str_level_nosun, R.string.str_level_nosun, R.string.str_level_nosun,
			R.string.str_level_verydark, R.string.str_level_verydark, R.string.str_level_dark, R.string.str_level_dark,
			R.string.str_level_slightlydark, R.string.str_level_slightlydark, R.string.str_level_normal,
			R.string.str_level_normal, R.string.str_level_normal, R.string.str_level_normal, R.string.str_level_hot,
			R.string.str_level_hot, R.string.str_level_hot, R.string.str_level_hot, R.string.str_level_tooHot,
			R.string.str_level_tooHot, R.string.str_level_tooHot };

	@Test
	public void eachBandLightsItsIconsAndSetsScaleAndText() {
		SolarpowerActivity a = SolarpowerActivityTest.openMain().get();
		ImageView[] i = { a.indicator1, a.indicator2, a.indicator3, a.indicator4, a.indicator5, a.indicator6,
				a.indicator7, a.indicator8, a.indicator9, a.indicator10, a.indicator11, a.indicator12,
				a.indicator13, a.indicator14, a.indicator15, a.indicator16, a.indicator17, a.indicator18 };
		// From the top down, so each call has to clear what the brighter call before it lit.
		for (int e = EDGES.length - 1; e >= 0; e--) {
			// showLevel takes no lux argument and reads the static lightLevel, so it is set before
			// each call.
			SolarpowerActivity.lightLevel = EDGES[e];
			SolarLevelIcons.showLevel(a.hintText, i[0], i[1], i[2], i[3], i[4], i[5]);
			assertLit(a, i, 6, SIX[e], e);
			SolarLevelIcons.showLevel(a.hintText, i[0], i[1], i[2], i[3], i[4], i[5], i[6],
					i[7], i[8], i[9], i[10], i[11]);
			assertLit(a, i, 12, TWELVE[e], e);
			SolarLevelIcons.showLevel(a.hintText, i[0], i[1], i[2], i[3], i[4], i[5], i[6],
					i[7], i[8], i[9], i[10], i[11], i[12], i[13], i[14], i[15], i[16], i[17]);
			assertLit(a, i, 18, EIGHTEEN[e], e);
		}
		SolarLevelIcons.hideIcons(i[0], i[1], i[2], i[3], i[4], i[5], i[6], i[7], i[8], i[9], i[10], i[11],
				i[12], i[13], i[14], i[15], i[16], i[17]);
		assertEquals(0, SolarpowerActivityTest.litIcons(a));
		// Hidden icons lose their animation as well as their visibility.
		assertNull(i[0].getAnimation());
	}

	private static void assertLit(SolarpowerActivity a, ImageView[] icons, int row, int lit, int e) {
		// The message names the row length and lux so a failure points straight at the band.
		String at = row + " icons at " + EDGES[e] + " lux";
		for (int k = 0; k < row; k++) {
			boolean on = k < lit;
			assertEquals(at, on ? View.VISIBLE : View.GONE, icons[k].getVisibility());
			if (on) {
				assertNotNull(at, icons[k].getAnimation());
			} else {
				assertNull(at, icons[k].getAnimation());
			}
		}
		// Scale is compared with zero tolerance, as every expected value is 0.5, 1, 2 or 3.
		assertEquals(at, SCALE[e], SolarpowerActivity.scale, 0);
		assertEquals(at, a.getString(TEXT[e]), a.hintText.getText().toString());
	}
}
