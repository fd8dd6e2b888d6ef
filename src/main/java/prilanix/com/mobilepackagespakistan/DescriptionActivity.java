/*
 * Shows a scrollable list of mobile package details picked by two intent extras, and offers share,
 * rate and about actions from an options menu. onCreate first starts loading a full-screen
 * interstitial ad and sets the action bar title from the "name" extra. It then walks a chain of
 * string comparisons on the "name" and "package" extras. The first matching pair loads eight
 * string-array resources into the activity's fields and binds them to a RecyclerViewAdapter on the
 * list. When the ad finishes loading, its listener shows it through showInterstitial, and
 * onOptionsItemSelected handles the menu built in onCreateOptionsMenu plus the action bar's up
 * arrow.
 */
package prilanix.com.mobilepackagespakistan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import prilanix.com.mobilepackagespakistan.RecyclerView.RecyclerViewAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Must be started with "name" and "package" string extras; the selected arrays are kept in fields
 * only long enough to be handed to the adapter during onCreate.
 */
public class DescriptionActivity extends AppCompatActivity {
    /**
     * Eight arrays filled together by whichever branch of onCreate matches, in this same order;
     * they stay null when no branch matches, and each is passed straight to the adapter in the
     * order declared here.
     */
    private String PackageName[],Duration[],volume[],activition[],deactivation[],remaining[],infoString[],price[];
    /**
     * Looked up once in onCreate, but given a layout manager and adapter only inside a matching
     * branch.
     */
    private RecyclerView recyclerView;
    /**
     * One interstitial is created per onCreate; its listener shows it as soon as loading succeeds,
     * so the ad appears over this screen without any user action.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Setup order matters: the layout must be set before findViewById, and the list is configured
     * only inside the matching branch. A pair of extras that matches nothing leaves the
     * RecyclerView with no adapter and no layout manager, so it shows nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        // Reused by every branch below; the lookup works only because setContentView has already
        // inflated activity_description.
        recyclerView = findViewById(R.id.recyclerView);
        mInterstitialAd= new InterstitialAd(this);
        // The ad unit id comes from a string resource, so switching units needs only a resource
        // change.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Dua_Activity));
        //start ad

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Only a successful load is handled; AdListener's other callbacks keep their empty
        // defaults, so a failed load simply shows no ad and is not retried.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // Goes through showInterstitial rather than calling show() directly, so the
                // isLoaded check lives in one place.
                showInterstitial();
            }



        });
        // Enables the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home;
        // getSupportActionBar() returns null when the theme has no action bar, so this screen
        // needs a theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the "name" extra upper-cased with the default locale, for example "abc"
        // becomes "ABC". If the extra is missing, getString returns null and this call throws
        // before any list is built.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("name").toUpperCase());

        // Both extras must be present, because every branch calls equals on the value getString
        // returns. The comparisons are case-sensitive, so only the exact lower-case values below
        // match.
        Bundle bundle = getIntent().getExtras();

        // Branches are tested top to bottom and at most one runs. Each pairs one of five name
        // values with one of "call", "sms" or "internet", giving fifteen combinations in all.
        if (bundle.getString("name").equals("jazz") && bundle.getString("package").equals("call")){
            // Every branch loads its eight arrays in the field order; getStringArray throws
            // Resources.NotFoundException if an id has no array resource for the current
            // configuration.
            PackageName = getResources().getStringArray(R.array.JazzCallPackageName);
            Duration = getResources().getStringArray(R.array.JazzCallDuration);
            volume = getResources().getStringArray(R.array.JazzCallVolume);
            activition = getResources().getStringArray(R.array.JazzCallActivation);
            deactivation = getResources().getStringArray(R.array.JazzCallDeactivation);
            remaining =  getResources().getStringArray(R.array.JazzCallRemaining);
            infoString =  getResources().getStringArray(R.array.JazzCallInfoString);
            price =  getResources().getStringArray(R.array.JazzCallPrice);


            // setHasFixedSize tells the RecyclerView that changes to adapter content won't change
            // its own size, so it can skip a full relayout when items change.
            recyclerView.setHasFixedSize(true);
            // With no orientation argument, LinearLayoutManager lays items out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The adapter gets the activity itself as its context, unlike the application context
            // given to the layout manager. All eight arguments are plain String arrays, so a
            // swapped argument would still compile; the order here must match the constructor's
            // parameter order.
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        else if (bundle.getString("name").equals("jazz") && bundle.getString("package").equals("sms")){
            // Same three steps as the first branch: load eight arrays, configure the list, then
            // attach a new adapter. Only the resource ids differ.
            PackageName = getResources().getStringArray(R.array.jazzSmsPackageNAme);
            Duration = getResources().getStringArray(R.array.jazzSMsDuration);
            volume = getResources().getStringArray(R.array.JazzSmsvolume);
            activition = getResources().getStringArray(R.array.jazzSmsActivation);
            deactivation = getResources().getStringArray(R.array.jazzSmsDeactivation);
            remaining =  getResources().getStringArray(R.array.jazzsmsremaining);
            infoString =  getResources().getStringArray(R.array.jazzsmsinfostring);
            price =  getResources().getStringArray(R.array.jazzsmsPrice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        else if (bundle.getString("name").equals("jazz") && bundle.getString("package").equals("internet")){
            // Internet packages use the same eight-array shape as call and sms, so one adapter
            // class serves all three package types.
            PackageName = getResources().getStringArray(R.array.jazzInternetPackageName);
            Duration = getResources().getStringArray(R.array.jazzInternetDuration);
            volume = getResources().getStringArray(R.array.JazzInternetvolume);
            activition = getResources().getStringArray(R.array.jazzInternetActivation);
            deactivation = getResources().getStringArray(R.array.jazzInternetDeactivation);
            remaining =  getResources().getStringArray(R.array.jazzInternetremaining);
            infoString =  getResources().getStringArray(R.array.jazzInternetinfostring);
            price =  getResources().getStringArray(R.array.jazzInternetPrice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        else if (bundle.getString("name").equals("telenor") && bundle.getString("package").equals("call")){
            // Each name group repeats the call, sms, internet order, so adding a package type
            // means adding one branch to every group.
            PackageName = getResources().getStringArray(R.array.telenorcallPackageName);
            Duration = getResources().getStringArray(R.array.telenorcallDuration);
            volume = getResources().getStringArray(R.array.telenorcallvolume);
            activition = getResources().getStringArray(R.array.telenorcallActivation);
            deactivation = getResources().getStringArray(R.array.telenorcallDeactivation);
            remaining =  getResources().getStringArray(R.array.telenorcallremaining);
            infoString =  getResources().getStringArray(R.array.telenorcallinfostring);
            price =  getResources().getStringArray(R.array.telenorcallPrice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        else if (bundle.getString("name").equals("telenor") && bundle.getString("package").equals("sms")){
            PackageName = getResources().getStringArray(R.array.telenorsmsPackageName);
            Duration = getResources().getStringArray(R.array.telenorsmsDuration);
            volume = getResources().getStringArray(R.array.telenorsmsVolume);
            activition = getResources().getStringArray(R.array.telenorsmsactivation);
            deactivation = getResources().getStringArray(R.array.telenornsmsdeactivation);
            remaining =  getResources().getStringArray(R.array.telenorsmsremaining);
            infoString =  getResources().getStringArray(R.array.telenornsmsInfoString);
            price =  getResources().getStringArray(R.array.telenorsmsprice);
            

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        else if (bundle.getString("name").equals("telenor") && bundle.getString("package").equals("internet")){
            PackageName = getResources().getStringArray(R.array.telenorInternetPAckageName);
            Duration = getResources().getStringArray(R.array.telenorInternetDuration);
            volume = getResources().getStringArray(R.array.telenorInternetVolume);
            activition = getResources().getStringArray(R.array.telenorinternetactivation);
            deactivation = getResources().getStringArray(R.array.telenorInternetDeactivation);
            remaining =  getResources().getStringArray(R.array.telenorInternetRemainign);
            infoString =  getResources().getStringArray(R.array.telenorInternetInfoString);
            price =  getResources().getStringArray(R.array.telenorInternetPrice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        else if (bundle.getString("name").equals("ufone") && bundle.getString("package").equals("call")){
            PackageName = getResources().getStringArray(R.array.ufonecallPackageName);
            Duration = getResources().getStringArray(R.array.ufoncallduration);
            volume = getResources().getStringArray(R.array.ufoncallvolume);
            activition = getResources().getStringArray(R.array.ufonecallactivation);
            deactivation = getResources().getStringArray(R.array.ufonecalldeactivation);
            remaining =  getResources().getStringArray(R.array.ufoncallremaining);
            infoString =  getResources().getStringArray(R.array.ufonecallinfostring);
            price =  getResources().getStringArray(R.array.ufonecallprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }
        else if (bundle.getString("name").equals("ufone") && bundle.getString("package").equals("sms")){
            PackageName = getResources().getStringArray(R.array.ufonesmspackageName);
            Duration = getResources().getStringArray(R.array.ufonsmsduration);
            volume = getResources().getStringArray(R.array.ufonesmsvolume);
            activition = getResources().getStringArray(R.array.ufonesmsactivation);
            deactivation = getResources().getStringArray(R.array.ufonesmsdeactivation);
            remaining =  getResources().getStringArray(R.array.ufonesmsremaining);
            infoString =  getResources().getStringArray(R.array.ufonesmsinfostring);
            price =  getResources().getStringArray(R.array.ufonesmsprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        else if (bundle.getString("name").equals("ufone") && bundle.getString("package").equals("internet")){
            PackageName = getResources().getStringArray(R.array.ufoneinternetpackageName);
            Duration = getResources().getStringArray(R.array.ufoneinternetduration);
            volume = getResources().getStringArray(R.array.ufoneinternetvolume);
            activition = getResources().getStringArray(R.array.ufoneinternetactivation);
            deactivation = getResources().getStringArray(R.array.ufoneinternetdeactivation);
            remaining =  getResources().getStringArray(R.array.ufoneinternetremaining);
            infoString =  getResources().getStringArray(R.array.ufoneinternetinfostring);
            price =  getResources().getStringArray(R.array.ufoneinternetprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        else if (bundle.getString("name").equals("warid") && bundle.getString("package").equals("call")){
            PackageName = getResources().getStringArray(R.array.waridcallpackagename);
            Duration = getResources().getStringArray(R.array.waridcallduration);
            volume = getResources().getStringArray(R.array.waridcallvolume);
            activition = getResources().getStringArray(R.array.waridcallactivation);
            deactivation = getResources().getStringArray(R.array.waridcalldeactivation);
            remaining =  getResources().getStringArray(R.array.waridcallremaining);
            infoString =  getResources().getStringArray(R.array.waridcallinfostring);
            price =  getResources().getStringArray(R.array.waridcallprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        else if (bundle.getString("name").equals("warid") && bundle.getString("package").equals("sms")){
            PackageName = getResources().getStringArray(R.array.wairdsmspackagename);
            Duration = getResources().getStringArray(R.array.waridsmsduration);
            volume = getResources().getStringArray(R.array.wairdsmsvolume);
            activition = getResources().getStringArray(R.array.waridsmsactivation);
            deactivation = getResources().getStringArray(R.array.waridsmsdeactivation);
            remaining =  getResources().getStringArray(R.array.waridsmsremaining);
            infoString =  getResources().getStringArray(R.array.waridsmsStringInfo);
            price =  getResources().getStringArray(R.array.waridsmsprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        else if (bundle.getString("name").equals("warid") && bundle.getString("package").equals("internet")){
            PackageName = getResources().getStringArray(R.array.waridinternetpackageName);
            Duration = getResources().getStringArray(R.array.waridinternetduration);
            volume = getResources().getStringArray(R.array.waridinternetvolume);
            activition = getResources().getStringArray(R.array.waridinternetactivation);
            deactivation = getResources().getStringArray(R.array.waridinternetdeactivation);
            remaining =  getResources().getStringArray(R.array.waridinternetremaiing);
            infoString =  getResources().getStringArray(R.array.waridinternetstringinfo);
            price =  getResources().getStringArray(R.array.waridinternetprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        else if (bundle.getString("name").equals("zong") && bundle.getString("package").equals("call")){
            PackageName = getResources().getStringArray(R.array.zongcallpackageName);
            Duration = getResources().getStringArray(R.array.zongcallduration);
            volume = getResources().getStringArray(R.array.zongcallvolume);
            activition = getResources().getStringArray(R.array.zongcallactivation);
            deactivation = getResources().getStringArray(R.array.zongcalldeactivation);
            remaining =  getResources().getStringArray(R.array.zongcallremaining);
            infoString =  getResources().getStringArray(R.array.zongcallstringinfo);
            price =  getResources().getStringArray(R.array.zongcallprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        else if (bundle.getString("name").equals("zong") && bundle.getString("package").equals("sms")){
            PackageName = getResources().getStringArray(R.array.zongsmspackageName);
            Duration = getResources().getStringArray(R.array.zongsmsduration);
            volume = getResources().getStringArray(R.array.zongsmsvolume);
            activition = getResources().getStringArray(R.array.zongsmsactivation);
            deactivation = getResources().getStringArray(R.array.zongsmsdeactivation);
            remaining =  getResources().getStringArray(R.array.zongsmsremaining);
            infoString =  getResources().getStringArray(R.array.zongsmsstringinfo);
            price =  getResources().getStringArray(R.array.zongsmsprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        else if (bundle.getString("name").equals("zong") && bundle.getString("package").equals("internet")){
            PackageName = getResources().getStringArray(R.array.zonginternetPackageName);
            Duration = getResources().getStringArray(R.array.zonginternetduration);
            volume = getResources().getStringArray(R.array.zoonginternetvolume);
            activition = getResources().getStringArray(R.array.zonginternetactivation);
            deactivation = getResources().getStringArray(R.array.zonginternetdeactivation);
            remaining =  getResources().getStringArray(R.array.zonginternetremaining);
            infoString =  getResources().getStringArray(R.array.zonginternetstringinfo);
            price =  getResources().getStringArray(R.array.zonginternetprice);


            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(DescriptionActivity.this,PackageName,Duration,volume,activition,deactivation,remaining,infoString,price);
            // This is the last branch and there is no final else. Unmatched extras fall through
            // with the title already set but an empty list.
            recyclerView.setAdapter(recyclerViewAdapter);
        }



    }
    /**
     * Shows the ad only when isLoaded reports true, so show() is never reached before loading
     * finishes; when it is false the method does nothing and no reload is requested.
     */
    private void  showInterstitial(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();

        }
    }
    /**
     * Inflates R.menu.menu into the options menu; its item ids are the ones matched in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // The base implementation returns true, which lets the inflated menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Every handled case breaks out of the switch and still falls through to the superclass call,
     * so each path returns the superclass result. Ids not listed go straight there too.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // the shared link.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // With this flag, the activity opened from the chooser is cleared from this task
                // when the task is reset, for example when the app is relaunched from the
                // launcher.
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // Add data to the intent, the receiving app will decide
                // what to do with it.
                share.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post");
                // The shared text is the Play Store listing URL built from this app's own package
                // name, so it follows the package name without edits.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

                // createChooser shows the app picker every time, even if the user has set a
                // default app for sending text.
                startActivity(Intent.createChooser(share, "Share link!"));
                break;
            case R.id.rateUs:

                // Same listing URL as the share item. Here ACTION_VIEW opens it in whichever app
                // handles that https link, and startActivity throws ActivityNotFoundException if
                // none can.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                break;
            case R.id.aboutUs:
                // The dialog is built on this activity, since a dialog needs an activity context
                // for its window and theme.
                AlertDialog.Builder aboutDialogBuilder = new AlertDialog.Builder(this);
                aboutDialogBuilder.setTitle("All Network Packages");
                aboutDialogBuilder.setIcon(R.mipmap.ic_launcher);
                aboutDialogBuilder.setMessage("The app contains all packages of all networks of Pakistan. You can Activate, Deactivate or check Remaining information regarding the packages. Now you don't need to remember all the codes or call service center to activate a package. This app assists you in finding the best package and then activating it. All Jazz, Telenor,Zong and Ufone packages and bundles are updated regularly. It Contains All detail , price, validity and codes of Packages");
                // The OK button only dismisses; the dialog stays cancelable by default, so back or
                // an outside tap closes it the same way.
                aboutDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

                // show() creates and displays the dialog in one call; the builder is not kept.
                aboutDialogBuilder.show();
                break;
            // The up arrow enabled in onCreate lands here. finish() closes this screen and returns
            // to whatever started it, rather than navigating to a declared parent.
            case android.R.id.home:

                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
