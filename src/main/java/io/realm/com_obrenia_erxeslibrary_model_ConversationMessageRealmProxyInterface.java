/*
 * Declares accessors for one message in a conversation: String ids, a String createdAt timestamp,
 * content, a link to the sending User, a single String attachments value and an internal flag.
 */
package io.realm;

import com.obrenia.erxeslibrary.model.User;

public interface com_obrenia_erxeslibrary_model_ConversationMessageRealmProxyInterface {
    /**
     * conversationId is a plain String, not a link to a Conversation object.
     */
    public String realmGet$conversationId();
    public void realmSet$conversationId(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$attachments();
    public void realmSet$attachments(String value);
    public boolean realmGet$internal();
    public void realmSet$internal(boolean value);
}
