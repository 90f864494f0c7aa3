/*
 * Combines up to seven capacitors in series. A button click calls computeTotal, which sums the
 * reciprocals of the non-empty fields and shows the reciprocal of that sum with a μF suffix. Any
 * exception it throws, such as a parse failure, becomes an invalid-input toast.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class Seriescap extends AppCompatActivity {
    private EditText capacitor1Input,capacitor2Input,capacitor3Input,capacitor4Input,capacitor5Input,capacitor6Input,capacitor7Input;
    private TextView totalView;
    private Button computeButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seriescap);
        capacitor1Input = findViewById(R.id.seriescone);
        capacitor2Input = findViewById(R.id.seriesctwo);
        capacitor3Input = findViewById(R.id.seriescthree);
        capacitor4Input = findViewById(R.id.seriescfour);
        capacitor5Input = findViewById(R.id.seriescfive);
        capacitor6Input = findViewById(R.id.seriescsix);
        capacitor7Input = findViewById(R.id.seriescseven);
        totalView = findViewById(R.id.totalcapacitances);
        computeButton = findViewById(R.id.seriescb);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    computeTotal();
                }
                catch(Exception e){
                    Toast.makeText(Seriescap.this,getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Series capacitors combine as 1/C = Σ 1/Ci over the filled fields. Inputs are read as
     * microfarads to match the suffix shown.
     */
    void computeTotal() {

        EditText[] array = new EditText[7];

        array[0] = capacitor1Input;
        array[1] = capacitor2Input;
        array[2] = capacitor3Input;
        array[3] = capacitor4Input;
        array[4] = capacitor5Input;
        array[5] = capacitor6Input;
        array[6] = capacitor7Input;

        Double sum = 0.0;
        Double totalCapacitance = 0.0;


        // The update clause sets totalCapacitance = 1/sum after each pass, so at the end it holds
        // the reciprocal of the full sum. For example, 2 and 2 give sum 0.5 + 0.5 = 1.0 and a
        // total of 1.0. Empty fields are skipped; if all are empty, sum stays 0 and the total is
        // Infinity.
        for (int i = 0; (i < array.length); totalCapacitance = (1 / sum), i++) {
            if(!array[i].getText().toString().equals("")) {
                sum += (1 / Double.parseDouble(array[i].getText().toString()));
            }
        }

        totalView.setText(String.valueOf(totalCapacitance) + "\u03BCF");

    }
}
