/*
 * Lists CircuitItem rows in a RecyclerView, each showing a name and an image inflated from the
 * circuitsgallery layout, and opens a screen when a row is tapped. onCreateViewHolder inflates the
 * row and builds a CircuitViewHolder, which finds its views and registers itself as the row's
 * click listener. onBindViewHolder copies the name and image from the item at that position. On a
 * click, the holder reads the item at its adapter position from the same items list and compares
 * its name with string resources to choose which Activity to start. A name that matches none of
 * them starts nothing. The adapter keeps the caller's list object rather than a copy.
 */
package com.example.anas.electronics_tollbox;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.List;

class CircuitAdapter extends RecyclerView.Adapter<CircuitAdapter.CircuitViewHolder> {
    /**
     * This is the same list object the constructor received. onBindViewHolder and the holder's
     * onClick both index it by adapter position, so those positions must refer to this list.
     */
    List<CircuitItem> items;

    public CircuitAdapter(List<CircuitItem> items)
    {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {

        // The size sets how many rows the RecyclerView binds, so valid positions run from 0 to
        // size minus one. An empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(CircuitViewHolder holder, int position)
    {
        CircuitItem item = items.get(position);
        holder.name.setText(item.getName());
        // The id must be a drawable resource. setImageResource replaces whatever image the
        // recycled holder showed for its previous position.
        holder.image.setImageResource(item.getImageResId());
    }

    @Override
    public CircuitViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.circuitsgallery, parent,false);
        CircuitViewHolder holder = new CircuitViewHolder(view);
        return holder;
    }

    /**
     * This is an inner, non-static class so that onClick can read the adapter's items list
     * directly.
     */
    public class CircuitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView name;
        public ImageView image;

        public CircuitViewHolder(View itemView)
        {
            super(itemView);
            // Both ids must exist in circuitsgallery, because findViewById returns null otherwise
            // and binding would then fail on that field.
            name = itemView.findViewById(R.id.circuitname);
            image =  itemView.findViewById(R.id.circuitimg);


            // The listener is set once per view, but holders are reused for different positions.
            // For that reason onClick looks up the item when the click happens instead of storing
            // it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {

            // getAdapterPosition() gives the adapter position used to index items.
            int position = getAdapterPosition();
            // Every matching branch assigns both context and intent, and the final else returns.
            // Both are therefore definitely assigned by the time startActivity runs.
            Intent intent;
                Context context;
                CircuitItem item = items.get(position);
                 // Names are matched against string resources in the current locale, so item names
                 // must come from those same resources. The comparison is exact and
                 // case-sensitive, and the first match wins. For example, the Transistoramplifiers
                 // string opens Amplifier.
                 if(item.getName().equals(itemView.getResources().getString(R.string.Transistoramplifiers))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Amplifier.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Sinesoidaloscillators))) {
                    context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Sinesoidaloscillator.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Relaxationoscillators))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Relationoscillator.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Lowpassfilters))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), LPFcircuit.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Highpassfilters))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Highpassfilter.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.actodc))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), ACtoDC.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Zenerdiodevoltageregulator))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Zenervoltageregulator.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Voltageclipper))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Voltageclipper.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Voltagemultiplier))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Voltagemultiply.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Activerectifier))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Active_rectifier.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Bandpassfilter))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), BandPassFilter.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Voltageclamper))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Clamper.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.ClassAamplifier))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), ClassAamp.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.ClassBamplifier))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), ClassB_amp.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Darlingtonpair))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Darlington_pair.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Differential_amplifier))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Differential_transistoramp.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.MOSFET_amplifier))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), MOSFET_amplifier.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Transistorastablemultivibrator))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Transistor_Astablemultivibrator.class);
                 }
                else if(item.getName().equals(itemView.getResources().getString(R.string.Window_comparator))) {
                     context = itemView.getContext();
                     intent = new Intent(itemView.getContext(), Window_comparator.class);
                 }
                else
                {
                    // A name that matches none of the strings makes the tap do nothing.
                    return;
                }
                 // Each branch took context from itemView, so the Activity is started from the
                 // context the row was inflated with.
                 context.startActivity(intent);

        }

    }
}
