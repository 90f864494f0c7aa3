package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public class SMD_resistorcodescal extends AppCompatActivity {
    Button computeButton;
    TextView valueView,enteredValueView,typeView;
    EditText codeInput;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_digit__smd_resistor);

        codeInput = findViewById(R.id.smdresistorenteredvalueedit);
        valueView = findViewById(R.id.smdresistorvalue);
        computeButton = findViewById(R.id.smdcomputeb);
        enteredValueView =findViewById(R.id.smdresistorenteredvaluetxt);
        typeView = findViewById(R.id.smdresistortype);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try
                {
                    String givenCode =codeInput.getText().toString().trim();
                //To size string of entered value and assign it to codeLength variable
                int codeLength = givenCode.trim().length();


                /*assume we have a value with three digits as input, "103"

                1. The first two digits are significant figures in giving you the committed value, in
                this example it is 10. The third digit is also the multiplier, which in this example
                is 3. With the multiplier, you ought to raise 10 by the power of 3, resulting in
                10x1000 = 10,000. 1.Value is 20 and exponent is 2 then 20x100 = 2000 */
                if(codeLength == 3)
                {
                    //to get initial letter coming in given alphanumeric
                    if(givenCode.trim().substring(0, 1).equalsIgnoreCase("R"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value after "R" and then divide by 100
                        Double Realvalue = Double.valueOf(givenCode.substring(1)) / 100;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(""  + String.valueOf(Realvalue) +   "\u2126");//giving pad as OHM
                    }
                    //to get middle letter coming in given alphanumeric
                    else if (givenCode.trim().substring(1, 2).equalsIgnoreCase("R"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value between initial and final divide by 10
                        String valuefix = String.valueOf(givenCode.charAt(0)) + String.valueOf(givenCode.charAt(2));

                        Double Realvalue = Double.parseDouble(valuefix) / 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(""  + String.valueOf(Realvalue) +  "\u2126");//giving pad as OHM
                    }



                    //when we have value in the form (78'digit')
                    else if(givenCode.trim().endsWith("0"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get whole value divide by 10
                        Double Realvalue = Double.valueOf(givenCode.toString()) / 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) +  "\u2126");//giving pad as OHM
                    }

                    else if(givenCode.trim().endsWith("1"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value from begining in two digits  multiply by 10
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 2)) * 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) +  "\u2126");//giving pad as OHM
                    }

                    else if(givenCode.trim().endsWith("2"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value from begining in two digits  divide by 10
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 2)) / 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) +  "K\u2126");//giving pad as OHM
                    }

                    else if(givenCode.trim().endsWith("3"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value from begining in two digits
                        Double Realvalue = Double.parseDouble(givenCode.substring(0, 2));

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) +  "K\u2126");//giving pad as OHM
                    }

                    else if(givenCode.trim().endsWith("4"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value from begining in two digits multiply by 10
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 2)) * 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) +  "K\u2126");//giving pad as OHM
                    }

                    else if(givenCode.trim().endsWith("5"))
                    {
                        typeView.setText("It is 3 Digit type");

                        // To get value from begining in two digits  divide by 10
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 2)) / 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) +  "M\u2126");//giving ohm as MEGA OHM
                    }

                    // any other multiplier digit is invalid
                    else
                    {
                        Toast.makeText(SMD_resistorcodescal.this,"Invalid code",Toast.LENGTH_SHORT).show();
                        enteredValueView.setText("");
                        valueView.setText("");
                    }
                }
                //To give the result of 4 digit to the user
                else if(codeLength == 4)
                {


                    //when we have code like_"0R00"

                    if(givenCode.trim().substring(0, 2).equalsIgnoreCase("0R"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get value after "0R" and then divide by 100
                        Double Realvalue = Double.valueOf(givenCode.substring(2, 4)) / 100;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(""  + String.valueOf(Realvalue) + "\u2126");//giving pad as OHM
                    }
                    // When we have code like_ "R000"
                    else if(givenCode.trim().substring(0, 1).equalsIgnoreCase("R"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get the zero digit after "R" and then divide by 1000
                        Double Realvalue = Double.valueOf(givenCode.substring(1, 4)) / 1000;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(""  + String.valueOf(Realvalue) + "\u2126"); //giving pad as OHM
                    }

                    //when we have code like_ "4R70"
                    else if (givenCode.trim().substring(1, 2).equalsIgnoreCase("R"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To find first and last finction and place middle digits between them and divide by 100
                        String valuefix = String.valueOf(givenCode.substring(0, 1).concat(givenCode.substring(2, 4)));

                        Double Realvalue = Double.valueOf(valuefix) / 100;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(""  + String.valueOf(Realvalue) + "\u2126");//giving pad as OHM
                    }

                    // when we have code like_ "47R5"
                    else if (givenCode.trim().substring(2, 3).equalsIgnoreCase("R"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To find first two finction and place value between them and divide by 10
                        String valuefix = String.valueOf(givenCode.substring(0, 2).concat(givenCode.substring(3, 4)));

                        Double Realvalue = Double.valueOf(valuefix) / 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(""  + String.valueOf(Realvalue) + "\u2126");//giving pad as OHM
                    }


                    //when we have value in (78'digit')
                    else if(givenCode.trim().endsWith("0"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get value from begining in three digits
                        Double Realvalue = Double.parseDouble(givenCode.substring(0, 3));

                        enteredValueView.setText(givenCode.toUpperCase());


                        valueView.setText(String.valueOf(Realvalue) + "\u2126");//giving pad as OHM

                    }

                    else
                    if(givenCode.trim().endsWith("1"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get value from begining in three digits  divide by 100
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 3)) / 100;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) + "K\u2126");//giving ohm as kilo ohm
                    }


                    else
                    if(givenCode.trim().endsWith("2"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get value from begining in three digits  divide by 10
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 3)) / 10;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) + "K\u2126");//giving ohm as kilo ohm
                    }

                    else
                    if(givenCode.trim().endsWith("3"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get value from begining in three digits
                        Double Realvalue = Double.parseDouble(givenCode.substring(0, 3));

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) + "K\u2126");//giving ohm as kilo ohm
                    }

                    else
                    if(givenCode.trim().endsWith("4"))
                    {
                        typeView.setText("It is 4 Digit type");

                        // To get value from begining in three digits divide by 100
                        Double Realvalue = Double.valueOf(givenCode.substring(0, 3)) / 100;

                        enteredValueView.setText(givenCode.toUpperCase());

                        valueView.setText(String.valueOf(Realvalue) + "M\u2126");//giving ohm as mega ohm
                    }

                    else
                    {
                        Toast.makeText(SMD_resistorcodescal.this,"Invalid code",Toast.LENGTH_SHORT).show();
                        enteredValueView.setText("");
                        valueView.setText("");
                    }
                }
                // anyother number of digits is invalid
                else
                {
                    Toast.makeText(SMD_resistorcodescal.this,"Invalid value",Toast.LENGTH_SHORT).show();
                    typeView.setText("Unknown resistor type");
                    enteredValueView.setText("");
                    valueView.setText("");
                }




            }
            catch(Exception e)
            {
                Toast.makeText(SMD_resistorcodescal.this,"Invalid value",Toast.LENGTH_SHORT).show();
            }
            }
            });
            }
            }
