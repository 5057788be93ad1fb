/*
 * Parses a numeric part, with bounds MIN and MAX and step SPIN, up to END PART, and moves its
 * value between the registry and a spin control. The value stays a String in selected at all
 * times. readHive and cleanUp set it, getControl passes it with the bounds to the spin control,
 * and writeHive stores it as a string when TXTCONVERT is set, or as an int otherwise. Without
 * keywords the range is 0 to 9999 with step 1, and selected stays null until DEFAULT or a registry
 * read sets it.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;

public class AdmPartNumeric extends AdmPart implements AdmControl
{
    private boolean required = false;
    private boolean txtConvert = false;
    private String selected = null;
    private int max = 9999;
    private int min = 0;
    private int spin = 1;
    private WmPolSpinDial numeric;
    
    /*
     * Constructor
     */
    protected AdmPartNumeric(AdmTokenizer tokenizer, String name, String key) throws IOException, AdmSyntaxException
    {
    	super(name, key);
    	
    	// Same token loop as the other parts. MAX, MIN and SPIN go through parseInt, so
    	// non-numeric arguments throw NumberFormatException, and unknown keywords throw
    	// AdmSyntaxException.
    	while(true)
        {
            String token = tokenizer.nextAdmToken().toUpperCase();
            if(token.equals("VALUENAME"))		// ValueName <string>
            {
            	valueName = tokenizer.nextAdmToken();
            }
            else if(token.equals("END"))
            {
                token = tokenizer.nextAdmToken().toUpperCase();
                if(token.equals("PART"))			// End Part
                    return;
                else
                    throw new AdmSyntaxException(tokenizer);
            }
            else if(token.equals("KEYNAME"))	// KeyName <string> 
            {
            	keyName = tokenizer.nextAdmToken();
            } 
            else if(token.equals("REQUIRED")) 	//Required
            {
                required = true;
            }
            else if(token.equals("DEFAULT")) 		// Default <string>
            {
                selected = tokenizer.nextAdmToken();
            }
            else if(token.equals("MAX"))
            {
                max = Integer.parseInt(tokenizer.nextAdmToken());
            }	
            else if(token.equals("MIN"))
            {
                min = Integer.parseInt(tokenizer.nextAdmToken());
            }
            else if(token.equals("SPIN")) 
            {
                spin = Integer.parseInt(tokenizer.nextAdmToken());
            }
            else if (token.equals("TXTCONVERT"))		// Store the spin control value as a String
            {
            	txtConvert = true;
            }
            else
            {
                throw new AdmSyntaxException(tokenizer);
            }           
        } 
    	
    }
    
           
	public boolean cleanUp(boolean change)
	{
		if ( numeric != null )
    	{
    		// Takes the control's text when it changed or when the caller passed true. Nulling the
    		// control makes later calls return change untouched until getControl runs again.
    		if (  numeric.hasChanged() ||  change )
    		{
    			change = true;
    			selected = numeric.getText();
    		}
    		numeric = null;
    	}
		return change;
	}
    
	public Object getControl()
	{
		
		// selected may still be null here, when there was neither DEFAULT nor a registry value.
		numeric = new WmPolSpinDial( selected, min, max, spin);
		numeric.setLabel(partName);
				
		return numeric;		
	}
	
	public int getControlType()
	{
		return 6;
	}
    

    protected void readHive(AdmRegistryKey hive)
    {
    	AdmRegistryKey partkey = hive.getSubkey(keyName);
    	
    	if(partkey != null)
    	{
    		AdmRegistryValue val = partkey.getValue(valueName);
    		// Whatever type the registry value has, it is held as a string until writeHive
    		// converts it.
    		if (val != null)
				selected = val.getValueAsString();
    	}
            
    }
    
    protected void writeHive(AdmRegistryKey hive, int policystate)
    {
    	AdmRegistryKey partkey;
    	
   		switch(policystate)
   		{
   			case AdmPolicy.ENABLED:

   				// A null or empty value writes nothing and does not even create the key.
   				if (selected == null || selected.length() == 0)	// dont write a null value to the reg
   					break;
   				partkey = hive.createSubkey(keyName);
   				if (txtConvert)
   					partkey.createValue(new AdmRegistryValue(valueName, selected));
   				else		   					
   					partkey.createValue(new AdmRegistryValue(valueName, Integer.parseInt(selected)));
   				break;
   			
   			case AdmPolicy.DISABLED:
   				partkey = hive.createSubkey(keyName);
				partkey.policyDeleteValue(valueName);
   				break;
   			
   			case AdmPolicy.IGNORE:
				// IGNORE removes the value and its DELETE_VALUE_PREFIX marker only if the key
				// exists, without creating it.
				partkey = hive.getSubkey(keyName);
				if( partkey != null)
				{
					partkey.deleteValue(valueName);
					partkey.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + valueName);
				}
   				break;
   			default:
   				break;
   		}   
    }
}
