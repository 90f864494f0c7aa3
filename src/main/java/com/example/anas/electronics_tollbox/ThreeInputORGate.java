/*
 * Simulates a three-input OR gate. Each of three image buttons flips one boolean input, and
 * refreshGate redraws every input and the output from those booleans. onCreate binds the buttons,
 * indicator images and texts by id, then attaches a click listener to each button. The three flags
 * are the only state and the views just mirror them. Each click rewrites all of the views, so none
 * can drift out of step.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class ThreeInputORGate extends AppCompatActivity {

    private ImageButton orButton1;
    private ImageButton orButton2;
    private ImageButton orButton3;

    private ImageView orSymbolImage;
    private ImageView orInput1Image;
    private ImageView orInput2Image;
    private ImageView orInput3Image;
    private ImageView orOutputImage;

    private TextView orInputTxt1;
    private TextView orInputTxt2;
    private TextView orInputTxt3;
    private TextView orOutputTxt;

    /**
     * All inputs start off. The texts and images keep whatever the layout shows until the first
     * click, since refreshGate is not run in onCreate.
     */
    private boolean input1On;
    private boolean input2On;
    private boolean input3On;

    /**
     * Static helpers receive the activity explicitly; each flips exactly one input, then repaints
     * the whole gate.
     */
    private static final void toggleInput1(ThreeInputORGate activity, View view) {
        activity.input1On = !activity.input1On;
        activity.refreshGate();
    }

    private static final void toggleInput2(ThreeInputORGate activity, View view) {
        activity.input2On = !activity.input2On;
        activity.refreshGate();
    }

    private static final void toggleInput3(ThreeInputORGate activity, View view) {
        activity.input3On = !activity.input3On;
        activity.refreshGate();
    }

    /**
     * INVISIBLE rather than GONE keeps each image's layout space, so switching an input on or off
     * does not shift the other views.
     */
    private final void refreshGate() {
        orInputTxt1.setText((input1On) ? "1" : "0");
        orInput1Image.setVisibility((input1On) ? View.VISIBLE : View.INVISIBLE);

        orInputTxt2.setText((input2On) ? "1" : "0");
        orInput2Image.setVisibility((input2On) ? View.VISIBLE : View.INVISIBLE);

        orInputTxt3.setText((input3On) ? "1" : "0");
        orInput3Image.setVisibility((input3On) ? View.VISIBLE : View.INVISIBLE);

        // True when any input is on: inputs 0, 1, 0 give 1, and only 0, 0, 0 gives 0.
        boolean output = (input1On || input2On || input3On);

        orOutputTxt.setText((output) ? "1" : "0");
        orOutputImage.setVisibility((output) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_input_orgate);

        // Each id must exist in this layout with the field's type, since findViewById returns null
        // otherwise.
        orButton1 = findViewById(R.id.ORbutton1);
        
        orButton2 = findViewById(R.id.ORbutton2);
        
        orButton3 = findViewById(R.id.ORbutton3);

        orSymbolImage = findViewById(R.id.imageView30);

        orInput1Image = findViewById(R.id.ORinput1);

        orInput2Image = findViewById(R.id.ORinput2);

        orInput3Image = findViewById(R.id.ORinput3);

        orOutputImage = findViewById(R.id.ORoutput);

        orInputTxt1 = findViewById(R.id.orinputtxt1);

        orInputTxt2 = findViewById(R.id.orinputtxt2);

        orInputTxt3 = findViewById(R.id.orinputtxt3);

        orOutputTxt = findViewById(R.id.oroutputtxt);

        // Each listener captures the activity, so a click reaches the matching toggle helper with
        // this activity's state.
        orButton1.setOnClickListener(view -> toggleInput1(this, view));

        orButton2.setOnClickListener(view -> toggleInput2(this, view));

        orButton3.setOnClickListener(view -> toggleInput3(this, view));
    }

}
