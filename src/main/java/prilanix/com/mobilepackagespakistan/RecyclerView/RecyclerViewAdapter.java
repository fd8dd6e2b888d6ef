/*
 * Shows a list of mobile packages, one row per entry of several parallel string arrays, where
 * index i of every array describes row i. onCreateViewHolder inflates a row and wraps it in
 * RecyclerViewHolder. onBindViewHolder copies the strings at the row's position into the holder's
 * text views and wires three buttons. Each button either opens the phone dialer with a code or
 * shows the text as a toast. The row count comes from packageName, so every other array must be at
 * least that long.
 */
package prilanix.com.mobilepackagespakistan.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import prilanix.com.mobilepackagespakistan.R;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Used to inflate rows, start the dialer and show toasts.
     */
    Context context;
    private String[] packageName;
    private String[] Duration;
    private String[] volume;
    private String[] activition;
    private String[] deactivation;
    private String[] remaining;
    private String[] infoString;
    private String[] price;

    /**
     * Only the array references are stored, so later changes to these arrays appear on the next
     * bind.
     */
    public RecyclerViewAdapter(Context context,String[] packageNames,String[] Duration,String[] volume,String[] activition,
                               String[] deactivation,String[] remaining,String[] infoString,String[] price){
        this.context = context;
        this.packageName = packageNames;
        this.Duration = Duration;
        this.volume = volume;
        this.activition = activition;
        this.deactivation = deactivation;
        this.remaining = remaining;
        this.infoString = infoString;
        this.price = price;

    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_view_design,parent,false);
                RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
                return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        // position indexes every array, so an array shorter than packageName throws
        // ArrayIndexOutOfBoundsException here.
        holder.packageName.setText(packageName[position]);
        holder.Duration.setText(Duration[position]);
        holder.Volume.setText(volume[position]);
        holder.Activation.setText(activition[position]);
        holder.Deactivation.setText(deactivation[position]);
        holder.Remaining.setText(remaining[position]);
        holder.InfoString.setText(infoString[position]);
        holder.Price.setText(price[position]);

        holder.activateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short text other than "N/A" is treated as a dial code: "*123#" (5 chars) opens
                // the dialer, while "N/A" or text over 15 chars is shown as a toast.
                if (activition[position].length() <= 15 && !activition[position].equals("N/A")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // Uri.encode turns '#' into %23, so the rest of the code is not read as a URI
                    // fragment.
                    callIntent.setData(Uri.parse(String.format("tel:%s", Uri.encode(activition[position]))));
                    context.startActivity(callIntent);
                }else {
                    Toast.makeText(context,activition[position],Toast.LENGTH_SHORT).show();
                }

            }
        });
        holder.deactivateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deactivation uses a tighter limit: text over 10 chars is shown as a toast rather
                // than dialed.
                if (deactivation[position].length() <= 10 && !deactivation[position].equals("N/A")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse(String.format("tel:%s", Uri.encode(deactivation[position]))));
                    context.startActivity(callIntent);
                } else {
                    Toast.makeText(context,deactivation[position],Toast.LENGTH_SHORT).show();
                }

            }
        });
        //set event for remainingBtn
        holder.remainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a length or "N/A" check, any remaining text, even "N/A", is passed to
                // the dialer.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(String.format("tel:%s", Uri.encode(remaining[position]))));
                context.startActivity(callIntent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Only packageName sets the count; the other arrays are not checked against it.
        return packageName.length;
    }
}
