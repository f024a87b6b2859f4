/*
 * Shows the order held in ItemListActivity.selectedOne: its bought items, whether it was sent, and
 * buttons to print the receipt, request a return or resend. change_status derives visibility and
 * status text from the order's is_send, date_time and is_return_bill fields. A Realm change
 * listener registered in onCreateView reruns it, and onDestroyView removes that listener. The
 * return call posts JSON built by my_order; on an "ok" status it marks the order returned in
 * Realm, which fires the listener. Resending is handed to Callputdata.
 */
package com.example.lol.erxet.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lol.erxet.connection.Callputdata;
import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.FontManager;
import com.example.lol.erxet.connection.ServerUrlList;
import com.example.lol.erxet.connection.ServiceClient;
import com.example.lol.erxet.model.BuyItem;
import com.example.lol.erxet.model.Order;
import com.example.lol.erxet.model.Payment;
import com.obrenia.erxet.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemDetailFragment extends Fragment {
    public static final String ARG_ITEM_ID = "item_id";
    public ServerUrlList client = ServiceClient.getInstance().getClient(ServerUrlList.class);
    @BindView(com.example.lol.erxet.R.id.group)
    ViewGroup group;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(com.example.lol.erxet.R.id.resend)
    View resend;
    @BindView(com.example.lol.erxet.R.id.status)
    TextView status;
    @BindView(com.example.lol.erxet.R.id.status_text)
    TextView status_text;
    @BindView(com.example.lol.erxet.R.id.progress)
    ProgressBar progressBar;
    @BindView(com.example.lol.erxet.R.id.print_group)
    ViewGroup print_group;

    /** The order this view listens to, and its listener, removed when the view goes. */
    private Order listened;
    private RealmChangeListener<RealmModel> listener;

    public ItemDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.example.lol.erxet.R.layout.item_detail, container, false);
        // Binding must come before change_status, which writes to the bound views.
        ButterKnife.bind(this, rootView);

        // With no selected order, the list gets no adapter, change_status is not called and no
        // listener is registered.
        if (ItemListActivity.selectedOne != null) {
            RecyclerView recycleview = rootView.findViewById(R.id.recycleview);
            recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
            recycleview.setAdapter(new LocalAdapter(getContext(), ItemListActivity.selectedOne.buyItems));
            change_status();
            // Reruns change_status whenever the order changes, for example when the return call
            // sets is_return_bill, until onDestroyView.
            listened = ItemListActivity.selectedOne;
            listened.addChangeListener(listener = new RealmChangeListener<RealmModel>() {
                @Override
                public void onChange(RealmModel realmModel) {
                    change_status();
                }
            });
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener keeps change_status from touching views after they are destroyed;
        // listened stays null when no order was selected.
        if (listened != null) {
            listened.removeChangeListener(listener);
        }
    }


    /**
     * Needs a non-null selectedOne and bound views. The return-bill checks come last so they
     * override the sent or unsent text and visibility set above.
     */
    public void change_status() {
        if (ItemListActivity.selectedOne.is_send) {
            resend.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);
            // printing is hidden once the order is older than an hour
            boolean too_old = false;
            // date_time is compared with the current time in seconds. For example, now 10000 and
            // date_time 6000 give 4000 > 3600, so printing is hidden; a difference of exactly 3600
            // keeps it shown.
            if ((System.currentTimeMillis() / 1000 - ItemListActivity.selectedOne.date_time) > (3600)) {
                too_old = true;
            }
            print_group.setVisibility((too_old) ? View.GONE : View.VISIBLE);
        } else {
            resend.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
        }

        if (ItemListActivity.selectedOne.is_send) {
            status.setTypeface(FontManager.get(getActivity()));
            status.setText(com.example.lol.erxet.R.string.fa_icon_check_circle);
            status_text.setText("Илгээсэн");
        } else {
            status.setTypeface(FontManager.get(getActivity()));
            status.setText(com.example.lol.erxet.R.string.fa_icon_circle_o);
            status_text.setText("Илгээгүй");
        }
        if (ItemListActivity.selectedOne.is_return_bill) {
            status_text.setText("Буцаалт хийгдсэн");
            status.setText(com.example.lol.erxet.R.string.fa_icon_circle_o);
        }
        if (ItemListActivity.selectedOne.is_return_bill) {
            resend.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
            print_group.setVisibility(View.GONE);
        }
    }

    /**
     * Row views for one bought item: name, the formatted summary in mongondun, and the quantity in
     * code.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView code;
        public TextView mongondun;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(com.example.lol.erxet.R.id.textView1);
            mongondun = itemView.findViewById(com.example.lol.erxet.R.id.textView2);
            code = itemView.findViewById(com.example.lol.erxet.R.id.textView3);
        }
    }

    /**
     * Displays the order's BuyItems from the list it was given; rows are only bound, not edited.
     */
    public class LocalAdapter extends RecyclerView.Adapter<ViewHolder> {

        public List<BuyItem> list;
        Context context;

        public LocalAdapter(Context context, List<BuyItem> list) {
            this.list = list;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(com.example.lol.erxet.R.layout.local_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // summary is formatted with US grouping after the currency sign, e.g. 12500 becomes "₮
            // 12,500".
            holder.mongondun.setText("₮ " + NumberFormat.getNumberInstance(Locale.US).format(list.get(position).summary));
            holder.code.setText(" " + list.get(position).quantity);
            holder.name.setText("" + list.get(position).inventory.getFields().name.replaceFirst("^\\s+","").trim());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private View.OnClickListener removethis = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Payment selected = (Payment) view.getTag();
                int index = list.indexOf(selected);
                list.remove(index);
            }
        };
    }

    /**
     * Reads billId from the ebarimt object inside the order's stored server response. If the
     * response is not JSON or lacks these keys, it returns an empty string, and the return request
     * is still sent with an empty ddtd.
     */
    private String ddtd(String resp) {
        try {
            return new JSONObject(resp).getJSONObject("ebarimt").getString("billId");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the return request body as a one-element JSON array string holding the date, an
     * orderId made from Constant.imei and the order pk, the bill id and returnKind "hard". Returns
     * an empty string if a put fails.
     */
    private String my_order() {
        Order order = ItemListActivity.selectedOne;
        JSONObject temp = new JSONObject();
        try {

            temp.put("date", order.date);
            temp.put("orderId", Constant.imei + order.pk);
            temp.put("ddtd", "" + ddtd(order.response_message));
            temp.put("returnKind", "hard");
            Log.d("xaxa", "" + temp.toString());

            return "[" + temp.toString() + "]";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @OnClick(R.id.print)
    public void print() {
        // The stored receipt response is placed in PageThree's companion before QRdataActivity is
        // started.
        PageThree.Companion.setEbarimt(ItemListActivity.selectedOne.response_message);
        Intent intent = new Intent(getActivity(), QRdataActivity.class);

        getActivity().startActivity(intent);
    }

    @OnClick(R.id.butsaalt)
    public void butsaalthii() {
        // The action group is hidden while the request runs and is shown again in both callbacks,
        // so a second return cannot be started in the meantime.
        progressBar.setVisibility(View.VISIBLE);
        group.setVisibility(View.GONE);
        Map<String, String> options = new HashMap<>();
        options.put("is_json", "true");
        options.put("is_ebarimt", "true");
        options.put("kind", "mobile");
        client.back_barimt(options, Constant.email, Constant.api_key, Constant.api_secret, my_order()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // This logging has its own try, so an exception while building the message
                    // does not skip the status handling below.
                    Log.d("xaxa", "butsaalt " + response.errorBody().toString() + response.message());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (response.isSuccessful()) {
                    try {
                        String final_response = response.body().string();
                        JSONObject js = new JSONObject(final_response);
                        // Only a body whose status is "ok", in any letter case, marks the order;
                        // any other status or an unparsable body is just logged.
                        if (js.getString("status").equalsIgnoreCase("ok")) {
                            Realm my_realm = Realm.getInstance(ConfigJSON.get_database_config());

                            // A field of a stored Realm object can only be changed inside a write
                            // transaction; the commit notifies the listener from onCreateView,
                            // which reruns change_status.
                            my_realm.beginTransaction();
                            ItemListActivity.selectedOne.is_return_bill = true;
                            my_realm.commitTransaction();
                            my_realm.close();
                            Log.d("xaxa", "butsaalt ok");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("xaxa", "butsaalt notok");
                }
                progressBar.setVisibility(View.GONE);
                group.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
                group.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.resend)
    public void resend() {
        // Passes the progress bar, resend button, container, context and selected order to
        // Callputdata, along with true, and runs it directly.
        new Callputdata(progressBar, resend, container, getContext(), ItemListActivity.selectedOne, true).run();

    }
}
