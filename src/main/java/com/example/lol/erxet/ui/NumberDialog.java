/*
 * Dialog keypad that collects digits into numbers and, on yes, writes the value to one target. The
 * digit and dot methods append text, clear empties it and no closes without a change. yes writes
 * to textView when the caller set one, otherwise to buyItem, recomputing its summary and
 * refreshing the cart adapter. The caller sets the public fields before show().
 */
package com.example.lol.erxet.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.ButterKnife;

import com.example.lol.erxet.R;
import com.example.lol.erxet.model.BuyItem;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keypad for one number. yes() writes it where the caller asked: the textView (a payment amount),
 * or the quantity (price_or_quantity 0) or unit price (1) of buyItem at position in the cart.
 */
public class NumberDialog extends AppCompatDialog {
    /**
     * Package-private because ButterKnife sets these and calls the click methods below from
     * generated code, which cannot reach private members.
     */
    Button yes;
    Button clear;
    AppCompatButton no;
    TextView numbers;

    public BuyItemAdapter buyItemAdapter;
    /**
     * 0 selects the quantity; any other value selects the unit price.
     */
    public int price_or_quantity;
    public BuyItem buyItem;
    public int position;
    public TextView textView;

    public NumberDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_dialog);
        // Bound after setContentView so that the views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
    }

    void yes() {
        String number = numbers.getText().toString();
        // An empty entry or a lone dot closes the dialog with no change; "12." still parses as
        // 12.0.
        if (!number.isEmpty() && !number.equals(".")) {
            float value = Float.parseFloat(number);
            // textView wins when both targets are set; a payment amount of 1800 shows as "1,800".
            if (textView != null) {
                textView.setText(NumberFormat.getNumberInstance(Locale.US).format(value));
            } else if (buyItem != null) {
                if (price_or_quantity == 0) {
                    buyItem.quantity = value;
                } else {
                    buyItem.unit_price = value;
                }
                // The summary is recomputed before the notify, so the redrawn row and the cart
                // total use the new value.
                buyItem.summary = buyItem.get_summary();
                buyItemAdapter.notifyItemChanged(position);
                // set_summary runs after the row is refreshed so the cart total reflects the
                // changed line.
                buyItemAdapter.set_summary();
            }
        }
        dismiss();
    }

    void clear() {
        numbers.setText("");
    }

    void no() {
        dismiss();
    }

    private void type(String key) {
        numbers.append(key);
    }

    void button0() {
        type("0");
    }

    void button1() {
        type("1");
    }

    void button2() {
        type("2");
    }

    void button3() {
        type("3");
    }

    void button4() {
        type("4");
    }

    void button5() {
        type("5");
    }

    void button6() {
        type("6");
    }

    void button7() {
        type("7");
    }

    void button8() {
        type("8");
    }

    void button9() {
        type("9");
    }

    void button_dot() {
        // Allows one dot only, so the text stays parseable by Float.parseFloat in yes.
        if (!numbers.getText().toString().contains(".")) {
            type(".");
        }
    }
}
