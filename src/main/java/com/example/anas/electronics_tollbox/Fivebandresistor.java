/*
 * Reads five colour spinners and shows the resistance and tolerance they encode, reusing
 * Fourband's package-level static helpers. Those helpers fill the spinners and turn selections
 * into numbers. The spinners are filled from the same colour-code arrays Fourband uses, so the
 * colour names they return line up with its lookup tables.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.anas.electronics_tollbox.common.UnitFormatter;
import com.saulawa.anas.electronics_tollbox.R;

/**
 * Five-band resistor colour code: three digit bands, a multiplier band and a tolerance band,
 * read with the colour tables of {@link Fourband}.
 * Example: brown, black, black, red, brown is 100 * 100 = 10 kΩ ±1%.
 */
public class Fivebandresistor extends AppCompatActivity {
    Spinner bandOne;
    Spinner bandTwo;
    Spinner bandThree;
    Spinner multiplierBand;
    Spinner toleranceBand;
    Button computeButton;
    TextView resistanceResult;
    TextView toleranceResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fivebandresistor);
        bandOne=findViewById(R.id.fivebandone);
        bandTwo=findViewById(R.id.fivebandtwo);
        bandThree=findViewById(R.id.fivebandthree);
        multiplierBand=findViewById(R.id.fivebandmultiplier);
        toleranceBand=findViewById(R.id.fivebandtolerance);
        computeButton=findViewById(R.id.fivebandcomputeb);
        resistanceResult=findViewById(R.id.fivebandresistance);
        toleranceResult=findViewById(R.id.fivebandtoleranceresult);
        Fourband.fill(this, bandOne, R.array.colorcode_digits);
        Fourband.fill(this, bandTwo, R.array.colorcode_digits);
        Fourband.fill(this, bandThree, R.array.colorcode_digits);
        Fourband.fill(this, multiplierBand, R.array.colorcode_multipliers);
        Fourband.fill(this, toleranceBand, R.array.colorcode_tolerances);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With digits 0 to 9, the three bands give 0 to 999 before the multiplier. The int
                // is then multiplied by a double, so gold or silver multipliers keep their
                // fraction. Example: yellow, violet, black with a brown multiplier is 470 × 10 =
                // 4700, shown as 4.7 kΩ.
                int value=Fourband.digit(bandOne)*100+Fourband.digit(bandTwo)*10+Fourband.digit(bandThree);
                resistanceResult.setText(UnitFormatter.formatResistance(value*Fourband.multiplier(multiplierBand)));
                toleranceResult.setText(Fourband.tolerance(toleranceBand));
            }
        });
    }
}
