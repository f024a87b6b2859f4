/*
 * Lists inventory items in a RecyclerView and lets the user pick items for purchase by tapping
 * rows. Picked items are kept as BuyItem entries in list_selected, which the caller assigns and
 * shares. check decides whether an item is selected by matching primary keys, and onBindViewHolder
 * colors selected rows green with white text. Each tap adds or removes the item and rebinds only
 * that row.
 */
package com.example.lol.erxet.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lol.erxet.R;
import com.example.lol.erxet.model.BuyItem;
import com.example.lol.erxet.model.inventory.Inventory;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.ViewHolder> {

    /**
     * Source items; adapter positions index directly into this list.
     */
    public List<Inventory> list;
    /**
     * Must be assigned by the caller before the first bind, because check reads it on every bind
     * and every tap.
     */
    public List<BuyItem> list_selected;
    private Context context;

    public InventoryAdapter(Context context, List<Inventory> list){
        this.list = list;
        this.context = context;
        // green2 serves as the background of selected rows and as the code text color of
        // unselected rows.
        green2 = ContextCompat.getColor(context,com.example.lol.erxet.R.color.our_green2);
        grey2 = Color.BLACK;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.inventoryitem,parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getFields().name.trim().replaceFirst("^\\s+",""));
        Log.d("trimtest","?"+list.get(position).getFields().name.trim()+"?");
        holder.code.setText(""+list.get(position).getFields().code);
        // unit_price is parsed as a float and formatted with US grouping, e.g. "12500" becomes
        // "12,500"; a non-numeric value makes Float.valueOf throw NumberFormatException.
        holder.price.setText(NumberFormat.getNumberInstance(Locale.US).format(Float.valueOf(list.get(position).getFields().unit_price)));
        if (check(position)){
            holder.parent.setBackgroundColor(green2);
            holder.name.setTextColor(Color.WHITE);
            holder.code.setTextColor(Color.WHITE);
            holder.price.setTextColor(Color.WHITE);
        }else {
            holder.parent.setBackgroundColor(Color.WHITE);
            holder.name.setTextColor(grey2);
            holder.code.setTextColor(green2);
            holder.price.setTextColor(grey2);
        }
        // The position goes in the tag so the one shared listener knows which row was tapped. It
        // is set on every bind because holders are recycled across positions.
        holder.parent.setTag(position);
        holder.parent.setOnClickListener(selectthis);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    private int green2;
    private int grey2;
    // toggles the tapped inventory item in the selection list
    private View.OnClickListener selectthis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int this_position = (int) view.getTag();

            if (check(this_position)) {
                for (int i = 0; i < list_selected.size(); i++) {
                    // Matches on primary key, so a BuyItem counts for this row even if it holds a
                    // different Inventory object with the same key.
                    if (list_selected.get(i).inventory.getPk() == list.get(this_position).getPk()) {
                        list_selected.remove(i);
                        Log.d("newtest", "i = " + i);
                    }
                }
                notifyItemChanged(this_position);
            } else {
                BuyItem buyItem = new BuyItem();
                buyItem.inventory = list.get(this_position);
                // A new selection starts from the item's listed unit price, and summary is
                // computed once here by get_summary.
                buyItem.unit_price = Float.valueOf(buyItem.inventory.getFields().unit_price);
                buyItem.summary = buyItem.get_summary();
                list_selected.add(buyItem);
                notifyItemChanged(this_position);
            }

        }
    };
    /**
     * Linear scan over the selection that returns true on the first key match, so each bind costs
     * time proportional to the number of selected items.
     */
    private boolean check(int position){
        for (int i = 0;i<list_selected.size();i++){
            if (list_selected.get(i).inventory.getPk() == list.get(position).getPk()){
                return true;
            }
        }
        return false;
    }
    /**
     * The row's views are looked up once in the constructor. parent is the row group that takes
     * the background color, the position tag and the click listener.
     */
    public static class  ViewHolder extends RecyclerView.ViewHolder{

        public TextView name;
        public TextView code;
        public TextView price;

        public View parent;
        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.group);
            name = itemView.findViewById(R.id.name);
            code = itemView.findViewById(R.id.code);
            price = itemView.findViewById(R.id.price);
        }
    }

}
