/*
 * Fills the launcher list with every network and category pair and turns a tap back into the two
 * extras. Labels and intents share one index scheme over NAMES and PACKAGES, so those two arrays
 * alone fix both what a row says and what it opens.
 */
package prilanix.com.mobilepackagespakistan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen: one row per network and category. A tap opens DescriptionActivity with the
 * "name" and "package" extras in the lower-case values that it compares. At start it asks once for
 * CALL_PHONE.
 */
public class MainActivity extends AppCompatActivity {
    private static final String[] NAMES = {"jazz", "telenor", "ufone", "warid", "zong"};
    private static final String[] PACKAGES = {"call", "sms", "internet"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Row i pairs NAMES[i / 3] with PACKAGES[i % 3], so the name changes every three rows: row
        // 4 is "TELENOR - sms", and 5 names times 3 categories give 15 rows; only the name is
        // upper-cased.
        String[] pairs = new String[NAMES.length * PACKAGES.length];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = NAMES[i / PACKAGES.length].toUpperCase() + " - " + PACKAGES[i % PACKAGES.length];
        }
        ListView listView = findViewById(R.id.pairs);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pairs));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, DescriptionActivity.class);
                // Decodes the position with the same division and remainder as the labels, so
                // reordering either array moves labels and extras together.
                intent.putExtra("name", NAMES[position / PACKAGES.length]);
                intent.putExtra("package", PACKAGES[position % PACKAGES.length]);
                startActivity(intent);
            }
        });

        // Asking only when savedInstanceState is null keeps a rotation or restore from prompting
        // again.
        if (savedInstanceState == null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
