/*
 * Declares a library Realm module that includes every Realm model class in its scope.
 */
package com.example.lol.erxet.model;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class DatabaseModule {}
