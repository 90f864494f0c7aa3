/*
 * Solves the parallel-plate relation C = εA/d for whichever one of the four inputs is left blank.
 * onCreate binds the four text fields, the two result views and three unit spinners. The area and
 * diameter spinners share one length-unit adapter, and the capacitance spinner has a separate one.
 * On each click, the compute listener picks a branch from which fields are non-empty, scales the
 * given values by the selected units, applies the rearranged formula and writes a letter label
 * plus the value. Permittivity is always used exactly as typed, with no unit scaling.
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

public class Parallel_plate_capacitor extends AppCompatActivity {

    /**
     * All of these are assigned in onCreate before the listener is attached, so every click reads
     * already-bound views.
     */
    Button computeButton;
    EditText capacitance, area, diameter, permittivity;
    TextView result, resultLabel;
    Spinner areaUnits, diameterUnits, capacitanceUnits;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallel_plate_capacitor);
        capacitance = findViewById(R.id.pcapacitorcapacitancetxt);
        area = findViewById(R.id.pcapacitorareatxt);
        diameter = findViewById(R.id.pcapacitordiametertxt);
        permittivity = findViewById(R.id.pcapacitorpermittivitytxt);
        result = findViewById(R.id.pcapacitorresult);
        resultLabel = findViewById(R.id.pcapacitorresultlabel);
        capacitanceUnits = findViewById(R.id.pcapacitorcapacitanceunits);
        areaUnits = findViewById(R.id.pcapacitorareaunits);
        diameterUnits = findViewById(R.id.pcapacitordiameterunits);

        computeButton = findViewById(R.id.pcapacitorcompute);

            // One adapter backs both length spinners, so area and diameter offer the same entries,
            // and the "mm" and "cm" switches below match the same strings.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Parallel_plate_capacitor.this,R.array.dunits,android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaUnits.setAdapter(adapter);
            diameterUnits.setAdapter(adapter);

            // The capacitance entries are matched below against "μF", "nF" and "pF". Any other
            // entry falls to the default and is scaled like μF.
            ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(Parallel_plate_capacitor.this,R.array.cunits,android.R.layout.simple_spinner_item);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            capacitanceUnits.setAdapter(adapter1);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every branch checks emptiness only; text that is not a number makes
                // Double.parseDouble throw, and the catch below shows the invalid-input toast.
                Double computedValue,dblArea,dblCap,dblDiameter,dblPermitivity;

                try {
                //All fields full
                if(!permittivity.getText().toString().equals("")&&!area.getText().toString().equals("")&&!diameter.getText().toString().equals("")&&!capacitance.getText().toString().equals("")){
                    // Four filled fields leave nothing to solve. This test comes first so that
                    // each three-field branch below fires only when exactly one field is empty.
                    Toast.makeText(Parallel_plate_capacitor.this,getString(R.string.leave_one_field_empty),Toast.LENGTH_SHORT).show();
                }

                //When capacitance is unknown
                else if(!permittivity.getText().toString().equals("")&&!area.getText().toString().equals("")&&!diameter.getText().toString().equals("")){
                    dblPermitivity = Double.parseDouble(permittivity.getText().toString());
                    dblArea = Double.parseDouble(area.getText().toString());
                    dblDiameter = Double.parseDouble(diameter.getText().toString());

                    //Determine the selected units for the capacitor
                    String diameterUnit = diameterUnits.getSelectedItem().toString();
                    String areaUnit = areaUnits.getSelectedItem().toString();

                    //Converting diameter
                    switch (diameterUnit){
                        case "mm":
                            dblDiameter = dblDiameter*1e-3;
                            break;
                        case "cm":
                            dblDiameter = dblDiameter *1e-2;
                            break;
                    }

                    //Converting area
                    switch (areaUnit){
                        case "mm":
                            dblArea = dblArea*1e-6;
                            break;
                        case "cm":
                            dblArea = dblArea *1e-4;
                            break;
                    }


                    // Worked example: ε 8.85e-12, area 100 cm → 0.01, diameter 2 mm → 0.002 gives
                    // 8.85e-12·0.01/0.002 ≈ 4.425E-11, shown with an "F" suffix. A zero diameter
                    // yields Infinity or NaN rather than an exception, so no toast appears.
                    computedValue = dblPermitivity * dblArea / dblDiameter;

                    resultLabel.setText("C:");
                    result.setText(computedValue+"F");
                }
                //Determine when area is unknown
                else if(!permittivity.getText().toString().equals("")&&!capacitance.getText().toString().equals("")&&!diameter.getText().toString().equals("")){
                    dblPermitivity = Double.parseDouble(permittivity.getText().toString());
                    dblCap = Double.parseDouble(capacitance.getText().toString());
                    dblDiameter = Double.parseDouble(diameter.getText().toString());

                    //Determine the selected units for the capacitor
                    String diameterUnit = diameterUnits.getSelectedItem().toString();
                    String capacitanceUnit = capacitanceUnits.getSelectedItem().toString();

                    //Converting diameter
                    switch (diameterUnit){
                        case "mm":
                            dblDiameter = dblDiameter*1e-3;
                            break;
                        case "cm":
                            dblDiameter = dblDiameter *1e-2;
                            break;
                    }

                    //Converting capacitance
                    switch (capacitanceUnit){
                        case "\u03BCF":
                            dblCap = dblCap*1e-6;
                            break;
                        case "nF":
                            dblCap = dblCap*1e-9;
                            break;
                        case "pF":
                            dblCap = dblCap*1e-12;
                            break;
                        default:
                            dblCap = dblCap*1e-6;
                    }


                    // Rearranged as A = C·d/ε. For example, 10 pF → 1e-11 and 1 mm → 0.001 with ε
                    // 8.85e-12 gives about 1.13E-3. The text carries no unit suffix.
                    computedValue = dblCap * dblDiameter / dblPermitivity;

                    resultLabel.setText("A:");
                    result.setText(computedValue.toString());
                }
                //Determine when diameter is unknown
                else if(!permittivity.getText().toString().equals("")&&!capacitance.getText().toString().equals("")&&!area.getText().toString().equals("")){
                    dblPermitivity = Double.parseDouble(permittivity.getText().toString());
                    dblCap = Double.parseDouble(capacitance.getText().toString());
                    dblArea = Double.parseDouble(area.getText().toString());

                    //Determine the selected units for the capacitor
                    String areaUnit = areaUnits.getSelectedItem().toString();
                    String capacitanceUnit = capacitanceUnits.getSelectedItem().toString();

                    //Converting area
                    switch (areaUnit){
                        case "mm":
                            dblArea = dblArea*1e-6;
                            break;
                        case "cm":
                            dblArea = dblArea *1e-4;
                            break;
                    }

                    //Converting capacitance
                    switch (capacitanceUnit){
                        case "\u03BCF":
                            dblCap = dblCap*1e-6;
                            break;
                        case "nF":
                            dblCap = dblCap*1e-9;
                            break;
                        case "pF":
                            dblCap = dblCap*1e-12;
                            break;
                        default:
                            dblCap = dblCap*1e-6;
                    }

                    // Rearranged as d = εA/C. For example, ε 8.85e-12, 1 cm → 1e-4 and 1 pF →
                    // 1e-12 give about 0.885.
                    computedValue = dblPermitivity * dblArea / dblCap;

                    resultLabel.setText("D:");
                    result.setText(String.valueOf(computedValue));
                }
                //Determine when permitivity is unknown
                else if(!diameter.getText().toString().equals("")&&!capacitance.getText().toString().equals("")&&!area.getText().toString().equals("")){
                    dblDiameter = Double.parseDouble(diameter.getText().toString());
                    dblCap = Double.parseDouble(capacitance.getText().toString());
                    dblArea = Double.parseDouble(area.getText().toString());

                    //Determine the selected units for the capacitor
                    String diameterUnit = diameterUnits.getSelectedItem().toString();
                    String capacitanceUnit = capacitanceUnits.getSelectedItem().toString();
                    String areaUnit = areaUnits.getSelectedItem().toString();

                    //Converting diameter
                    switch (diameterUnit){
                        case "mm":
                            dblDiameter = dblDiameter*1e-3;
                            break;
                        case "cm":
                            dblDiameter = dblDiameter *1e-2;
                            break;
                    }

                    //Converting capacitance
                    switch (capacitanceUnit){
                        case "\u03BCF":
                            dblCap = dblCap*1e-6;
                            break;
                        case "nF":
                            dblCap = dblCap*1e-9;
                            break;
                        case "pF":
                            dblCap = dblCap*1e-12;
                            break;
                        default:
                            dblCap = dblCap*1e-6;
                    }

                    //Converting area
                    switch (areaUnit){
                        case "mm":
                            dblArea = dblArea*1e-6;
                            break;
                        case "cm":
                            dblArea = dblArea *1e-4;
                            break;
                    }

                    // Rearranged as ε = C·d/A, using the capacitance, diameter and area after unit
                    // scaling.
                    computedValue = dblCap*dblDiameter/dblArea;

                    resultLabel.setText("e:");
                    result.setText(String.valueOf(computedValue));
                }
                else{
                    // Reached when two or more fields are empty, which leaves the relation
                    // underdetermined.
                    Toast.makeText(Parallel_plate_capacitor.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(Parallel_plate_capacitor.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
