/*
 * Declares accessors for a knowledge-base article keyed by a long _id. It holds title, summary and
 * content text, creation and modification dates as long values, and who created and modified it.
 */
package io.realm;

import com.obrenia.erxeslibrary.model.User;

public interface com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxyInterface {
    public long realmGet$_id();
    public void realmSet$_id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public long realmGet$modifiedDate();
    public void realmSet$modifiedDate(long value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public long realmGet$createdDate();
    public void realmSet$createdDate(long value);
    /**
     * author is a User link, held separately from the createdBy and modifiedBy Strings.
     */
    public User realmGet$author();
    public void realmSet$author(User value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
