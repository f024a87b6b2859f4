// Stand-in for Realm's Java runtime: names the in-memory store and finds the module's mediator as Realm does.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Constructor;

public class RealmConfiguration {
    private final String name;
    private final Object module;

    private RealmConfiguration(String name, Object module) {
        this.name = name;
        this.module = module;
    }

    String getRealmFileName() {
        return name;
    }

    RealmProxyMediator getMediator() {
        try {
            Constructor<?> constructor = Class.forName("io.realm." + module.getClass().getSimpleName() + "Mediator").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no mediator for " + module.getClass(), e);
        }
    }

    public static class Builder {
        private String name = "default.realm";
        private Object module;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // nothing is kept between processes, so there is never a schema to migrate
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder modules(Object module, Object... additionalModules) {
            this.module = module;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, module);
        }
    }
}
