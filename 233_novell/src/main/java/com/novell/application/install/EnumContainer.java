/*
 * Holds objects added through insertElement in a LinkArray and hands them out by index from a
 * cursor. reset returns the cursor to zero so the contents can be enumerated again.
 */
package com.novell.application.install;

public class EnumContainer implements Enum {
        EnumContainer() {
            
            
            
        }
	LinkArray lla =   new LinkArray();
	int cursor;
        
        public void reset() {
            
                cursor = 0;
        }
        
        public boolean hasMoreElements() {
            
                if(cursor < lla.size())
                    return true;
                else
                    return false;
            
            
        }
        
        /**
         * Past the end, the index exception is rethrown and the cursor is not advanced.
         */
        public Object nextElement() {
            
            Object elem = null;
            
            try {
		elem = lla.get(cursor);
	    } 
            catch(ArrayIndexOutOfBoundsException aioobe){
                
                throw aioobe;
            } 
            
            cursor++;
            return elem;
            
            
        }
        
	void insertElement(Object text) {
            
		lla.add(text);
        }
    }
