/*
 * Shows ComponentItem rows (name, image and description) in a RecyclerView, lets a search narrow
 * them by name, and opens a calculator screen for the tapped row. items is the list that rows are
 * bound from, and itemsfull is the unfiltered source. getFilter hands itemsfull to a single
 * ComponentFilter, whose result replaces items before notifyDataSetChanged redraws the list.
 * onCreateViewHolder inflates circuitcompitems into a ComponentViewHolder that listens for its own
 * clicks, and onBindViewHolder copies the three fields across. On a click, the holder takes the
 * item at its adapter position in items and walks an if-else chain that compares its name with
 * string resources. It starts the first matching Activity, or does nothing when no name matches.
 */
package com.example.anas.electronics_tollbox;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.saulawa.anas.electronics_tollbox.R;

import java.util.ArrayList;

/**
 * Implementing Filterable exposes getFilter, through which callers narrow the rows by name.
 */
class ComponentAdapter extends RecyclerView.Adapter<ComponentAdapter.ComponentViewHolder> implements Filterable
{
    /**
     * getItemCount, binding and clicks all read items. itemsfull is only passed to the filter as
     * the set to search.
     */
    ArrayList<ComponentItem> items, itemsfull;
    /**
     * The filter is created on the first getFilter call and reused after that, so every caller
     * shares one filter bound to this adapter.
     */
    ComponentFilter filter;

    public ComponentAdapter(ArrayList<ComponentItem> items)
    {
        this.items = items;
        // Both fields start as the same list object. Filtering swaps a new list into items rather
        // than removing entries, so itemsfull keeps every item. An empty search puts that same
        // object back into items.
        this.itemsfull = items;
    }

    @Override
    public int getItemCount() {
        // This counts the current list, which may be filtered, so a search that matches two names
        // shows two rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder holder, int position)
    {
        // position indexes items, the filtered list, which matches what getItemCount reported.
        ComponentItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.image.setImageResource(item.getImageResId());
        // Unlike CircuitAdapter rows, these rows also carry description text, which is set again
        // each time a holder is reused.
        holder.description.setText(item.getDescription());
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the RecyclerView adds the row to parent, not the inflater.
        View view = inflater.inflate(R.layout.circuitcompitems, parent,false);
        ComponentViewHolder holder = new ComponentViewHolder(view);
        return holder;
    }

    @Override
    public Filter getFilter() {
        // Only the first call builds the filter, so it keeps the list object that itemsfull held
        // at that moment. Assigning itemsfull a different list later would not reach the filter.
        if(filter ==null)
        {
            filter = new ComponentFilter(this, itemsfull);
        }
        return filter;
    }

    /**
     * This is an inner class, so onClick reads whatever list items currently points to, including
     * one swapped in by the filter.
     */
    public class ComponentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView name, description;
        public ImageView image;

        public ComponentViewHolder(View itemView)
        {
            super(itemView);
            name = itemView.findViewById(R.id.componentname);
            image = itemView.findViewById(R.id.componentimg2);
            description = itemView.findViewById(R.id.description);

            // There is one listener per row view. The item is resolved when the click happens,
            // because the holder is rebound to other positions.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // getAdapterPosition() gives the adapter position of this row. It must index items, which is the
            // filtered list, so after a search the tapped row maps to the right item.
            int position = getAdapterPosition();
            // intent starts as null, but each branch either assigns it or returns, so this chain
            // never passes null to startActivity.
            Intent intent = null;
            ComponentItem item = items.get(position);
                // Names are compared with the current locale's string resources, exactly and
                // case-sensitively, and the first match in the chain wins. For example, an item
                // named with the resistorcode string opens Colorcode.
                if(item.getName().equals(itemView.getResources().getString(R.string.resistorcode)))
                {
                   intent = new Intent(itemView.getContext(), Colorcode.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.transformer)))
                {
                    intent = new Intent(itemView.getContext(), Transformerturnscal.class);
                }
               else if(item.getName().equals(itemView.getResources().getString(R.string.astable_multivibratortimer)))
               {
                   intent = new Intent(itemView.getContext(), AstableTimer.class);
               }
               else if(item.getName().equals(itemView.getResources().getString(R.string.inverting_amp)))
               {
                   intent = new Intent(itemView.getContext(), Invertingamp.class);
               }
                else if(item.getName().equals(itemView.getResources().getString(R.string.non_inverting_amp)))
                {
                    intent = new Intent(itemView.getContext(), NonInvertingamp.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.difference_amp)))
                {
                    intent = new Intent(itemView.getContext(), Differenceamp.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.air_core_inductor)))
                {
                    intent = new Intent(itemView.getContext(), Inductorwinding.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.passive_filter)))
                {
                    // The passive_filter string opens Lowpassfilter, so this resource's name and
                    // its target screen differ.
                    intent = new Intent(itemView.getContext(), Lowpassfilter.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.cap_reactance)))
                {
                    intent = new Intent(itemView.getContext(), Capacitivereactance.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.astable_multivibratortimer)))
                {
                    intent = new Intent(itemView.getContext(), AstableTimer.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.inductive_reactance)))
                {
                    intent = new Intent(itemView.getContext(), Inductivereactance.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.lrc_circuit)))
                {
                    intent = new Intent(itemView.getContext(), LCR.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.resonance_frequency)))
                {
                    intent = new Intent(itemView.getContext(), Resonancefrequency.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.vdivider)))
                {
                    intent = new Intent(itemView.getContext(), Vdivider.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.current_divider)))
                {
                    intent = new Intent(itemView.getContext(), Currentdivider.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.delta_star)))
                {
                    // delta_star opens Deltarstar and star_delta opens Stardeltar. They are
                    // separate resources, and each keeps its own target.
                    intent = new Intent(itemView.getContext(), Deltarstar.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.star_delta)))
                {
                    intent = new Intent(itemView.getContext(), Stardeltar.class);
                }

                else if(item.getName().equals(itemView.getResources().getString(R.string.led_resistor)))
                {
                    intent = new Intent(itemView.getContext(), LEDresistor.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.monostable_timer)))
                {
                    intent = new Intent(itemView.getContext(), Monostabletimer.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.lr_filter_cal)))
                {
                    intent = new Intent(itemView.getContext(), LRfilter.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.bjt_analysis)))
                {
                    intent = new Intent(itemView.getContext(), BJTparameters.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.parallel_rlc)))
                {
                    intent = new Intent(itemView.getContext(), Parallel_RLC.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.series_resistors)))
                {
                    intent = new Intent(itemView.getContext(), Seriesresistors.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.zdiode_vregulator)))
                {
                    intent = new Intent(itemView.getContext(), Zenerdiodevregulator.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.resistors_in_p)))
                {
                    intent = new Intent(itemView.getContext(), Parallelresistors.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.parallel_cap)))
                {
                    intent = new Intent(itemView.getContext(), Parallelcap.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.whearstone_bridge)))
                {
                    intent = new Intent(itemView.getContext(), Wheatstone_bridge.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.opampslewrate)))
                {
                    intent = new Intent(itemView.getContext(), Opamp_slewrate.class);

                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.rctime_constant)))
                {
                    intent = new Intent(itemView.getContext(), RC_time.class);

                }

                else if(item.getName().equals(itemView.getResources().getString(R.string.rltime_contant)))
                {
                    intent = new Intent(itemView.getContext(), RL_timeconstant.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.dc_power)))
                {
                    intent = new Intent(itemView.getContext(), DC_electrical_power.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.ohms_law)))
                {
                    intent = new Intent(itemView.getContext(), Ohms_law.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.ac_power)))
                {
                    intent = new Intent(itemView.getContext(), AC_power.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.sallenkey_singlepole)))
                {
                    intent = new Intent(itemView.getContext(), SinglepoleSallenkeyfilter.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.sallenkey_double_pole)))
                {
                    intent = new Intent(itemView.getContext(), Twopolessallenkeyfilter.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.butterworth_passivefiltercompvalues)))
                {
                    intent = new Intent(itemView.getContext(), ButterworthPassivefilter.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.buttwerworthpassivefilter_param)))
                {
                    // The two Butterworth entries use different resources.
                    // butterworth_passivefiltercompvalues opens ButterworthPassivefilter, and
                    // buttwerworthpassivefilter_param opens Butterworthfilterparameterscalculator.
                    intent = new Intent(itemView.getContext(), Butterworthfilterparameterscalculator.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.decibel_converter)))
                {
                    intent = new Intent(itemView.getContext(), Decibel_converter.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.resistivity)))
                {
                    intent = new Intent(itemView.getContext(), Resistivitycal.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.parallelplate_cap)))
                {
                    intent = new Intent(itemView.getContext(), Parallel_plate_capacitor.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.capacitanceofacapacitor)))
                {
                    intent = new Intent(itemView.getContext(), CapacitanceofaCapacitor.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.polyesterfilmcapacitor)))
                {
                    intent = new Intent(itemView.getContext(), Polyesterfilm_cap.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.ceramiccapacitorvalue)))
                    {
                        intent = new Intent(itemView.getContext(), Ceramic_capvalue.class);
                    }
                else if(item.getName().equals(itemView.getResources().getString(R.string.smd_resistor)))
                {
                    intent = new Intent(itemView.getContext(), SMD_resistorcodescal.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.pcb_tracewidth)))
                {
                    intent = new Intent(itemView.getContext(), PCB_tracewidth.class);
                }
                else if(item.getName().equals(itemView.getResources().getString(R.string.capacitors_in_series)))
                {
                    intent = new Intent(itemView.getContext(), Seriescap.class);
                }
                else
                {
                    // An unmatched name returns without opening anything. This includes a name
                    // whose resource text no longer equals any string checked here.
                    return;
                }
                // The screen is launched from the row view's context. intent is non-null here
                // because every path that leaves it null has already returned.
                itemView.getContext().startActivity(intent);
        }
    }
}
