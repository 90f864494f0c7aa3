/*
 * Computes the equivalent of up to seven resistors in parallel as 1/(1/R1 + 1/R2 + …) and shows it
 * with an ohm sign. onCreate binds the input fields and result view. The button listener calls
 * computeTotalResistance and shows an invalid-input toast for any exception it throws.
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

public class Parallelresistors extends AppCompatActivity {
    private EditText resistorOne, resistorTwo, resistorThree, resistorFour, resistorFive, resistorSix,resistorSeven;
    private TextView totalResistance;
    private Button computeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallelresistors);

        resistorOne = findViewById(R.id.parallelrone);
        resistorTwo = findViewById(R.id.parallelrtwo);
        resistorThree = findViewById(R.id.parallelrthree);
        resistorFour = findViewById(R.id.parallelrfour);
        resistorFive = findViewById(R.id.parallelrfive);
        resistorSix = findViewById(R.id.parallelrsix);
        resistorSeven = findViewById(R.id.parallelrseven);
        totalResistance = findViewById(R.id.totalresistance);
        computeButton = findViewById(R.id.parallelrb);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    computeTotalResistance();
                }
                catch (Exception e){
                    Toast.makeText(Parallelresistors.this,getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    void computeTotalResistance(){
        double resTotal = 0;
        // Accumulates the sum of the reciprocals of every filled field. Blank fields add nothing.
        double resOne = 0;

        EditText[] resistors = {resistorOne, resistorTwo, resistorThree, resistorFour, resistorFive, resistorSix,resistorSeven};

        for(int i = 0;i<resistors.length;i++){
            if(!resistors[i].getText().toString().equals("")){
                resOne = resOne + ( 1/Double.parseDouble(resistors[i].getText().toString()));
            }
            // The total is recomputed on each pass, so after the last pass it reflects every
            // filled field. For example, 100 and 100 give a reciprocal sum of 0.02 and a total of
            // 50.0. If all fields are blank, 1/0.0 yields Infinity, which is displayed with no
            // toast.
            resTotal = 1/resOne;

        }

        totalResistance.setText(resTotal+"\u2126");
    }
}
