/*
 * Shows buy items in a RecyclerView with one row per BuyItem, and keeps a running total. Each
 * row's remove, quantity and price views carry the item's inventory pk as their tag, and the
 * shared click listeners look that pk up in list to find the row. Removing a row or calling
 * set_summary recomputes the total and writes it to PageThree.niit_mongon_dun. Once dun is
 * assigned, the total is also shown there. Quantity and price taps open a NumberDialog that is
 * given this adapter, the matched item and its position.
 */
package com.example.lol.erxet.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.lol.erxet.R
import com.example.lol.erxet.connection.FontManager
import com.example.lol.erxet.model.BuyItem
import com.example.lol.erxet.model.inventory.Inventory

import java.text.NumberFormat
import java.util.Locale

class BuyItemAdapter(private val context: Context, var list: ArrayList<BuyItem>) : RecyclerView.Adapter<BuyItemAdapter.ViewHolder>() {
	var invertoryActivity: Context = context
	/**
	 * Total view supplied by the hosting page. While it is null, set_summary only updates the
	 * shared PageThree value.
	 */
	var dun: TextView? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val itemView: View = LayoutInflater.from(context).inflate(R.layout.buyitem, parent, false)
		return ViewHolder(itemView)
	}

	/**
	 * Removes the first row whose pk matches the clicked tag and notifies only that position, so
	 * other rows are not rebound. It then recomputes the total. If no pk matches, the list is left
	 * unchanged and only the total is refreshed.
	 */
	private val removethis = object : View.OnClickListener {
		override fun onClick(v: View) {
			val tag = v.tag as Int
			for (i in list.indices) {
				if (list[i].inventory.pk == tag) {
					list.removeAt(i)
					notifyItemRemoved(i)
					break
				}
			}

			set_summary()
		}
	}

	/**
	 * Opens a NumberDialog with price_or_quantity set to 0 for the tapped quantity view. buyItem
	 * and position are assigned only when a row with the tag's pk is found.
	 */
	private val qt_input = object : View.OnClickListener {

		override fun onClick(v: View?) {
			val tag = v?.tag as Int
			val numberDialog = NumberDialog(context)
			numberDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			numberDialog.buyItemAdapter = this@BuyItemAdapter
			numberDialog.price_or_quantity = 0
			for(i in list.indices){
				val inventory: Inventory = list[i].inventory
				if (inventory.pk == tag) {
					numberDialog.buyItem = list[i]
					numberDialog.position = i
					break
				}
			}

			numberDialog.show();
		}
	}

	/**
	 * Uses the same pk lookup as qt_input but sets price_or_quantity to 1, the mode reached from
	 * the price view.
	 */
	private val changePrice = object : View.OnClickListener{
		override fun onClick(v: View?) {
			val tag = v?.tag as Int
			val numberDialog = NumberDialog(context)
			numberDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			numberDialog.buyItemAdapter = this@BuyItemAdapter
			numberDialog.price_or_quantity = 1
			for(i in list.indices){
				val inventory: Inventory = list[i].inventory
				if (inventory.pk == tag) {
					numberDialog.buyItem = list[i]
					numberDialog.position = i
					break
				}
			}

			numberDialog.show();
		}
	}

	/**
	 * Tags and listeners are set again on every bind, so a recycled view always points at the item
	 * it currently shows.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.name.text = list[position].inventory.fields.name.trim().replaceFirst("^\\s+","")
		val usFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
		holder.price.text = usFormat.format(list[position].unit_price)
		holder.summary.text = usFormat.format(list[position].summary);
		holder.remove.tag = list[position].inventory.pk
		holder.qt.tag = list[position].inventory.pk
		holder.qt.text = ""+list[position].quantity
		holder.remove.typeface = FontManager.get(context.applicationContext)
		holder.remove.setOnClickListener(this.removethis)
		holder.qt.setOnClickListener(qt_input)
		holder.price.tag = list[position].inventory.pk
		holder.price.setOnClickListener(changePrice)
	}

	override fun getItemCount(): Int {
		return list.size
	}

	class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

		var name: TextView = v.findViewById<TextView>(R.id.name)
		var price: TextView = v.findViewById<TextView>(R.id.price)
		var summary: TextView = v.findViewById<TextView>(R.id.dun)
		var qt: TextView = v.findViewById<TextView>(R.id.qt)
		var remove: TextView = v.findViewById<TextView>(R.id.remove)
	}

	/**
	 * For example, item summaries 1200.5 and 300 add up to 1500.5, which US formatting shows as
	 * 1,500.5. An empty list gives 0.
	 */
	fun set_summary() {
		val summary: Float = list.map { it.get_summary() }.sum()
		PageThree.niit_mongon_dun = summary
		if (dun != null) {
			val usFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
			dun!!.setText("" + usFormat.format(summary))
		}
	}
}
