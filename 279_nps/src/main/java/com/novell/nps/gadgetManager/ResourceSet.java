/*
 * A hash set of resource items tagged with a locator, skin and locale. ResourceSetMap keys these
 * sets by locator and merges sets that share one.
 */
package com.novell.nps.gadgetManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

public class ResourceSet extends HashSet
{
    public ResourceSet( String locator, String skin, Locale locale, Collection set )
    {
        super( set );
        setLocator( locator );
        setSkin( skin );
        setLocale( locale );
    }
	
    public ResourceSet( String locator, String skin, Locale locale )
    {
        setLocator( locator );
        setSkin( skin );
        setLocale( locale );
    }
	
    /**
     * The locator-only constructors leave skin and locale null, which clone handles by skipping
     * their copies.
     */
    public ResourceSet( String locator )
    {
        super();
        setLocator( locator );
    }
    
    public ResourceSet( String locator, Collection set )
    {
        super( set );
        setLocator( locator );
    }
    
    /**
     * The set contents are copied shallowly by HashSet.clone, while the copy gets its own locator,
     * skin and locale objects. locator must be non-null here, or new String throws
     * NullPointerException.
     */
    public Object clone()
    {
        ResourceSet ss = (ResourceSet)super.clone();
        ss.locator = new String(locator);
        if( null != skin )
        {
            ss.skin = new String(skin);
        }
        if( null != locale )
        {
            ss.locale = (Locale)locale.clone();
        }
        return ss;
    }
    
    public String getLocator()
    {
        return locator;
    }
    
    public void setLocator( String locator )
    {
    	this.locator = locator;
    }
    
    public String getSkin()
    {
        return skin;
    }
    
    public void setSkin( String skin )
    {
    	this.skin = skin;
    }
    
    public Locale getLocale()
    {
        return locale;
    }
    
    public void setLocale( Locale locale )
    {
    	this.locale = locale;
    }
	
	private String locator;
	private String skin;
	private Locale locale;
}
