/*
 * Maps each locator to its StylesheetSet. When a key is already present, the old set's stylesheets
 * are merged into the new set, which then takes its place.
 */
package com.novell.nps.gadgetManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StylesheetSetMap extends HashMap {

    public StylesheetSet put(StylesheetSet ss) {
        return (StylesheetSet)put(ss.getLocator(), ss);
    }


    public void put(StylesheetSetMap ssMap) {
        putAll(ssMap);
    }
    
    
    /**
     * Returns the replaced set, or null if there was none. The value must be a StylesheetSet, or
     * the cast throws ClassCastException.
     */
    public Object put(Object key, Object value) {              
        //          make sure that we do not lose any existing stylesheets already in the set.
        StylesheetSet existingSet = (StylesheetSet)super.put(key, value);               
        if( null != existingSet ) {                       
            ((StylesheetSet)value).addAll(existingSet);               
        }
        return existingSet;
    }
    
    
    /**
     * Each value is re-keyed by its own locator, not by the source map's key, and goes through the
     * merging put.
     */
    public void putAll(Map t) {               
        
        Iterator iter = t.values().iterator();               
        
        while(iter.hasNext()) {                       
            put((StylesheetSet)iter.next());               
        }                       
    }
}
