/*
 * Drives MainActivity under Robolectric. Each test seeds the saved date in default shared
 * preferences under "mDate", builds the activity, clicks rows of its list and reads the reading
 * screen's name, sum and answer views. Expected answers are taken from the app's own string
 * arrays, indexed by the computed number, so the tests check the arithmetic and the lookup rather
 * than the wording. Other tests drive the date picker, the menu button, back navigation and the
 * banner's lifecycle, the last under a WebView shadow that counts instances.
 */
package net.torvono.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept beside the activity so the banner test can walk it through pause, stop and destroy.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * The preference is written before setup because the activity reads it while being created.
	 * Calling this a second time in one test builds a fresh activity and replaces both fields.
	 */
	private void start(String savedDate) {
		if (savedDate != null) {
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
					.edit().putString("mDate", savedDate).commit();
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * performItemClick needs a row view, so one is built from the adapter with no parent; the row
	 * index serves as both position and id.
	 */
	private void open(int row) {
		ListView list = (ListView) activity.findViewById(R.id.mylistview);
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String[] array(int id) {
		return activity.getResources().getStringArray(id);
	}

	private List<View> withText(View root, int string) {
		ArrayList<View> views = new ArrayList<View>();
		root.findViewsWithText(views, activity.getString(string), View.FIND_VIEWS_WITH_TEXT);
		return views;
	}

	/**
	 * Opens the row, then compares the three reading views; the sum and answer strings are given
	 * exactly as they should appear.
	 */
	private void assertReading(int row, int name, String sum, String answer) {
		open(row);
		assertEquals(activity.getString(name), text(R.id.tvName));
		assertEquals(sum, text(R.id.tvYourSum));
		assertEquals(answer, text(R.id.tvAnswer));
	}

	@Test
	public void startShowsTheReadingsAndTodayOrTheSavedDate() {
		start(null);
		Resources res = activity.getResources();
		assertEquals(res.getString(R.string.Explaine), text(R.id.tvSelectType));
		assertEquals(res.getString(R.string.playerDate), text(R.id.tvYourDate));
		assertEquals(new SimpleDateFormat("MM / dd / yyyy").format(Calendar.getInstance().getTime()),
				text(R.id.tvDate));
		ListView list = (ListView) activity.findViewById(R.id.mylistview);
		int[] names = {R.string.individualCard, R.string.planet, R.string.keyYears,
				R.string.soulnumber, R.string.fatenumber, R.string.today};
		assertEquals(names.length, list.getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(res.getString(names[i]), list.getItemAtPosition(i));
		}

		start("11 / 28 / 1984");
		assertEquals("11 / 28 / 1984", text(R.id.tvDate));
	}

	@Test
	public void pickingADateSavesItShowsItAndTheReadingsUseIt() {
		start(null);
		activity.findViewById(R.id.tvDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker's month is zero-based, so 2 means the third month. The saved string has no
		// zero padding, unlike the MM-formatted default.
		picker.updateDate(1990, 2, 9);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work queued by the button click before the preference and label are checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("3 / 9 / 1990", PreferenceManager
				.getDefaultSharedPreferences(activity).getString("mDate", null));
		assertEquals("3 / 9 / 1990", text(R.id.tvDate));
		// The picked day is 9, and the soul number is the day, so the answer is entry 8.
		assertReading(3, R.string.soulnumber, "9", array(R.array.soulNumberArray)[8]);
	}

	@Test
	public void individualCardAddsTheDigits() {
		start("06 / 15 / 2005");
		// The eight digits sum to 19, which is at most 36, so it is kept and selects entry 18.
		assertReading(0, R.string.individualCard, "Sum: 19\n1+5+0+6+2+0+0+5 = 19",
				array(R.array.individualArray)[18]);
	}

	@Test
	public void planetAddsTheDaysDigits() {
		start("06 / 15 / 2005");
		assertReading(1, R.string.planet, "Sum: 6\n1+5 = 6", array(R.array.planetsArray)[5]);
	}

	@Test
	public void keyYearsTakeTheDigitsOfDayTimesMonthTimesYear() {
		start("06 / 15 / 2005");
		String[] k = array(R.array.keyYearsArray);
		// Day times month times year gives 180450. Each of its digits 1, 8, 0, 4, 5, 0 picks
		// keyYearsArray entries by the digit itself, zero included, for six twelve-year spans
		// starting at the birth year.
		assertReading(2, R.string.keyYears, "15 * 6 * 2005 = 180450",
				"2005 - 2017:\n" + k[1] + "\n\n2017 - 2029:\n" + k[8] + "\n\n2029 - 2041:\n" + k[0]
						+ "\n\n2041 - 2053:\n" + k[4] + "\n\n2053 - 2065:\n" + k[5]
						+ "\n\n2065 - 2077:\n" + k[0]);
	}

	@Test
	public void soulNumberIsTheDay() {
		start("06 / 15 / 2005");
		assertReading(3, R.string.soulnumber, "15", array(R.array.soulNumberArray)[14]);
	}

	@Test
	public void fateNumberReducesTheSumToOneDigit() {
		start("06 / 15 / 2005");
		// 19 is reduced twice, to 10 and then to 1, so the answer is entry 0.
		assertReading(4, R.string.fatenumber, "Sum:\n1+5+0+6+2+0+0+5 = 19\n1+9 = 10\n1+0 = 1",
				array(R.array.fateNumberArray)[0]);
	}

	@Test
	public void todayAddsTheDatesDigitToTodays() {
		start("06 / 15 / 2005");
		open(5);
		String today = new SimpleDateFormat("MM / dd / yyyy").format(Calendar.getInstance().getTime());
		int todaySum = 0;
		for (char c : today.toCharArray()) {
			if (Character.isDigit(c)) {
				todaySum += c - '0';
			}
		}
		// This is the digital root of 1 + todaySum, computed as (n - 1) % 9 + 1 with n = todaySum
		// + 1. For a todaySum of 17: 17 % 9 + 1 = 9, matching 1 + 17 = 18 and 1 + 8 = 9.
		int digit = todaySum % 9 + 1; // the date's digit, 1, plus today's, reduced
		assertEquals(activity.getString(R.string.today), text(R.id.tvName));
		assertTrue(text(R.id.tvYourSum).startsWith("06 / 15 / 2005 + " + today + "\n\n"));
		// The saved date's own reduction, from 19 through 10 to 1, appears as a step before
		// today's part.
		assertTrue(text(R.id.tvYourSum).contains("\n1+0 = 1\n\n"));
		assertEquals(array(R.array.todayArray)[digit - 1], text(R.id.tvAnswer));
	}

	@Test
	public void readingBranches() {
		// digit sum 48, above 36; day 29 sums to two digits
		start("09 / 29 / 1999");
		// 48 is above 36, so 36 is subtracted, giving 12 and entry 11.
		assertReading(0, R.string.individualCard, "Sum: 48\n2+9+0+9+1+9+9+9 = 48-36 = 12",
				array(R.array.individualArray)[11]);
		// Returns to the list so the next row can be opened on the same activity.
		activity.onBackPressed();
		// Day 29 sums to 11, which is reduced once more to 2, giving entry 1.
		assertReading(1, R.string.planet, "Sum: 2\n2+9 = 11 = 1+1 = 2", array(R.array.planetsArray)[1]);

		// digit sum 4, one digit already
		start("1 / 1 / 2000");
		// 4 is already one digit, so no reduction line follows, and the answer is entry 3.
		assertReading(4, R.string.fatenumber, "Sum: 4\n0+1+0+1+2+0+0+0 = 4",
				array(R.array.fateNumberArray)[3]);
	}

	@Test
	public void menuButtonOpensTheOptionsMenu() {
		start(null);
		withText(activity.getWindow().getDecorView(), R.string.menu).get(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// the options panel opens as a window of its own, above the activity's
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
		// Takes the last registered window, which is the panel opened by the menu click.
		View panel = windows.get(windows.size() - 1);
		assertEquals(1, withText(panel, R.string.vote).size());
		assertEquals(1, withText(panel, R.string.more_apps).size());

		// Menu ids 1 and 2 each start an ACTION_VIEW intent. Id 3 is not handled, so clickMenuItem
		// returns false and nothing starts.
		assertTrue(shadowOf(activity).clickMenuItem(1));
		Intent vote = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vote.getAction());
		assertEquals("market://details?id=net.torvono.numerology", vote.getDataString());
		assertTrue(shadowOf(activity).clickMenuItem(2));
		Intent moreApps = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
		assertTrue(moreApps.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

		assertFalse(shadowOf(activity).clickMenuItem(3));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backFromAReadingReturnsToTheList() {
		start(null);
		open(4);
		activity.onBackPressed();
		// The list is found again and the answer view is gone, which shows the list's content view
		// replaced the reading screen's.
		assertNotNull(activity.findViewById(R.id.mylistview));
		assertNull(activity.findViewById(R.id.tvAnswer));
	}

	/** Counts the WebViews that live on and the cache wipes, for the banner's WebView check. */
	@Implements(WebView.class)
	public static class CountedWebView extends ShadowWebView {
		/**
		 * These counters are static, so they are shared by every shadowed WebView. The instance
		 * initializer below counts each creation.
		 */
		static int live, cacheWipes;
		{ live++; }
		@Implementation protected void destroy() { live--; super.destroy(); }
		@Implementation protected void clearCache(boolean includeDiskFiles) { cacheWipes++; }
	}

	@Test
	@Config(shadows = CountedWebView.class)
	public void bannerLoadsOnEachScreenAndIsReleasedOnDestroy() {
		// Reset so the counts reflect only this test's WebViews.
		CountedWebView.live = CountedWebView.cacheWipes = 0;
		start(null);
		// A background shows that loadAd ran. After open(0) the banner is looked up again, because
		// the reading screen carries its own.
		assertNotNull(activity.findViewById(R.id.admob_banner_layout).getBackground());
		open(0);
		AdView banner = (AdView) activity.findViewById(R.id.admob_banner_layout);
		assertNotNull(banner.getBackground());
		controller.pause().stop().destroy();
		assertNull(banner.getBackground());
		// Zero live means every WebView that was created was also destroyed. Zero wipes means
		// clearCache was never called.
		assertEquals(0, CountedWebView.live);
		assertEquals(0, CountedWebView.cacheWipes);
	}
}
