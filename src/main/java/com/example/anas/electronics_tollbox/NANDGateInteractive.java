/*
 * Simulates a two-input NAND gate: each image button flips one boolean input, and updateViews then
 * redraws both inputs and the output from those booleans. Every signal is shown as 1 or 0 text,
 * plus an image that is visible for 1 and hidden for 0. Both inputs start false, and nothing is
 * redrawn until the first click, so the first screen shows whatever the layout holds.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class NANDGateInteractive extends AppCompatActivity {
    private ImageButton nandButton1;
    private ImageButton nandButton2;
    private ImageView nandInput1;
    private ImageView nandInput2;
    private ImageView nandOutput;
    private TextView nandInputTxt1;
    private TextView nandInputTxt2;
    private TextView nandOutputTxt;
    private boolean input1On;
    private boolean input2On;

    /**
     * Invoked from the listener set in onCreate; the clicked view is not used, only the flag flip
     * and the full redraw.
     */
    private static final void toggleInput1(NANDGateInteractive activity, View view) {
        activity.input1On = !activity.input1On;
        activity.updateViews();
    }

    private static final void toggleInput2(NANDGateInteractive activity, View view) {
        activity.input2On = !activity.input2On;
        activity.updateViews();
    }

    private final void updateViews() {
        this.nandInputTxt1.setText(this.input1On ? "1" : "0");
        // View.INVISIBLE hides the image but keeps its space, so the layout does not shift.
        this.nandInput1.setVisibility(this.input1On ? View.VISIBLE : View.INVISIBLE);
        this.nandInputTxt2.setText(this.input2On ? "1" : "0");
        this.nandInput2.setVisibility(this.input2On ? View.VISIBLE : View.INVISIBLE);
        // The output is 0 only when both inputs are 1: (1,1) gives 0, while (1,0), (0,1) and (0,0)
        // give 1.
        boolean output = !(this.input1On && this.input2On);
        this.nandOutputTxt.setText(output ? "1" : "0");
        this.nandOutput.setVisibility(output ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nandgate_interactive);
        this.nandButton1 = findViewById(R.id.NANDbutton1);
        this.nandButton2 = findViewById(R.id.NANDbutton2);
        this.nandInput1 = findViewById(R.id.NANDinput1);
        this.nandInput2 = findViewById(R.id.NANDinput2);
        this.nandOutput = findViewById(R.id.NANDoutput);
        this.nandInputTxt1 = findViewById(R.id.NANDinputtxt1);
        this.nandInputTxt2 = findViewById(R.id.NANDinputtxt2);
        this.nandOutputTxt = findViewById(R.id.NANDoutputtxt);
        // Listeners are attached last, after every view that updateViews touches has been found.
        this.nandButton1.setOnClickListener(view -> toggleInput1(this, view));
        this.nandButton2.setOnClickListener(view -> toggleInput2(this, view));
    }
}
