package net.torvono.numerology;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: `mvn -q test -Dtest=Launch` opens MainActivity through the
 * launcher's ACTION_MAIN intent in Robolectric and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("net.torvono.numerology");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		for (int id : new int[] {R.id.tvSelectType, R.id.tvYourDate, R.id.tvDate}) {
			System.out.println(((TextView) activity.findViewById(id)).getText());
		}
		ListView list = (ListView) activity.findViewById(R.id.mylistview);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("  " + (i + 1) + ". " + list.getItemAtPosition(i));
		}
	}
}
