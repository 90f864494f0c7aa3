/*
 * A Fragment whose only behavior is inflating fragment_enhancement__mosfetamp into its container
 * with attachToRoot false, so the fragment manager adds the view.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class EnhancementMosfetFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        return inflater.inflate(com.saulawa.anas.electronics_tollbox.R.layout.fragment_enhancement__mosfetamp, container,false);
    }

}
