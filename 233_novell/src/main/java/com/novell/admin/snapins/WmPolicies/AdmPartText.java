/*
 * A static label part: the constructor accepts only END PART straight after the part type, and
 * readHive and writeHive do nothing, so it never touches the registry. getControl builds a label
 * from the part name, and cleanUp drops it, returning change unchanged.
 */
package com.novell.admin.snapins.WmPolicies;

public class AdmPartText extends AdmPart implements AdmControl
{
	private WmPolLabel text;

	protected AdmPartText(AdmTokenizer tokenizer, String name, String key) throws java.io.IOException, AdmSyntaxException
	{
		super(name, key);
		
		String token = tokenizer.nextAdmToken().toUpperCase();
		if(token.equals("END"))
		{
			token = tokenizer.nextAdmToken().toUpperCase();
			if(token.equals("PART"))
				return;
			else
				throw new AdmSyntaxException(tokenizer);
		}
		else
			throw new AdmSyntaxException(tokenizer);
	}
	
	protected void readHive(AdmRegistryKey policyhive){}
	
	protected void writeHive(AdmRegistryKey policyhive, int policystate){}

	public Object getControl()
	{
		text = new WmPolLabel();
		text.setLabel(partName);
		return text;		
	}

	public int getControlType() 
	{
		return 7;
	}
	
	public boolean cleanUp(boolean change)
	{
		if ( text != null)
    	{
    		text = null;
    	}	
		
		return change;
	}
	
}
