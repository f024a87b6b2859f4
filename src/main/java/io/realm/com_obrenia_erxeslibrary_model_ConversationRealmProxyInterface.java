/*
 * Declares accessors for a conversation: String ids and status, a String date, two boolean flags,
 * and three RealmList fields holding the participating users, the messages and the ids of users
 * who have read it.
 */
package io.realm;

import com.obrenia.erxeslibrary.model.ConversationMessage;
import com.obrenia.erxeslibrary.model.User;

public interface com_obrenia_erxeslibrary_model_ConversationRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public RealmList<User> realmGet$participatedUsers();
    public void realmSet$participatedUsers(RealmList<User> value);
    public boolean realmGet$isread();
    public void realmSet$isread(boolean value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    /**
     * The messages are held in this list, while each message also stores its own conversationId
     * string, and nothing here keeps the two in step.
     */
    public RealmList<ConversationMessage> realmGet$conversationMessages();
    public void realmSet$conversationMessages(RealmList<ConversationMessage> value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * readUserIds is a list of plain Strings, not of User objects.
     */
    public RealmList<String> realmGet$readUserIds();
    public void realmSet$readUserIds(RealmList<String> value);
    public boolean realmGet$xaxa_tet();
    public void realmSet$xaxa_tet(boolean value);
    public String realmGet$integrationId();
    public void realmSet$integrationId(String value);
}
