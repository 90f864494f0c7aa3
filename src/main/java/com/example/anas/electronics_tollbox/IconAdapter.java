/*
 * Shows IconItem rows, each an image and a label inflated from iconslayout, and opens one of three
 * top-level screens when a row is tapped. onBindViewHolder fills each holder from the item at its
 * position. Each holder is registered as its row's click listener; on a click it reads the name of
 * the item at its adapter position and switches on that name.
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

import java.util.ArrayList;

class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder>
{
   /**
    * This is the list passed to the constructor, and both binding and click handling read from it.
    */
   ArrayList<IconItem>items;

    public IconAdapter(ArrayList<IconItem> items)
    {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position)
    {
        IconItem item = items.get(position);
        holder.iconImage.setImageResource(item.getImageResId());
        holder.iconName.setText(item.getName());
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.iconslayout, parent, false);
        IconViewHolder holder = new IconViewHolder(view);
        return holder;
    }

    class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView iconImage;
        TextView  iconName;

        public IconViewHolder(View itemView)
        {
            super(itemView);
            iconImage = this.itemView.findViewById(R.id.iconimage);
            iconName = this.itemView.findViewById(R.id.iconname);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view)
        {

            // The row position indexes items.
            String row= items.get(getAdapterPosition()).getName();
            Context context;
            Intent intent;
           // The cases are fixed English literals, not string resources, so a row opens a screen
           // only when its name equals one of these three exactly. Any other name matches no case,
           // and nothing starts.
           switch(row)
           {
               case "Component references":
                    context = itemView.getContext();
                    intent = new Intent(itemView.getContext(),Componentreferences.class);
                   context.startActivity(intent);
                   break;
               case "Circuits":
                    context = itemView.getContext();
                    intent = new Intent(itemView.getContext(),Circuits.class);
                    context.startActivity(intent);
                   break;
               case "Circuits computation":
                    context = itemView.getContext();
                    intent = new Intent(itemView.getContext(),Circuitcomputation.class);
                    context.startActivity(intent);
                   break;

           }
        }
    }
}
