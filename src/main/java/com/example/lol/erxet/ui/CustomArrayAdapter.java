/*
 * Shows an array of strings in a list or spinner, using one caller-given layout for both the
 * closed view and the drop-down rows. getView and getDropDownView both go through createItemView,
 * which writes the string at the requested position into the layout's text view.
 */
package com.example.lol.erxet.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lol.erxet.R;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    private final int mResource;
    private final LayoutInflater mInflater;
    private final String[] items;

    public CustomArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull String[] objects) {
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call without using convertView, and leaves attaching to the list
     * (false). The layout given to the constructor must contain a TextView with id text, or
     * findViewById returns null here.
     */
    private View createItemView(int position, View convertView, ViewGroup parent){
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTextView = view.findViewById(R.id.text);
        offTypeTextView.setText(items[position]);

        return view;
    }
}
