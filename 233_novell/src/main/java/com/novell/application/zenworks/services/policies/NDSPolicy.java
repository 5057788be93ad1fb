/*
 * Wraps a directory policy object held as an NdsPath: its volume name is the policy DN, its path
 * is the class name, and its namespace-type word carries flag bits. CreatePolicy builds an
 * instance by following the policy's zenpolAssociation value to a package, then finding the
 * matching entry among that package's zenpolPolicy values. Most type and platform queries test
 * whether a named attribute belongs to the schema of the policy's class or its superclasses. That
 * attribute set is gathered once, on first use, by getAttributeNames and cached together with the
 * superclass list. Flag queries and setEnabled only read or rebuild the NdsPath.
 */
package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.service.nds.NdsPath;

import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class NDSPolicy
{
	private String          treeName;
	private NdsPath         policyNdsPath;
	private String          packageDN;
	private String          associatedDN;
	/**
	 * Loaded on first need from NDSUtils.getSuperClassesVector; getAttributeNames then inserts the
	 * object's base class at index 0.
	 */
	private Vector          superClasses;
	/**
	 * Null until getAttributeNames runs; afterwards it holds the mandatory and optional attribute
	 * names of every class in superClasses, each name listed once.
	 */
	private Vector          allAttributeNames;

	public NDSPolicy(String treeName, NdsPath policyPath, String assocDN, String packageDN)
	{
		this.treeName = treeName;
		this.policyNdsPath = policyPath;
		this.associatedDN = assocDN;
		this.packageDN = packageDN;
	}

	public static NDSPolicy CreatePolicy(String treeName, String policyDN) throws NamingException
	{
		// check for the zenpolAssociation
		DirContext policy = NDSUtils.CreateContext(policyDN, treeName);
		// Only the first association value is used; any further values are ignored.
		NamingEnumeration objects = NDSUtils.ReadAttributeValues(policy, "", "zenpolAssociation");
		if (objects !=null)
		{
		    if (objects.hasMoreElements())
		    {
		        // we have an association, now we need to lookup the policy package
		        // for an instance of the policy configuration.
		        NdsPath assocNDSPath = (NdsPath)objects.nextElement();
		        // The package DN is read from the volume-name part of the association's NdsPath.
		        String assocDN = assocNDSPath.getVolumeName();
		        DirContext package1 = NDSUtils.CreateContext(assocDN, treeName);
		        objects = NDSUtils.ReadAttributeValues(package1, "", "zenpolPolicy");
		        boolean found = false;
		        NdsPath policyNdsPath = null;
		        if (objects !=null)
		        {
		            // The comparison ignores case, and the first matching entry ends the search.
		            while (objects.hasMoreElements() && !found)
		            {
		                NdsPath ndspath = (NdsPath)objects.nextElement();
		                String val = ndspath.getVolumeName();
		                if ( policyDN.equalsIgnoreCase(val))
		                {
		                    found = true;
		                    policyNdsPath = ndspath;
		                }
		            }
		        }

		        objects = null;
		        package1 = null;

		        if (found)
		        {
		            // The associated DN is left empty, and the package named by the association
		            // becomes packageDN.
		            return new NDSPolicy(treeName, policyNdsPath, "", assocDN);
		        }
		    }
		}
		objects = null;
		policy = null;
		// Null means the policy has no association, or the associated package does not list this
		// policy DN.
		return null;
	}

	public boolean isServiceLocationPolicy()
	{
	    return this.isClassUsingAttribute("zenpolServiceLocationType");
	}

	public boolean isUserPolicy()
	{
		return this.isClassUsingAttribute("zenpolUserType");
	}

	public boolean isWorkstationPolicy()
	{
		return this.isClassUsingAttribute("zenpolWorkstationType");
	}

	public boolean isContainerPolicy()
	{
		return this.isClassUsingAttribute("zenpolContainerType");
	}

	public boolean isServerPolicy()
	{
	    return this.isClassUsingAttribute("zenpolServerType");
	}

	/**
	 * This is also true when the schema cannot be read, because isClassUsingAttribute answers
	 * false on any NamingException.
	 */
	public boolean isPlatformIndependentPolicy()
	{
		return ( !this.isWin3xPolicy() &&
				 !this.isWin9xPolicy() &&
				 !this.isWinNTPolicy() &&
				 !this.isNetWarePolicy() );
	}

	public boolean isWin3xPolicy()
	{
		return(this.isClassUsingAttribute("zenpolWin3xPlatform"));
	}

	public boolean isWin9xPolicy()
	{
		return(this.isClassUsingAttribute("zenpolWin9xPlatform"));
	}

	public boolean isWinNTPolicy()
	{
		return(this.isClassUsingAttribute("zenpolWinNTPlatform"));
	}

	private boolean isNetWarePolicy()
	{
		return(this.isClassUsingAttribute("zenpolNetWarePlatform"));
	}

	/**
	 * This policy is neither a plural or cumulative policy,
	 * so it can only have 1 instance. If this policy is effective
	 * on a node, then it determines the sole polcy configuration.
	 */
	public boolean isSingularPolicy()
	{
		// Like the platform test, this falls back to true if attribute loading fails, since both
		// inner checks then return false.
		return ( (!this.isPluralPolicy()) && (!this.isCumulativePolicy()) );
	}

	public boolean isPluralPolicy()
	{
		return(this.isClassUsingAttribute("zenpolPluralPolicy"));
	}

	public boolean isCumulativePolicy()
	{
		return(this.isClassUsingAttribute("zenpolCumulativePolicy"));
	}

	public boolean isScheduledPolicy()
	{
		return(this.isClassUsingAttribute("zenpolScheduledPolicy"));
	}

	/**
	 * Bit 0 of the namespace-type word is the enabled flag; for example, a value of 3 gives
	 * enabled and ignoreDefaultSchedule both true, while 2 gives only ignoreDefaultSchedule.
	 */
	public boolean isEnabled()
	{
		// check the flag parameter for the NDSPath of this policy and see if the
		// one of the flags is set:
		//   0x00000001	Enabled
	    if ((this.policyNdsPath.getNameSpaceType() & 0x00000001) == 0x00000001)
	    {
	        return true;
	    }
		return false;
	}

	/**
	 * Returns the whole flag word: bit 0 is enabled and bit 1 is ignoreDefaultSchedule, as tested
	 * by the methods around it.
	 */
	public long getFlags()
	{
	  return( this.policyNdsPath.getNameSpaceType() );
	}

    public boolean ignoreDefaultSchedule()
    {
        // check the flag parameter for the NDSPath of this policy and see if the
        // one of the flags is set:
        //   0x00000002   ignoreDefaultSchedule
        if ((this.policyNdsPath.getNameSpaceType() & 0x00000002) == 0x00000002)
        {
            return true;
        }
        return false;
    }
	public void setEnabled(boolean enable)
	{
	    // set or clear the enabled flag in the namespacetype parameter and then
	    // create a new NdsPath for us to use
	    long nameSpaceType = this.policyNdsPath.getNameSpaceType();
	    String volName = this.policyNdsPath.getVolumeName();
	    String path = this.policyNdsPath.getPath();

	    if (enable)
	    {
	        nameSpaceType = nameSpaceType | 0x00000001;
	    }
	    else
	    {
	        // The int literal 0xFFFFFFFE equals -2 and widens to a long with every bit set except
	        // bit 0, so only the enabled bit is cleared; for example, 3 becomes 2.
	        nameSpaceType = nameSpaceType & ( 0xFFFFFFFE );
	    }

	    // Only this object's copy changes; the method makes no directory call.
	    this.policyNdsPath = new NdsPath(nameSpaceType, volName, path);

	}

	public String getPolicyClassName()
	{
		return( this.policyNdsPath.getPath() );
	}

	public String getPolicyName()
	{
	    return( this.policyNdsPath.getVolumeName() );
	}

	public String getTreeName()
	{
		return( this.treeName );
	}

	public String getAssociatedDN()
	{
		return( this.associatedDN );
	}

	public String getPackageDN()
	{
	    return( this.packageDN );
	}

	/**
	 * This overloads Object.equals rather than overriding it, so it runs only when the argument's
	 * static type is NDSPolicy, as in contains below. Tree, policy DN and class name are compared
	 * ignoring case; flags and the associated and package DNs are not compared.
	 */
	public boolean equals( NDSPolicy policy )
	{
		boolean isEqual = false;
		if (policy != null)
		{
			if (this.treeName.equalsIgnoreCase(policy.getTreeName()) &&
				this.getPolicyName().equalsIgnoreCase(policy.getPolicyName()) &&
				this.getPolicyClassName().equalsIgnoreCase(policy.getPolicyClassName()) )
			{
				isEqual = true;
			}
		}
		return(isEqual);
	}

	/**
	 * Matches on class name alone, so a different policy of the same class counts as present; a
	 * null vector gives false.
	 */
	public static boolean containsPolicyClassName( Vector effectivePolicies, NDSPolicy policy )
	{
		if (effectivePolicies != null)
		{
			for (int i = 0; i < effectivePolicies.size(); i++)
			{
				NDSPolicy tempPolicy = (NDSPolicy)effectivePolicies.elementAt(i);
				if ( policy.getPolicyClassName().equalsIgnoreCase( tempPolicy.getPolicyClassName() ) )
				{
					return(true);
				}
			}
		}
		else
		{
			return(false);
		}
		return(false);
	}

	public static boolean contains( Vector effectivePolicies, NDSPolicy policy )
	{
		if (effectivePolicies != null)
		{
			for (int i = 0; i < effectivePolicies.size(); i++)
			{
				NDSPolicy tempPolicy = (NDSPolicy)effectivePolicies.elementAt(i);
				if (policy.equals(tempPolicy))
				{
					return(true);
				}
			}
		}
		else
		{
			return(false);
		}
		return(false);
	}

	public String toString()
	{
		String returnString =
			new String( "\tTreeName =\t" + this.treeName + "\n" +
						"\tPolicyName\t" + this.policyNdsPath.getVolumeName() + "\n" +
						"\tPolicyClass\t" + this.policyNdsPath.getPath() + "\n" +
						"\tIsEnabled?\t" + this.isEnabled() + "\n" +
						"\tAssociated with\t" + this.associatedDN );
		// Each of these checks may trigger the schema load on its first use; SINGULAR can never
		// appear together with PLURAL or CUMULATIVE.
		if (this.isSingularPolicy())
		{
			returnString += "\n\t IS SINGULAR";
		}
		if (this.isPluralPolicy())
		{
			returnString += "\n\t IS PLURAL";
		}
		if (this.isCumulativePolicy())
		{
			returnString += "\n\t IS CUMULATIVE";
		}
		if (this.isScheduledPolicy())
		{
			returnString += "\n\t IS SCHEDULED";
		}
		if (!this.isScheduledPolicy())
		{
			returnString += "\n\t IS NOT SCHEDULED";
		}
		return( returnString );
	}

	/**
	 * Returns the cached vector itself, so changes a caller makes to it affect later
	 * isClassUsingAttribute answers; a NamingException yields null.
	 */
	public Vector getAllAttributeNames()
	{
		try
		{
			if ( this.allAttributeNames == null )
			{
				this.getAttributeNames();
			}

			return(this.allAttributeNames);
		}
		catch (javax.naming.NamingException e)
		{
			return(null);
		}
	}

	public boolean isClassUsingAttribute(String name)
	{
		try
		{
			if ( this.allAttributeNames == null )
			{
				this.getAttributeNames();
			}

			// Still null after loading when policyNdsPath is null, because getAttributeNames then
			// does nothing.
			if ( this.allAttributeNames == null )
			{
				return( false );
			}
			else
			{
				return( this.allAttributeNames.contains(name) );
			}
		}
		catch (javax.naming.NamingException e)
		{
			return(false);
		}
	}

	/**
	 * Once getAttributeNames has run, the base class sits at the front of this list, so its own
	 * name also matches here. Matching uses Vector.contains, which is case-sensitive for strings.
	 */
	public boolean isInheritedFrom(String superClassName) throws javax.naming.NamingException
	{
    	if (this.superClasses == null)
    	{
    		this.superClasses = NDSUtils.getSuperClassesVector(treeName, policyNdsPath.getVolumeName());
    	}
    	if (this.superClasses != null)
    	{
    	    if ( this.superClasses.contains(superClassName) )
    	    {
    	        return( true );
    	    }
    	}

    	return (false);
	}

	private void getAttributeNames() throws javax.naming.NamingException
	{
		if (this.allAttributeNames == null)
		{
			if (this.policyNdsPath != null)
			{
				this.allAttributeNames = new Vector();
				String objectName = this.policyNdsPath.getVolumeName();

				DirContext object = NDSUtils.CreateContext(objectName, this.treeName);

				if (this.superClasses == null)
				{
					this.superClasses = NDSUtils.getSuperClassesVector(this.treeName, policyNdsPath.getVolumeName());
				}

				// The context is cast to NdsObject to read the base class, which is placed first
				// so that its attributes are gathered before those of its superclasses.
				String baseClassName = ((com.novell.service.nds.NdsObject)object).getBaseClass();

				if (this.superClasses != null)
				{
					this.superClasses.insertElementAt(baseClassName,0);
				}
				else
				{
					this.superClasses = new Vector();
					this.superClasses.addElement(baseClassName);
				}
				baseClassName = objectName = null;

				// for each superclass, get their attributes
				int superClassCount = this.superClasses.size();
				for (int j = 0; j < superClassCount; j++)
				{
					String currSuperClassString = (String)this.superClasses.elementAt(j);

					DirContext schemaRoot = object.getSchema("");

					// Each class definition is looked up under the schema root by the name
					// "<class>.classes", parsed with NDSUtils.parser.
					Name name = NDSUtils.parser.parse( currSuperClassString+".classes" );

					DirContext classes = (DirContext)schemaRoot.lookup(name);
					com.novell.service.nds.NdsClassDefinition currSuperClass = (com.novell.service.nds.NdsClassDefinition)classes;

					com.novell.service.nds.NdsClassDefinitionInfo currSuperClassInfo = null;

					currSuperClassInfo = currSuperClass.getClassInfo();

					String[] mandatoryAttributes = currSuperClassInfo.getMandatoryAttributes();
					String[] optionalAttributes = currSuperClassInfo.getOptionalAttributes();

					int mandatorySize = 0; int optionalSize = 0;

					mandatorySize = (mandatoryAttributes == null)?0:mandatoryAttributes.length;

					optionalSize = (optionalAttributes == null)?0:optionalAttributes.length;

					currSuperClassString = null;
					name = null;
					currSuperClassInfo = null;
					currSuperClass = null;
					classes = null;
					schemaRoot = null;

					// The contains test keeps names unique; the first occurrence fixes each name's
					// position, with a class's mandatory names added before its optional ones.
					if (mandatoryAttributes != null)
					{
						for ( int i = 0; i < mandatorySize; i++ )
						{
							if (this.allAttributeNames.contains(mandatoryAttributes[i]))
							{
							}
							else
							{
								this.allAttributeNames.addElement(mandatoryAttributes[i]);
							}
						}
					}
					if (optionalAttributes != null)
					{
						for ( int i = 0; i < optionalSize; i++ )
						{
							if (this.allAttributeNames.contains(optionalAttributes[i]))
							{
							}
							else
							{
								this.allAttributeNames.addElement(optionalAttributes[i]);
							}
						}
					}
				}
				object=null;
			}
		}
		return;
	}
}
