/*
 * Parses a list-box part up to END PART and keeps its registry data as a Vector of
 * AdmRegistryValue items, covering every value under the part's key rather than one named value.
 * readHive fills the vector from the key, and getControl hands it to a list control. cleanUp takes
 * the control's items back, and writeHive rewrites the whole key from the vector according to the
 * policy state. VALUEPREFIX renames the items when they are written, and ADDITIVE chooses which
 * kind of clearing comes before the write.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.Vector;

public class AdmPartListBox extends AdmPart implements AdmControl
{
	private Vector valueVector;
	private boolean additive = false;
	private boolean useValuePrefix = false;
	private boolean explicitValue = false;
	private String valuePrefix;
	private WmPolListBox listbox;
	
   	protected AdmPartListBox(AdmTokenizer tokenizer, String name, String key)
   		throws java.io.IOException, AdmSyntaxException
	{
   		super(name, key);
   		
   		while(true)
   		{
   			String token = tokenizer.nextAdmToken().toUpperCase();
   			if(token.equals("VALUENAME"))	// ValueName <string>
   			{
   				valueName = tokenizer.nextAdmToken();
   			}
   			else if(token.equals("END"))
   			{
   				token = tokenizer.nextAdmToken().toUpperCase();
				if(token.equals("PART"))		// End Part
					return;
   				else
   					throw new AdmSyntaxException(tokenizer);
   			}
   			else if(token.equals("KEYNAME"))	// KeyName <string> 
   			{
   				keyName = tokenizer.nextAdmToken();
   			}
   			else if(token.equals("VALUEPREFIX")) // VALUEPREFIX <string> 
   			{
   				// The flag and the prefix are set together, and valuePrefix is read only when the
   				// flag is true, so it is never used while null.
   				useValuePrefix = true;
   				valuePrefix = tokenizer.nextAdmToken();
   			}
   			else if(token.equals("ADDITIVE")) 	//Additive
   			{
   				additive = true;
   			}
   			else if(token.equals("EXPLICITVALUE"))	// EXPLICITVALUE
   			{
   				explicitValue = true;
   			}
   			else
   				throw new AdmSyntaxException(tokenizer);
   		}
   	}
   	

	public boolean cleanUp(boolean change)
	{
		if ( listbox != null)
    	{
    		if (  listbox.hasChanged() || change )
    		{
    			change = true;
    			// The vector is replaced by whatever the control returns, and writeHive casts
    			// every element to AdmRegistryValue, so the items must be of that type.
    			valueVector = listbox.getItems();    			
    		} 
    		listbox = null;
    	}
		
		return change;
	}
    
	/* (non-Javadoc)
	 * @see com.novell.admin.snapins.WmPolicies.AdmControl#getControl()
	 */
	public Object getControl()
	{
		listbox = new WmPolListBox();
		listbox.setLabel(partName);
		// Before any readHive the vector is null and the list starts empty.
		if ( valueVector != null )
			listbox.setItems(valueVector); 			// Add any initial elements 
		// EXPLICITVALUE only switches the list to multiple columns here; the write path never
		// consults it.
		listbox.setMultiColumn(explicitValue);	// nt4 - explicit value = multi column lb
		return listbox;
	}
	
	public int getControlType()
	{
		return 5;
	}

	protected void readHive(AdmRegistryKey hive)
	{
		AdmRegistryKey partkey = hive.getSubkey(keyName);
		// A new vector is made on each read, so a missing key gives an empty list rather than
		// null, and earlier items are dropped.
		valueVector = new Vector();
		
		if ( partkey != null)
		{
	    	java.util.Enumeration valuelist = partkey.getAllValues();
			while ( valuelist.hasMoreElements() )
			{
				Object partvalue = valuelist.nextElement();
				valueVector.addElement(partvalue);
			}		
		}
	}
	
	protected void writeHive(AdmRegistryKey hive, int policystate)
	{
		AdmRegistryKey partkey;
		
   		switch(policystate)
   		{
   			case AdmPolicy.ENABLED:
   			{
   				partkey = hive.createSubkey(keyName);

   				// The key is always cleared before writing, so items removed in the list disappear
   				// from the registry: non-additive parts use policyDeleteAllValues, additive parts
   				// use deleteAllValues.
   				if (!additive)				// explicitely remove anything in this key
   					partkey.policyDeleteAllValues();
   				else 						// need to remove ALL poledits values
   					partkey.deleteAllValues();
				
   				if (useValuePrefix ) 								// use an explicit valueName
   				{
					if ( valueVector != null)						// write out all listbox items starting with 1 
					{
						for ( int i=0; i<valueVector.size(); i++)
						{
							AdmRegistryValue partvalue = (AdmRegistryValue)valueVector.elementAt(i);
							// With the prefix "Item" and three items, the names become Item1,
							// Item2 and Item3. The objects in the vector are renamed in place, so
							// they keep these names afterwards.
							partvalue.setValueName( valuePrefix + ( i+1 ) );	// starting with +1 per nt4
							partkey.createValue(partvalue);		// write every value to reg
						}
					}
   				}				
   				else													// non-explicit "1"
				{
   					if ( valueVector != null)						// write out listbox items
   					{
						for ( int i=0; i<valueVector.size(); i++)
							partkey.createValue((AdmRegistryValue)valueVector.elementAt(i));
   					}
				}
   				break;
   			}
   			
   			case AdmPolicy.DISABLED:
   			{
   				// DISABLED clears the key in the same way as ENABLED but writes no items.
   				partkey = hive.createSubkey(keyName);
   				if (!additive)
   					partkey.policyDeleteAllValues();
   				else
   					partkey.deleteAllValues();
   				break;
   			}
   			
   			case AdmPolicy.IGNORE:
   				// IGNORE never creates the key; it deletes all values only where the key exists.
   				partkey = hive.getSubkey(keyName);
				if(partkey != null)
					partkey.deleteAllValues();
   				break;
   			default:
   				break;
   		}   
	}
}
