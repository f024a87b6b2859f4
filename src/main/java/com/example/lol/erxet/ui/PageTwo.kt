/*
 * Fragment that shows the shared buy-item adapter from Constant as a vertical list and connects
 * the page's total view to it. update rebinds every row and recomputes the total through the
 * adapter.
 */
package com.example.lol.erxet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lol.erxet.R
import com.example.lol.erxet.connection.Constant

class PageTwo : Fragment(), UIview {
	var invetory_list: RecyclerView? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val rootView = inflater.inflate(R.layout.page2, container, false)
		invetory_list = rootView.findViewById(R.id.invetory_list)
		invetory_list!!.setLayoutManager(LinearLayoutManager(context))
		// Constant.buyItemAdapter must already be set before this view is created, because the !!
		// calls throw on null.
		invetory_list!!.setAdapter(Constant.buyItemAdapter)
		// The adapter keeps this TextView, so every later set_summary call writes the formatted
		// total here.
		Constant.buyItemAdapter!!.dun = rootView.findViewById<TextView>(R.id.dun)
		return rootView
	}


	override fun update() {
		Constant.buyItemAdapter!!.notifyDataSetChanged()
		Constant.buyItemAdapter!!.set_summary()
	}

}
