/*
 * Overrides getRoles so that each call returns a new enumeration which reports no elements, so
 * callers' loops run zero times.
 */
package com.novell.emframe.fw;

import java.util.Enumeration;

/**
 * Role lister whose enumeration contains no roles.
 */
public class RoleAdder extends RoleLister {
        
    @Override
    public  Enumeration  getRoles() {
        return new RoleEnumeration();
    }
 
    class RoleEnumeration implements Enumeration {
    	
    	@Override
    	public boolean hasMoreElements() {
            return false;
        }
        
        @Override
        public Object nextElement() {
            // Returns null instead of throwing NoSuchElementException, so callers must test
            // hasMoreElements first.
            return null;
        }
    }

}
