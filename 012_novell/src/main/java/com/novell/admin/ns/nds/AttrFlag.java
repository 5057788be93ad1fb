/*
 * Holds an integer flag together with an associated string, both package-visible.
 */
package com.novell.admin.ns.nds;

class AttrFlag
{    
    int flag;
    String string;  
    
    AttrFlag(int flag, String string) 
    {       
        this.flag = flag;
        this.string = string;
    }	    

}
