// Stand-in for Realm's Java runtime: a query of the in-memory Realm over field paths such as "fields.code".
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Predicate<Object>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupOr = new ArrayDeque<>();
    private Predicate<Object> condition;
    private boolean orNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(Predicate<Object> predicate) {
        condition = condition == null ? predicate : orNext ? condition.or(predicate) : condition.and(predicate);
        orNext = false;
        return this;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        return add(object -> {
            Object actual = Realm.read(object, field);
            if (actual instanceof Number && value instanceof Number) {
                return Double.compare(((Number) actual).doubleValue(), ((Number) value).doubleValue()) == 0;
            }
            return Objects.equals(actual, value);
        });
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    /**
     * With Case.INSENSITIVE this stub lower-cases both strings under Locale.ROOT for any Unicode
     * text, unlike Realm, which matches case-insensitively only for Latin-1 characters.
     */
    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(object -> {
            Object actual = Realm.read(object, field);
            return actual != null && (casing == Case.SENSITIVE ? actual.toString().contains(value)
                    : actual.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)));
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(condition == null ? object -> true : condition);
        groupOr.push(condition == null ? Boolean.FALSE : orNext);
        condition = null;
        orNext = false;
        return this;
    }

    public RealmQuery<E> or() {
        orNext = true;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Predicate<Object> group = condition == null ? object -> true : condition;
        condition = groups.pop();
        orNext = groupOr.pop();
        return add(group);
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (RealmModel object : realm.table(clazz)) {
            if (condition == null || condition.test(object)) {
                rows.add((E) object);
            }
        }
        return rows;
    }

    int version() {
        return realm.version();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    /**
     * A non-numeric field fails here only if a matching row holds a non-null, non-Number value, as
     * a ClassCastException; Realm throws IllegalArgumentException for any non-numeric field.
     */
    public Number max(String field) {
        Number max = null;
        for (E object : evaluate()) {
            Number value = (Number) Realm.read(object, field);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }
}
