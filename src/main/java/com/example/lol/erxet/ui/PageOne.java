/*
 * Shows stored Inventory records from Realm in a list and filters them as text is typed in either
 * of two search widgets. On view creation it opens a Realm instance and puts every record into the
 * shared Constant.inventoryAdapter. Each text change opens a fresh instance before closing the old
 * one, queries rows whose code or lower-case name contains the text, and swaps those results into
 * the adapter. The database field always holds the instance behind the shown results, and
 * onDestroyView closes it. update only redraws the adapter without querying again.
 */
package com.example.lol.erxet.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lol.erxet.R;
import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.connection.Constant;
import com.example.lol.erxet.connection.ServerUrlList;
import com.example.lol.erxet.connection.ServiceClient;
import com.example.lol.erxet.model.inventory.Inventory;

import io.realm.Realm;
import io.realm.RealmResults;

public class PageOne extends Fragment implements UIview {

    @BindView(R.id.invetory_list)
    RecyclerView recyclerView;

    @BindView(R.id.searchvalue)
    EditText searchvalue;

    @BindView(R.id.searchvalue2)
    androidx.appcompat.widget.SearchView searchvalue2;

    public ServerUrlList client = ServiceClient.getInstance().getClient(ServerUrlList.class);

    /**
     * Replaced on every search; only this latest instance is still open when the view is
     * destroyed.
     */
    private Realm database;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page1, container, false);
        // The bound view fields are null until this call, so nothing above may touch them.
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is a static shared through Constant, so assigning its list here replaces
        // whatever another screen put there.
        recyclerView.setAdapter(Constant.inventoryAdapter);
        database = Realm.getInstance(ConfigJSON.get_database_config());

        // A query with no conditions, so the page starts with every Inventory record.
        RealmResults<Inventory> list = database.where(Inventory.class).findAll();
        Constant.inventoryAdapter.list = list;
        Constant.inventoryAdapter.notifyDataSetChanged();

        searchvalue2.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering already happens on each change, so submit adds nothing and lets the
                // SearchView do its default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Keeps rows whose code or lowercased name contains the typed text. An empty
                // string matches every row. Realm's contains is case-sensitive by default, so the
                // code is compared as typed and the name in lower case. The page's reference is
                // released only after the new one is taken, so the shown rows stay valid.
                Realm previous = database;
                database = Realm.getInstance(ConfigJSON.get_database_config());
                previous.close();

                RealmResults<Inventory> list = database.where(Inventory.class).beginGroup()
                        .contains("fields.code", s)
                        .or()
                        .contains("fields.name_lower_case", s.toLowerCase())
                        .endGroup().findAll();
                Constant.inventoryAdapter.list = list;
                Constant.inventoryAdapter.notifyDataSetChanged();
                // Returning false leaves the SearchView's own default handling in place.
                return false;
            }
        });

        // Runs the same filter as the SearchView on its own; whichever widget changed last decides
        // the shown rows.
        searchvalue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Realm's getInstance on the same thread and config hands back the cached instance
                // with its count raised, e.g. from 1 to 2, and close brings it back to 1, so the
                // open results are never left on a closed Realm.
                Realm previous = database;
                database = Realm.getInstance(ConfigJSON.get_database_config());
                previous.close();

                // Typing "Ab" keeps rows whose code contains "Ab" or whose lower-case name
                // contains "ab".
                RealmResults<Inventory> list = database.where(Inventory.class).beginGroup()
                        .contains("fields.code", s.toString())
                        .or()
                        .contains("fields.name_lower_case", s.toString().toLowerCase())
                        .endGroup().findAll();
                Constant.inventoryAdapter.list = list;
                Constant.inventoryAdapter.notifyDataSetChanged();
            }
        });

        return rootView;
    }

    /**
     * The shown results stay usable until the view goes, so the page's instance is closed here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes whichever instance the last search or onCreateView left in the field.
        database.close();
    }

    @Override
    public void update() {
        // The list is left as the last query returned, so changed records show only if that live
        // result already reflects them.
        Constant.inventoryAdapter.notifyDataSetChanged();
    }
}
