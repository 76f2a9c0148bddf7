package com.lanravio;

import io.realm.annotations.RealmModule;

/**
 * A Realm module covering every model class here. library = true lets an app combine it with its
 * own modules.
 */
@RealmModule(allClasses = true, library = true)
public class LanravioModule {
}
