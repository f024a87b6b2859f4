/*
 * Routes each persistence operation for ten model classes (User, Conversation,
 * ConversationMessage, the knowledge-base types and others) to the matching proxy class in
 * io.realm, where the per-class logic lives. Every dispatching method first finds the model class,
 * either from a Class argument or from the object passed in. It then walks one if/else chain that
 * compares that class with each model class by equals and calls the proxy's static method for the
 * same task. When nothing matches, it throws the exception built by getMissingProxyClassException.
 * The only state is a fixed, unmodifiable set of the model classes, though newInstance also fills
 * and clears the shared BaseRealm object context around proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.obrenia.erxeslibrary.model.Conversation;
import com.obrenia.erxeslibrary.model.ConversationMessage;
import com.obrenia.erxeslibrary.model.EngageData;
import com.obrenia.erxeslibrary.model.Integration;
import com.obrenia.erxeslibrary.model.KnowledgeBaseArticle;
import com.obrenia.erxeslibrary.model.KnowledgeBaseCategory;
import com.obrenia.erxeslibrary.model.KnowledgeBaseLoader;
import com.obrenia.erxeslibrary.model.KnowledgeBaseTopic;
import com.obrenia.erxeslibrary.model.Supporter;
import com.obrenia.erxeslibrary.model.User;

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
 * Acts as the module's single lookup table between model classes and their proxies. Adding,
 * removing or renaming a model class means editing every chain below and the set and map built at
 * the top, or that class falls through to the missing-proxy exception in whichever method was left
 * out.
 */
@RealmModule
class ErxesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly the ten model classes this mediator can route, built once when the class is
     * loaded and returned unchanged by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 10 matches the ten add calls below. Being a HashSet, its iteration order
        // does not follow the order of these calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(10);
        modelClasses.add(User.class);
        modelClasses.add(KnowledgeBaseLoader.class);
        modelClasses.add(Integration.class);
        modelClasses.add(KnowledgeBaseCategory.class);
        modelClasses.add(Conversation.class);
        modelClasses.add(EngageData.class);
        modelClasses.add(ConversationMessage.class);
        modelClasses.add(KnowledgeBaseTopic.class);
        modelClasses.add(Supporter.class);
        modelClasses.add(KnowledgeBaseArticle.class);
        // Wrapped as unmodifiable, so a caller of getModelClasses gets an
        // UnsupportedOperationException if it tries to add or remove a class, and the set stays in
        // line with the dispatch chains.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema info its proxy
     * reports. A caller can therefore change the returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the ten entries put below. The keys are the same ten classes held in
        // MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        infoMap.put(User.class, io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KnowledgeBaseLoader.class, io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Integration.class, io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KnowledgeBaseCategory.class, io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Conversation.class, io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EngageData.class, io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConversationMessage.class, io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KnowledgeBaseTopic.class, io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Supporter.class, io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KnowledgeBaseArticle.class, io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for one model class by delegating to that proxy's createColumnInfo
     * with the given schema info. The comparison uses equals on the exact Class, so a subclass of
     * a model class does not match its parent's branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the inherited check before any branch is tried, so the final else is reached only
        // by a class that passes checkClass but equals none of the ten model classes.
        checkClass(clazz);

        if (clazz.equals(User.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Integration.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Conversation.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EngageData.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConversationMessage.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Supporter.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            return io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; the throw here is what ends
            // the call for an unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string literal, for example User.class to "User" and
     * KnowledgeBaseArticle.class to "KnowledgeBaseArticle". These strings are written into the
     * code rather than taken from Class.getSimpleName(), so they do not follow a rename on their
     * own.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo, applied before the name lookup.
        checkClass(clazz);

        if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            return "KnowledgeBaseLoader";
        } else if (clazz.equals(Integration.class)) {
            return "Integration";
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            return "KnowledgeBaseCategory";
        } else if (clazz.equals(Conversation.class)) {
            return "Conversation";
        } else if (clazz.equals(EngageData.class)) {
            return "EngageData";
        } else if (clazz.equals(ConversationMessage.class)) {
            return "ConversationMessage";
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            return "KnowledgeBaseTopic";
        } else if (clazz.equals(Supporter.class)) {
            return "Supporter";
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            return "KnowledgeBaseArticle";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy instance of the requested model class while the BaseRealm object
     * context holds the realm, row, column info, default-value flag and excluded fields passed in.
     * The proxy constructors are the only code run while the context is filled, so that is where
     * these values are available.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once so that the same context object is filled in the try block and cleared in
        // the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Fills the context before checkClass and before any constructor runs. baseRealm is
            // typed as Object and cast to BaseRealm here, so any other type throws
            // ClassCastException before the try body continues. The finally block still clears the
            // context in that case.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check sits inside the try block, so a rejected class still leaves the
            // context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(User.class)) {
                // clazz.cast turns the concrete proxy into the caller's type E without an
                // unchecked cast. It holds because clazz was just matched with equals to the class
                // the proxy is created for.
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy());
            } else if (clazz.equals(KnowledgeBaseLoader.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy());
            } else if (clazz.equals(Integration.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy());
            } else if (clazz.equals(KnowledgeBaseCategory.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy());
            } else if (clazz.equals(Conversation.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy());
            } else if (clazz.equals(EngageData.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy());
            } else if (clazz.equals(ConversationMessage.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy());
            } else if (clazz.equals(KnowledgeBaseTopic.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy());
            } else if (clazz.equals(Supporter.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy());
            } else if (clazz.equals(KnowledgeBaseArticle.class)) {
                return clazz.cast(new io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, including the missing-proxy exception and any exception
            // from a constructor, so no realm, row or column info remains in the context after
            // this method returns.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the stored object when update is true, through the
     * matching proxy's copyOrUpdate. The cache map is passed through unchanged so the proxy can
     * share it across the objects it handles in one call. Unlike the Class-based methods, there is
     * no checkClass here, so an unknown type is caught only by the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The (User) obj cast holds for both a proxy instance and a plain User object, because the
        // class test above resolves either one to User. A plain object of a subclass of User keeps
        // its own class here, equals none of the ten, and ends in the exception.
        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.copyOrUpdate(realm, (User) obj, update, cache));
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.copyOrUpdate(realm, (KnowledgeBaseLoader) obj, update, cache));
        } else if (clazz.equals(Integration.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.copyOrUpdate(realm, (Integration) obj, update, cache));
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.copyOrUpdate(realm, (KnowledgeBaseCategory) obj, update, cache));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.copyOrUpdate(realm, (Conversation) obj, update, cache));
        } else if (clazz.equals(EngageData.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.copyOrUpdate(realm, (EngageData) obj, update, cache));
        } else if (clazz.equals(ConversationMessage.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.copyOrUpdate(realm, (ConversationMessage) obj, update, cache));
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.copyOrUpdate(realm, (KnowledgeBaseTopic) obj, update, cache));
        } else if (clazz.equals(Supporter.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.copyOrUpdate(realm, (Supporter) obj, update, cache));
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.copyOrUpdate(realm, (KnowledgeBaseArticle) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object through the matching proxy's insert, passing along the caller's
     * cache of objects to row indexes. The class is worked out the same way as in copyOrUpdate,
     * with no checkClass call.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)
                ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(User.class)) {
            io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.insert(realm, (KnowledgeBaseLoader) object, cache);
        } else if (clazz.equals(Integration.class)) {
            io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.insert(realm, (Integration) object, cache);
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.insert(realm, (KnowledgeBaseCategory) object, cache);
        } else if (clazz.equals(Conversation.class)) {
            io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.insert(realm, (Conversation) object, cache);
        } else if (clazz.equals(EngageData.class)) {
            io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.insert(realm, (EngageData) object, cache);
        } else if (clazz.equals(ConversationMessage.class)) {
            io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.insert(realm, (ConversationMessage) object, cache);
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.insert(realm, (KnowledgeBaseTopic) object, cache);
        } else if (clazz.equals(Supporter.class)) {
            io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.insert(realm, (Supporter) object, cache);
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.insert(realm, (KnowledgeBaseArticle) object, cache);
        } else {
            // Reached by any object whose resolved class is not one of the ten, including a plain
            // object of a subclass of a model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, routing every element by the class of the first one. That first
     * element goes through the single-object proxy insert, and the rest are handed over as the
     * same iterator to that proxy's iterator overload. An empty collection does nothing and
     * creates no proxy call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the whole call. The single-object insert consumes the first
        // element and the iterator overload continues from the second, so no element is visited
        // twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and shared by both proxy calls below, so the
        // objects inserted through the iterator see entries recorded for the first one. For a
        // three-element list, the map starts with room for three entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case. Without it, iterator.next() would throw NoSuchElementException on
        // an empty collection.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)
                    ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(User.class)) {
                io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(KnowledgeBaseLoader.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.insert(realm, (KnowledgeBaseLoader) object, cache);
            } else if (clazz.equals(Integration.class)) {
                io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.insert(realm, (Integration) object, cache);
            } else if (clazz.equals(KnowledgeBaseCategory.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.insert(realm, (KnowledgeBaseCategory) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.insert(realm, (Conversation) object, cache);
            } else if (clazz.equals(EngageData.class)) {
                io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.insert(realm, (EngageData) object, cache);
            } else if (clazz.equals(ConversationMessage.class)) {
                io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.insert(realm, (ConversationMessage) object, cache);
            } else if (clazz.equals(KnowledgeBaseTopic.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.insert(realm, (KnowledgeBaseTopic) object, cache);
            } else if (clazz.equals(Supporter.class)) {
                io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.insert(realm, (Supporter) object, cache);
            } else if (clazz.equals(KnowledgeBaseArticle.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.insert(realm, (KnowledgeBaseArticle) object, cache);
            } else {
                // Thrown after checking only the first element, so nothing from the collection has
                // reached a proxy when an unknown first class is found.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, since the first element was already inserted.
            // For a list of User, User, User, the first User goes through the single insert above
            // and the remaining two through the User proxy's iterator overload.
            if (iterator.hasNext()) {
                // This chain repeats the class test from the first element rather than checking
                // each remaining element. Every later element is therefore passed to the first
                // element's proxy, whatever its own class is.
                if (clazz.equals(User.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseLoader.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Integration.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseCategory.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EngageData.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConversationMessage.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseTopic.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Supporter.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseArticle.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Not reachable for a class that already passed the chain above. It stays so
                    // that both chains end the same way.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but calls each proxy's insertOrUpdate, with the
     * caller's cache passed through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)
                ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(User.class)) {
            io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.insertOrUpdate(realm, (KnowledgeBaseLoader) obj, cache);
        } else if (clazz.equals(Integration.class)) {
            io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.insertOrUpdate(realm, (Integration) obj, cache);
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.insertOrUpdate(realm, (KnowledgeBaseCategory) obj, cache);
        } else if (clazz.equals(Conversation.class)) {
            io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) obj, cache);
        } else if (clazz.equals(EngageData.class)) {
            io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.insertOrUpdate(realm, (EngageData) obj, cache);
        } else if (clazz.equals(ConversationMessage.class)) {
            io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.insertOrUpdate(realm, (ConversationMessage) obj, cache);
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.insertOrUpdate(realm, (KnowledgeBaseTopic) obj, cache);
        } else if (clazz.equals(Supporter.class)) {
            io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.insertOrUpdate(realm, (Supporter) obj, cache);
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.insertOrUpdate(realm, (KnowledgeBaseArticle) obj, cache);
        } else {
            // Reached by any object whose resolved class equals none of the ten, as in insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works like the collection insert above, routing by the first element's class and sharing one
     * cache. It uses the proxies' insertOrUpdate methods instead. An empty collection again makes
     * no proxy call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection and shared by both proxy calls below, as in the collection
        // insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Prevents iterator.next() from throwing NoSuchElementException when the collection is
        // empty.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)
                    ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(User.class)) {
                io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(KnowledgeBaseLoader.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.insertOrUpdate(realm, (KnowledgeBaseLoader) object, cache);
            } else if (clazz.equals(Integration.class)) {
                io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.insertOrUpdate(realm, (Integration) object, cache);
            } else if (clazz.equals(KnowledgeBaseCategory.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.insertOrUpdate(realm, (KnowledgeBaseCategory) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (clazz.equals(EngageData.class)) {
                io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.insertOrUpdate(realm, (EngageData) object, cache);
            } else if (clazz.equals(ConversationMessage.class)) {
                io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.insertOrUpdate(realm, (ConversationMessage) object, cache);
            } else if (clazz.equals(KnowledgeBaseTopic.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.insertOrUpdate(realm, (KnowledgeBaseTopic) object, cache);
            } else if (clazz.equals(Supporter.class)) {
                io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.insertOrUpdate(realm, (Supporter) object, cache);
            } else if (clazz.equals(KnowledgeBaseArticle.class)) {
                io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.insertOrUpdate(realm, (KnowledgeBaseArticle) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only entered when elements remain after the first. The iterator already points past
            // the first element, so it is not written twice. For a two-element list, one element
            // goes to the single-object call and one through this branch.
            if (iterator.hasNext()) {
                // As in the collection insert, the class from the first element decides the proxy
                // that receives every remaining element.
                if (clazz.equals(User.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseLoader.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Integration.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseCategory.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EngageData.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConversationMessage.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseTopic.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Supporter.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KnowledgeBaseArticle.class)) {
                    io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by delegating to that proxy's
     * createOrUpdateUsingJsonObject with the update flag unchanged. A JSONException raised by the
     * proxy passes straight through to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Checked before any proxy sees the JSON, so a rejected class never reads the object.
        checkClass(clazz);

        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Integration.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EngageData.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConversationMessage.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Supporter.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before json is read, so an unmatched class leaves the realm unchanged by this
            // call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by reading from a JsonReader through the matching proxy's
     * createUsingJsonStream. Unlike the JSONObject variant it has no update flag, and an
     * IOException from the proxy passes through to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Done before the reader is touched, so on a rejected class the stream position is left
        // where the caller put it.
        checkClass(clazz);

        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Integration.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EngageData.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConversationMessage.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Supporter.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Like the JSONObject variant, this fails before the reader is passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of a stored object through the matching proxy's createDetachedCopy.
     * Each proxy call receives 0 as its starting depth alongside the caller's maxDepth and cache,
     * so the depth count always starts fresh here. There is no instanceof test, so the class is
     * always taken from the superclass of the object's runtime type.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is expected to be a generated proxy, whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnowledgeBaseLoader.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy.createDetachedCopy((KnowledgeBaseLoader) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Integration.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_IntegrationRealmProxy.createDetachedCopy((Integration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnowledgeBaseCategory.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy.createDetachedCopy((KnowledgeBaseCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationRealmProxy.createDetachedCopy((Conversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EngageData.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_EngageDataRealmProxy.createDetachedCopy((EngageData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConversationMessage.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy.createDetachedCopy((ConversationMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnowledgeBaseTopic.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy.createDetachedCopy((KnowledgeBaseTopic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Supporter.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_SupporterRealmProxy.createDetachedCopy((Supporter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnowledgeBaseArticle.class)) {
            return clazz.cast(io.realm.com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy.createDetachedCopy((KnowledgeBaseArticle) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when realmObject's superclass is not one of the ten, for example when a
            // plain object is passed instead of a proxy instance.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns the constant true, with no per-class lookup.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
