/*
 * Routes each per-type operation of the persistence layer to the proxy class of one of sixteen
 * model types. These operations are the schema description, column info, type names, object
 * construction, copying, inserting, JSON import and detached copies. Each method compares a Class
 * with the model classes one by one using equals, calls the static method of the matching proxy,
 * and throws getMissingProxyClassException when nothing matches. Methods that receive a Class
 * check it with checkClass first. The copy and insert methods derive the class from the object,
 * using the superclass for a RealmObjectProxy instance, and createDetachedCopy always uses the
 * superclass. The only long-lived state is the unmodifiable MODEL_CLASSES set; caches come from
 * callers, and newInstance fills and clears the object context obtained from BaseRealm within a
 * single call.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dispatch below uses Class.equals, so only the exact model class matches a branch, and a
 * subclass instance must first be reduced to its model class. That is why the object-based methods
 * look at the superclass of proxy instances. To add a model type, it must go into MODEL_CLASSES,
 * into the schema map and into a branch of every dispatch method. A type that passes checkClass
 * but has no branch falls through to the final throw in that method.
 */
@RealmModule
class DatabaseModuleMediator extends RealmProxyMediator {

    /**
     * Holds the sixteen model types this module handles; the branches of each dispatch method
     * below mirror this membership one for one, with each type appearing exactly once per method.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity is 16. With HashSet's default load factor of 0.75, the table grows
        // to 32 buckets when the 13th of the sixteen classes is added, which does not change the
        // contents.
        Set<Class<? extends RealmModel>> set = new HashSet<>(16);
        // A HashSet keeps no insertion order, so code that iterates getModelClasses sees an order
        // set by hashing rather than the order of these lines.
        set.add(com.example.lol.erxet.model.Order.class);
        set.add(com.example.lol.erxet.model.BuyItem.class);
        set.add(com.example.lol.erxet.model.Payment.class);
        set.add(com.example.lol.erxet.model.User.class);
        // Inv_measure and Inv_measureDetails are two separate classes and two separate entries;
        // every method below tests them in separate branches.
        set.add(com.example.lol.erxet.model.inventory.Inv_measure.class);
        set.add(com.example.lol.erxet.model.inventory.Inventory.class);
        set.add(com.example.lol.erxet.model.inventory.Inv_catDetails.class);
        set.add(com.example.lol.erxet.model.inventory.Inv_measureDetails.class);
        set.add(com.example.lol.erxet.model.inventory.Inv_cat.class);
        set.add(com.example.lol.erxet.model.inventory.InventoryDetail.class);
        // The worker and customer types below are added the same way; each full class name occurs
        // once, so no add here is a duplicate that the set would ignore.
        set.add(com.example.lol.erxet.model.worker.Worker.class);
        set.add(com.example.lol.erxet.model.worker.Workerdetails.class);
        set.add(com.example.lol.erxet.model.customer.Customer.class);
        set.add(com.example.lol.erxet.model.customer.Customerdetails.class);
        set.add(com.example.lol.erxet.model.customer.CustomerCatDetails.class);
        set.add(com.example.lol.erxet.model.customer.CustomerCat.class);
        // The local set is wrapped read-only, and its only reference disappears when the static
        // block ends, so nothing can change the membership afterwards. Calls to add or remove on
        // the returned view throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new map on every call, so a caller may change the returned map without affecting
     * later calls. The result has sixteen entries, one for each model class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Uses the same sizing as MODEL_CLASSES: with sixteen puts and a load factor of 0.75, the
        // map resizes once after its 12th entry.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(16);
        // Keys are the plain model classes, not the proxy classes, so a lookup with a proxy
        // instance's getClass() would miss and the caller must use the model class. Each value
        // comes from the proxy's static getExpectedObjectSchemaInfo at the time of this call.
        infoMap.put(com.example.lol.erxet.model.Order.class, io.realm.com_example_lol_erxet_model_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.BuyItem.class, io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.Payment.class, io.realm.com_example_lol_erxet_model_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.User.class, io.realm.com_example_lol_erxet_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        // The inventory-package entries pair each class with the proxy whose name encodes the same
        // package path and class name, for example Inv_measure with the inventory Inv_measure
        // proxy.
        infoMap.put(com.example.lol.erxet.model.inventory.Inv_measure.class, io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.inventory.Inventory.class, io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.inventory.Inv_catDetails.class, io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.inventory.Inv_measureDetails.class, io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.inventory.Inv_cat.class, io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.inventory.InventoryDetail.class, io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.worker.Worker.class, io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.worker.Workerdetails.class, io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.getExpectedObjectSchemaInfo());
        // Customer-package entries follow the same pattern; each key appears in exactly one put,
        // so no later put overwrites an earlier one.
        infoMap.put(com.example.lol.erxet.model.customer.Customer.class, io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.customer.Customerdetails.class, io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.customer.CustomerCatDetails.class, io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.example.lol.erxet.model.customer.CustomerCat.class, io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.getExpectedObjectSchemaInfo());
        // Checked entry by entry, the key set equals MODEL_CLASSES. A type present in one but not
        // the other would have no schema info or would be outside the module's class list.
        return infoMap;
    }

    /**
     * Passes schemaInfo to the matching proxy's static createColumnInfo and returns that
     * ColumnInfo for the one requested type. The method adds nothing of its own beyond validation
     * and selection.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before any branch, so a class rejected by the base class's check never
        // reaches the comparisons below.
        checkClass(clazz);

        // Tests run in file order and the first match returns. For example, clazz equal to
        // Order.class returns after one comparison, while CustomerCat.class, tested last, costs
        // sixteen equals calls. Because each type appears once, the order changes only the cost,
        // never the result.
        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            return io.realm.com_example_lol_erxet_model_OrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            return io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            return io.realm.com_example_lol_erxet_model_PaymentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            return io.realm.com_example_lol_erxet_model_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        // Inv_measure is matched by exact class; Inv_measureDetails, tested a few branches later,
        // is a distinct class with its own proxy.
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            return io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            return io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            return io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            return io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            return io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            return io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        // The worker types are dispatched to proxies whose names carry the worker package segment,
        // keeping each type's column layout separate.
        if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            return io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            return io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            return io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            return io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            return io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            return io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz passed checkClass but matched none of the sixteen branches; the
        // inherited helper builds the exception and this method throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the name string for a model type by the same equals chain. Each returned literal
     * equals the class's simple name without its package, so classes in different packages only
     * stay distinguishable because all sixteen simple names here differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validates before branching, so an unknown class fails here rather than at the final
        // throw.
        checkClass(clazz);

        // Example: com.example.lol.erxet.model.Order.class matches this first branch and yields
        // "Order", with the package dropped.
        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            return "Order";
        }
        if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            return "BuyItem";
        }
        if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            return "Payment";
        }
        if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            return "User";
        }
        // The underscore is kept exactly as in the class name, so "Inv_measure" is returned as
        // written.
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            return "Inv_measure";
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            return "Inventory";
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            return "Inv_catDetails";
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            return "Inv_measureDetails";
        }
        // "Inv_cat" and "Inv_catDetails" are separate literals for separate classes; neither is
        // derived from the other.
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            return "Inv_cat";
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            return "InventoryDetail";
        }
        // The string is a literal, so it stays as written here even if the Worker class itself is
        // renamed; this branch must then be edited by hand.
        if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            return "Worker";
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            return "Workerdetails";
        }
        // Customer and Customerdetails differ by suffix and case only; each literal matches its
        // own class's simple name character for character.
        if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            return "Customer";
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            return "Customerdetails";
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            return "CustomerCatDetails";
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            return "CustomerCat";
        }
        // A class that passed validation but has no name branch ends here with the same exception
        // used by the other dispatch methods.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an empty proxy for the requested type. The realm, row, column info, default-value
     * flag and excluded field list are not passed to the constructor; they are placed in the
     * object context for the duration of the call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The same context object is filled below and cleared in the finally block, so both steps
        // act on one instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast here. A value of another type throws
            // ClassCastException before set runs, and the finally block still clears the context.
            // The context is filled before checkClass, so a rejected class also leaves with the
            // context cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation sits inside the try, so its exception passes through the finally block
            // and the context is still cleared.
            checkClass(clazz);

            if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
                // The proxy is built with its no-argument constructor, so the row and column info
                // reach it only through the context set above. clazz.cast then types the result as
                // E with a runtime check.
                return clazz.cast(new io.realm.com_example_lol_erxet_model_OrderRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_BuyItemRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_PaymentRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.User.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_UserRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
                // For Inv_measure, the construction pattern is identical: a new proxy is made and
                // cast to the requested type while the context still holds the call's values.
                return clazz.cast(new io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
                // Worker proxies are built the same way; the cast to E succeeds because the new
                // proxy is an instance of Worker, the class that just matched.
                return clazz.cast(new io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy());
            }
            if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
                return clazz.cast(new io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy());
            }
            // This throw happens inside the try, so the context is cleared before the exception
            // reaches the caller.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit: normal return, missing class or a failed cast. Without it, the
            // context would keep references to this call's realm, row and column info after the
            // call returns.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, the same instance on every call, with no copy
     * made.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates it when update is true, through the proxy of its own
     * model type. No checkClass runs here; the class is derived from obj. obj must be non-null:
     * for null, instanceof is false and obj.getClass() throws NullPointerException. The cache is
     * forwarded unchanged and is neither read nor cleared here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Example: a managed Order arrives as an instance of the Order proxy, which is a
        // RealmObjectProxy whose superclass is Order, so clazz becomes Order.class. A plain Order
        // created with new is not a proxy, so getClass() already gives Order.class, and both cases
        // take the same branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Once clazz equals Order.class, the cast of obj to Order cannot fail, because obj is
        // either an Order or a proxy subclass of it.
        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_OrderRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.Order) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.BuyItem) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_PaymentRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.Payment) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_UserRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.User) obj, update, cache));
        }
        // Inventory types route the same way. For example, a managed Inv_measure reduces to
        // Inv_measure.class through its proxy's superclass before this comparison.
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_measure) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inventory) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_catDetails) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_measureDetails) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_cat) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.inventory.InventoryDetail) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.worker.Worker) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.worker.Workerdetails) obj, update, cache));
        }
        // The update flag reaches the Customer proxy as given; this method does not look at it.
        if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.customer.Customer) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.customer.Customerdetails) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.customer.CustomerCatDetails) obj, update, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.copyOrUpdate(realm, (com.example.lol.erxet.model.customer.CustomerCat) obj, update, cache));
        }
        // Reached when obj's derived class is none of the sixteen. This includes a subclass of a
        // model type that is not a proxy, because getClass() then returns that subclass and equals
        // fails.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object into the realm through its type's proxy and returns nothing. The cache
     * map of objects to Long values is forwarded unchanged, so a caller can pass the same map
     * across several calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the same class derivation as copyOrUpdate, with the same NullPointerException for a
        // null object.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The if/else-if chain is used because the method returns nothing; exactly one branch or
        // the final else runs for each call.
        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            io.realm.com_example_lol_erxet_model_OrderRealmProxy.insert(realm, (com.example.lol.erxet.model.Order) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.insert(realm, (com.example.lol.erxet.model.BuyItem) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            io.realm.com_example_lol_erxet_model_PaymentRealmProxy.insert(realm, (com.example.lol.erxet.model.Payment) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            io.realm.com_example_lol_erxet_model_UserRealmProxy.insert(realm, (com.example.lol.erxet.model.User) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_measure) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inventory) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_catDetails) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_measureDetails) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_cat) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.InventoryDetail) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.insert(realm, (com.example.lol.erxet.model.worker.Worker) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.worker.Workerdetails) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.Customer) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.Customerdetails) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.CustomerCatDetails) object, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.CustomerCat) object, cache);
        } else {
            // The else also catches a non-proxy subclass of a model type, because its getClass()
            // matches no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection but chooses the proxy from the first element alone. The first
     * element goes through the single-object insert and the rest go through the proxy's
     * iterator-based insert, so the collection is expected to hold one model type. An empty
     * collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both steps below, so elements consumed by the
        // first step are not seen again by the second.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object is assigned only when the collection is non-empty.
        RealmModel object = null;
        // One cache is created per call, sized to the collection, and shared by the first-element
        // insert and the iterator-based insert so both write into the same map. It is discarded
        // when the method returns.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // The guard keeps an empty collection from calling next(), which would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own here, which moves the iterator past it
            // before any remaining elements are handed over.
            if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
                io.realm.com_example_lol_erxet_model_OrderRealmProxy.insert(realm, (com.example.lol.erxet.model.Order) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
                io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.insert(realm, (com.example.lol.erxet.model.BuyItem) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
                io.realm.com_example_lol_erxet_model_PaymentRealmProxy.insert(realm, (com.example.lol.erxet.model.Payment) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.User.class)) {
                io.realm.com_example_lol_erxet_model_UserRealmProxy.insert(realm, (com.example.lol.erxet.model.User) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_measure) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
                io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inventory) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_catDetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_measureDetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.Inv_cat) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
                io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.insert(realm, (com.example.lol.erxet.model.inventory.InventoryDetail) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
                io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.insert(realm, (com.example.lol.erxet.model.worker.Worker) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
                io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.worker.Workerdetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.Customer) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.Customerdetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.CustomerCatDetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.insert(realm, (com.example.lol.erxet.model.customer.CustomerCat) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when elements remain. Example: for a list of three Payments, the first
            // Payment is inserted above, the iterator now stands at the second, and the Payment
            // proxy's iterator insert receives the remaining two. For a single-element list, this
            // test is false and only the step above runs.
            if (iterator.hasNext()) {
                // The class chosen from the first element is reused without re-checking later
                // elements; those elements are cast inside the proxy's iterator insert, not here.
                if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
                    io.realm.com_example_lol_erxet_model_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
                    io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
                    io.realm.com_example_lol_erxet_model_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.User.class)) {
                    io.realm.com_example_lol_erxet_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
                    // The same iterator and cache continue into the InventoryDetail proxy for the
                    // remaining elements when the first element was an InventoryDetail.
                    io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
                    io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
                    io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object, shaped exactly like the single insert but calling each
     * proxy's insertOrUpdate. It uses the same null rule, class derivation and cache pass-through.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy instance again maps to its superclass, so managed and unmanaged objects of one
        // model type take the same branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            io.realm.com_example_lol_erxet_model_OrderRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.Order) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.BuyItem) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            io.realm.com_example_lol_erxet_model_PaymentRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.Payment) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            io.realm.com_example_lol_erxet_model_UserRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.User) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            // The Inv_measure proxy receives the object already cast to Inv_measure; the cast
            // cannot fail after the equals check on the derived class.
            io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_measure) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inventory) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_catDetails) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_measureDetails) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_cat) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.InventoryDetail) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.worker.Worker) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.worker.Workerdetails) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.Customer) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.Customerdetails) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.CustomerCatDetails) obj, cache);
        } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.CustomerCat) obj, cache);
        } else {
            // Reached for any derived class outside the sixteen, before the realm is touched by
            // any proxy call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate: it routes by the first element, treats that element
     * singly, then passes the iterator with the rest to the same proxy. An empty collection does
     * nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache is sized to the collection and shared by both proxy calls below, just as
        // in the collection insert.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Skips all work for an empty collection, so no class is derived and no exception is
        // possible from the dispatch.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is written here; the chain below handles only what the iterator
            // still holds.
            if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
                io.realm.com_example_lol_erxet_model_OrderRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.Order) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
                io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.BuyItem) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
                io.realm.com_example_lol_erxet_model_PaymentRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.Payment) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.User.class)) {
                io.realm.com_example_lol_erxet_model_UserRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.User) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_measure) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
                io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inventory) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_catDetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_measureDetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
                io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.Inv_cat) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
                io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.inventory.InventoryDetail) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
                io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.worker.Worker) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
                io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.worker.Workerdetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.Customer) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.Customerdetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.CustomerCatDetails) object, cache);
            } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
                io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.insertOrUpdate(realm, (com.example.lol.erxet.model.customer.CustomerCat) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: a one-element list of Workers is handled entirely by the Worker branch
            // above; hasNext is false here, so no iterator-based call is made.
            if (iterator.hasNext()) {
                // The dispatch reuses the first element's class for every remaining element, so
                // mixing model types in one collection is outside what this method selects for.
                if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
                    io.realm.com_example_lol_erxet_model_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
                    io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
                    io.realm.com_example_lol_erxet_model_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.User.class)) {
                    io.realm.com_example_lol_erxet_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
                    io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
                    // When the first element was an InventoryDetail, the same iterator and cache
                    // are handed to that proxy's insertOrUpdate for the remaining elements.
                    io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
                    io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
                    io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
                    io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of type clazz from a JSONObject, or updates an existing one when update is
     * true, through that type's proxy. JSONException from the proxy propagates unchanged to the
     * caller, and the json object is passed on without being read here.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validation runs before branching, so an unknown class is rejected before any JSON is
        // parsed.
        checkClass(clazz);

        // The proxy's result is typed as E through clazz.cast, which checks at runtime that it is
        // an instance of the requested class.
        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Inv_cat is matched exactly, so JSON meant for Inv_catDetails must be requested with that
        // class to reach its own proxy.
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached when the class passed validation but no branch matched; the json object is then
        // left unused.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an object of type clazz from a streaming JsonReader through that type's proxy.
     * IOException from the proxy propagates to the caller, and this method reads nothing from the
     * reader itself.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the reader is handed anywhere, so a rejected class leaves the reader
        // where the caller left it.
        checkClass(clazz);

        // The reader goes to exactly one proxy, so a single call reads at most one object's worth
        // of input as that proxy decides.
        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_OrderRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Inv_cat JSON streams go only to the Inv_cat proxy; the stream form has no update flag,
        // unlike the JSONObject form above.
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached only for a class with no stream branch; no input has been consumed from the
        // reader at this point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth levels of links through the
     * proxy of its model type. The cache maps source objects to cache data, is forwarded
     * unchanged, and is neither read nor cleared here.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, the superclass is taken without an instanceof test, so realmObject
        // is expected to be a proxy instance. Example: a managed Worker, whose runtime class is
        // the Worker proxy, yields Worker.class. A null realmObject throws NullPointerException at
        // getClass().
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.example.lol.erxet.model.Order.class)) {
            // The literal 0 is passed as the current depth for the root object, with maxDepth as
            // the limit, so depth counting starts here for each top-level copy.
            return clazz.cast(io.realm.com_example_lol_erxet_model_OrderRealmProxy.createDetachedCopy((com.example.lol.erxet.model.Order) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.BuyItem.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_BuyItemRealmProxy.createDetachedCopy((com.example.lol.erxet.model.BuyItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.Payment.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_PaymentRealmProxy.createDetachedCopy((com.example.lol.erxet.model.Payment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.User.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_UserRealmProxy.createDetachedCopy((com.example.lol.erxet.model.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measure.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureRealmProxy.createDetachedCopy((com.example.lol.erxet.model.inventory.Inv_measure) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inventory.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryRealmProxy.createDetachedCopy((com.example.lol.erxet.model.inventory.Inventory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_catDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy.createDetachedCopy((com.example.lol.erxet.model.inventory.Inv_catDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_measureDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy.createDetachedCopy((com.example.lol.erxet.model.inventory.Inv_measureDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.Inv_cat.class)) {
            // Inv_cat copies start at depth 0 like every other type; maxDepth reaches the proxy
            // unchanged.
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_Inv_catRealmProxy.createDetachedCopy((com.example.lol.erxet.model.inventory.Inv_cat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.inventory.InventoryDetail.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy.createDetachedCopy((com.example.lol.erxet.model.inventory.InventoryDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Worker.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerRealmProxy.createDetachedCopy((com.example.lol.erxet.model.worker.Worker) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.worker.Workerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy.createDetachedCopy((com.example.lol.erxet.model.worker.Workerdetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customer.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerRealmProxy.createDetachedCopy((com.example.lol.erxet.model.customer.Customer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.Customerdetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy.createDetachedCopy((com.example.lol.erxet.model.customer.Customerdetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCatDetails.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy.createDetachedCopy((com.example.lol.erxet.model.customer.CustomerCatDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.example.lol.erxet.model.customer.CustomerCat.class)) {
            return clazz.cast(io.realm.com_example_lol_erxet_model_customer_CustomerCatRealmProxy.createDetachedCopy((com.example.lol.erxet.model.customer.CustomerCat) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is not one of the sixteen, which includes realmObject being
        // a plain model instance whose superclass is not a model class itself.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true with no state read and no per-class logic, whichever model class is
     * involved.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
