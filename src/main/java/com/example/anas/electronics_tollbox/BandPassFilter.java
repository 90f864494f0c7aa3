/*
 * Computes a band-pass filter's response from two resistances, an inductance and a capacitance
 * that the user types in. onCreate binds the inputs, four unit spinners and a result label, fills
 * the spinners from string-array resources and wires the compute button. On each click,
 * onComputeClick checks that no field is blank and converts every value to base units according to
 * its spinner. It then derives the centre frequency, Q, bandwidth and the two edge frequencies,
 * and writes them as one text block. The views sit in public fields reached through getters and
 * setters.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class BandPassFilter extends AppCompatActivity {
	public Button computeButton;
	public EditText r1Text;
	public EditText loadRText;
	public Spinner r1Units;
	public Spinner r2Units;
	public TextView resultView;
	public EditText lText;
	public EditText cText;
	public Spinner cUnits;
	public Spinner lUnits;

	/**
	 * The nested checks require all four fields to be non-blank after trimming; if any is blank, or
	 * one is not a number, control falls through to the toast at the end and the result label keeps
	 * its previous text.
	 */
	private static final void onComputeClick(BandPassFilter activity, View view) {
		double inductance = 0.0D;
		Editable text = activity.getR1Text().getText();
		if (!TextUtils.isEmpty(String.valueOf(text != null ? text.toString().trim() : null))) {
			text = activity.getLoadRText().getText();
			if (!TextUtils.isEmpty(String.valueOf(text != null ? text.toString().trim() : null))) {
				text = activity.getCText().getText();
				if (!TextUtils.isEmpty(String.valueOf(text != null ? text.toString().trim() : null))) {
					text = activity.getLText().getText();
					if (!TextUtils.isEmpty(String.valueOf(text != null ? text.toString().trim() : null))) {
						// Parsing uses the untrimmed text; Double.parseDouble itself ignores
						// leading and trailing whitespace.
						try {
						double r1 = Double.parseDouble(activity.getR1Text().getText().toString());
						double r2 = Double.parseDouble(activity.getLoadRText().getText().toString());
						inductance = Double.parseDouble(activity.getLText().getText().toString());
						double capacitance = Double.parseDouble(activity.getCText().getText().toString());
						String selectedRUnit1 = activity.getR1Units().getSelectedItem().toString();
						String selectedRUnit2 = activity.getR2Units().getSelectedItem().toString();
						String selectedCUnit = activity.getCUnits().getSelectedItem().toString();
						String selectedLUnit = activity.getLUnits().getSelectedItem().toString();
						double scaledR1;
						// The switch on hashCode followed by equals works as a string switch: the
						// hash picks a case and equals confirms the match. Any label other than KΩ
						// or MΩ, including one whose hash collides, falls back to ohms, so 4.7
						// with KΩ becomes 4700.
						switch (selectedRUnit1.hashCode()) {
							case 10811:
								if (selectedRUnit1.equals("K\u2126")) {
									scaledR1 = r1 * 1000.0D * 1.0D;
									break;
								}

								scaledR1 = r1 * 1.0D * 1.0D;
								break;
							case 10873:
								if (selectedRUnit1.equals("M\u2126")) {
									scaledR1 = r1 * 1000000.0D * 1.0D;
									break;
								}

								scaledR1 = r1 * 1.0D * 1.0D;
								break;
							default:
								scaledR1 = r1 * 1.0D * 1.0D;
						}

						r1 = scaledR1;
						double scaledR2;
						switch (selectedRUnit2.hashCode()) {
							case 10811:
								if (selectedRUnit2.equals("K\u2126")) {
									scaledR2 = r2 * 1000.0D * 1.0D;
									break;
								}

								scaledR2 = r2 * 1.0D * 1.0D;
								break;
							case 10873:
								if (selectedRUnit2.equals("M\u2126")) {
									scaledR2 = r2 * 1000000.0D * 1.0D;
									break;
								}

								scaledR2 = r2 * 1.0D * 1.0D;
								break;
							default:
								scaledR2 = r2 * 1.0D * 1.0D;
						}

						r2 = scaledR2;
						double scaledC;
						// Capacitance defaults to microfarads: the μF case and any unknown label
						// both scale by 1e-6, while nF scales by 1e-9 and pF by 1e-12.
						switch (selectedCUnit.hashCode()) {
							case 3480:
								if (selectedCUnit.equals("nF")) {
									scaledC = capacitance * 0.000000001D * 1.0D;
									break;
								}

								scaledC = capacitance * 0.000001D * 1.0D;
								break;
							case 3542:
								if (selectedCUnit.equals("pF")) {
									scaledC = capacitance * 1.0E-12D * 1.0D;
									break;
								}

								scaledC = capacitance * 0.000001D * 1.0D;
								break;
							case 29706:
								selectedCUnit.equals("\u03bcF");
							default:
								scaledC = capacitance * 0.000001D * 1.0D;
						}

						capacitance = scaledC;
						// Inductance defaults to henries; mH scales by 1e-3 and μH by 10.E-7,
						// which is 1e-6.
						switch (selectedLUnit.hashCode()) {
							case 72:
								if (selectedLUnit.equals("H")) {
									inductance = 1.0D * inductance * 1.0D;
								} else {
									inductance = 1.0D * inductance * 1.0D;
								}
								break;
							case 3451:
								if (selectedLUnit.equals("mH")) {
									inductance = 0.001D * inductance * 1.0D;
								} else {
									inductance = 1.0D * inductance * 1.0D;
								}
								break;
							case 29708:
								if (selectedLUnit.equals("\u03bcH")) {
									inductance = 10.E-7D * inductance * 1.0D;
								} else {
									inductance = 1.0D * inductance * 1.0D;
								}
								break;
							default:
								inductance = 1.0D * inductance * 1.0D;
						}

						// R1 and the load resistor act in parallel
						double parallelResistance = r1 * r2 / (r1 + r2);
						// Resonant (centre) frequency of the LC tank
						double fc = 1.0D / (2 * Math.PI * Math.sqrt(capacitance * inductance));
						// This is the inductive reactance at the centre frequency, and because fc
						// = 1/(2π√(LC)) it equals √(L/C). Example: 1 kΩ and 1 kΩ give 500 Ω in
						// parallel, and 10 mH with 100 nF give fc ≈ 5033 Hz and XL ≈ 316.2 Ω.
						double inductiveReactance = 2 * Math.PI * fc * inductance;
						// Q is the reactance over the parallel resistance, so in the example Q ≈
						// 316.2 / 500 ≈ 0.632. If exactly one resistance is 0, the parallel value
						// is 0, Q becomes infinite and the bandwidth 0; if both are 0, the
						// division gives NaN throughout.
						double qFactor = inductiveReactance / parallelResistance;
						double bandwidth = fc / qFactor;
						// The edges sit half a bandwidth either side of fc. In the example, BW ≈
						// 5033 / 0.632 ≈ 7958 Hz, which gives F1 ≈ 1054 Hz and F2 ≈ 9012 Hz; when
						// Q is below 0.5, F1 comes out negative.
						double f1 = fc - bandwidth / 2.0D;
						double f2 = fc + bandwidth / 2.0D;
						double impedance = Math.sqrt(Math.pow(parallelResistance, 2.0D) + Math.pow(inductiveReactance - 0.0D * fc, 2.0D));
						// Values are joined with Java's default double formatting, so full
						// precision or scientific notation such as 1.0E-4 may appear.
						String resultText = "Fc = " + fc + " Hz \n Q = " + qFactor + " \n BW = " + bandwidth + " \n F1 = " + f1 + " Hz \n F2 = " + f2 + " Hz";
						activity.getResultView().setText(resultText);
						return;
						} catch (NumberFormatException e) {
							// Text that is not a number falls through to the toast below.
						}
					}
				}
			}
		}

		Toast.makeText(activity, "Invalid input", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_band_pass__filter);
		this.setComputeButton(this.findViewById(R.id.bandpassfilter_computeb));
		this.setR1Text(this.findViewById(R.id.bandpassfilter_r_txt));
		this.setLoadRText(this.findViewById(R.id.bandpassfilter_loadr_txt));
		this.setLText(this.findViewById(R.id.bandpassfilter_l_txt));
		this.setCText(this.findViewById(R.id.bandpassfilter_c_txt));
		this.setResultView(this.findViewById(R.id.bandpassfilter_result));
		this.setR1Units(this.findViewById(R.id.bandpassfilter_r_units));
		this.setR2Units(this.findViewById(R.id.bandpassfilter_loadr_units));
		this.setCUnits(this.findViewById(R.id.bandpassfilter_cunits));
		this.setLUnits(this.findViewById(R.id.bandpassfilter_l_units));
		// The same runits adapter serves both resistance spinners, so their labels come from one
		// list, and a label is scaled only if it matches a string tested in onComputeClick.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.runits, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.getR1Units().setAdapter(adapter);
		this.getR2Units().setAdapter(adapter);
		adapter = ArrayAdapter.createFromResource(this, R.array.lunits, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.getLUnits().setAdapter(adapter);
		adapter = ArrayAdapter.createFromResource(this, R.array.cunits, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.getCUnits().setAdapter(adapter);
		// The listener is wired last so a click cannot reach onComputeClick before every view and
		// adapter is set.
		this.getComputeButton().setOnClickListener(v -> BandPassFilter.onComputeClick(this, v));
	}

	public final Button getComputeButton() {
		return this.computeButton;
	}

	public final void setComputeButton(Button button) {
		this.computeButton = button;
	}

	public final EditText getR1Text() {
		return this.r1Text;
	}

	public final void setR1Text(EditText text) {
		this.r1Text = text;
	}

	public final EditText getLoadRText() {
		return this.loadRText;
	}

	public final void setLoadRText(EditText text) {
		this.loadRText = text;
	}

	public final Spinner getR1Units() {
		return this.r1Units;
	}

	public final void setR1Units(Spinner spinner) {
		this.r1Units = spinner;
	}

	public final Spinner getR2Units() {
		return this.r2Units;
	}

	public final void setR2Units(Spinner spinner) {
		this.r2Units = spinner;
	}

	public final TextView getResultView() {
		return this.resultView;
	}

	public final void setResultView(TextView view) {
		this.resultView = view;
	}

	public final EditText getLText() {
		return this.lText;
	}

	public final void setLText(EditText text) {
		this.lText = text;
	}

	public final EditText getCText() {
		return this.cText;
	}

	public final void setCText(EditText text) {
		this.cText = text;
	}

	public final Spinner getCUnits() {
		return this.cUnits;
	}

	public final void setCUnits(Spinner spinner) {
		this.cUnits = spinner;
	}

	public final Spinner getLUnits() {
		return this.lUnits;
	}

	public final void setLUnits(Spinner spinner) {
		this.lUnits = spinner;
	}
}
