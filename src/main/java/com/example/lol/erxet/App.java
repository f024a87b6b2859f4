/*
 * Application class on the multidex base; onCreate only calls the superclass.
 */
package com.example.lol.erxet;

import androidx.multidex.MultiDexApplication;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
