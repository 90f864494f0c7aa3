/*
 * Simulates a three-input AND gate. Each of three image buttons flips one boolean input, and after
 * every flip updateDisplay redraws all inputs and the output from those flags. The flags are the
 * only state. The views are bound once in onCreate and must exist before any click reaches
 * updateDisplay. All flags start false, and nothing is redrawn until the first tap, so until then
 * the screen shows whatever the layout itself holds.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class ANDGateInteractive extends AppCompatActivity {
	private ImageButton button1;
	private ImageButton button2;
	private ImageButton button3;
	/**
	 * Inputs start false because Java boolean fields default to false, and each one is flipped
	 * only by its own button.
	 */
	private boolean input1State;
	private boolean input2State;
	private boolean input3State;
	private ImageView input1Image;
	private ImageView input2Image;
	private ImageView input3Image;
	private ImageView outputImage;
	private TextView input1Text;
	private TextView input2Text;
	private TextView input3Text;
	private TextView outputText;

	/**
	 * The static click handlers take the activity as a parameter, and the lambdas in onCreate pass
	 * this. The clicked view is ignored, so which input flips depends only on which handler the
	 * button was wired to.
	 */
	private static final void onInput1Click(ANDGateInteractive activity, View view) {
		activity.input1State = !activity.input1State;
		activity.updateDisplay();
	}

	private static final void onInput2Click(ANDGateInteractive activity, View view) {
		activity.input2State = !activity.input2State;
		activity.updateDisplay();
	}

	private static final void onInput3Click(ANDGateInteractive activity, View view) {
		activity.input3State = !activity.input3State;
		activity.updateDisplay();
	}

	// Shows each input state and lights the output only when all three inputs are high
	private final void updateDisplay() {
		this.input1Text.setText(this.input1State ? "1" : "0");
		this.input2Text.setText(this.input2State ? "1" : "0");
		this.input3Text.setText(this.input3State ? "1" : "0");

		if (this.input1State) {
			this.input1Text.setText("1");
			// View.INVISIBLE hides the lamp image but keeps its space, so the layout does not
			// shift when an input toggles.
			this.input1Image.setVisibility(View.VISIBLE);
		} else {
			this.input1Text.setText("0");
			this.input1Image.setVisibility(View.INVISIBLE);
		}

		if (this.input2State) {
			this.input2Text.setText("1");
			this.input2Image.setVisibility(View.VISIBLE);
		} else {
			this.input2Text.setText("0");
			this.input2Image.setVisibility(View.INVISIBLE);
		}

		if (this.input3State) {
			this.input3Text.setText("1");
			this.input3Image.setVisibility(View.VISIBLE);
		} else {
			this.input3Text.setText("0");
			this.input3Image.setVisibility(View.INVISIBLE);
		}

		// Example: inputs 1,1,0 leave the output at 0 with its image hidden, and only after the
		// third button is tapped does 1,1,1 show 1.
		if (this.input1State && this.input2State && this.input3State) {
			this.outputText.setText("1");
			this.outputImage.setVisibility(View.VISIBLE);
		} else {
			this.outputText.setText("0");
			this.outputImage.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_andgate_interactive);
		this.button1 = this.findViewById(R.id.ANDbutton1);
		this.button2 = this.findViewById(R.id.ANDbutton2);
		this.button3 = this.findViewById(R.id.ANDbutton3);
		this.input1Image = this.findViewById(R.id.ANDinput1);
		this.input2Image = this.findViewById(R.id.ANDinput2);
		this.input3Image = this.findViewById(R.id.ANDinput3);
		this.outputImage = this.findViewById(R.id.ANDoutput);
		this.input1Text = this.findViewById(R.id.inputtxt1);
		this.input2Text = this.findViewById(R.id.inputtxt2);
		this.input3Text = this.findViewById(R.id.inputtxt3);
		this.outputText = this.findViewById(R.id.outputtxt);

		// Listeners are set last, after every view field is assigned, because a tap calls
		// updateDisplay, which uses all of them.
		this.button1.setOnClickListener(v -> ANDGateInteractive.onInput1Click(this, v));
		this.button2.setOnClickListener(v -> ANDGateInteractive.onInput2Click(this, v));
		this.button3.setOnClickListener(v -> ANDGateInteractive.onInput3Click(this, v));
	}
}
