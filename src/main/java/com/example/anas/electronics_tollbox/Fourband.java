/*
 * Reads four colour spinners and shows the resistance and tolerance they encode. onCreate fills
 * each spinner from a string-array resource and installs the compute listener. The static helpers
 * below work on any spinner and are shared with Fivebandresistor. They match the spinner's
 * selected text against English colour names, so the array entries must use exactly those
 * spellings.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.anas.electronics_tollbox.common.UnitFormatter;
import com.saulawa.anas.electronics_tollbox.R;

/**
 * Four-band resistor colour code: two digit bands, a multiplier band and a tolerance band.
 * Example: yellow, violet, red, gold is 47 * 100 = 4.7 kΩ ±5%.
 */
public class Fourband extends AppCompatActivity {
    /** Digit colours in order: a colour's position is its digit and the power of ten it multiplies by. */
    static final String[] DIGIT_COLOURS = {"Black", "Brown", "Red", "Orange", "Yellow",
            "Green", "Blue", "Violet", "Grey", "White"};

    Spinner bandOne;
    Spinner bandTwo;
    Spinner multiplierBand;
    Spinner toleranceBand;
    Button computeButton;
    TextView resistanceResult;
    TextView toleranceResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourband);
        bandOne=findViewById(R.id.fourbandone);
        bandTwo=findViewById(R.id.fourbandtwo);
        multiplierBand=findViewById(R.id.fourbandmultiplier);
        toleranceBand=findViewById(R.id.fourbandtolerance);
        computeButton=findViewById(R.id.fourbandcomputeb);
        resistanceResult=findViewById(R.id.fourbandresistance);
        toleranceResult=findViewById(R.id.fourbandtoleranceresult);
        fill(this, bandOne, R.array.colorcode_digits);
        fill(this, bandTwo, R.array.colorcode_digits);
        fill(this, multiplierBand, R.array.colorcode_multipliers);
        fill(this, toleranceBand, R.array.colorcode_tolerances);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: red, red is 22, and an orange multiplier (digit 3) makes 22 × 1000 =
                // 22000, which UnitFormatter shows as 22 kΩ.
                int value=digit(bandOne)*10+digit(bandTwo);
                resistanceResult.setText(UnitFormatter.formatResistance(value*multiplier(multiplierBand)));
                toleranceResult.setText(tolerance(toleranceBand));
            }
        });
    }

    /**
     * The activity serves only as the context for the adapter, which lets Fivebandresistor fill
     * its own spinners through this method.
     */
    static void fill(AppCompatActivity activity, Spinner spinner, int array) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
                array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Returns the position of the selected text in DIGIT_COLOURS, found by exact, case-sensitive
     * comparison. Text not in the table gives -1.
     */
    static int digit(Spinner band) {
        return java.util.Arrays.asList(DIGIT_COLOURS).indexOf(band.getSelectedItem().toString());
    }

    /** Black to white multiply by 10^digit, gold by 0.1 and silver by 0.01. */
    static double multiplier(Spinner band) {
        // Gold and silver are checked first because they are not in DIGIT_COLOURS. Every other
        // text goes through digit, so blue (6) gives 1,000,000.
        switch (band.getSelectedItem().toString()) {
            case "Gold":
                return 0.1;
            case "Silver":
                return 0.01;
            default:
                return Math.pow(10, digit(band));
        }
    }

    static String tolerance(Spinner band) {
        // Matches must be exact. Any text not listed, including black, orange, yellow and white,
        // falls to ±20%.
        switch (band.getSelectedItem().toString()) {
            case "Brown":
                return "±1%";
            case "Red":
                return "±2%";
            case "Green":
                return "±0.5%";
            case "Blue":
                return "±0.25%";
            case "Violet":
                return "±0.1%";
            case "Grey":
                return "±0.05%";
            case "Gold":
                return "±5%";
            case "Silver":
                return "±10%";
            default:
                return "±20%";
        }
    }
}
