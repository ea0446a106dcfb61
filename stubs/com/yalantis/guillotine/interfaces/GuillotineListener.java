// Replacement for the guillotine side-menu library, which no registry here serves.
package com.yalantis.guillotine.interfaces;

public interface GuillotineListener {
    void onGuillotineOpened();

    void onGuillotineClosed();
}
