package com.novell.admin.ns.nds;

/**
 * Holds an integer flag together with an associated string; final and package-private.
 */
final class ClassFlag
{  
	int flag;
	String string;  
    
	ClassFlag(int flag, String string) 
	{
		this.flag = flag;
		this.string = string;
	}     
}
