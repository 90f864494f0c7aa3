/*
 * Adds up to seven capacitances connected in parallel and shows the sum with a μF suffix. onCreate
 * binds the seven input fields and the result view. The button listener calls
 * computeTotalCapacitance and turns any exception it throws, such as a parse failure, into an
 * invalid-input toast.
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

public class Parallelcap extends AppCompatActivity {
    private EditText capacitorOne, capacitorTwo, capacitorThree, capacitorFour, capacitorFive, capacitorSix,capacitorSeven;
    private TextView totalCapacitance;
    private Button computeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallelcap);

        capacitorOne = findViewById(R.id.parallelcone);
        capacitorTwo = findViewById(R.id.parallelctwo);
        capacitorThree = findViewById(R.id.parallelcthree);
        capacitorFour = findViewById(R.id.parallelcfour);
        capacitorFive = findViewById(R.id.parallelcfive);
        capacitorSix = findViewById(R.id.parallelcsix);
        capacitorSeven = findViewById(R.id.parallelcseven);
        totalCapacitance = findViewById(R.id.totalcapacitancep);
        computeButton = findViewById(R.id.parallelcb);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    computeTotalCapacitance();
                }
                catch (Exception e){
                    Toast.makeText(Parallelcap.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    void computeTotalCapacitance(){
        // If every field is blank, the total stays 0 and the view shows 0.0μF.
        double capTotal = 0;

        // Collecting the fields in an array lets one loop handle them all. Blank fields are
        // skipped, so only filled ones add to the sum.
        EditText[] capacitors = {capacitorOne, capacitorTwo, capacitorThree, capacitorFour, capacitorFive, capacitorSix,capacitorSeven};

        for(int i = 0;i<capacitors.length;i++){
            if(!capacitors[i].getText().toString().equals("")){
                capTotal = capTotal+Double.parseDouble(capacitors[i].getText().toString());
            }
        }

        // Values are summed exactly as typed, with no unit conversion. For example, 10 and 22 give
        // 32.0μF.
        totalCapacitance.setText(capTotal+"\u03BCF");
    }
}
