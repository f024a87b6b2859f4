/*
 * Shows each Stock of a receipt as one row of the local_item layout, reusing ItemDetailFragment's
 * ViewHolder. The adapter reads the given list at bind time, so a caller that changes the list
 * must notify the adapter itself.
 */
package com.example.lol.erxet.printer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lol.erxet.R;
import com.example.lol.erxet.model.Stock;
import com.example.lol.erxet.ui.ItemDetailFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The receipt's lines: name, quantity and line total.
 */
public class StockAdapter extends RecyclerView.Adapter<ItemDetailFragment.ViewHolder> {
    private final Context context;
    /**
     * Held as given, not copied: getItemCount and onBindViewHolder both read this list directly.
     */
    private final ArrayList<Stock> stocks;

    public StockAdapter(Context context, ArrayList<Stock> stocks) {
        this.context = context;
        this.stocks = stocks;
    }

    @NonNull
    @Override
    public ItemDetailFragment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemDetailFragment.ViewHolder(LayoutInflater.from(context).inflate(R.layout.local_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDetailFragment.ViewHolder holder, int position) {
        Stock stock = stocks.get(position);
        holder.name.setText(stock.name);
        // The leading space separates the quantity from the name; a quantity of 2 shows as " 2".
        holder.code.setText(" " + stock.qty);
        // Grouped with US separators after a float conversion, so a line total of 12500 shows as
        // "₮ 12,500".
        holder.mongondun.setText("₮ " + NumberFormat.getNumberInstance(Locale.US).format(Float.valueOf(stock.totalAmount)));
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }
}
