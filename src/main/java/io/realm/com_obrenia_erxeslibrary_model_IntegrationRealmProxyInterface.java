/*
 * Declares accessors for an integration record keyed by a long _id, with languageCode,
 * messengerData and uiOptions each held as one String.
 */
package io.realm;

public interface com_obrenia_erxeslibrary_model_IntegrationRealmProxyInterface {
    public String realmGet$languageCode();
    public void realmSet$languageCode(String value);
    public long realmGet$_id();
    public void realmSet$_id(long value);
    public String realmGet$messengerData();
    public void realmSet$messengerData(String value);
    public String realmGet$uiOptions();
    public void realmSet$uiOptions(String value);
}
