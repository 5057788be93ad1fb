/*
 * A HashSet of stylesheets tagged with a locator, a skin and a locale. StylesheetSetMap keys these
 * sets by locator and merges sets that share one. The constructors that take only a locator, with
 * or without a collection, leave skin and locale null.
 */
package com.novell.nps.gadgetManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

public class StylesheetSet extends HashSet {

    private String locator;
    private String skin;
    private Locale locale;

   public StylesheetSet(String locator, String skin, Locale locale, Collection stylesheets) {
        super(stylesheets);
        setLocator(locator);
        setSkin(skin);
        setLocale(locale);
    }

 
   public StylesheetSet(String locator, String skin, Locale locale) {
        setLocator(locator);
        setSkin(skin);
        setLocale(locale);
    }


    public StylesheetSet(String locator) {
        setLocator(locator);
    }


    public StylesheetSet(String locator, Collection stylesheets) {
        super(stylesheets);
        setLocator(locator);
    }
   
    /**
     * HashSet.clone gives a shallow copy of the elements, and the tag fields are then copied. The
     * locator is copied without a null check, so clone needs a non-null locator, while a null skin
     * or locale stays null in the copy.
     */
    public Object clone() {               
        StylesheetSet ss = (StylesheetSet)super.clone();               
        ss.locator = new String(locator);
        if( null != skin ) {                       
            ss.skin = new String(skin);               
        }               
        if( null != locale ) {                       
            ss.locale = (Locale)locale.clone();               
        }                       
        return ss;       
    }               
        

    public String getLocator() {
        return locator;
    }


    public void setLocator(String locator) {
        this.locator = locator;
    }


    public String getSkin() {
        return skin;
    }


    public void setSkin(String skin) {
        this.skin = skin;
    }


    public Locale getLocale() {
        return locale;
    }


    public void setLocale(Locale locale) {
        this.locale = locale;
    }

}
