/*
 * Converts a star network of three resistors into its equivalent delta network. Each resistor has
 * a text field and a unit spinner. onCreate fills all three spinners from one adapter and sets up
 * the compute button, which calls convertStarToDelta only when all three fields hold text. That
 * method scales each value to ohms by its unit, applies the conversion formula and writes the
 * three results, always in ohms.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Stardeltar extends AppCompatActivity {
    private EditText starResistorOne;
    private EditText starResistorTwo;
    private EditText starResistorThree;
    /**
     * Each spinner is read at compute time through getSelectedItem, so its labels must match the
     * switch cases exactly for a scale factor to apply.
     */
    Spinner startoDeltar1Units;
    Spinner startoDeltar2Units;
    Spinner startoDeltar3Units;
    private TextView starResultOne;
    private TextView starResultTwo;
    private TextView starResultThree;
    private Button computeButton;
    /**
     * Callers must ensure all three fields are non-empty; parse errors are not caught here, and
     * the click handler shows the invalid-input toast for them.
     */
    private void convertStarToDelta() {
        double resultOne, resultTwo, resultThree;
        double rOneValue = Double.parseDouble(starResistorOne.getText().toString());
        double rTwoValue = Double.parseDouble(starResistorTwo.getText().toString());
        double rThreeValue = Double.parseDouble(starResistorThree.getText().toString());
        String unitRoneSelected = startoDeltar1Units.getSelectedItem().toString();
        String unitRtwoSelected = startoDeltar2Units.getSelectedItem().toString();
        String unitRthreeSelected = startoDeltar3Units.getSelectedItem().toString();
        // A value in "Ω" stays as it is, "KΩ" multiplies it by 1000 and "MΩ" by 1000000. Any other
        // label falls to default and is treated as ohms. The same rule repeats for the second and
        // third resistors.
        switch (unitRoneSelected) {
            case "\u2126":


                rOneValue = rOneValue * 1;
                break;
            case "K\u2126":
                rOneValue = rOneValue * 1000;
                break;

            case "M\u2126":
                rOneValue = rOneValue * 1000000;
                break;
            default:
                rOneValue = rOneValue * 1;


        }
        switch (unitRtwoSelected) {
            case "\u2126":


                rTwoValue = rTwoValue * 1;
                break;
            case "K\u2126":
                rTwoValue = rTwoValue * 1000;
                break;

            case "M\u2126":
                rTwoValue = rTwoValue * 1000000;
                break;
            default:
                rTwoValue = rTwoValue * 1;


        }
        switch (unitRthreeSelected) {
            case "\u2126":


                rThreeValue = rThreeValue * 1;
                break;
            case "K\u2126":
                rThreeValue = rThreeValue * 1000;
                break;

            case "M\u2126":
                rThreeValue = rThreeValue * 1000000;
                break;
            default:
                rThreeValue = rThreeValue * 1;


        }
        // Each delta resistor is the product of two star resistors divided by the third, plus the
        // sum of those two. For 1, 2 and 3 kΩ this gives 2000·3000/1000 + 5000 = 11000.0, then
        // 5500.0 and about 3666.67. With doubles, a zero star value gives Infinity or NaN rather
        // than an exception.
        resultOne= (rTwoValue*rThreeValue)/rOneValue+(rTwoValue+rThreeValue);
        resultTwo= (rOneValue*rThreeValue)/rTwoValue+(rOneValue+rThreeValue);
        resultThree= (rTwoValue*rOneValue)/rThreeValue+(rTwoValue+rOneValue);
        // The ohm sign is appended whatever units were chosen, because every input was converted
        // to ohms above.
        starResultOne.setText(String.valueOf(resultOne)+"\u2126");
        starResultTwo.setText(String.valueOf(resultTwo)+"\u2126");
        starResultThree.setText(String.valueOf(resultThree)+"\u2126");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stardeltar);
        starResistorOne=findViewById(R.id.stardeltarone);
        starResistorTwo=findViewById(R.id.stardeltartwo);
        starResistorThree=findViewById(R.id.stardeltarthree);
        starResultOne=findViewById(R.id.stardeltaroneval);
        starResultTwo=findViewById(R.id.stardeltartwoval);
        starResultThree=findViewById(R.id.stardeltarthreeval);
        startoDeltar1Units=findViewById(R.id.startodeltar1units);
        startoDeltar2Units=findViewById(R.id.startodeltar2units);
        startoDeltar3Units=findViewById(R.id.startodeltar3units);
        ArrayAdapter<CharSequence> adapterOne= ArrayAdapter.createFromResource(this,
                R.array.runits,android.R.layout.simple_spinner_item);
        adapterOne.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // All three spinners share one adapter, so they offer the same unit list from
        // R.array.runits.
        startoDeltar1Units.setAdapter(adapterOne);
        startoDeltar2Units.setAdapter(adapterOne);
        startoDeltar3Units.setAdapter(adapterOne);
        computeButton=findViewById(R.id.stardeltacomputeb);
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // If any field is blank the click does nothing: no toast appears and the previous
                // results stay. Only NumberFormatException is caught, so text such as "1.2.3"
                // shows the invalid-input toast.
                if (!starResistorOne.getText().toString().equals("") && !starResistorTwo.getText().toString().equals("") && !starResistorThree.getText().toString().equals(""))
                {convertStarToDelta();}
                } catch (NumberFormatException e) {
                    Toast.makeText(Stardeltar.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
