/*
 * Holds one row's eight text views and three buttons, looked up once when the row is inflated. The
 * adapter can then rebind recycled rows without searching the view tree again.
 */
package prilanix.com.mobilepackagespakistan.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import prilanix.com.mobilepackagespakistan.R;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView packageName;
    public TextView Duration;
    public TextView Volume;
    public TextView Activation;
    public TextView Deactivation;
    public TextView Remaining;
    public TextView InfoString;
    public TextView Price;
    public Button activateBtn;
    public Button deactivateBtn;
    public Button remainingBtn;
    /**
     * Each id must exist in the inflated row layout; findViewById returns null for a missing id,
     * and the adapter's setText or setOnClickListener call on that field then throws.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
        this.packageName = itemView.findViewById(R.id.packageName);
        this.Duration = itemView.findViewById(R.id.duration);
        this.Volume = itemView.findViewById(R.id.volume);
        this.Activation = itemView.findViewById(R.id.activation);
        this.Deactivation = itemView.findViewById(R.id.deactivation);
        this.Remaining = itemView.findViewById(R.id.remaining);
        this.InfoString = itemView.findViewById(R.id.stringinfo);
        this.Price = itemView.findViewById(R.id.price);
        this.activateBtn = itemView.findViewById(R.id.activate);
        this.deactivateBtn = itemView.findViewById(R.id.deactivate);
        this.remainingBtn = itemView.findViewById(R.id.remainingbtn);
    }
}
