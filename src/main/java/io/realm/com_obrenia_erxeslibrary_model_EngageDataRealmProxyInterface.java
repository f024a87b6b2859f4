/*
 * Declares accessors for engage message data: brand and message ids, the sender as both a User
 * link and a separate fromUserId String, and the sentAs, content and kind text. Nothing here keeps
 * the two sender fields consistent.
 */
package io.realm;

import com.obrenia.erxeslibrary.model.User;

public interface com_obrenia_erxeslibrary_model_EngageDataRealmProxyInterface {
    public String realmGet$brandId();
    public void realmSet$brandId(String value);
    public User realmGet$fromUser();
    public void realmSet$fromUser(User value);
    public String realmGet$sentAs();
    public void realmSet$sentAs(String value);
    public String realmGet$messageId();
    public void realmSet$messageId(String value);
    public String realmGet$fromUserId();
    public void realmSet$fromUserId(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
}
