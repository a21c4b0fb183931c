/*
 * Attribute id arrays for obtainStyledAttributes; SeekBarPreference reads the values for
 * seekBarAttrs back by index 0 and 1.
 */
package mobi.evnevik.android.solarcharge;

public final class StyleAttrIds {

	public static final int[] backgroundAttrs = { 2130771970, 2130771971,
			2130771972, 2130771973 };

	public static final int[] seekBarAttrs = { 2130771968, 2130771969 };

}
