/*
 * Declares one no-argument update callback for implementers.
 */
package com.example.lol.erxet.ui;

public interface UIview {
    void update();
}
