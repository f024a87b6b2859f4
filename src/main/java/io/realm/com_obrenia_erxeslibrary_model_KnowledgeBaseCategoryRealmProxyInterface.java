/*
 * Declares accessors for a knowledge-base category keyed by a long _id, with title, description
 * and icon text and a RealmList of author users.
 */
package io.realm;

import com.obrenia.erxeslibrary.model.User;

public interface com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxyInterface {
    public long realmGet$_id();
    public void realmSet$_id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * numOfArticles is a stored int, not a count taken from any list here.
     */
    public int realmGet$numOfArticles();
    public void realmSet$numOfArticles(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<User> realmGet$authors();
    public void realmSet$authors(RealmList<User> value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
}
