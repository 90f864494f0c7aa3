/*
 * Simulates a two-input NOR gate: each image button flips one boolean input, and updateViews then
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

public final class NORGateInteractive extends AppCompatActivity {
    private ImageButton norButton1;
    private ImageButton norButton2;
    private ImageView norInput1;
    private ImageView norInput2;
    private ImageView norOutput;
    private TextView norInputTxt1;
    private TextView norInputTxt2;
    private TextView norOutputTxt;
    private boolean input1On;
    private boolean input2On;

    /**
     * Invoked from the listener set in onCreate; the clicked view is not used, only the flag flip
     * and the full redraw.
     */
    private static final void toggleInput1(NORGateInteractive activity, View view) {
        activity.input1On = !activity.input1On;
        activity.updateViews();
    }

    private static final void toggleInput2(NORGateInteractive activity, View view) {
        activity.input2On = !activity.input2On;
        activity.updateViews();
    }

    private final void updateViews() {
        this.norInputTxt1.setText(this.input1On ? "1" : "0");
        // View.INVISIBLE hides the image but keeps its space, so the layout does not shift.
        this.norInput1.setVisibility(this.input1On ? View.VISIBLE : View.INVISIBLE);
        this.norInputTxt2.setText(this.input2On ? "1" : "0");
        this.norInput2.setVisibility(this.input2On ? View.VISIBLE : View.INVISIBLE);
        // The output is 1 only when both inputs are 0, the same as !(input1On || input2On): (0,0)
        // gives 1, while (1,0), (0,1) and (1,1) give 0.
        boolean output = !this.input1On && !this.input2On;
        this.norOutputTxt.setText(output ? "1" : "0");
        this.norOutput.setVisibility(output ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norgate_interactive);
        this.norButton1 = findViewById(R.id.NORbutton1);
        this.norButton2 = findViewById(R.id.NORbutton2);
        this.norInput1 = findViewById(R.id.NORinput1);
        this.norInput2 = findViewById(R.id.NORinput2);
        this.norOutput = findViewById(R.id.NORoutput);
        this.norInputTxt1 = findViewById(R.id.Norinputtxt1);
        this.norInputTxt2 = findViewById(R.id.Norinputtxt2);
        this.norOutputTxt = findViewById(R.id.Noroutputtxt);
        // Listeners are attached last, after every view that updateViews touches has been found.
        this.norButton1.setOnClickListener(view -> toggleInput1(this, view));
        this.norButton2.setOnClickListener(view -> toggleInput2(this, view));
    }
}
