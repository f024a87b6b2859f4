/*
 * Declares paired getter and setter accessors for three string properties: fullName, avatar and
 * _id.
 */
package io.realm;

public interface com_obrenia_erxeslibrary_model_UserRealmProxyInterface {
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
}
