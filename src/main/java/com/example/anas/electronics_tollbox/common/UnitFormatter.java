package com.example.anas.electronics_tollbox.common;

import java.text.DecimalFormat;

/** Scales a value to its unit with an SI prefix, e.g. 4700 Ω as "4.7 kΩ". */
public final class UnitFormatter {

    private UnitFormatter() {
    }

    public static String formatResistance(double ohms) {
        return scale(ohms, new double[]{1e6, 1e3, 1}, new String[]{"M\u2126", "k\u2126", "\u2126"});
    }

    public static String formatCapacitance(double farads) {
        return scale(farads, new double[]{1e-6, 1e-9, 1e-12}, new String[]{"μF", "nF", "pF"});
    }

    public static String formatTime(double seconds) {
        return scale(seconds, new double[]{1, 1e-3, 1e-6}, new String[]{"s", "ms", "μs"});
    }

    /** A frequency in hertz. */
    public static String format(double hertz) {
        return scale(hertz, new double[]{1e6, 1e3, 1}, new String[]{"MHz", "kHz", "Hz"});
    }

    /** Takes the largest unit the value reaches, or the smallest one when it reaches none. */
    private static String scale(double value, double[] factors, String[] units) {
        int i = 0;
        while (i < factors.length - 1 && Math.abs(value) < factors[i]) {
            i++;
        }
        return new DecimalFormat("0.###").format(value / factors[i]) + " " + units[i];
    }
}
