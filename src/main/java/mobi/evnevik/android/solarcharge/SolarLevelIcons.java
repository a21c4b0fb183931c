/*
 * Turns the shared light reading SolarpowerActivity.lightLevel into a row of blinking icons, a
 * multiplier and a status text. Each showLevel overload takes a TextView and a row of 6, 12 or 18
 * icons. It finds the one band that holds the reading, makes the first N icons visible and
 * blinking, and strips and hides the rest. It then writes SolarpowerActivity.scale and sets the
 * text from a string resource fetched through SolarpowerActivity.currentActivity. The bands, and
 * the scale and text chosen in each, are the same in all three overloads; only how many icons each
 * band lights differs. hideIcons removes all eighteen icons at once, and startBlink gives each lit
 * icon its own fading animation, so every call changes Android views and belongs on the UI thread.
 */
package mobi.evnevik.android.solarcharge;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds only static methods and declares no fields, so all state it reads or writes lives in
 * SolarpowerActivity's static fields and in the views passed in. Callers hand in their own views
 * on every call; nothing is cached between calls.
 */
public final class SolarLevelIcons {

	// Fades the icon between full and 30% opacity, back and forth without end.
	private static void startBlink(ImageView imageView) {
		// A new animation object is built on every call, so each icon owns its own animation and
		// clearing one icon leaves the others fading. The dimmest point is 30% alpha, so a lit
		// icon never fully disappears while it blinks.
		Animation anim = new AlphaAnimation(1.0f, 0.3f);
		// With REVERSE repeat mode each 1000 ms leg runs one way, so a full bright-dim-bright
		// cycle takes 2000 ms.
		anim.setDuration(1000);
		// Linear pacing makes alpha change evenly: it falls by 0.7 over each leg, about 0.07 every
		// 100 ms, with no easing at either end.
		anim.setInterpolator(new LinearInterpolator());
		// INFINITE means the fade never stops by itself; only clearAnimation, as the hide paths
		// call, or a replacing animation ends it.
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		// setAnimation replaces any animation the view already holds, so calling showLevel again
		// in the same band gives each lit icon a fresh fade from full opacity instead of stacking
		// a second one. The animation runs from the view's next drawn frame.
		imageView.setAnimation(anim);
	}

	/**
	 * Takes exactly eighteen views and treats each the same way, with no band test and no change
	 * to scale or text. A caller with fewer icons must still supply eighteen views. A null among
	 * them throws NullPointerException at its clearAnimation call, which leaves the views before
	 * it already hidden and the ones after it untouched.
	 */
	public static void hideIcons(ImageView imageView1, ImageView imageView2,
			ImageView imageView3, ImageView imageView4, ImageView imageView5,
			ImageView imageView6, ImageView imageView7, ImageView imageView8,
			ImageView imageView9, ImageView imageView10,
			ImageView imageView11, ImageView imageView12,
			ImageView imageView13, ImageView imageView14,
			ImageView imageView15, ImageView imageView16,
			ImageView imageView17, ImageView imageView18) {
		
		// clearAnimation comes first because an infinitely repeating blink otherwise stays
		// attached to the view. GONE then takes the icon out of layout so it uses no space, unlike
		// INVISIBLE.
		imageView1.clearAnimation();
		imageView1.setVisibility(View.GONE);

		imageView2.clearAnimation();
		imageView2.setVisibility(View.GONE);

		imageView3.clearAnimation();
		imageView3.setVisibility(View.GONE);

		imageView4.clearAnimation();
		imageView4.setVisibility(View.GONE);

		imageView5.clearAnimation();
		imageView5.setVisibility(View.GONE);

		imageView6.clearAnimation();
		imageView6.setVisibility(View.GONE);

		imageView7.clearAnimation();
		imageView7.setVisibility(View.GONE);
		
		imageView8.clearAnimation();
		imageView8.setVisibility(View.GONE);
		
		imageView9.clearAnimation();
		imageView9.setVisibility(View.GONE);
		
		imageView10.clearAnimation();
		imageView10.setVisibility(View.GONE);
		
		imageView11.clearAnimation();
		imageView11.setVisibility(View.GONE);
		
		imageView12.clearAnimation();
		imageView12.setVisibility(View.GONE);
		
		imageView13.clearAnimation();
		imageView13.setVisibility(View.GONE);
		
		imageView14.clearAnimation();
		imageView14.setVisibility(View.GONE);
		
		imageView15.clearAnimation();
		imageView15.setVisibility(View.GONE);
		
		imageView16.clearAnimation();
		imageView16.setVisibility(View.GONE);
		
		imageView17.clearAnimation();
		imageView17.setVisibility(View.GONE);
		
		imageView18.clearAnimation();
		// After this last pair, none of the eighteen icons is visible or animating, whatever state
		// showLevel left them in.
		imageView18.setVisibility(View.GONE);
	}

	/**
	 * Six-icon row: the eleven bands light 0, 1, 2, 3, 4, 5, 5, 6, 6, 6 and 6 icons from lowest to
	 * highest, so the row is full from 640 up. Each branch sets every one of the six views
	 * explicitly, so blinking or visibility left by an earlier call never survives, whichever band
	 * the new reading falls in.
	 */
	public static void showLevel(TextView textView, ImageView imageView1,
			ImageView imageView2, ImageView imageView3, ImageView imageView4,
			ImageView imageView5, ImageView imageView6) {

		// Bands are tested in rising order and each lower bound equals the previous upper bound,
		// so any reading falls in exactly one band. For example, 39 lands in the second band and
		// 40 in the third.
		if (SolarpowerActivity.lightLevel < 10) {
			
			imageView1.clearAnimation();
			imageView1.setVisibility(View.GONE);
			
			imageView2.clearAnimation();
			imageView2.setVisibility(View.GONE);
			
			imageView3.clearAnimation();
			imageView3.setVisibility(View.GONE);
			
			imageView4.clearAnimation();
			imageView4.setVisibility(View.GONE);
			
			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);
			
			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			// Scale is 0.5 for every band below 225, 1 from 225 to below 640, 2 from 640 to below
			// 2600 and 3 from 2600 up. The same mapping holds in all three overloads.
			SolarpowerActivity.scale = 0.5D;
			// getString goes through currentActivity, so it must be non-null by now, or this line
			// throws after the icons have already been changed.
			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_nosun));
			
			// Each branch returns after setting its text, so later tests never run; a reading of 5
			// does all its work here.
			return ;
			
		}
		
		// One icon lights here, yet the text is still the no-sun string used below 10; the first
		// band with a text of its own starts at 40.
		if (10 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 40) {

			// The animation is attached before the icon is made visible, so the fade runs from the
			// icon's first drawn frame.
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			imageView2.clearAnimation();
			imageView2.setVisibility(View.GONE);

			imageView3.clearAnimation();
			imageView3.setVisibility(View.GONE);

			imageView4.clearAnimation();
			imageView4.setVisibility(View.GONE);

			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_nosun));

			return;
		}

		// Two icons lit with the very-dark text; 90 is excluded here and belongs to the next band.
		if (40 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 90) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			imageView3.clearAnimation();
			imageView3.setVisibility(View.GONE);

			imageView4.clearAnimation();
			imageView4.setVisibility(View.GONE);

			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			// Each band's text is a string resource looked up at call time, so it follows the
			// activity's current resource configuration, such as its locale.
			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_verydark));

			return;
		}

		// Three icons lit. A reading of 100 meets 90 <= 100 < 160 and ends here with the dark
		// text.
		if (90 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 160) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			imageView4.clearAnimation();
			imageView4.setVisibility(View.GONE);

			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_dark));

			return;
		}
		// Four icons lit; this is the last band at scale 0.5.
		if (160 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 225) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);
			
			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_slightlydark));

			return;
		}

		// Five icons lit, and scale steps up to 1 here: a reading of 224 gives 0.5 and 225 gives
		// 1.
		if (225 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 320) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);
			
			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			// Written before the text is set; code that reads SolarpowerActivity.scale after a
			// call with a reading of 300 sees 1.
			SolarpowerActivity.scale = 1D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_normal));

			return;
		}

		// Same icons, scale and text as the band below, so on this row nothing visible changes
		// between 225 and 639; only the 12- and 18-icon rows tell these two bands apart.
		if (320 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 640) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);
			
			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			SolarpowerActivity.scale = 1D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_normal));

			return;
		}

		// All six icons are lit from here on, scale doubles to 2 and the text switches to hot.
		if (640 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 1280) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			// From here on scale no longer follows the icon count: this row stops growing at 640
			// while scale keeps rising to 3 at 2600.
			SolarpowerActivity.scale = 2D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_hot));

			return;
		}

		// Gives the same result as the band below on this row: six icons, scale 2, hot text.
		if (1280 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 2600) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 2D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_hot));

			return;
		}

		// Scale 3 and the too-hot text. The row cannot grow past six, so only scale and text mark
		// this step.
		if (2600 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 10000) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 3D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_tooHot));

			return;
		}

		// Open-ended top band whose result matches the band just below, so any reading of 2600 or
		// more looks the same on this row.
		if (SolarpowerActivity.lightLevel >= 10000) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 3D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_tooHot));

			return;
		}

	}

	/**
	 * Twelve-icon row: two icons per step, lighting 0, 2, 4, 6, 8, 10, 12, 12, 12, 12 and 12 icons
	 * across the eleven bands. The row is full from 320 up, and higher bands differ only in scale
	 * and text. Unlike the six-icon row, the 10 to 40 band already lights two icons.
	 */
	public static void showLevel(TextView textView, ImageView imageView1,
			ImageView imageView2, ImageView imageView3, ImageView imageView4,
			ImageView imageView5, ImageView imageView6, ImageView imageView7,
			ImageView imageView8, ImageView imageView9, ImageView imageView10,
			ImageView imageView11, ImageView imageView12) {

		// Readings below 10, zero included, strip and hide all twelve icons, with scale 0.5 and
		// the no-sun text.
		if (SolarpowerActivity.lightLevel < 10) {
			
			imageView1.clearAnimation();
			imageView1.setVisibility(View.GONE);
			
			imageView2.clearAnimation();
			imageView2.setVisibility(View.GONE);
			
			imageView3.clearAnimation();
			imageView3.setVisibility(View.GONE);
			
			imageView4.clearAnimation();
			imageView4.setVisibility(View.GONE);
			
			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);
			
			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);
			
			imageView7.clearAnimation();
			imageView7.setVisibility(View.GONE);
			
			imageView8.clearAnimation();
			imageView8.setVisibility(View.GONE);
			
			imageView9.clearAnimation();
			imageView9.setVisibility(View.GONE);
			
			imageView10.clearAnimation();
			imageView10.setVisibility(View.GONE);
			
			imageView11.clearAnimation();
			imageView11.setVisibility(View.GONE);
			
			imageView12.clearAnimation();
			imageView12.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;
			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_nosun));
			
			return ;
			
		}
		
		// Two icons lit while the text still reads no sun; a reading of 25 ends here.
		if (10 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 40) {

			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);
			
			imageView3.clearAnimation();
			imageView3.setVisibility(View.GONE);

			imageView4.clearAnimation();
			imageView4.setVisibility(View.GONE);

			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);

			imageView7.clearAnimation();
			imageView7.setVisibility(View.GONE);

			imageView8.clearAnimation();
			imageView8.setVisibility(View.GONE);

			imageView9.clearAnimation();
			imageView9.setVisibility(View.GONE);

			imageView10.clearAnimation();
			imageView10.setVisibility(View.GONE);

			imageView11.clearAnimation();
			imageView11.setVisibility(View.GONE);

			imageView12.clearAnimation();
			imageView12.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_nosun));

			return;
		}

		// Four icons lit with the very-dark text, scale still 0.5.
		if (40 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 90) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			imageView5.clearAnimation();
			imageView5.setVisibility(View.GONE);

			imageView6.clearAnimation();
			imageView6.setVisibility(View.GONE);
			
			imageView7.clearAnimation();
			imageView7.setVisibility(View.GONE);

			imageView8.clearAnimation();
			imageView8.setVisibility(View.GONE);

			imageView9.clearAnimation();
			imageView9.setVisibility(View.GONE);

			imageView10.clearAnimation();
			imageView10.setVisibility(View.GONE);

			imageView11.clearAnimation();
			imageView11.setVisibility(View.GONE);

			imageView12.clearAnimation();
			imageView12.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_verydark));

			return;
		}

		// Six icons lit with the dark text, the upper half of the row still hidden.
		if (90 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 160) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);
			
			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);
			
			imageView7.clearAnimation();
			imageView7.setVisibility(View.GONE);

			imageView8.clearAnimation();
			imageView8.setVisibility(View.GONE);

			imageView9.clearAnimation();
			imageView9.setVisibility(View.GONE);

			imageView10.clearAnimation();
			imageView10.setVisibility(View.GONE);

			imageView11.clearAnimation();
			imageView11.setVisibility(View.GONE);

			imageView12.clearAnimation();
			imageView12.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_dark));

			return;
		}
		// Eight icons lit; this is the last band at scale 0.5, with the slightly-dark text.
		if (160 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 225) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);
			
			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);
			
			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);
			
			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);
			
			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);

			imageView9.clearAnimation();
			imageView9.setVisibility(View.GONE);

			imageView10.clearAnimation();
			imageView10.setVisibility(View.GONE);

			imageView11.clearAnimation();
			imageView11.setVisibility(View.GONE);

			imageView12.clearAnimation();
			imageView12.setVisibility(View.GONE);

			SolarpowerActivity.scale = 0.5D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_slightlydark));

			return;
		}

		// Ten icons lit at scale 1 with the normal text; only the last two icons stay hidden.
		if (225 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 320) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);
			
			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);
			
			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);
			
			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);
			
			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);
			
			startBlink(imageView9);
			imageView9.setVisibility(View.VISIBLE);
			
			startBlink(imageView10);
			imageView10.setVisibility(View.VISIBLE);

			imageView11.clearAnimation();
			imageView11.setVisibility(View.GONE);

			imageView12.clearAnimation();
			imageView12.setVisibility(View.GONE);

			// At a reading of 300 this sets scale to 1 while icons eleven and twelve stay hidden.
			SolarpowerActivity.scale = 1D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_normal));

			return;
		}

		// All twelve icons lit. This is the lowest band where this row is full, while the six-icon
		// row fills only at 640.
		if (320 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 640) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);
			
			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);
			
			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);
			
			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);
			
			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);
			
			startBlink(imageView9);
			imageView9.setVisibility(View.VISIBLE);
			
			startBlink(imageView10);
			imageView10.setVisibility(View.VISIBLE);
			
			startBlink(imageView11);
			imageView11.setVisibility(View.VISIBLE);

			startBlink(imageView12);
			imageView12.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 1D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_normal));

			return;
		}

		// The row stays full; scale 2 and the hot text are the only changes from the band below.
		if (640 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 1280) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);

			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);

			startBlink(imageView9);
			imageView9.setVisibility(View.VISIBLE);

			startBlink(imageView10);
			imageView10.setVisibility(View.VISIBLE);

			startBlink(imageView11);
			imageView11.setVisibility(View.VISIBLE);

			startBlink(imageView12);
			imageView12.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 2D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_hot));

			return;
		}

		// Same result as the band below on this row: twelve icons, scale 2, hot text.
		if (1280 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 2600) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);

			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);

			startBlink(imageView9);
			imageView9.setVisibility(View.VISIBLE);

			startBlink(imageView10);
			imageView10.setVisibility(View.VISIBLE);

			startBlink(imageView11);
			imageView11.setVisibility(View.VISIBLE);

			startBlink(imageView12);
			imageView12.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 2D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_hot));

			return;
		}

		// Scale rises to 3 with the too-hot text; the icon count is unchanged because the row is
		// already full.
		if (2600 <= SolarpowerActivity.lightLevel && SolarpowerActivity.lightLevel < 10000) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);

			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);

			startBlink(imageView9);
			imageView9.setVisibility(View.VISIBLE);

			startBlink(imageView10);
			imageView10.setVisibility(View.VISIBLE);

			startBlink(imageView11);
			imageView11.setVisibility(View.VISIBLE);

			startBlink(imageView12);
			imageView12.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 3D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_tooHot));

			return;
		}

		// Open-ended top band, identical in effect to the band below, so 2600 and 50000 look the
		// same here.
		if (SolarpowerActivity.lightLevel >= 10000) {
			startBlink(imageView1);
			imageView1.setVisibility(View.VISIBLE);

			startBlink(imageView2);
			imageView2.setVisibility(View.VISIBLE);

			startBlink(imageView3);
			imageView3.setVisibility(View.VISIBLE);

			startBlink(imageView4);
			imageView4.setVisibility(View.VISIBLE);

			startBlink(imageView5);
			imageView5.setVisibility(View.VISIBLE);

			startBlink(imageView6);
			imageView6.setVisibility(View.VISIBLE);

			startBlink(imageView7);
			imageView7.setVisibility(View.VISIBLE);

			startBlink(imageView8);
			imageView8.setVisibility(View.VISIBLE);

			startBlink(imageView9);
			imageView9.setVisibility(View.VISIBLE);

			startBlink(imageView10);
			imageView10.setVisibility(View.VISIBLE);

			startBlink(imageView11);
			imageView11.setVisibility(View.VISIBLE);

			startBlink(imageView12);
			imageView12.setVisibility(View.VISIBLE);

			SolarpowerActivity.scale = 3D;

			textView.setText(SolarpowerActivity.currentActivity
					.getString(R.string.str_level_tooHot));

			return;
		}

	}

	/**
	 * Eighteen-icon row: lights 0, 2, 4, 6, 8, 10, 12, 14, 16, 18 and 18 icons, so nearly every
	 * band changes the icon count and the row fills only at 2600. Its parameters p1 to p18 play
	 * the same roles, in the same order, as the other overloads' icons.
	 */
	public static void showLevel(TextView textView, ImageView p1, ImageView p2, ImageView p3, ImageView p4, ImageView p5, ImageView p6,
			ImageView p7, ImageView p8, ImageView p9, ImageView p10, ImageView p11, ImageView p12, ImageView p13, ImageView p14, ImageView p15,
			ImageView p16, ImageView p17, ImageView p18) {
		// Below 10 all eighteen icons are stripped and hidden, with scale 0.5 and the no-sun text,
		// as in the smaller rows.
		if (SolarpowerActivity.lightLevel < 10) {
			
			p1.clearAnimation();
			p1.setVisibility(View.GONE);

			p2.clearAnimation();
			p2.setVisibility(View.GONE);

			p3.clearAnimation();
			p3.setVisibility(View.GONE);

			p4.clearAnimation();
			p4.setVisibility(View.GONE);

			p5.clearAnimation();
			p5.setVisibility(View.GONE);

			p6.clearAnimation();
			p6.setVisibility(View.GONE);

			p7.clearAnimation();
			p7.setVisibility(View.GONE);
			
			p8.clearAnimation();
			p8.setVisibility(View.GONE);
			
			p9.clearAnimation();
			p9.setVisibility(View.GONE);
			
			p10.clearAnimation();
			p10.setVisibility(View.GONE);
			
			p11.clearAnimation();
			p11.setVisibility(View.GONE);
			
			p12.clearAnimation();
			p12.setVisibility(View.GONE);
			
			p13.clearAnimation();
			p13.setVisibility(View.GONE);
			
			p14.clearAnimation();
			p14.setVisibility(View.GONE);
			
			p15.clearAnimation();
			p15.setVisibility(View.GONE);
			
			p16.clearAnimation();
			p16.setVisibility(View.GONE);
			
			p17.clearAnimation();
			p17.setVisibility(View.GONE);
			
			p18.clearAnimation();
			p18.setVisibility(View.GONE);
			
			SolarpowerActivity.scale = 0.5D;
			textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_nosun));
			return;
		}
		
	    // A reading of 10 is the lowest that lights any icon; here two blink while the text still
	    // reads no sun.
	    if ((10 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 40)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      p3.clearAnimation();
	      p3.setVisibility(View.GONE);
	      
	      p4.clearAnimation();
	      p4.setVisibility(View.GONE);
	      
	      p5.clearAnimation();
	      p5.setVisibility(View.GONE);
	      
	      p6.clearAnimation();
	      p6.setVisibility(View.GONE);
	      
	      p7.clearAnimation();
	      p7.setVisibility(View.GONE);
	      
	      p8.clearAnimation();
	      p8.setVisibility(View.GONE);
	      
	      p9.clearAnimation();
	      p9.setVisibility(View.GONE);
	      
	      p10.clearAnimation();
	      p10.setVisibility(View.GONE);
	      
	      p11.clearAnimation();
	      p11.setVisibility(View.GONE);
	      
	      p12.clearAnimation();
	      p12.setVisibility(View.GONE);
	      
	      p13.clearAnimation();
	      p13.setVisibility(View.GONE);
	      
	      p14.clearAnimation();
	      p14.setVisibility(View.GONE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      // Scale and text match the six- and twelve-icon rows for the same band; only the icon
	      // counts differ between overloads.
	      SolarpowerActivity.scale = 0.5D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_nosun));
	      return;
	    }
	    
	    // Four icons lit with the very-dark text; p5 through p18 are hidden.
	    if ((40 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 90)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      p5.clearAnimation();
	      p5.setVisibility(View.GONE);
	      
	      p6.clearAnimation();
	      p6.setVisibility(View.GONE);
	      
	      p7.clearAnimation();
	      p7.setVisibility(View.GONE);
	      
	      p8.clearAnimation();
	      p8.setVisibility(View.GONE);
	      
	      p9.clearAnimation();
	      p9.setVisibility(View.GONE);
	      
	      p10.clearAnimation();
	      p10.setVisibility(View.GONE);
	      
	      p11.clearAnimation();
	      p11.setVisibility(View.GONE);
	      
	      p12.clearAnimation();
	      p12.setVisibility(View.GONE);
	      
	      p13.clearAnimation();
	      p13.setVisibility(View.GONE);
	      
	      p14.clearAnimation();
	      p14.setVisibility(View.GONE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 0.5D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_verydark));
	      return;
	    }
	    
	    // Six icons lit with the dark text; a reading of 150 ends here.
	    if ((90 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 160)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      p7.clearAnimation();
	      p7.setVisibility(View.GONE);
	      
	      p8.clearAnimation();
	      p8.setVisibility(View.GONE);
	      
	      p9.clearAnimation();
	      p9.setVisibility(View.GONE);
	      
	      p10.clearAnimation();
	      p10.setVisibility(View.GONE);
	      
	      p11.clearAnimation();
	      p11.setVisibility(View.GONE);
	      
	      p12.clearAnimation();
	      p12.setVisibility(View.GONE);
	      
	      p13.clearAnimation();
	      p13.setVisibility(View.GONE);
	      
	      p14.clearAnimation();
	      p14.setVisibility(View.GONE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 0.5D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_dark));
	      return;
	    }
	    
	    // Eight icons lit, the last band at scale 0.5.
	    if ((160 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 225)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      p9.clearAnimation();
	      p9.setVisibility(View.GONE);
	      
	      p10.clearAnimation();
	      p10.setVisibility(View.GONE);
	      
	      p11.clearAnimation();
	      p11.setVisibility(View.GONE);
	      
	      p12.clearAnimation();
	      p12.setVisibility(View.GONE);
	      
	      p13.clearAnimation();
	      p13.setVisibility(View.GONE);
	      
	      p14.clearAnimation();
	      p14.setVisibility(View.GONE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 0.5D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_slightlydark));
	      return;
	    }
	    
	    // Ten icons lit at scale 1 with the normal text; eight remain hidden.
	    if ((225 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 320)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      startBlink(p9);
	      p9.setVisibility(View.VISIBLE);
	      
	      startBlink(p10);
	      p10.setVisibility(View.VISIBLE);
	      
	      p11.clearAnimation();
	      p11.setVisibility(View.GONE);
	      
	      p12.clearAnimation();
	      p12.setVisibility(View.GONE);
	      
	      p13.clearAnimation();
	      p13.setVisibility(View.GONE);
	      
	      p14.clearAnimation();
	      p14.setVisibility(View.GONE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 1D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_normal));
	      return;
	    }
	    
	    // Twelve icons lit with scale 1 and the normal text. Six still stay hidden, so this row
	    // keeps growing past the point where the twelve-icon row is full.
	    if ((320 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 640)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      startBlink(p9);
	      p9.setVisibility(View.VISIBLE);
	      
	      startBlink(p10);
	      p10.setVisibility(View.VISIBLE);
	      
	      startBlink(p11);
	      p11.setVisibility(View.VISIBLE);
	      
	      startBlink(p12);
	      p12.setVisibility(View.VISIBLE);
	      
	      p13.clearAnimation();
	      p13.setVisibility(View.GONE);
	      
	      p14.clearAnimation();
	      p14.setVisibility(View.GONE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 1D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_normal));
	      return;
	    }
	    
	    // Fourteen icons lit; scale becomes 2 and the text switches to hot.
	    if ((640 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 1280)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      startBlink(p9);
	      p9.setVisibility(View.VISIBLE);
	      
	      startBlink(p10);
	      p10.setVisibility(View.VISIBLE);
	      
	      startBlink(p11);
	      p11.setVisibility(View.VISIBLE);
	      
	      startBlink(p12);
	      p12.setVisibility(View.VISIBLE);
	      
	      startBlink(p13);
	      p13.setVisibility(View.VISIBLE);
	      
	      startBlink(p14);
	      p14.setVisibility(View.VISIBLE);
	      
	      p15.clearAnimation();
	      p15.setVisibility(View.GONE);
	      
	      p16.clearAnimation();
	      p16.setVisibility(View.GONE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 2D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_hot));
	      return;
	    }
	    
	    // Sixteen icons lit; 2599 is the highest reading that still leaves any of the eighteen
	    // icons off.
	    if ((1280 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 2600)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      startBlink(p9);
	      p9.setVisibility(View.VISIBLE);
	      
	      startBlink(p10);
	      p10.setVisibility(View.VISIBLE);
	      
	      startBlink(p11);
	      p11.setVisibility(View.VISIBLE);
	      
	      startBlink(p12);
	      p12.setVisibility(View.VISIBLE);
	      
	      startBlink(p13);
	      p13.setVisibility(View.VISIBLE);
	      
	      startBlink(p14);
	      p14.setVisibility(View.VISIBLE);
	      
	      startBlink(p15);
	      p15.setVisibility(View.VISIBLE);
	      
	      startBlink(p16);
	      p16.setVisibility(View.VISIBLE);
	      
	      p17.clearAnimation();
	      p17.setVisibility(View.GONE);
	      
	      p18.clearAnimation();
	      p18.setVisibility(View.GONE);
	      
	      SolarpowerActivity.scale = 2D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_hot));
	      return;
	    }
	    
	    // All eighteen icons lit, with scale 3 and the too-hot text.
	    if ((2600 <= SolarpowerActivity.lightLevel) && (SolarpowerActivity.lightLevel < 10000)) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      startBlink(p9);
	      p9.setVisibility(View.VISIBLE);
	      
	      startBlink(p10);
	      p10.setVisibility(View.VISIBLE);
	      
	      startBlink(p11);
	      p11.setVisibility(View.VISIBLE);
	      
	      startBlink(p12);
	      p12.setVisibility(View.VISIBLE);
	      
	      startBlink(p13);
	      p13.setVisibility(View.VISIBLE);
	      
	      startBlink(p14);
	      p14.setVisibility(View.VISIBLE);
	      
	      startBlink(p15);
	      p15.setVisibility(View.VISIBLE);
	      
	      startBlink(p16);
	      p16.setVisibility(View.VISIBLE);
	      
	      startBlink(p17);
	      p17.setVisibility(View.VISIBLE);
	      
	      startBlink(p18);
	      p18.setVisibility(View.VISIBLE);
	      
	      SolarpowerActivity.scale = 3D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_tooHot));
	      return;
	    }
	    
	    // Open-ended top band, identical to the band below. As the method's last statement it
	    // needs no return.
	    if (SolarpowerActivity.lightLevel >= 10000) {
	      startBlink(p1);
	      p1.setVisibility(View.VISIBLE);
	      
	      startBlink(p2);
	      p2.setVisibility(View.VISIBLE);
	      
	      startBlink(p3);
	      p3.setVisibility(View.VISIBLE);
	      
	      startBlink(p4);
	      p4.setVisibility(View.VISIBLE);
	      
	      startBlink(p5);
	      p5.setVisibility(View.VISIBLE);
	      
	      startBlink(p6);
	      p6.setVisibility(View.VISIBLE);
	      
	      startBlink(p7);
	      p7.setVisibility(View.VISIBLE);
	      
	      startBlink(p8);
	      p8.setVisibility(View.VISIBLE);
	      
	      startBlink(p9);
	      p9.setVisibility(View.VISIBLE);
	      
	      startBlink(p10);
	      p10.setVisibility(View.VISIBLE);
	      
	      startBlink(p11);
	      p11.setVisibility(View.VISIBLE);
	      
	      startBlink(p12);
	      p12.setVisibility(View.VISIBLE);
	      
	      startBlink(p13);
	      p13.setVisibility(View.VISIBLE);
	      
	      startBlink(p14);
	      p14.setVisibility(View.VISIBLE);
	      
	      startBlink(p15);
	      p15.setVisibility(View.VISIBLE);
	      
	      startBlink(p16);
	      p16.setVisibility(View.VISIBLE);
	      
	      startBlink(p17);
	      p17.setVisibility(View.VISIBLE);
	      
	      startBlink(p18);
	      p18.setVisibility(View.VISIBLE);
	      
	      // For a reading of 20000 only this branch runs: eighteen icons blink, scale becomes 3
	      // and the too-hot text is shown.
	      SolarpowerActivity.scale = 3D;
	      textView.setText(SolarpowerActivity.currentActivity.getString(R.string.str_level_tooHot));
	    }
	}
}
