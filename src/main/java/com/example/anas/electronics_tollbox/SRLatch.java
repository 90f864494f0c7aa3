/*
 * Interactive SR latch demo: two image buttons drive the latch into one of two states, and each
 * state is drawn by toggling the visibility of wire and leg images and rewriting six digit labels.
 * onCreate binds every view into public fields through setters and attaches the click listeners.
 * The click handlers then flip two mutually exclusive flags and call updateOutputs, which repaints
 * from those flags. Until the first click both flags are false, so the screen shows whatever the
 * layout defines.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * Simple interactive SR Latch demo.
 */
public final class SRLatch extends AppCompatActivity {
    /**
     * At most one of these is true once any button has been pressed; both start false, and
     * updateOutputs draws nothing while both are false.
     */
    private boolean input1Active;
    private boolean input2Active;
    private boolean latchedHigh;

    /**
     * Getters and setters over the public view fields below; the getters return null until
     * onCreate has bound the views, so updateOutputs must not run before then.
     */
    public final TextView getRInput1Txt() {
        return _Rinput1txt;
    }

    public final TextView getRInput2Txt() {
        return _Rinput2txt;
    }

    public final TextView getSInput1Txt() {
        return _Sinput1txt;
    }

    public final TextView getSInput2Txt() {
        return _Sinput2txt;
    }

    /**
     * Handler for the second button. The guard makes a repeated press in the same state a no-op,
     * so the screen is repainted only on an actual change of state.
     */
    private static final void onRInputClick(SRLatch activity, View view) {
        if (!activity.input2Active) {
            activity.input2Active = true;
            activity.input1Active = false;
            activity.updateOutputs();
        }
    }

    /**
     * Repaints all six labels and six images for the current state; input1Active is tested first,
     * so it would win if both flags were ever true.
     */
    private final void updateOutputs() {
        // First state: output wire 1 and the down leg are shown, both input wires and the other
        // output pieces are hidden, and the output labels read 1 and 0.
        if (input1Active) {
            latchedHigh = true;
            getInputWire1().setVisibility(View.INVISIBLE);
            getInputWire2().setVisibility(View.INVISIBLE);
            getOutputWire1().setVisibility(View.VISIBLE);
            getOutputWire2().setVisibility(View.INVISIBLE);
            getUpperLeg().setVisibility(View.INVISIBLE);
            getDownLeg().setVisibility(View.VISIBLE);
            getSInput1Txt().setText("0");
            getSInput2Txt().setText("0");
            getRInput1Txt().setText("1");
            getRInput2Txt().setText("0");
            getOutput1Txt().setText("1");
            getOutput2Txt().setText("0");
        } else if (input2Active) {
            latchedHigh = false;
            getInputWire1().setVisibility(View.INVISIBLE);
            getInputWire2().setVisibility(View.INVISIBLE);
            getOutputWire1().setVisibility(View.INVISIBLE);
            getOutputWire2().setVisibility(View.VISIBLE);
            getUpperLeg().setVisibility(View.VISIBLE);
            getDownLeg().setVisibility(View.INVISIBLE);
            getSInput1Txt().setText("0");
            getSInput2Txt().setText("1");
            getRInput1Txt().setText("0");
            getRInput2Txt().setText("0");
            getOutput1Txt().setText("0");
            getOutput2Txt().setText("1");
        }
    }

    /**
     * Handler for the first button, with the same guard as onRInputClick and the flags set the
     * other way round.
     */
    private static final void onSInputClick(SRLatch activity, View view) {
        if (!activity.input1Active) {
            activity.input1Active = true;
            activity.input2Active = false;
            activity.updateOutputs();
        }
    }

    /**
     * Filled once in onCreate through the setters; being public, they can be replaced by any code
     * holding the activity.
     */
    public TextView _Rinput1txt;
    public TextView _Rinput2txt;
    public TextView _Sinput1txt;
    public TextView _Sinput2txt;
    public TextView _output1txt;
    public TextView _output2txt;
    public ImageButton _input1button;
    public ImageButton _input2button;
    public ImageView _upperleg;
    public ImageView _downleg;
    public ImageView _inputwire1;
    public ImageView _inputwire2;
    public ImageView _outputwire1;
    public ImageView _outputwire2;

    public final void setRInput1Txt(TextView view) {
        _Rinput1txt = view;
    }

    public final void setRInput2Txt(TextView view) {
        _Rinput2txt = view;
    }

    public final void setSInput1Txt(TextView view) {
        _Sinput1txt = view;
    }

    public final void setSInput2Txt(TextView view) {
        _Sinput2txt = view;
    }

    public final ImageView getDownLeg() {
        return _downleg;
    }

    public final void setDownLeg(ImageView imageView) {
        _downleg = imageView;
    }

    public final ImageButton getInput1Button() {
        return _input1button;
    }

    public final void setInput1Button(ImageButton imageButton) {
        _input1button = imageButton;
    }

    public final ImageButton getInput2Button() {
        return _input2button;
    }

    public final void setInput2Button(ImageButton imageButton) {
        _input2button = imageButton;
    }

    public final ImageView getInputWire1() {
        return _inputwire1;
    }

    public final void setInputWire1(ImageView imageView) {
        _inputwire1 = imageView;
    }

    public final ImageView getInputWire2() {
        return _inputwire2;
    }

    public final void setInputWire2(ImageView imageView) {
        _inputwire2 = imageView;
    }

    public final TextView getOutput1Txt() {
        return _output1txt;
    }

    public final void setOutput1Txt(TextView view) {
        _output1txt = view;
    }

    public final TextView getOutput2Txt() {
        return _output2txt;
    }

    public final void setOutput2Txt(TextView view) {
        _output2txt = view;
    }

    public final ImageView getOutputWire1() {
        return _outputwire1;
    }

    public final void setOutputWire1(ImageView imageView) {
        _outputwire1 = imageView;
    }

    public final ImageView getOutputWire2() {
        return _outputwire2;
    }

    public final void setOutputWire2(ImageView imageView) {
        _outputwire2 = imageView;
    }

    public final ImageView getUpperLeg() {
        return _upperleg;
    }

    public final void setUpperLeg(ImageView imageView) {
        _upperleg = imageView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until the layout is in place.
        setContentView(R.layout.activity_srlatch);

        // Bind views
        // Each lookup assumes the id names a view of that type in activity_srlatch; a mismatch
        // throws ClassCastException here.
        setSInput1Txt(findViewById(R.id.sinputtxt_sr));
        setSInput2Txt(findViewById(R.id.sinputtxt2_sr));
        setRInput1Txt(findViewById(R.id.rinputtxt_sr));
        setRInput2Txt(findViewById(R.id.rinputtxt2_sr));
        setOutput1Txt(findViewById(R.id.soutputtxt_sr));
        setOutput2Txt(findViewById(R.id.routputtxt_sr));
        setInput1Button(findViewById(R.id.sbutton_sr));
        setInput2Button(findViewById(R.id.rbutton_sr));
        setUpperLeg(findViewById(R.id.upperleg));
        setDownLeg(findViewById(R.id.downleg));
        setInputWire1(findViewById(R.id.inputwire1));
        setInputWire2(findViewById(R.id.inputwire2));
        setOutputWire1(findViewById(R.id.outputwire1));
        setOutputWire2(findViewById(R.id.outputwire2));
        // Listeners go on last, after every view they repaint has been bound: the first button
        // sets the first state and the second button the second.
        getInput1Button().setOnClickListener(view -> onSInputClick(SRLatch.this, view));
        getInput2Button().setOnClickListener(view -> onRInputClick(SRLatch.this, view));

    }
}
