/*
 * Narrows the component list to names that contain the typed text, ignoring case, and hands the
 * result to ComponentAdapter. performFiltering builds a new list from filterList, which is the
 * adapter's full list. publishResults then assigns that list to adapter.items and redraws the
 * rows.
 */
package com.example.anas.electronics_tollbox;

import android.widget.Filter;

import java.util.ArrayList;

public class ComponentFilter extends Filter
{
    ComponentAdapter adapter;
    ArrayList<ComponentItem>filterList;

    public ComponentFilter(ComponentAdapter adapter, ArrayList<ComponentItem> filterList) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    //FILTERING OCURS
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results=new FilterResults();
        //CHECK CONSTRAINT VALIDITY
        if (constraint != null && constraint.length() > 0)
        {
            //CHANGE TO UPPER
            constraint = constraint.toString().toUpperCase();
            //STORE OUR FILTERED ITEMS
            ArrayList<ComponentItem> filteredItem = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                //CHECK
                if (filterList.get(i).getName().toUpperCase().contains(constraint))
                {
                    //ADD ITEM TO FILTERED ITEMS
                    filteredItem.add(filterList.get(i));
                }
            }
            results.count = filteredItem.size();
            results.values = filteredItem;
        }
        else
        {
            // A null or empty search returns filterList itself, which restores the full list in
            // the adapter.
            results.count = filterList.size();
            results.values = filterList;

        }
        return results;
    }

    //PUBLISH THE FILTERED DATA
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (ArrayList<ComponentItem>) results.values;
        //REFRESH
        adapter.notifyDataSetChanged();
    }
}
