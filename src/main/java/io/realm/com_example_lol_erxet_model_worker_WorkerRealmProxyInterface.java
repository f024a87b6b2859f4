/*
 * Declares accessors for a worker record, which holds an int key pk and a link to its
 * Workerdetails fields object.
 */
package io.realm;

import com.example.lol.erxet.model.worker.Workerdetails;

public interface com_example_lol_erxet_model_worker_WorkerRealmProxyInterface {
    public int realmGet$pk();
    public void realmSet$pk(int value);
    public Workerdetails realmGet$fields();
    public void realmSet$fields(Workerdetails value);
}
