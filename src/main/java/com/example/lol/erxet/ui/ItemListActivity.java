/*
 * Lists every Order stored in Realm and opens the tapped one in a detail pane. onCreate loads the
 * orders and fills the list with an inline adapter. A tap runs show, which sets the static
 * selectedOne and replaces the detail container with a new ItemDetailFragment.
 */
package com.example.lol.erxet.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lol.erxet.R;
import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.model.Order;

import io.realm.Realm;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Lists the stored orders; the chosen one becomes selectedOne and ItemDetailFragment shows it.
 */
public class ItemListActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and is shared with every screen that reads it; it holds
     * the last tapped order until another tap replaces it.
     */
    public static Order selectedOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        // Realm must be initialised before getInstance on the next line.
        Realm.init(this);
        // findAll returns Realm results that stay tied to this instance, which is not closed here,
        // so the rows keep reading from it.
        List<Order> orders = Realm.getInstance(ConfigJSON.get_database_config()).where(Order.class).findAll();
        RecyclerView list = findViewById(R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<ItemDetailFragment.ViewHolder>() {
            @NonNull
            @Override
            public ItemDetailFragment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemDetailFragment.ViewHolder(LayoutInflater.from(ItemListActivity.this).inflate(R.layout.local_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemDetailFragment.ViewHolder holder, int position) {
                Order order = orders.get(position);
                holder.name.setText(order.date + " " + order.customerCode);
                holder.code.setText("#" + order.pk);
                holder.mongondun.setText("₮ " + NumberFormat.getNumberInstance(Locale.US).format(order.cashAmount));
                // The listener is set on every bind, so a recycled row opens the order it shows
                // now and not the one it showed before.
                holder.itemView.setOnClickListener(v -> show(order));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
    }

    private void show(Order order) {
        // Set before the commit so the new fragment finds the chosen order when it is created.
        selectedOne = order;
        // replace, not add: each tap leaves exactly one detail fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.item_detail_container, new ItemDetailFragment())
                .commit();
    }
}
