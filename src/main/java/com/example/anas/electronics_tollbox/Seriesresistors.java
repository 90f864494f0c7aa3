/*
 * Adds up to seven resistor entries into a series total and shows it in ohms. onCreate binds the
 * seven input fields, the result label and the button. The button's click handler calls
 * calculateTotal and turns any exception thrown there into the invalid-input toast.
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

public class Seriesresistors extends AppCompatActivity {
    private EditText resistorOne;
    private EditText resistorTwo;
    private EditText resistorThree;
    private EditText resistorFour;
    private EditText resistorFive;
    private EditText resistorSix;
        private EditText resistorSeven;
        private TextView totalResult;
    private Button calculateButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seriesresistors);
        resistorOne=findViewById(R.id.seriesrone);
        resistorTwo=findViewById(R.id.seriesrtwo);
        resistorThree=findViewById(R.id.seriesrthree);
        resistorFour=findViewById(R.id.seriesrfour);
        resistorFive=findViewById(R.id.seriesrfive);
        resistorSix=findViewById(R.id.seriesrsix);
        resistorSeven=findViewById(R.id.seriesrseven);
        totalResult=findViewById(R.id.totalresistance);
        calculateButton=findViewById(R.id.seriesrb);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every Exception is caught, so an entry such as "abc" makes Double.parseDouble
                // fail, shows the toast and leaves the previous total on screen, because setText
                // runs only after the loop finishes.
                try
                {
                    calculateTotal();
                }
                catch (Exception ex)

                {
                    Toast.makeText(Seriesresistors.this, getString(R.string.invalid_input),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
        void calculateTotal()
        {
            // The order of the array does not matter, since the loop only adds the values
            // together.
            EditText resistorValues[]={resistorOne,resistorTwo ,resistorThree ,
                    resistorFour ,resistorFive ,resistorSix ,resistorSeven};
            double totalResistance =0;
            for (int i=0;i<resistorValues.length;i++)
            {

                // Blank fields are skipped instead of parsed, so they count as zero. For example,
                // 100, blank and 220 give "320.0" followed by the ohm sign, and seven blank fields
                // give 0.0.
                if (!resistorValues[i].getText().toString().equals(""))
                    totalResistance =totalResistance +
                            Double.parseDouble(resistorValues[i].getText().toString());
            }
            totalResult.setText(String.valueOf(totalResistance)+"\u2126");

        }
}
