// Stand-in for a model of the support messenger SDK (not served), named by ErxesRealmModuleMediator.
package com.obrenia.erxeslibrary.model;

import io.realm.RealmObject;

public class KnowledgeBaseTopic extends RealmObject {
}
