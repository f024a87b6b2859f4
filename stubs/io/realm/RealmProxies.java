// Stand-in for the proxy classes that Realm's annotation processor generates, one per model of DatabaseModule and of
// the messenger SDK's module: each extends its model, and the static members the mediators call come from RealmObject.
package io.realm;

import io.realm.internal.RealmObjectProxy;

final class com_example_lol_erxet_model_OrderRealmProxy extends com.example.lol.erxet.model.Order implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_BuyItemRealmProxy extends com.example.lol.erxet.model.BuyItem implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_PaymentRealmProxy extends com.example.lol.erxet.model.Payment implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_UserRealmProxy extends com.example.lol.erxet.model.User implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_inventory_Inv_measureRealmProxy extends com.example.lol.erxet.model.inventory.Inv_measure implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_inventory_InventoryRealmProxy extends com.example.lol.erxet.model.inventory.Inventory implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_inventory_Inv_catDetailsRealmProxy extends com.example.lol.erxet.model.inventory.Inv_catDetails implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_inventory_Inv_measureDetailsRealmProxy extends com.example.lol.erxet.model.inventory.Inv_measureDetails implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_inventory_Inv_catRealmProxy extends com.example.lol.erxet.model.inventory.Inv_cat implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_inventory_InventoryDetailRealmProxy extends com.example.lol.erxet.model.inventory.InventoryDetail implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_worker_WorkerRealmProxy extends com.example.lol.erxet.model.worker.Worker implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_worker_WorkerdetailsRealmProxy extends com.example.lol.erxet.model.worker.Workerdetails implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_customer_CustomerRealmProxy extends com.example.lol.erxet.model.customer.Customer implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_customer_CustomerdetailsRealmProxy extends com.example.lol.erxet.model.customer.Customerdetails implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_customer_CustomerCatDetailsRealmProxy extends com.example.lol.erxet.model.customer.CustomerCatDetails implements RealmObjectProxy {
}

final class com_example_lol_erxet_model_customer_CustomerCatRealmProxy extends com.example.lol.erxet.model.customer.CustomerCat implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_UserRealmProxy extends com.obrenia.erxeslibrary.model.User implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_KnowledgeBaseLoaderRealmProxy extends com.obrenia.erxeslibrary.model.KnowledgeBaseLoader implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_IntegrationRealmProxy extends com.obrenia.erxeslibrary.model.Integration implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_KnowledgeBaseCategoryRealmProxy extends com.obrenia.erxeslibrary.model.KnowledgeBaseCategory implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_ConversationRealmProxy extends com.obrenia.erxeslibrary.model.Conversation implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_EngageDataRealmProxy extends com.obrenia.erxeslibrary.model.EngageData implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_ConversationMessageRealmProxy extends com.obrenia.erxeslibrary.model.ConversationMessage implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_KnowledgeBaseTopicRealmProxy extends com.obrenia.erxeslibrary.model.KnowledgeBaseTopic implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_SupporterRealmProxy extends com.obrenia.erxeslibrary.model.Supporter implements RealmObjectProxy {
}

final class com_obrenia_erxeslibrary_model_KnowledgeBaseArticleRealmProxy extends com.obrenia.erxeslibrary.model.KnowledgeBaseArticle implements RealmObjectProxy {
}
