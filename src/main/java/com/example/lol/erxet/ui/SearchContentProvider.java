/*
 * Answers search-suggestion queries on one URI pattern by matching Inventory records in Realm
 * against the last path segment in lower case. It returns a cursor with an id, the item name and
 * its primary key as intent data. delete, update, insert and getType do nothing and return 0 or
 * null.
 */
package com.example.lol.erxet.ui;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lol.erxet.connection.ConfigJSON;
import com.example.lol.erxet.model.inventory.Inventory;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

public class SearchContentProvider extends ContentProvider {
    /**
     * The "*" matches a single path segment, which becomes the search text.
     */
    private static final String STORES = "stores/search_suggest_query/*";
    private static String[] matrixCursorColumns;
    private static final UriMatcher uriMatcher;
    static {

        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.example.lol.erxet", STORES , 1);
        // This column order must match the three-element rows that getSearchResultsCursor adds.
        matrixCursorColumns = new String[]{BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA};
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }


    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)){
            case 1:
                // For example ".../stores/search_suggest_query/ABC" searches for "abc".
                return getSearchResultsCursor(uri.getLastPathSegment().toLowerCase());
        }
        // Any URI that does not match the pattern yields a null cursor.
        return null;
    }

    private MatrixCursor getSearchResultsCursor(String queryString) {
        MatrixCursor matrixCursor = new MatrixCursor(matrixCursorColumns);
        // One array is refilled for every row; addRow copies its values into the cursor.
        Object[] array = new Object[3];
        if (queryString != null) {
            queryString = queryString.toLowerCase();
            // Realm.init must come before getInstance.
            Realm.init(getContext());
            Realm realm = Realm.getInstance(ConfigJSON.get_database_config());

            // Matches items whose code, in any case, or lower-case name contains the query.
            RealmResults<Inventory> All = realm.where(Inventory.class).beginGroup()
                    .contains("fields.code",queryString, Case.INSENSITIVE).or()
                    .contains("fields.name_lower_case",queryString).endGroup().findAll();

            for(int i=0;i<All.size();i++){
                Inventory dt=All.get(i);
                // The id column gets the primary key as text, and the intent-data column gets the
                // same key as is.
                array[0]=dt.getPk()+"";
                array[1] = dt.getFields().name;
                array[2] = dt.getPk();
                matrixCursor.addRow(array);
            }
            // The rows were copied into the MatrixCursor, so it keeps no Realm objects after the
            // Realm is closed.
            realm.close();
        }
        return matrixCursor;
    }

    /**
     * Returns the first space-separated token in lower case, e.g. "Main Store" gives "main".
     */
    private String getStoreName(String storeInfo) {
        String[] stringTokens = storeInfo.split(" ");
        return stringTokens[0].toLowerCase();
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
