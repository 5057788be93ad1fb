/*
 * Represents a bundle node in the install profile: a container that the constructor flags as
 * displayable, changeable, a product and a bundle, with overwrite option 0. Validation adds to the
 * container's checks a rule that every child link must be optional. Relationship checks apply a
 * type test on the parent before the container's rules decide. fillAttributes also tags the filled
 * node as a bundle. After default deserialization, gethashstate is called.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

//=========================================================================
//FUNCTION    : InstallBundle
//PURPOSE     : Bundle object in the internal representation of the Install-Profile
//=========================================================================
public class InstallBundle extends InstallContainer implements Serializable
	{
	//=====================================================================
	// Static Attributes
	//=====================================================================

	static final long serialVersionUID = -2514404630796374112L;

	//=====================================================================
	// Constructors
	//=====================================================================
	public InstallBundle()
		{
		super();
		setDisplayable();
		setChangeable();
		setProduct();
		setBundle();
		setOverwriteOption(0);
		}

	//=====================================================================
	// Methods
	//=====================================================================

	//=====================================================================
	//FUNCTION  : dbValidate
	//PURPOSE   : Validates like the parent class and additionally requires
	//			  every child link of the bundle to be optional.
	//PARMS     : <log>
	//RETURNS   : <boolean>
	//=======================================================================
	public boolean dbValidate(InstallLog log)
		{
			
		boolean retVal = true;
		// retVal starts from the parent's result, so a failure there still returns false even when
		// all links are optional.
		retVal = super.dbValidate(log);
		
		long n = getChildCnt();
		// Stops at the first child whose link is null or not optional, logs the
		// ChildLinksNotOptional message with this bundle's ID, and returns false. A bundle with no
		// children keeps the parent's result.
		for (long i=0;i<n;i++)
			{
			NNLProxy link = getChildNNL(i);
			if (link != null && link.optional() == true)
				continue;
			else
				{
				PropertiesMsgFile msgfile = new PropertiesMsgFile();
				Object[] params = new Object[1];
				params[0] = getIDName();
				log.writeLogFile(this, 1, 4, 3, msgfile.getMessage("InstallBundle.ChildLinksNotOptional",params));
				retVal = false;
				break;
				}
			}
		return( retVal );               
        	}


	//=======================================================================
	// RELATIONSHIP VALIDATON OF THE NODES
	//=======================================================================
	public boolean dbValidRelationship(InstallNodeProxy parentnode, InstallNodeProxy childnode)
		{
		// Returns false unless parentnode is an instance of both InstallProduct and InstallBundle;
		// only in that case do the container's rules decide.
		if (!(parentnode instanceof InstallProduct) || (!(parentnode instanceof InstallBundle)))
			return false;
		return super.dbValidRelationship(parentnode, childnode);
		}

	//==================================================================================================================
	// Internal Methods
	//==================================================================================================================

	/**    
	*  Diagnostic function to print the bundle object
	*/    
	void dumpThis()
		{
		System.out.println("BUNDLE " + getClass() + " " + getIDName());
		}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException
		{
		in.defaultReadObject();
		// Called after defaultReadObject, so it runs with the deserialized fields in place.
		gethashstate();
		}

	public void fillAttributes(InstallNodeProxy node)
		{
		super.fillAttributes(node);
		// The parent copies the attributes first, and then the bundle flag is set on the target
		// node.
		node.setBundle();
		}
	}
