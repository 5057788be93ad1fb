/*
 * Keeps one shared image bundle, made by GWT deferred binding, and one shared ResourceManager
 * behind static getters. The private constructor prevents instances.
 */
package com.novell.admin.iprint.client.utils;

import com.google.gwt.core.client.GWT;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.ui.common.AppImageBundle;

/**
 * Include one instance of frequently used utils
 */
public class AppUtil {
    private static AppImageBundle imgBundle = GWT.create(AppImageBundle.class);

    private static ResourceManager rm = new ResourceManager();

    private AppUtil() {
    }

    public static AppImageBundle getAppImageBundle() {
        return imgBundle;
    }
    
    public static ResourceManager getRm() {
    	if (rm == null)
    		rm = new ResourceManager();
    	return rm;
    }
}
