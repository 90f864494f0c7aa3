/*
 * Computes a notch filter from a resistance, an inductance and a capacitance entered with unit
 * spinners. It shows the centre frequency, Q, bandwidth and two edge frequencies as text, and
 * plots the response over a fixed frequency sweep on a line chart. onCreate binds the views and
 * fills the spinners. All computing happens in the compute button's click handler, which converts
 * the inputs to base units, builds one chart entry per sweep frequency and replaces the chart's
 * data. The entry and output lists are fields kept across presses, so the handler clears them
 * before each run.
 */
package com.example.anas.electronics_tollbox;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.anas.electronics_tollbox.common.UnitFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.saulawa.anas.electronics_tollbox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Views and result lists are public fields with plain accessors; the views are bound only in
 * onCreate, so they are null until it has run.
 */
public final class Notch_Filter extends AppCompatActivity {
    public Button computeButton;
    public EditText R1;
    public EditText L;
    public EditText C;
    public Spinner R1units;
    public Spinner Cunits;
    public Spinner Lunits;
    public TextView result;
    public List<Map<String, Object>> _values;
    /**
     * Chart points from the last computation, with x as log10 of the frequency in Hz and y as the
     * response ratio.
     */
    public ArrayList<Entry> Datas;
    private LineData lineData;
    public LineDataSet lineDataSet;
    private ArrayList<Double> vouts;
    private ArrayList<Double> vins;
    public ArrayList<Double> _responses;
    public ArrayList<Double> _vouts;
    public List<Long> _frequencies;
    public String[] _frequencieslabels;
    /**
     * Backing store for findCachedViewById, keyed by view id; entries stay for the life of the
     * activity.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    public final Button getComputeButton() {
        return computeButton;
    }

    public final void setComputeButton(Button button) {
        computeButton = button;
    }

    public final EditText getR1() {
        return R1;
    }

    public final void setR1(EditText text) {
        R1 = text;
    }

    public final EditText getL() {
        return L;
    }

    public final void setL(EditText text) {
        L = text;
    }

    public final EditText getC() {
        return C;
    }

    public final void setC(EditText text) {
        C = text;
    }

    public final Spinner getR1units() {
        return R1units;
    }

    public final void setR1units(Spinner spinner) {
        R1units = spinner;
    }

    public final Spinner getCunits() {
        return Cunits;
    }

    public final void setCunits(Spinner spinner) {
        Cunits = spinner;
    }

    public final Spinner getLunits() {
        return Lunits;
    }

    public final void setLunits(Spinner spinner) {
        Lunits = spinner;
    }

    public final TextView getResult() {
        return result;
    }

    public final void setResult(TextView view) {
        result = view;
    }

    public final void set_values(List<Map<String, Object>> list) {
        _values = list;
    }

    public final ArrayList<Entry> getDatas() {
        return Datas;
    }

    public final void setDatas(ArrayList<Entry> list) {
        Datas = list;
    }

    public final LineDataSet getLineDataSet() {
        return lineDataSet;
    }

    public final void setLineDataSet(LineDataSet dataSet) {
        lineDataSet = dataSet;
    }

    public final ArrayList<Double> get_responses() {
        return _responses;
    }

    public final void set_responses(ArrayList<Double> list) {
        _responses = list;
    }

    public final ArrayList<Double> get_vouts() {
        return _vouts;
    }

    public final void set_vouts(ArrayList<Double> list) {
        _vouts = list;
    }

    public final List<Long> get_frequencies() {
        return _frequencies;
    }

    public final void set_frequencies(List<Long> list) {
        _frequencies = list;
    }

    public final String[] get_frequencieslabels() {
        return _frequencieslabels;
    }

    public final void set_frequencieslabels(String[] labels) {
        _frequencieslabels = labels;
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int id) {
        Map<Integer, View> map = findViewCache;
        View view = map.get(id);
        // Only a found view is stored, so an id that resolves to nothing is looked up again on
        // every call instead of being cached as null.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notch__filter);

        this._frequencies = new ArrayList<>();
        this._values = new ArrayList<>();

        // Sweep frequencies in Hz, from 1 to 1e10, with several points inside each decade;
        // Arrays.asList returns a fixed-size list, so adding or removing entries later throws
        // UnsupportedOperationException.
        this._frequencies = Arrays.asList(
            1L, 10L, 15L, 20L, 30L, 40L, 50L, 60L, 70L, 80L, 90L, 100L, 150L, 200L, 250L, 300L, 350L, 400L, 450L,
            500L, 550L, 600L, 650L, 700L, 750L, 800L, 850L, 900L, 950L, 1000L, 1500L, 2000L, 2500L, 3000L, 3500L,
            4000L, 4500L, 5000L, 5500L, 6000L, 6500L, 7000L, 7500L, 8000L, 8500L, 9000L,
            9500L, 10000L, 15000L, 20000L, 25000L, 30000L, 35000L, 40000L, 45000L, 50000L, 55000L, 60000L, 65000L,
            70000L, 75000L, 80000L, 85000L, 90000L, 95000L, 100000L, 150000L, 200000L, 250000L, 300000L, 350000L,
            400000L, 450000L, 500000L, 550000L, 600000L, 650000L, 700000L, 750000L, 800000L, 850000L, 900000L,
            950000L, 1000000L, 1500000L, 2000000L, 2500000L, 3000000L, 3500000L, 4000000L, 4500000L, 5000000L,
            5500000L, 6000000L, 6500000L, 7000000L, 7500000L, 8000000L, 8500000L, 9000000L, 9500000L,
            10000000L, 15000000L, 20000000L, 25000000L, 30000000L, 35000000L, 40000000L, 45000000L, 50000000L,
            55000000L, 60000000L, 65000000L, 70000000L, 75000000L, 80000000L, 85000000L, 90000000L, 95000000L,
            100000000L, 150000000L, 200000000L, 250000000L, 300000000L, 350000000L, 400000000L, 450000000L,
            500000000L, 550000000L, 600000000L, 650000000L, 700000000L, 750000000L, 800000000L, 850000000L,
            900000000L, 1000000000L, 1500000000L, 2000000000L, 2500000000L, 3000000000L, 3500000000L,
            4000000000L, 4500000000L, 5000000000L, 5500000000L, 6000000000L, 6500000000L, 7000000000L,
            7500000000L, 8000000000L, 8500000000L, 9000000000L, 9500000000L, 10000000000L
        );
        // Fixed x-axis label strings, one per decade: IndexAxisValueFormatter picks one by rounding
        // the chart's x value (log10 of the frequency in Hz) to an index into this array.
        this._frequencieslabels = new String[]{"1", "10", "100", "1000", "10000", "100000", "1000000",
            "10000000", "100000000", "1000000000", "10000000000"};

        this.vouts = new ArrayList<>();
        this.vins = new ArrayList<>();

        this._vouts = new ArrayList<>();
        this._responses = new ArrayList<>();

        this.Datas = new ArrayList<>();
        computeButton = findViewById(R.id.notchfilter_computeb);
        R1 = findViewById(R.id.notchfilter_r_txt);
        L = findViewById(R.id.notchfilter_l_txt);
        C = findViewById(R.id.notchfilter_c_txt);
        result = findViewById(R.id.notchfilter_result);

        R1units = findViewById(R.id.bandpassfilter_r_units);
        Cunits = findViewById(R.id.bandpassfilter_cunits);
        Lunits = findViewById(R.id.bandpassfilter_l_units);

        // The click handler matches each spinner's selected text against fixed unit labels, so
        // these resource arrays must hold exactly those strings; any other text falls to the
        // switch defaults.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
            this, R.array.runits, R.layout.spinner_item
        );

        // Specify the layout to use when the list of choices appears
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        R1units.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
            this, R.array.lunits, R.layout.spinner_item
        );

        // Specify the layout to use when the list of choices appears
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        Lunits.setAdapter(adapter2);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
            this, R.array.cunits, R.layout.spinner_item
        );

        // Specify the layout to use when the list of choices appears
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        Cunits.setAdapter(adapter3);

        computeButton.setOnClickListener(view -> {

            ((LineChart) findCachedViewById(R.id.linechart)).clear();

            // Results from a previous press are dropped first, so repeated presses do not append a
            // second curve to the old points.
            Datas.clear();
            this._vouts.clear();
            this._responses.clear();

            vouts.clear();
            vins.clear();

            // Trimming makes a field holding only spaces count as empty; the toast is the only
            // result, and the chart stays as it was left after the call above.
            if (TextUtils.isEmpty(R1.getText().toString().trim()) || TextUtils.isEmpty(C.getText().toString().trim()) ||
                TextUtils.isEmpty(L.getText().toString().trim()))
            {

                Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();

            }
            else {

                double _R, _L, _C;
                try {
                    _R = Double.parseDouble(R1.getText().toString());
                    _L = Double.parseDouble(L.getText().toString());
                    _C = Double.parseDouble(C.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    return;
                }

                String runit = R1units.getSelectedItem().toString();
                String cunit = Cunits.getSelectedItem().toString();
                String lunit = Lunits.getSelectedItem().toString();

                // From here to the end of this branch, R1, C and L name local doubles that shadow
                // the view fields with the same names.
                double R1;
                // Scales the resistance to ohms by the label's prefix; for example, 4.7 with the
                // K-prefixed label gives 4700, and an unmatched label leaves the value unscaled.
                switch (runit) {
                    case "\u2126": R1 = _R * 1; break;
                    case "K\u2126": R1 = _R * 1000; break;
                    case "M\u2126": R1 = _R * 1000000; break;
                    default: R1 = _R * 1;
                }

                double C;
                // Capacitance is scaled to farads, and an unmatched label is treated as
                // microfarads; for example, 100 with "nF" gives 1e-7 F.
                switch (cunit) {
                    case "\u03bcF": C = _C * 0.000001; break;
                    case "nF": C = _C * 0.000000001; break;
                    case "pF": C = _C * 0.000000000001; break;
                    default: C = _C * 0.000001;
                }

                double L;
                // Inductance is scaled to henries, and an unmatched label is treated as henries;
                // for example, 10 with "mH" gives 0.01 H.
                switch (lunit) {
                    case "H": L = _L * 1; break;
                    case "mH": L = _L * 0.001; break;
                    case "\u03bcH": L = _L * 0.000001; break;
                    default: L = _L * 1;
                }

                // For each frequency f, X = 2πfL − 1/(2πfC) is the net reactance, and the plotted
                // value is |X| / sqrt(R² + X²). It is near 1 far from resonance and falls to 0
                // where X = 0. With R = 0 the ratio is 1 wherever X is nonzero and 0/0 = NaN at
                // exact resonance.
                for (int f = 0; f < _frequencies.size(); f++) {

                    Datas.add(new Entry((float) Math.log10(_frequencies.get(f)), (float) (Math.sqrt(Math.pow(2 * Math.PI * _frequencies.get(f) * L - 1 / (2 * Math.PI * _frequencies.get(f) * C), 2)) / Math.sqrt(Math.pow(R1, 2) + Math.pow(2 * Math.PI * _frequencies.get(f) * L - 1 / (2 * Math.PI * _frequencies.get(f) * C), 2)))));

                }
                // Resonant frequency 1/(2π√(LC)); for example, L = 0.001 H and C = 1e-6 F give
                // √(1e-9) ≈ 3.162e-5 and f1 ≈ 5032.9 Hz.
                double f1 = (1 / (2 * Math.PI * Math.sqrt((L * C))));
                // Q = 2πf1·L/R; continuing the example with R = 10 Ω, 2π·5032.9·0.001 ≈ 31.62, so
                // Q ≈ 3.162. R = 0 makes Q Infinity.
                double Q = 2 * Math.PI * f1 * L / R1;
                // BW = f1/Q, here 5032.9/3.162 ≈ 1591.5 Hz; an infinite Q gives BW = 0, so F1 and
                // F2 then both equal Fc.
                double BW = f1 / Q;
                // The band edges sit half a bandwidth either side of f1, about 4237.1 Hz and
                // 5828.7 Hz in the example. Q and BW are concatenated as raw doubles, and only the
                // frequencies go through UnitFormatter.format.
                result.setText("Fc = " + UnitFormatter.format(f1) + "  \n Q = " + Q + " \n BW = " + BW + " \n F1 = " + UnitFormatter.format(
                    f1 - BW / 2
                ) +
                        "  \n F2 = " + UnitFormatter.format(
                    f1 + BW / 2
                ) + " ");

                // A new data set is built on each press from the refilled entry list, and setData
                // below replaces whatever data the chart held before.
                lineDataSet = new LineDataSet(Datas, "Response");

                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawValues(false);
                lineDataSet.setColor(Color.parseColor("#880E4F"));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setDrawFilled(false);

                lineData = new LineData(lineDataSet);

                LineChart linechart = (LineChart) findCachedViewById(R.id.linechart);
                linechart.setData(this.lineData);

                linechart.setBackgroundColor(Color.parseColor("#F0F4C3"));
                linechart.animateX(1200);
                linechart.invalidate();

                // The axis formatter and bottom position are applied after the first redraw, so
                // the second invalidate is what redraws the chart with them.
                linechart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(this._frequencieslabels));

                linechart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                linechart.invalidate();

            }

        });

    }
}
