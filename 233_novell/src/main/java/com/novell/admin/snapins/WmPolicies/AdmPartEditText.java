/*
 * Parses one edit-text part of a policy template from the tokenizer, up to END PART, and then
 * carries its string value between the registry and a text field. The owning AdmPolicy builds it
 * with the policy's key name. The policy then calls readHive to load the string, getControl to
 * show it, cleanUp to copy edits back, and writeHive with the policy state. The field selected is
 * the only state these calls share, so cleanUp has to run before writeHive for edits to be saved.
 */
package com.novell.admin.snapins.WmPolicies;

public class AdmPartEditText extends AdmPart implements AdmControl
{
	private WmPolTextField edittext;
	private String selected = "";
    private boolean required = false;
    private int maxLength = 20;

    protected AdmPartEditText(AdmTokenizer tokenizer, String name, String key) throws java.io.IOException, AdmSyntaxException
   	{
   		super(name, key);
   		
   		// Each keyword is upper-cased, so keywords match in any case, while argument tokens keep
   		// their case. An unknown keyword, or END followed by anything but PART, throws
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
   			else if(token.equals("MAXLEN"))			// MAXLEN <integer>			
   			{
   				// A token that is not an integer makes parseInt throw NumberFormatException, which
   				// is not turned into AdmSyntaxException.
   				maxLength = Integer.parseInt(tokenizer.nextAdmToken());
   			}
   			else if(token.equals("DEFAULT")) 					
   			{
   				selected = tokenizer.nextAdmToken();
   			}
   			
   			else if (token.equals("OEMCONVERT") || token.equals("EXPANDABLETEXT"))
   			{
   				// supposed to be valid but currently ignore. 
   			}
   			else
   				throw new AdmSyntaxException(tokenizer);
   		}		
   	}

   	


	/**
	 * Copies the field text into selected when the field changed or the caller already passed
	 * true, and reports that as a change. Dropping the field means a second call without a new
	 * getControl keeps selected and returns change as given.
	 */
	public boolean cleanUp(boolean change)
	{
		if ( edittext != null)
    	{
    		if (  edittext.hasChanged() || change )
    		{
    			selected = edittext.getText();
    			change = true;
    		}	    	
    		edittext = null;
    	}
    	return change;
	}
    
	public Object getControl()
	{
		edittext = new WmPolTextField();
		edittext.setLabel(partName);
		edittext.setRequired(required);
		edittext.setText(selected);
		// The maximum length is used as the column count, so MAXLEN 40 gives a 40-column field,
		// and the default is 20.
		edittext.setColumns(maxLength);
		
		return edittext;
	}
	
	public int getControlType()
	{
		return 4;
	}


   	protected void readHive(AdmRegistryKey hive)
   	{
		// If the key or the value is missing, selected keeps its DEFAULT value, or the empty
		// string when there was none.
		AdmRegistryKey partkey = hive.getSubkey(keyName);

		if ( partkey != null )
		{
			AdmRegistryValue partvalue = partkey.getValue(valueName);
			if (partvalue != null)
				selected = partvalue.getValueAsString();
		}
   	}
	
   	protected void writeHive(AdmRegistryKey hive, int policystate)
   	{
   		switch(policystate)
   		{
   			case AdmPolicy.ENABLED:
   			{
   				AdmRegistryKey partkey = hive.createSubkey(keyName);
				partkey.createValue(new AdmRegistryValue(valueName, selected));
   				break;
   			}
   			
   			case AdmPolicy.DISABLED:
   			{
   				AdmRegistryKey partkey = hive.createSubkey(keyName);
				partkey.policyDeleteValue(valueName);
   				break;
   			}
   			
   			// Unlike the other states, IGNORE never creates the key. It removes the plain value
   			// and its DELETE_VALUE_PREFIX marker only where the key already exists.
   			case AdmPolicy.IGNORE:
				AdmRegistryKey partkey = hive.getSubkey(keyName);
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
