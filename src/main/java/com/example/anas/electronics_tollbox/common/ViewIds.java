package com.example.anas.electronics_tollbox.common;

import com.saulawa.anas.electronics_tollbox.R;

/**
 * View ids for the screens that look their views up through a cache; each field is the R.id of
 * the view of that name in the screen's layout.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int calculateButton = R.id.calculateButton;
    public static final int crossoverImage = R.id.crossoverImage;
    public static final int firstCoilInput = R.id.firstCoilInput;
    public static final int firstOrderRadio = R.id.firstOrderRadio;
    public static final int frequencyInput = R.id.frequencyInput;
    public static final int led1 = R.id.led1;
    public static final int led2 = R.id.led2;
    public static final int led3 = R.id.led3;
    public static final int led4 = R.id.led4;
    public static final int led5 = R.id.led5;
    public static final int led6 = R.id.led6;
    public static final int led7 = R.id.led7;
    public static final int led8 = R.id.led8;
    public static final int led9 = R.id.led9;
    public static final int led10 = R.id.led10;
    public static final int linechart = R.id.linechart;
    public static final int r1Input = R.id.r1Input;
    public static final int r1UnitSpinner = R.id.r1UnitSpinner;
    public static final int r2Input = R.id.r2Input;
    public static final int r2UnitSpinner = R.id.r2UnitSpinner;
    public static final int resultText = R.id.resultText;
    public static final int secondCoilInput = R.id.secondCoilInput;
    public static final int secondOrderRadio = R.id.secondOrderRadio;
    public static final int speedSeekBar = R.id.speedSeekBar;
    public static final int triggerButton = R.id.triggerButton;
    public static final int upgradeButton = R.id.upgradeButton;
    public static final int voutInput = R.id.voutInput;
}
