/*
 * Robolectric tests drive DescriptionActivity through the intent extras it reads, then check the
 * action bar, rows bound from string arrays, what each row button does and the menu items. open
 * builds a shown activity, and bind binds any row by hand. tap reduces a click to one comparable
 * string, so each assertion compares a single value.
 */
package prilanix.com.mobilepackagespakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import prilanix.com.mobilepackagespakistan.RecyclerView.RecyclerViewAdapter;
import prilanix.com.mobilepackagespakistan.RecyclerView.RecyclerViewHolder;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {
    /**
     * Share and rate-us must both produce exactly this text.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=prilanix.com.mobilepackagespakistan";

    private static DescriptionActivity open(String name, String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DescriptionActivity.class)
                .putExtra("name", name).putExtra("package", category);
        // visible() attaches the window, so the RecyclerView lays out and on-screen rows already
        // have holders.
        return Robolectric.buildActivity(DescriptionActivity.class, intent).setup().visible().get();
    }

    private static RecyclerView list(DescriptionActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Creates and binds a holder with view type 0 for any position, including rows below the
     * screen that findViewHolderForAdapterPosition would not return; the raw Adapter assignment
     * needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private static RecyclerViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerViewHolder> adapter = list.getAdapter();
        RecyclerViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * The order must match the resource arrays in the first test and the constructor arguments of
     * RecyclerViewAdapter.
     */
    private static TextView[] fields(RecyclerViewHolder row) {
        return new TextView[] {row.packageName, row.Duration, row.Volume, row.Activation, row.Deactivation,
                row.Remaining, row.InfoString, row.Price};
    }

    /** Taps a button of a bound row: "dial <uri>", "toast <text>" or "nothing". */
    private static String tap(DescriptionActivity activity, RecyclerViewHolder holder, int button) {
        // Counting first keeps an earlier toast from being read as this click's result.
        int toasts = ShadowToast.shownToastCount();
        holder.itemView.findViewById(button).performClick();
        // getNextStartedActivity consumes the intent, so each tap sees only the activity it
        // started itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            assertEquals(Intent.ACTION_DIAL, started.getAction());
            return "dial " + started.getData();
        }
        return ShadowToast.shownToastCount() > toasts ? "toast " + ShadowToast.getTextOfLatestToast() : "nothing";
    }

    /**
     * Builds the expected URI the same way a dial intent does: Uri.encode keeps '*' but turns '#'
     * into %23, so "*123#" gives "dial tel:*123%23".
     */
    private static String dialOf(String code) {
        return "dial " + Uri.parse("tel:" + Uri.encode(code));
    }

    /** With no CALL_PHONE granted (ACTION_DIAL needs none), the first row's button dials its code. */
    private static void assertFirstRowDials(String name, String category, int button, int codes) {
        DescriptionActivity activity = open(name, category);
        // Row 0 is on screen after open, so its holder exists without bind.
        RecyclerViewHolder row = (RecyclerViewHolder) list(activity).findViewHolderForAdapterPosition(0);
        assertEquals(dialOf(activity.getResources().getStringArray(codes)[0]), tap(activity, row, button));
    }

    @Test
    public void listShowsEveryPackageOfThePairUnderTheNameInCapitals() {
        DescriptionActivity activity = open("jazz", "call");
        Resources res = activity.getResources();
        ActionBar bar = activity.getSupportActionBar();
        // The title is the "jazz" extra upper-cased, and the up arrow is enabled.
        assertEquals("JAZZ", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView list = list(activity);
        assertEquals(res.getStringArray(R.array.JazzCallPackageName).length, list.getAdapter().getItemCount());
        // Position 1 rather than 0 shows rows index into the arrays by position.
        RecyclerViewHolder row = (RecyclerViewHolder) list.findViewHolderForAdapterPosition(1);
        TextView[] fields = fields(row);
        int[] arrays = {R.array.JazzCallPackageName, R.array.JazzCallDuration, R.array.JazzCallVolume,
                R.array.JazzCallActivation, R.array.JazzCallDeactivation, R.array.JazzCallRemaining,
                R.array.JazzCallInfoString, R.array.JazzCallPrice};
        // Field i must show element 1 of arrays[i].
        for (int i = 0; i < fields.length; i++) {
            assertEquals(res.getStringArray(arrays[i])[1], fields[i].getText().toString());
        }
    }

    @Test
    public void activateDialsTheActivationCode() {
        assertFirstRowDials("jazz", "call", R.id.activate, R.array.JazzCallActivation);
    }

    @Test
    public void deactivateDialsTheDeactivationCode() {
        assertFirstRowDials("jazz", "call", R.id.deactivate, R.array.JazzCallDeactivation);
    }

    @Test
    public void remainingDialsTheRemainingCode() {
        assertFirstRowDials("jazz", "call", R.id.remainingbtn, R.array.JazzCallRemaining);
    }

    @Test
    public void waridButtonsDialTheirOwnCodes() {
        assertFirstRowDials("warid", "call", R.id.activate, R.array.waridcallactivation);
        assertFirstRowDials("warid", "internet", R.id.deactivate, R.array.waridinternetdeactivation);
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        DescriptionActivity activity = open("jazz", "call");
        // Share wraps its ACTION_SEND in a chooser, which carries it as EXTRA_INTENT.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsViewsTheStoreLink() {
        DescriptionActivity activity = open("jazz", "call");
        shadowOf(activity).clickMenuItem(R.id.rateUs);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }

    @Test
    public void aboutUsShowsADialogThatOkDismisses() {
        DescriptionActivity activity = open("jazz", "call");
        shadowOf(activity).clickMenuItem(R.id.aboutUs);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("All Network Packages", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("The app contains all packages of all networks of Pakistan."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's dismiss after the button click is posted to the main looper, so it must run
        // before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void upArrowFinishesTheScreen() {
        DescriptionActivity activity = open("jazz", "call");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        DescriptionActivity activity = open("jazz", "call");
        String unit = activity.getString(R.string.interstitial_Dua_Activity);
        // InterstitialAd.show logs "show " plus the unit id under this tag, and onAdLoaded only
        // arrives after the main looper runs, so this proves the screen shows the ad once the load
        // completes.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.msg.equals("show " + unit)));
    }

    @Test
    public void everyPairOpensAndBindsAllItsRows() {
        // Covers all 15 pairs the launcher offers; each must have at least two rows and no empty
        // field in any row.
        for (String name : new String[] {"jazz", "telenor", "ufone", "warid", "zong"}) {
            for (String category : new String[] {"call", "sms", "internet"}) {
                RecyclerView list = list(open(name, category));
                int count = list.getAdapter().getItemCount();
                assertTrue(name + " " + category, count >= 2);
                for (int i = 0; i < count; i++) {
                    RecyclerViewHolder row = bind(list, i);
                    for (TextView field : fields(row)) {
                        assertTrue(name + " " + category + " " + i, field.getText().length() > 0);
                    }
                }
            }
        }
    }

    @Test
    public void unmatchedPairLeavesTheListWithoutAdapter() {
        // "Jazz" differs in case from the compared lower-case value, so no pair matches and no
        // adapter is set.
        assertNull(list(open("Jazz", "call")).getAdapter());
    }

    @Test
    public void longCodesAndNotAvailableShowAsToastsInsteadOfDialling() {
        DescriptionActivity activity = open("jazz", "call");
        RecyclerView list = list(activity);
        // The lengths pin the limits: activate dials 15 characters and toasts 16, deactivate dials
        // 10 and toasts 11, and "N/A" always toasts.
        String[] activation = {"*12345678901234", "*123456789012345", "N/A"};
        String[] deactivation = {"*123456789", "*1234567890", "N/A"};
        String[] text = {"a", "b", "c"};
        // A hand-made adapter with the same argument order as the resources lets the test choose
        // the codes; activation is the fourth array, deactivation the fifth.
        list.setAdapter(new RecyclerViewAdapter(activity, text, text, text, activation, deactivation, text, text, text));
        assertEquals(dialOf(activation[0]), tap(activity, bind(list, 0), R.id.activate));
        assertEquals("toast " + activation[1], tap(activity, bind(list, 1), R.id.activate));
        assertEquals("toast N/A", tap(activity, bind(list, 2), R.id.activate));
        assertEquals(dialOf(deactivation[0]), tap(activity, bind(list, 0), R.id.deactivate));
        assertEquals("toast " + deactivation[1], tap(activity, bind(list, 1), R.id.deactivate));
        assertEquals("toast N/A", tap(activity, bind(list, 2), R.id.deactivate));
    }
}
