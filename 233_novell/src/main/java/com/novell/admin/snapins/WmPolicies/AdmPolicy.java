package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class representing one policy.
 * 
 */
public class AdmPolicy extends DefaultMutableTreeNode
{   
    //** attribs common to entire class */
    protected String keyName;
    protected String valueName;

    protected AdmActionVector actionOn;
    protected AdmActionVector actionOff;
    protected AdmRegistryValue valueOn;
    protected AdmRegistryValue valueOff;

    protected AdmRegistryKey policyHive;
    
    /**
     * Starting capacity of partVector, which is made only when the first PART appears.
     */
    protected static int PART_VECTOR_CAPACITY = 3;
    
    /**
     * These values are stored in the registry as the policy state, so they must keep their
     * numbers.
     */
    public static final int DISABLED = 0;
    public static final int ENABLED = 1;
    public static final int IGNORE = 2;

    /** The current state of this AdmPolicy. Using DISABLED, ENABLED or IGNORE when comparing */
    protected int state = IGNORE;
    
    /** If element changed since last readhive */ 
    protected boolean hasChanged = false;

    /** Vector of any parts child objects of this object */
    public Vector partVector = null;
   
    
    /** 
     * Constructor: reads one policy from the tokenizer, up to END POLICY.
     */
    public AdmPolicy(AdmTokenizer tokenizer, AdmRegistryKey hive, String parentkeyname)
            throws AdmSyntaxException, java.io.IOException
    {        	
        // A policy is a leaf in the tree; its parts live in partVector, not as child nodes.
        allowsChildren = false;

		policyHive = hive;
		keyName = parentkeyname;
		partVector = null;
		// Grab the UserObject for this node, which is the policy name
                        
        try
        {
        	// The first token is the policy name. It also becomes part of the state value name in
        	// readHive and writeHive.
        	userObject = tokenizer.nextAdmToken();
        	
            while(true)
            {
                String token = tokenizer.nextAdmToken().toUpperCase();
                
                if(token.equals("PART"))
                    initPart(tokenizer);
                
                else if(token.equals("END"))
                {
                    token = tokenizer.nextAdmToken().toUpperCase();
                    if(token.equals("POLICY"))
                        break;
                    else
                        throw new AdmSyntaxException(tokenizer);
                }               
                else if (token.equals("KEYNAME"))
                	keyName = tokenizer.nextAdmToken();

                else if (token.equals("VALUENAME"))
                	valueName = tokenizer.nextAdmToken();
                
                //grab on items
                else if (token.equals("ACTIONLISTON"))
                	actionOn = new AdmActionVector(tokenizer, keyName);
                
                //grab off items
                else if (token.equals("ACTIONLISTOFF"))
                	actionOff = new AdmActionVector(tokenizer, keyName);
                
                else if (token.equals("VALUEON"))
                	valueOn = new AdmRegistryValue(valueName, tokenizer);
                
                else if (token.equals("VALUEOFF"))
                	valueOff = new AdmRegistryValue(valueName, tokenizer);
                
                else
                    throw new AdmSyntaxException(tokenizer);
            }

        }        
        catch(java.io.EOFException e)
        {
            // Running out of input before END POLICY is reported as a syntax error, not as a plain
            // EOF.
            throw new AdmSyntaxException(tokenizer, "Unexpected EOF");
        }
    }        
  
    /*
     * Call cleanUp on all the Part objects to make sure all changes have been updated in 
     * member data on this AdmPolicy object.
     */
    public void cleanUp(boolean change)
    {
    	if ( partVector != null)
    	{
	    	for ( int i=0; i< partVector.size() ; i++)
	    	{
	    		// The caller's change flag goes to every part, so a forced change makes each part
	    		// save its control value.
	    		boolean newChange = ( (AdmPart)partVector.elementAt(i)).cleanUp(change);
	    		if ( ! hasChanged )
	    			hasChanged = newChange; 
	    	}
    	}	    	
    }
    
    protected void debugDump()
    {
        if ( partVector != null)
        {
            for (int i=0; i<partVector.size(); i++)
            {
                AdmPart p = (AdmPart)partVector.elementAt(i);
                System.out.println("   " + p.toString());
            }
        }
    }
    
    public int getState()
    {
        return state;
    }
    
    /**
     * Initializes a new AdmPart by reading it from the specified
     * AdmTokenizer. 
     */
    protected void initPart(AdmTokenizer tokenizer) throws IOException, AdmSyntaxException
    {
    	if ( partVector == null )
    		partVector = new Vector(PART_VECTOR_CAPACITY);
    	    	    	
        try
        {
            String partname = tokenizer.nextAdmToken();

            String token = tokenizer.nextAdmToken().toUpperCase();
            // Every part gets the policy KEYNAME parsed so far as its default key.
            if (token.equals("CHECKBOX"))
            	partVector.addElement((AdmPart)new AdmPartCheckBox(tokenizer, partname, keyName));
            else if (token.equals("EDITTEXT"))
            	partVector.addElement((AdmPart)new AdmPartEditText(tokenizer, partname, keyName));
            else if (token.equals("DROPDOWNLIST"))
            	partVector.addElement((AdmPart)new AdmPartDropDownList(tokenizer, partname, keyName));
            else if (token.equals("LISTBOX"))
            	partVector.addElement((AdmPart)new AdmPartListBox(tokenizer, partname, keyName));
            else if (token.equals("NUMERIC"))
            	partVector.addElement((AdmPart)new AdmPartNumeric(tokenizer, partname, keyName));
            else if (token.equals("COMBOBOX"))
            	partVector.addElement((AdmPart)new AdmPartComboBox(tokenizer, partname, keyName));            
            else if (token.equals("TEXT"))
            	partVector.addElement((AdmPart)new AdmPartText(tokenizer, partname, keyName));
            	        	
            else
                throw new AdmSyntaxException(tokenizer);
        }
        catch(java.io.EOFException e)
        {
            throw new AdmSyntaxException(tokenizer, "Unexpected EOF");
        }
    }

   /**
    * Read the state of this AdmPolicy from the value named ZEN_VALUE_PREFIX followed by the
    * policy name, under the policy key. If that key or value is missing, the state
    * changes to IGNORE. Then the values of all parts are read.
    * 
    * @param hive The specified registry hive.
    */
    protected void readHive(AdmRegistryKey hive)
    {
    	// read and set the state
        AdmRegistryKey parentkey;

        // Looks up the key in policyHive, not in the hive passed in; both readHive and writeHive
        // work only on policyHive.
        parentkey = (AdmRegistryKey)policyHive.getSubkey(keyName);
        
        if(parentkey != null)
        {
            AdmRegistryValue regval = parentkey.getValue(AdmRegistryValue.ZEN_VALUE_PREFIX + getUserObject());
            if(regval != null)
            	state = regval.getValueAsInt();
            else
            	state = IGNORE;   
        }
        else          
        	state = IGNORE;
                
        // read the values of all of the parts in this policy
        if ( partVector != null)
        {
        	// Reset only when the policy has parts; without parts, an earlier setState change
        	// stays pending.
        	hasChanged = false;
	    	for ( int i=0; i< partVector.size() ; i++)
	    		((AdmPart)partVector.elementAt(i)).readHive(policyHive);
    	}	    	
    }

   
   
    /**
     * Change state of this policy and mark it as changed.
     * 
     * @param newstate  State of this AdmPolicy. Either ENABLED (1), DISABLED (0) or IGNORE (2).
     */
    public void setState(int newstate)
    {
    	// Setting the same state again does not mark the policy as changed.
    	if (newstate != state )
    	{
    		state = newstate;
    		hasChanged = true;
    	}
    }
    

    /**
     * Write the state of this policy and of its parts into the registry, if it has changed.
     * If the state is IGNORE, the policy values are deleted; if it is DISABLED or ENABLED,
     * the values for that state are written. Finally the state value itself is written.
     *  
     * @param hive  Hive written to.
     */
    protected void writeHive(AdmRegistryKey hive)
    {    	
    	if ( ! hasChanged ) 				// dont do work if not needed
    		return;
    			
    	// The key is created before the parts are written, so the state value written at the end
    	// always has a key to go into.
    	AdmRegistryKey parentkey = policyHive.createSubkey(keyName);
        
        if( parentkey == null )
        	return;

        // write out the state of each part
        if ( partVector != null)
        {
    		for ( int i=0; i< partVector.size() ; i++)
        		((AdmPart)partVector.elementAt(i)).writeHive(policyHive, state);
    	}	    	
        
		if ( state == DISABLED )	// write values for disabled state of polcy
		{
			if ( valueOff == null )
			{
				if ( valueName != null )
					parentkey.policyDeleteValue(valueName);
			}
			else
				parentkey.policyCreateValue(valueOff);
			
			if ( actionOff != null )
				actionOff.writeHive(policyHive, DISABLED);
		}            	
    	else if ( state == ENABLED)	// write values for enabled state of policy
    	{	
			if ( valueOn == null )
    		{
				// ENABLED with no VALUEON writes the integer 1 under VALUENAME.
				if ( valueName != null )
					parentkey.policyCreateValue(new AdmRegistryValue(valueName, 1));
    		}
			else
				parentkey.policyCreateValue(valueOn);
			
			if ( actionOn != null ) 
				actionOn.writeHive(policyHive, ENABLED);
    	}
        else	// state = IGNORE == remove values from registry
        {      	
			// remove old values
			if ( valueName != null )
			{
				// IGNORE removes both the delete marker and the plain value, so no earlier setting
				// is left behind.
				parentkey.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + valueName);
				parentkey.deleteValue(valueName);
			}

			if (	actionOn != null )
				actionOn.writeHive(policyHive, IGNORE);
				
			if (	actionOff != null )
				actionOff.writeHive(policyHive, IGNORE);
        }           
    
		// Always written, even for IGNORE, so readHive can restore the state; the name is
		// ZEN_VALUE_PREFIX followed by the policy name.
		parentkey.createValue(new AdmRegistryValue( AdmRegistryValue.ZEN_VALUE_PREFIX + getUserObject(), state ));
		
		// Cleared only after a full write; an early return leaves the change pending.
		hasChanged = false;
    }    
}
