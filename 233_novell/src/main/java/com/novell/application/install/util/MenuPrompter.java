/*
 * Contract for showing a menu for a Browsable with a Browser and a menu-bar component; one
 * overload adds defaultX and defaultY.
 */
package com.novell.application.install.util;

import java.awt.Component;

public interface MenuPrompter {

    public void showMenu(Browsable browsable, Browser browser, Component menuBar);
    public void showMenu(Browsable browsable, int defaultX, int defaultY, Browser browser, Component menuBar);
    
}
