/*
 * Holds an Inv_measure's code and name, both package-private Strings.
 */
package com.example.lol.erxet.model.inventory;

import io.realm.RealmObject;

public class Inv_measureDetails extends RealmObject {
    String code, name;
}
