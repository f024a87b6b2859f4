/*
 * Shows a list of Payment entries, each row giving its type label, its amount with a ₮ sign and US
 * digit grouping, and a remove control. The list is held by reference, as the caller passed it in.
 * A single shared listener reads the Payment from the tapped control's tag, removes it from that
 * list, animates the row out, and then calls back into the PageThree that owns the adapter.
 */
package com.example.lol.erxet.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lol.erxet.R;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.FontManager;
import com.example.lol.erxet.model.Payment;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    Context context;
    public List<Payment> list;
    PageThree pageThree;
    /**
     * Rows are found through the tag, not through the adapter position, so the right payment is
     * removed even after earlier rows have gone; indexOf matches by equals.
     */
    private View.OnClickListener removethis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Payment payment = (Payment) v.getTag();
            int index = list.indexOf(payment);
            // A second tap while the row animates out finds the payment already gone.
            if (index < 0) return;
            list.remove(index);
            notifyItemRemoved(index);
            // Called only after the list has shrunk, so the page sees the payment already removed.
            pageThree.mongon_dun_bod();
        }
    };

    public PaymentAdapter(PageThree pageThree, List<Payment> list) {
        this.list = list;
        this.pageThree = pageThree;
        context = pageThree.getContext();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.paymentitem, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getType must be a valid index into Constant.pay_type or this throws; the + "" turns the
        // entry into a String.
        holder.type.setText(Constant.pay_type[list.get(position).getType()] + "");
        // Amounts are formatted with comma grouping, e.g. 1234567 becomes "₮ 1,234,567".
        holder.mongondun.setText("₮ " + NumberFormat.getNumberInstance(Locale.US).format(list.get(position).getMongondun()));
        holder.remove.setTypeface(FontManager.get(context.getApplicationContext()));
        // The tag is reset on every bind because holders are recycled and a stale tag would remove
        // the wrong payment.
        holder.remove.setTag(list.get(position));
        holder.remove.setOnClickListener(removethis);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView type;
        public TextView mongondun;
        public TextView remove;

        public ViewHolder(View rootView) {
            super(rootView);
            type = rootView.findViewById(R.id.type);
            mongondun = rootView.findViewById(com.obrenia.erxet.R.id.mongondun);
            remove = rootView.findViewById(R.id.remove);
        }
    }
}
