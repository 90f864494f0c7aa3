/*
 * Adapts a list of name-and-icon items to the componentgrid layout and opens a reference page on
 * tap. Two parallel static arrays pair string resources with activity classes by index. On a
 * click, the holder resolves each string through the constructor's context and starts the class at
 * the first matching index. That same context also inflates the rows.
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

/**
 * Grid of component references. A tap opens the page whose string resource equals the item's name.
 */
class ComponentAdapter2 extends RecyclerView.Adapter<ComponentAdapter2.ComponentViewHolder2>
{
    /**
     * NAMES and PAGES must stay the same length and in step. For example, index 1 pairs
     * Rectifier_diode with Rectifierdiode, so an entry added to only one array shifts every later
     * pairing.
     */
    private static final int[] NAMES = {R.string.color_coded_resistor, R.string.Rectifier_diode, R.string.Inductor,
            R.string.Timer, R.string.Electrolytic_capacitor, R.string.choke, R.string.Non_electrolytic_capacitor,
            R.string.Transformer, R.string.TransistorBJT, R.string.Transistor_MOSFET, R.string.led, R.string.Signal_diode,
            R.string.Zener_diode, R.string.Op_amp, R.string.tvs, R.string.VoltageregulatorIC};
    private static final Class<?>[] PAGES = {Resistor.class, Rectifierdiode.class, Inductor.class,
            Timer.class, Electrolyticcap.class, Choke.class, NonElectrolyticcapacitors.class,
            Transformer.class, Bjt.class, MOSFET.class, LED.class, SignalDiode.class,
            Zdiode.class, Opamp.class, TVS.class, VoltageregulatorIC.class};

    private final Context context;
    private final List<ComponentItem2> items;

    public ComponentAdapter2(Context context, List<ComponentItem2> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder2 holder, int position)
    {
        ComponentItem2 item = items.get(position);
        holder.name.setText(item.getName());
        holder.image.setImageResource(item.getImageResId());
    }

    @Override
    public ComponentViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.componentgrid, parent, false);
        return new ComponentViewHolder2(view);
    }

    /**
     * This is a non-static inner class, so each holder reads the adapter's items, context and
     * arrays. It registers itself as its row's click listener once, in the constructor.
     */
    class ComponentViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView name;
        ImageView image;

        ComponentViewHolder2(View itemView)
        {
            super(itemView);
            name = itemView.findViewById(R.id.componentname);
            image = itemView.findViewById(R.id.componentimg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The name is taken at tap time from the holder's current adapter position. A name
            // that matches no entry falls through the loop, and nothing opens.
            String name = items.get(getAdapterPosition()).getName();
            for (int i = 0; i < NAMES.length; i++) {
                if (name.equals(context.getString(NAMES[i]))) {
                    context.startActivity(new Intent(context, PAGES[i]));
                    return;
                }
            }
        }
    }
}
