/*
 * Binds a list of possibly-null cards to the interactivecircuititem layout and starts a demo
 * activity when a card is tapped. Creating a holder inflates the row, and binding copies the name
 * and icon into it. Each holder sets its click listener once. On each tap that listener finds the
 * demo by comparing each key's resolved string with the tapped item's name. The adapter only reads
 * the list and the demo map and never changes them.
 */
package circuits

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.anas.electronics_tollbox.ANDGateInteractive
import com.example.anas.electronics_tollbox.InteractiveMonostable
import com.example.anas.electronics_tollbox.KnightRider
import com.example.anas.electronics_tollbox.NANDGateInteractive
import com.example.anas.electronics_tollbox.NORGateInteractive
import com.example.anas.electronics_tollbox.SRLatch
import com.example.anas.electronics_tollbox.SineWave
import com.example.anas.electronics_tollbox.ThreeInputORGate
import com.saulawa.anas.electronics_tollbox.R

/**
 * Shows the interactive demos as cards (name and icon). A tap opens the demo whose string resource
 * equals the card's name, so the items must be built from the same resources.
 */
class CircuitAdapter(private val circuitsList: List<CircuitItem?>) :
    RecyclerView.Adapter<CircuitAdapter.CircuitViewHolder>() {

    /**
     * Keys are string resource ids, not text, and they are resolved through the clicked view's
     * context on every tap. A card named with the sinewave string in the current locale opens
     * SineWave. A name that matches no entry opens nothing.
     */
    private val demos = mapOf(
        R.string.knightrider to KnightRider::class.java,
        R.string.monostabletimer to InteractiveMonostable::class.java,
        R.string.nandlatch to SRLatch::class.java,
        R.string.sinewave to SineWave::class.java,
        R.string.andgateheader to ANDGateInteractive::class.java,
        R.string.orgateheader to ThreeInputORGate::class.java,
        R.string.nandgateheader to NANDGateInteractive::class.java,
        R.string.norgateheader to NORGateInteractive::class.java,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircuitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.interactivecircuititem, parent, false)
        return CircuitViewHolder(view)
    }

    override fun onBindViewHolder(holder: CircuitViewHolder, position: Int) {
        // A null entry binds nothing.
        val item = circuitsList[position] ?: return
        holder.name.text = item.name
        holder.image.setImageResource(item.imageResourceID)
    }

    override fun getItemCount() = circuitsList.size

    inner class CircuitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.interactivecircuitname)
        val image: ImageView = itemView.findViewById(R.id.interactivecircuitimg)

        init {
            itemView.setOnClickListener {
                // The position is read at tap time rather than captured at bind, so the holder
                // follows whatever row it currently shows. Taps on null entries are ignored.
                val item = circuitsList[adapterPosition] ?: return@setOnClickListener
                val context = itemView.context
                val demo = demos.entries.firstOrNull { context.getString(it.key) == item.name } ?: return@setOnClickListener
                context.startActivity(Intent(context, demo.value))
            }
        }
    }
}
