/*
 * Draws an animated sine wave with axes and amplitude labels, and reports sampled wave values to a
 * listener. When the view is attached, two coroutines start in a main-thread scope. One advances
 * phase and requests a redraw about every 16 ms; the other samples amplitude times sin(phase)
 * every 100 ms. The setters change amplitude, frequency and phase step while these run, and onDraw
 * reads the current values on every frame. Both jobs are cancelled on detach.
 */
package com.example.anas.electronics_tollbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.sin

class SineWaveView(context: Context, attrs: AttributeSet) : View(context, attrs), CoroutineScope {
    private val textPaint = Paint().apply {
        color = Color.YELLOW
        textSize = 40f
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    /**
     * Delegates to scope, so each launch in this view runs on the main dispatcher and the jobs
     * update phase on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = MainScope()
    private val wavePaint = Paint().apply {
        color = Color.GREEN
        strokeWidth = 5f
        isAntiAlias = true
    }


    private val axisPaint = Paint().apply {
        color = Color.GRAY
        strokeWidth = 3f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val markerPaint = Paint().apply {
        color = Color.RED
        strokeWidth = 3f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private var phase: Double = 0.0
    private var frequency: Double = 10.0 // Number of cycles across the view width
    @Volatile
    private var phaseStep: Double = 0.1 // Phase advance per animation frame
    @Volatile
    private var amplitude: Double = 150.0 // Amplitude of the wave in pixels
    /**
     * Overwritten in every onDraw with one eighth of the width, e.g. 125 px for a 1000 px wide
     * view.
     */
    private var centerX: Float = 2f
    private var amplitudeListener: AmplitudeListener? = null

    interface AmplitudeListener {
        fun onSample(sample: Double)
    }
    fun setAmplitude(amplitude: Double) {
        this.amplitude = amplitude
        invalidate()
    }
    fun setPhaseStep(phaseStep: Double) {
        // No invalidate here, because the animation loop uses the new step on its next tick.
        this.phaseStep = phaseStep
    }
    fun setFrequency(frequency: Double) {
        this.frequency = frequency
        invalidate()
    }

    fun setOnAmplitudeChangedListener(listener: AmplitudeListener) {
        amplitudeListener = listener
    }

    private var animationJob: Job? = null
    private var samplingJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
        startSampling()
    }
    private fun startSampling() {
        samplingJob = launch {
            while (isActive) {
                // Uses only the current phase, so each sample equals the drawn wave's height at x
                // = 0.
                val samplePoint = amplitude * sin(phase)
                amplitudeListener?.onSample(samplePoint)
                delay(100)
            }
        }
    }
    private fun startAnimation() {
        animationJob = launch {
            while (isActive) {
                // At the default 0.1 rad per 16 ms, phase grows by about 6.25 rad per second,
                // which is roughly one full cycle.
                phase+= phaseStep
                invalidate()
                delay(16)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the two jobs are cancelled, not scope. Reattaching therefore launches fresh loops
        // that continue from the stored phase.
        cancelAnimation()
    }

    private fun cancelAnimation() {
        animationJob?.cancel()
        samplingJob?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = this.width.toFloat()
        val height = this.height.toFloat()
        val centerY = height / 2
        // Gives radians per pixel, since width / frequency is the pixel length of one cycle. For
        // example, 1000 px at frequency 10 gives 100 px per cycle, about 0.0628 rad per pixel.
        val frequencyScale = (2 * Math.PI) / (width / frequency)
        centerX = width / 8

        // Draw the x-axis
        canvas.drawLine(0f, centerY, width, centerY, axisPaint)

        // Draw the y-axis
        canvas.drawLine(centerX, centerY - amplitude.toFloat(), centerX, centerY + amplitude.toFloat(), axisPaint)

        // Draw x-axis label
        canvas.drawText("0", centerX - 20, centerY, textPaint)

        // Draw y-axis labels
        canvas.drawText("$amplitude", centerX - 50, centerY - amplitude.toFloat(), textPaint)
        // Adding the text size moves the baseline down, so the negative label sits below the
        // bottom end of the y-axis instead of overlapping it.
        canvas.drawText("-$amplitude", centerX - 50, centerY + amplitude.toFloat() + textPaint.textSize, textPaint)

        // Draw the sine wave
        for (x in 0 until width.toInt()) {
            // Screen y grows downward, so subtracting the displacement puts positive values above
            // the x-axis. One point is drawn per pixel column.
            val displacementY = amplitude * sin(x * frequencyScale + phase)
            canvas.drawPoint(x.toFloat(), (centerY - displacementY).toFloat(), wavePaint)
        }
    }
}
