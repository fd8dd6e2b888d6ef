/*
 * Runs the whole path a user takes: the manifest's launch intent picks the first screen, a tap on
 * a row yields an intent, and that intent builds DescriptionActivity, whose first row must come
 * from the Warid SMS name array.
 */
package prilanix.com.mobilepackagespakistan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prilanix.com.mobilepackagespakistan.RecyclerView.RecyclerViewHolder;

/** Starts the app as a launcher does, asks for CALL_PHONE, and opens Warid's SMS packages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensThePackageListOfThePickedPair() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the launch intent checks the manifest's launcher entry instead
        // of naming the activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Records the CALL_PHONE request made in onCreate of a fresh start.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);

        ListView pairs = start.findViewById(R.id.pairs);
        int position = 0;
        // Finding the row by its label avoids hard-coding position 10 (warid is name 3, sms is
        // category 1, 3 × 3 + 1); a missing label runs past the end and throws.
        while (!pairs.getItemAtPosition(position).equals("WARID - sms")) {
            position++;
        }
        shadowOf(pairs).performItemClick(position);
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals("warid", opened.getStringExtra("name"));
        assertEquals("sms", opened.getStringExtra("package"));

        // The captured intent is not launched by Robolectric, so the next screen is built from it
        // by hand.
        DescriptionActivity list = Robolectric.buildActivity(DescriptionActivity.class, opened).setup().visible().get();
        assertEquals("WARID", list.getSupportActionBar().getTitle());
        RecyclerView packages = list.findViewById(R.id.recyclerView);
        RecyclerViewHolder row = (RecyclerViewHolder) packages.findViewHolderForAdapterPosition(0);
        assertEquals(app.getResources().getStringArray(R.array.wairdsmspackagename)[0], row.packageName.getText().toString());
    }
}
