// Stand-in for Realm's Java runtime: a to-many link of a model, held as a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
