/*
 * Declares one no-argument callback, onTaskCompleted, for implementers to receive.
 */
package com.example.lol.erxet;

public interface LoginTask {
    void onTaskCompleted();
}
