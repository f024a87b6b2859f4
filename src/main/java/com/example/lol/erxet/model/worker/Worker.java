/*
 * Realm record for one worker, keyed by an int pk, with its Workerdetails reached through
 * getFields and setFields.
 */
package com.example.lol.erxet.model.worker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Worker extends RealmObject {
    /**
     * Realm requires pk to be unique among stored Worker objects.
     */
    @PrimaryKey
    private int pk;
    private Workerdetails fields;

    public void setPk(int pk) {
        this.pk = pk;
    }

    public int getPk() {
        return pk;
    }

    public Workerdetails getFields() {
        return fields;
    }

    public void setFields(Workerdetails fields) {
        this.fields = fields;
    }
}
