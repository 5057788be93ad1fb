package com.novell.application.zenworks.services.ndsutils;

import com.novell.application.zenworks.services.console.Console;
import com.novell.java.lang.HasRootCause;
import com.novell.java.lang.HasRootCauses;
import com.novell.java.security.Identity;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsEMailAddress;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsStream;
import com.novell.service.nds.NdsTypedName;
import com.novell.service.nds.naming.NdsName;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.service.nds.naming.Partitionable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
	Use the methods contained within this class to simplify communication with
	the NDS directory
	@see NDSAuthenticator
*/
public class NDSUtils
{
	public static NdsNameParser		parser = new NdsNameParser();
	
	public static final String DS_ROOT_NAME = "[Root]";
	public static final String CLASSNAME_SUFFIX = ".classes";
	public static final String OBJECT_DN_SEPARATOR = ".";
	public static final String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";
	public static final String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

	
	/**
		Use this method to create the creation of a DirContext object for
		a given object in the directory.
		@param contextName Full DN relative to the given treeName
		@param treeName Name of the tree in which the object exists
		@return A DirContext corresponding to the contextName passed in
		@see #CloseContext(DirContext)
	*/
	public static DirContext CreateContext(String contextName, String treeName) throws NamingException
	{
		// Retry state is local to each call, so every new context starts again at a 6000 ms wait.
		DirContext ret = null;
		boolean didConnect = false;
		int unmarshallErrorCount = 0;
		int sleepTime = 6000;
		
		// The loop only ends by returning a context or by throwing, because didConnect is never
		// set.
		while (!didConnect)
		{
			try
			{
				Hashtable env = new Hashtable();
				// The NDS provider factory is named as a string, so it is resolved only when the
				// initial context is built.
				env.put( Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory" );
				// The tree name plus a trailing slash forms the provider URL, and contextName is
				// then parsed relative to that tree.
				env.put( Context.PROVIDER_URL, treeName + "/" );
				// okay: create the initial context
				InitialDirContext ctx = new InitialDirContext(env);
				// okay; create the context
				ret = (DirContext)ctx.lookup(parser.parse(contextName));
				
				return ret;
			}
			catch (NamingException nex)
			{
				// Failures are recognised only by these four codes appearing in the exception's
				// text; any other NamingException is rethrown at once without retrying.
				if  ((nex.toString().indexOf("0x8910") != -1)
						||(nex.toString().indexOf("0x890a") != -1)
						||(nex.toString().indexOf("-626") != -1)
						||(nex.toString().indexOf("-634") != -1))
				{
					// The count is checked before it is incremented, so up to 16 retries happen
					// before the last failure is rethrown.
					if (unmarshallErrorCount <= 15)
					{
						//wait and try again
						try{Thread.currentThread().sleep(sleepTime);}catch(InterruptedException ex){}
						// Each wait is 1.3 times the previous one, using integer arithmetic: 6000,
						// 7800, 10140, 13182 ms and so on.
						sleepTime = sleepTime * 13 / 10;
						unmarshallErrorCount++;
						continue;
					}
				}
				// This is reached either for a code outside the retry list or once the retry count
				// has passed 15.
				throw nex;
			}
			catch (Exception ex)
			{
				throw (NamingException)ex;
			}
		}
		
		// This line cannot be reached, because the loop above always returns or throws.
		return null;
	}
	
	
	/**
		Use this method to close the DirContext object when you are done
		with an object or a set of objects in the directory
		@param context A DirContext that is already open against an object in the directory
		@see #CreateContext(String,String)
	*/
	public static void CloseContext(DirContext context) throws NamingException
	{
		// The caller owns every context returned by CreateContext and must close it here when
		// finished.
		context.close();
	}
	
	
	/**
		Use this method to retrieve a user Identity for a given tree.
		@param treeName The name of the tree for which you want a user Identity
		@return Identity of the first available object that matches the passed in tree
		@see com.novell.java.security.Identity
	*/
	public static Identity GetIdentity(String treeName) throws NDSUtilsException
	{
		// An empty identity array goes straight to the exception below.
		Identity[] idents = NDSAuthenticator.GetIdentities(); 
		
		if (idents.length > 0)
		{
			for (int identCount = 0; identCount < idents.length; identCount++)
			{
				String identTreeName = idents[identCount].getScope().getName();
				
				if (identTreeName.equalsIgnoreCase(treeName))
					return idents[identCount];
			}
		}
		
		// The message reports the tree name that was passed in.
		throw new NDSUtilsException("No Authentication for tree : " + treeName);
	}
	
	
	/**
		Use this method to read an Attribute from the directory.
		@param dContext DirContext from which the Attribute will be read
		@param objName Relative DN of the object from which Attribute will be read
                (Relative to the context, not the tree)
		@param attrName Name of the Attribute you want to read
		@return Attribute that was read from the directory
		@see #CreateContext(String,String)
		@see #ReadAttributeValues(DirContext,String,String)
	*/
	public static Attribute ReadAttribute(DirContext dContext, String objName, String attrName)
		throws NDSUtilsException, NamingException
	{
		// Only the one named attribute is requested, so the returned set holds at most that
		// attribute.
		String attrs[] = new String[1];
		// The retry rules match CreateContext: the same four codes, the same limit of 16 retries
		// and the same waits.
		int unmarshallErrorCount = 0;
		int sleepTime = 6000;
		Attributes attrSet = null;
		attrs[0] = attrName;
		boolean didConnect = false;

		while (!didConnect)
		{
			try
			{
				attrSet = dContext.getAttributes(objName, attrs);
				didConnect = true;
			}
			catch (NamingException nex)
			{
				// Every naming failure is logged, including the ones that are retried later.
				printFullStackTrace(nex);

				if  ((nex.toString().indexOf("0x8910") != -1)
						||(nex.toString().indexOf("0x890a") != -1)
						||(nex.toString().indexOf("-626") != -1)
						||(nex.toString().indexOf("-634") != -1))
				{
					if (unmarshallErrorCount <= 15)
					{
						//wait and try again
						try{Thread.currentThread().sleep(sleepTime);}catch(InterruptedException ex){}
						sleepTime = sleepTime * 13 / 10;
						unmarshallErrorCount++;
						continue;
					}
				}
				throw nex;
			}
		}
		
		// An empty set means the object has no value for this attribute. Callers such as
		// readEmailTargets catch NDSUtilsException to treat this case as "not set".
		if (attrSet.size()>0)
		{
			Attribute attr = attrSet.get(attrName);
			attrSet = null;
			return attr;
		}
		
		attrSet = null;
		
		// This is the only path that throws NDSUtilsException, which separates "attribute missing"
		// from a naming failure.
		throw new NDSUtilsException("Attribute not found");
	}
	
	
	/**
		Use this method to read an enumeration of objects for a given Attribute name.
		The objects do not have to be Strings.
		@param dContext DirContext from which the Attribute values will be read
		@param objName Relative DN of the object from which Attribute values will be read
                (Relative to the context, not the tree)
		@param attrName Name of the Attribute you want to read values for
		@return NamingEnumeration of objects
		@see #CreateContext(String,String)
		@see #ReadAttribute(DirContext,String,String)
	*/
	public static NamingEnumeration ReadAttributeValues(DirContext dContext, String objName, String attrName)
		throws NamingException
	{
		// This uses the same retry logic as ReadAttribute, but a missing attribute returns null
		// here instead of throwing.
		String attrs[] = new String[1];
		int unmarshallErrorCount = 0;
		int sleepTime = 6000;
		attrs[0] = attrName;
		Attributes attrSet = null;
		boolean didConnect = false;

		while (!didConnect)
		{
			try
			{
				attrSet = dContext.getAttributes(objName, attrs);
				didConnect = true;
			}
			catch (NamingException nex)
			{
				printFullStackTrace(nex);

				if  ((nex.toString().indexOf("0x8910") != -1)
						||(nex.toString().indexOf("0x890a") != -1)
						||(nex.toString().indexOf("-626") != -1)
						||(nex.toString().indexOf("-634") != -1))
				{
					if (unmarshallErrorCount <= 15)
					{
						//wait and try again
						try{Thread.currentThread().sleep(sleepTime);}catch(InterruptedException ex){}
						sleepTime = sleepTime * 13 / 10;
						unmarshallErrorCount++;
						continue;
					}
				}
				throw nex;
			}
		}
		
		if (attrSet.size()>0)
		{
			Attribute attr = attrSet.get(attrName);
			// The enumeration reads the values of the attribute that has already been fetched, so
			// it needs no further retry.
			NamingEnumeration attrEnum = attr.getAll();
			attrSet = null;
			return attrEnum;
		}
		
		attrSet = null;
		// Null means the attribute is absent, not that it is empty. Callers must check for null
		// before they enumerate.
		return null;
	}
	
	
	/**
		Use this method to retrieve the syntax ID for a given Attribute.
		@param attr The Attribute to determine the syntax for
		@return An integer representing the Attribute's syntax
		@see #ReadAttribute(DirContext,String,String)
	*/
	public static int GetSyntaxID(Attribute attr)
		throws NDSUtilsException
	{
		// The syntax definition is asked only for its "ID" attribute, which holds an NdsInteger.
		String attrs[] = new String[1];
		attrs[0] = "ID";
		
		try
		{
			DirContext attrCtx = attr.getAttributeSyntaxDefinition();
			Attributes attrSet = attrCtx.getAttributes("", attrs);
			
			if (attrSet.size()>0)
			{
				Attribute idAttr = attrSet.get("ID");
				NdsInteger myInt = (NdsInteger)idAttr.get();

				attrSet = null;
				attrCtx = null;
				
				// This is the numeric syntax id that GetStringValue switches on, for example 1 for
				// a distinguished name or 2 for a case exact string.
				return myInt.intValue();
			} // end if attrSet
		} // end try
		catch (NamingException ne)
		{
			// A naming failure is printed and then falls through to the same "Bad Attribute"
			// exception as an empty result.
			System.out.println("GetSyntaxID was bad because " + ne);
		}
		
		throw new NDSUtilsException("Bad Attribute");
	}
	
	
	/**
		Use this method to read an inputstream from an attribute in the directory
		@param dContext DirContext from which the InputStream will be read
		@param objName Relative DN of the object from which InputStream will be read
                (Relative to the context, not the tree)
		@param attrName Name of the Attribute you want to read the InputStream from
		@return InputStream object
		@see #ReadAttributeValues(DirContext,String,String)

	*/
	public static InputStream GetInputStream(DirContext dContext, String objName, String attrName)
		throws NamingException, IOException
	{
		// Only the first value is used. Any further values of the attribute are ignored.
		NamingEnumeration attrEnum = ReadAttributeValues(dContext, objName, attrName);
		
		if (attrEnum != null)
		{
			if (attrEnum.hasMoreElements())
			{
				Object value = attrEnum.nextElement();
				// The value must have stream syntax, otherwise this cast throws
				// ClassCastException.
				NdsStream ndsStream = (NdsStream)value;
				InputStream iStream = ndsStream.getInputStream();

				attrEnum = null;
				ndsStream = null;
				
				return iStream;
			} // end if attrEnum
			
			attrEnum = null;
		} // end if attrEnum != null
		
		// Null covers both a missing attribute and an attribute with no values.
		return null;
	}
	
	
	/**
		Use this method to read an inputstream from an attribute in the directory.
		The underlying Attribute must be of type OCTET STRING.
		@param dContext DirContext from which the InputStream will be read
		@param objName Relative DN of the object from which InputStream will be read
                (Relative to the context, not the tree)
		@param attrName Name of the Attribute you want to read the InputStream from
		@return InputStream object
		@see #ReadAttributeValues(DirContext,String,String)
		@see #GetInputStream(DirContext,String,String)
	*/
	public static InputStream GetOctetStringStream(DirContext dContext, String objName, String attrName)
		throws NamingException, IOException
	{
		NamingEnumeration attrEnum = ReadAttributeValues(dContext, objName, attrName);
		
		if (attrEnum != null)
		{
			if (attrEnum.hasMoreElements())
			{
				Object value = attrEnum.nextElement();
				// The value must be an NdsOctetString. Its bytes are wrapped in memory, so the
				// stream needs no closing against the directory.
				NdsOctetString ndsOctetString = (NdsOctetString)value;
				InputStream iStream = new ByteArrayInputStream(ndsOctetString.getOctetString());

				attrEnum = null;
				ndsOctetString = null;
				
				return iStream;
			} // end if attrEnum
			
			attrEnum = null;
		} // end if attrEnum != null
		
		return null;
	}
		
	
	/**
		Use this method to read multiple string values for an Attribute.  The underlying
		Attribute syntax must be one of the following:
		CASE_EXACT_STRING, CASE_IGNORE_STRING, EMAIL_ADDRESS, OBJECT_CLASS_NAME, PATH,
		DN, TYPED_NAME
		@param dContext DirContext from which the String values will be read
		@param attribute Name of the Attribute you want to read String values from
		@return String[] containing all values of the Attribute
		@see #ReadAttributeValues(DirContext,String,String)
		@see #ReadAttribute(DirContext,String,String)
		@see #GetSyntaxID(Attribute)
	*/
	public static String[] ReadMVStrings(DirContext dContext, String attribute)
		throws NDSUtilsException, NamingException
	{
		Attribute attr = null;
		int syntaxID = 0;
		
		Vector names = new Vector();
		
		try
		{
			// The attribute is read from the context object itself, since the name is empty.
			attr = ReadAttribute(dContext, "", attribute);
		}
		catch (NDSUtilsException ex)
		{
			// A missing attribute gives null rather than an empty array.
			return null;
		}
		
		// One syntax id is looked up for the attribute and then applied to every value.
		syntaxID = GetSyntaxID(attr);
		
		NamingEnumeration attrValueEnum = attr.getAll();
		
		if (attrValueEnum != null)
		{
			while (attrValueEnum.hasMoreElements())
			{
				Object value = attrValueEnum.nextElement();
				// A value whose syntax has no string form makes GetStringValue throw, which aborts
				// the whole read.
				String strValue = GetStringValue(syntaxID, value);

				names.addElement(strValue);
			}
			
			String strNames[] = new String[names.size()];
			names.copyInto(strNames);
			
			attrValueEnum = null;
			names = null;
			attr = null;
			
			return strNames;
		} // end if attrValueEnum != null
		
		attr = null;
		
		return null;
	}
	
	
	/**
		Use this method to retrieve the base class name of an object
		@param dContext The DirContext from which to retrieve the base class name
		@return The String base class name
	*/
	public static String GetBaseClass(DirContext dContext)
		throws NDSUtilsException, NamingException
	{
		Attribute attr = null;
		int syntaxID = 0;

		// "Object Class" is read directly from the object itself.
		attr = ReadAttribute(dContext, "", "Object Class");
		
		// The syntax id is looked up but never used, because the value below is always cast to
		// NdsClassName.
		syntaxID = GetSyntaxID(attr);
		
		NamingEnumeration attrValueEnum = attr.getAll();
		
		if (attrValueEnum != null)
		{
			if (attrValueEnum.hasMoreElements())
			{
				Object value = attrValueEnum.nextElement();
				// The first "Object Class" value is treated as the base class.
				String strValue = ((NdsClassName)value).getClassName();

				attrValueEnum = null;
				attr = null;
				
				return strValue;
			} // end if hasMoreElements
		} // end if attrValueEnum != null
		
		attr = null;
		
		return null;
	}
	
	
	/**
		Use this method to retrieve the String value of an Object.
		@param syntaxID Integer value representing the appropriate syntax of the passed in
			object
		@param value Object from which you want the String representation
		@return The String representation of value.  If the syntaxID does not represent
			something that has a String value, the exception will be thrown.
		@see #ReadMVStrings(DirContext,String)
	*/
	public static String GetStringValue(int syntaxID, Object value)
		throws NDSUtilsException
	{
		// Each syntax id must match the runtime type of value; a mismatch throws
		// ClassCastException and not NDSUtilsException.
		switch (syntaxID)
		{
			// distinguished name
			case 1:
			{
				NdsDistinguishedName myName = (NdsDistinguishedName)value;
				return myName.getDistinguishedName();
			}
					
			// octet string; I have to assume the String will be unicode
			case 9:
			{
				NdsOctetString myOctetString = (NdsOctetString)value;
				// This decodes with the platform default charset, so the result depends on the
				// JVM's default encoding.
				return new String(myOctetString.getOctetString());
			}
					
			// typed name
			case 25:
			{
				NdsTypedName myName = (NdsTypedName)value;
				return myName.getObjectName();
			}
					
			// e-mail address
			case 14:
			{
				NdsEMailAddress myEmail = (NdsEMailAddress)value;
				return myEmail.getAddress();
			}
					
			// path
			case 15:
			{
				NdsPath myPath = (NdsPath)value;
				// Only the volume name of the path is returned; the path part is dropped.
				return myPath.getVolumeName();
			}
					
			// class name
			case 20:
			{
				NdsClassName myClass = (NdsClassName)value;
				return myClass.getClassName();
			}
					
			// case exact string
			case 2:
			{
				NdsCaseExactString cString = (NdsCaseExactString)value;
				return cString.getCaseExactString();
			}
					
			// case ignore string
			case 3:
			{
				NdsCaseIgnoreString iString = (NdsCaseIgnoreString)value;
				return iString.getCaseIgnoreString();
			}
				
			default:
				throw new NDSUtilsException("Attribute doesn't have a String Syntax");
		}
	}
	
	
	/**
		Use this method to determine if the given DirContext represents
		the Container base class.
		<BR>If any exception occurs, the method will return false.
		@param objectContext The DirContext on which the class will be determined
		@see #isContainer(String,String)
	*/
	public static boolean isContainer(DirContext objectContext)
	{
		try
		{
			// Schema class definitions are looked up by the class name plus ".classes", for
			// example "User.classes".
			String className = ((NdsObject)objectContext).getBaseClass();
			DirContext schemaContext = objectContext.getSchema("");
			Name clsName = parser.parse(className + CLASSNAME_SUFFIX);
			DirContext classContext = (DirContext)schemaContext.lookup(clsName);
			NdsClassDefinitionInfo classInfo=((NdsClassDefinition)classContext).getClassInfo();
			int classFlags = classInfo.getClassFlags();

			// bit 1 marks a container class
			if ((classFlags & 1) == 1)
			{
				classInfo = null;
				classContext = null;
				className = null;
				schemaContext = null;
				
				return true;
			}
		}
		catch (NamingException nex)
		{
			printFullStackTrace(nex);
			return false;
		}
		catch (Throwable ex)
		{
			printFullStackTrace(ex);
			return false;
		}
		
		return false;
	}


	/**
		Use this method to determine if an object is of the
		Container base class.
		@param objectDN The full DN of the object to be checked
		@param treeName Name of the tree to which the DirContext belongs
		@see #isContainer(DirContext)
	*/
	public static boolean isContainer(String treeName, String objectDN) throws NamingException
	{
		// The context created here is closed before this method returns.
		DirContext objectContext = CreateContext(objectDN, treeName);
		try
		{
			return isContainer(objectContext);
		}
		finally
		{
			CloseContext(objectContext);
		}
	}


	/**
		Use this method to retrieve the full DN of the parent object
		of the object represented by the given DN
		@param string The full DN of the object that you want the
			parent of
		@return The DN portion of string that represents the parent of
			string
	*/
	public static String getParentDN(String string)
	{
		String returnString;
		int iPeriod;
		// The loop finds the first separator that is not escaped by a backslash, so "CN=a\.b.O=x"
		// yields "O=x".
		for (iPeriod = string.indexOf(OBJECT_DN_SEPARATOR);
			iPeriod > 0;
				iPeriod = string.indexOf(OBJECT_DN_SEPARATOR, iPeriod + 1))
		{
			if (string.charAt(iPeriod - 1) != '\\')
			{
				break;
			}
		}
		// With no unescaped separator, the name is top level and its parent is [Root]; for
		// example, "Org" gives "[Root]" while "Admin.Org" gives "Org".
		if (iPeriod >= 0)
		{
			returnString = string.substring(iPeriod + 1);
		}
		else
		{
			returnString = DS_ROOT_NAME;
		}
		return returnString;
		
	}
  	/****************************************************
  	*
  	*	getPartitionRoot - find the root object of the partition
  	*		containing the object represented by objectContext.  
  	*		Returns as a url-less distinguished name.
  	*		@param objectContext The DirContext for the object whose
  	*			partition root is to be returned.
  	*		@return The partition root for the partition containing
  	*			the object represented by objectContext, or [Root]
  	*			if no partition name is found.
  	*
  	************************************************/
  	public static String getPartitionRoot(DirContext objectContext) throws NamingException
  	{
  		String partitionDN = new String();
  		// The cast requires a context that is Partitionable, as NDS contexts are; any other
  		// context throws ClassCastException.
  		DirContext prtCtx = ((Partitionable)objectContext).getPartition("");
		Attributes attrSet;
		Attribute attr;
		NamingEnumeration attrValE;
		attrSet = prtCtx.getAttributes("");
		attr = attrSet.get("Name");
		if (attr != null)
		{
			attrValE = attr.getAll();
			if (attrValE.hasMoreElements())
			{
				// The partition "Name" value is parsed and its typeless form is kept, so typed
				// components such as "OU=" are dropped from the result.
				partitionDN = ((NdsName)parser.parse((String)attrValE.nextElement())).getTypelessName().toString();
			}
		}

	
  		// An absent attribute or an absent value leaves the name empty, which is then reported as
  		// [Root].
  		if (partitionDN.length() == 0)
  		{
  			partitionDN = DS_ROOT_NAME;
  		}
  		attr = null;
  		attrSet = null;
  		prtCtx = null;
  		return partitionDN;
  	}
  	
  	
  	/****************************************************
  	*
  	*	getSuperClasses - get the list of all superclasses
  	*		of the class of the given object.
  	*		@param objectContext The DirContext for the object
  	*			whos superclasses are wanted.
  	*		@return String[] of the superclasses of the given 
  	*			object.
  	*
  	**************************************************/
  	public static String[] getSuperClasses(DirContext objectContext) throws NamingException
	{
		// The walk starts at the base class, which is not included in the result; only its
		// ancestors are listed.
		String className = ((NdsObject)objectContext).getBaseClass();
		DirContext schemaContext = objectContext.getSchema("");
		Vector superClassStringVector = new Vector();
		getAllSuperClassesOf(schemaContext, className, superClassStringVector);
		int superClassCount = superClassStringVector.size();
		String[] returnStrings = new String[superClassCount];
		for (int i = 0; i < superClassCount; i++)
		{
			// Each name is copied into a new String, so the array does not share the vector's
			// string objects.
			returnStrings[i] = new String((String)superClassStringVector.elementAt(i));
		}
		schemaContext = null;
		superClassStringVector = null;
		return returnStrings;
	}
	


	/**
		Use this method to retrieve all superclasses of a given
		object.
		@param objectDN The full DN of the object to be checked
		@param treeName Name of the tree to which the object belongs
		@return String[] of all superclasses
		@see #getSuperClasses(DirContext)
	*/
	public static String[] getSuperClasses(String treeName, String objectDN) throws NamingException
	{
		// The context created here is closed before this method returns.
		DirContext objectContext = CreateContext(objectDN, treeName);
		try
		{
			return getSuperClasses(objectContext);
		}
		finally
		{
			CloseContext(objectContext);
		}
	}
		



  	/****************************************************
  	*
  	*	getSuperClassesVector - get the list of all superclasses
  	*		of the class of the given object.
  	*		@param objectContext The DirContext for the object
  	*			whos superclasses are wanted.
  	*		@return A Vector with the string names of the superclasses of
  	*			the given object.
  	*
  	**************************************************/
  	public static Vector getSuperClassesVector(DirContext objectContext) throws NamingException
	{
		String className = ((NdsObject)objectContext).getBaseClass();
		DirContext schemaContext = objectContext.getSchema("");
		Vector superClassStringVector = new Vector();
		// The vector lists ancestors depth first, in the order the schema gives each immediate
		// superclass.
		getAllSuperClassesOf(schemaContext, className, superClassStringVector);
		schemaContext = null;
		className = null;
		return superClassStringVector;
	}
	


	/**
		Use this method to retrieve all superclasses of a given
		object as a Java Vector
		@param objectDN The full DN of the object to be checked
		@param treeName Name of the tree to which the object belongs
		@return String of all superclasses as a Vector
		@see #getSuperClassesVector(DirContext)
	*/
  	public static Vector getSuperClassesVector(String treeName, String objectDN) throws NamingException
	{
		DirContext objectContext = CreateContext(objectDN, treeName);
		Vector superClassVector = getSuperClassesVector(objectContext);
		CloseContext(objectContext);
		objectContext = null;
		return superClassVector;
	}



	/**
		Use this method to determine if an object represented
		by a given DirContext inherits from a given class.
		@param objectContext The DirContext for the object whose inheritance needs to be checked
		@param superClassName The name of the class to look for among the superclasses
		@return true if the object is inherited from superClassName
	*/
	public static boolean isInheritedFrom(DirContext objectContext, String superClassName) throws NamingException
	{
		// Matching ignores case, and the object's own base class is not in the list, so it does
		// not count as inherited from itself.
		String[] superClasses = getSuperClasses(objectContext);
		for (int i = 0; i < superClasses.length; i++)
		{
			if (superClasses[i].equalsIgnoreCase(superClassName))
			{
				return true;
			}
		}
		return false;
	}
		



	/**
		Use this method to determine if an object
		inherits from a given class.
		@param objectDN The full distinguished name of the object whose inheritance needs to be checked
		@param treeName tree in which the object resides
		@param superClassName The name of the class to look for among the superclasses
		@return true if objectDN is inherited from superClassName
		@see #isInheritedFrom(DirContext,String)
	*/
	public static boolean isInheritedFrom(String treeName, String objectDN, String superClassName) throws NamingException
	{
		DirContext objectContext = CreateContext(objectDN, treeName);
		try
		{
			return isInheritedFrom(objectContext, superClassName);
		}
		finally
		{
			CloseContext(objectContext);
		}
	}



  	/****************************************************
  	*
  	*	private recursive method - used to find the
  	*		superclass list from the schema.
  	*		@param schemaContext The DirContext for the Schema.
  	*		@param className The relative name of the class.
  	*		@param superClassVector The Vector to store the superclasses in.
  	*
  	**************************************************/
	private static void getAllSuperClassesOf(DirContext schemaContext, String className, Vector superClassVector) throws NamingException
	{
		// The lookup uses the same ".classes" naming as isContainer, and each step reads one class
		// definition from the schema.
		Name clsName = parser.parse(className + CLASSNAME_SUFFIX);
		DirContext classContext = (DirContext)schemaContext.lookup(clsName);
		NdsClassDefinitionInfo classInfo = ((NdsClassDefinition)classContext).getClassInfo();
		// A class with no definition info ends the walk for that branch without an error.
		if (classInfo != null)
		{	
				String[] immediateSuperClasses = classInfo.getSuperClasses();
	
				for (int i = 0;
					((immediateSuperClasses != null) && (i < immediateSuperClasses.length));
						i++)
				{
					// The contains check stops duplicates when several paths lead to the same
					// ancestor, but the recursion below still visits that ancestor each time.
					if (superClassVector != null && !superClassVector.contains(immediateSuperClasses[i]))
					{
						superClassVector.addElement(immediateSuperClasses[i]);
					}
					// Recursion stops only at classes with no superclasses, so the schema must
					// contain no inheritance cycle.
					getAllSuperClassesOf(schemaContext, immediateSuperClasses[i], superClassVector);
				}
				immediateSuperClasses = null;
				classInfo = null;
		} // end if classInfo != null
		classContext = null;
		clsName = null;
	}




	/**
		Use this method to retrieve the immediate superclasses of a given
		object.
		<BR>For example, a User object would have the following
		immediate superclasses:<BR>
		Organizational Person :)
		@param objectContext The DirContext of the object to be checked
		@return String[] of all immediate superclasses
		@see #getSuperClasses(String,String)
	*/
  	public static String[] getImmediateSuperClasses(DirContext objectContext) throws NamingException
	{
		String className = ((NdsObject)objectContext).getBaseClass();
		DirContext schemaContext = objectContext.getSchema("");
		Name clsName = parser.parse(className + CLASSNAME_SUFFIX);
		DirContext classContext = (DirContext)schemaContext.lookup(clsName);
		NdsClassDefinitionInfo classInfo = ((NdsClassDefinition)classContext).getClassInfo();
		// This is one level only; use getSuperClasses for the full ancestor list.
		return classInfo.getSuperClasses();
	}
		




	/**
		Use this method to retrieve the immediate superclasses of a given
		object.
		<BR>For example, a User object would have the following
		immediate superclasses:<BR>
		Organizational Person :)
		@param objectDN The full DN of the object to be checked
		@param treeName Name of the tree to which the object belongs
		@return String[] of all immediate superclasses
		@see #getSuperClasses(String,String)
	*/
	public static String[] getImmediateSuperClasses(String treeName, String objectDN) throws NamingException
	{
		DirContext objectContext = CreateContext(objectDN, treeName);
		try
		{
			return getImmediateSuperClasses(objectContext);
		}
		finally
		{
			CloseContext(objectContext);
		}
	}
		




  	/****************************************************
  	*
  	*	readEmailTargets - retreive a vector of the email
  	*		targets for a given object.  The targets are
  	*		stored in a vector of EmailTargetEntry objects.
  	*		Note that these are objects that are not resolved
  	*		further into additional EmailTargetEntry objects.
  	*		That is done by the method resolveEmailTargets().
  	*		If the target or address attributes are not set on
  	*		the object, they are skipped.
  	*		@param objectDN The full DN of the object for which
  	*			to retrieve the email targets.
  	*		@param treeName The name of the tree in which the 
  	*			objectDN exists.
  	*		@return Vector of EmailTargetEntry objects that represent
  	*			the targets for the email server.
  	*		@see #resolveEmailTargets(Vector)
  	*
  	******************************************************/
	public static Vector readEmailTargets(String objectDN, String treeName) throws NDSUtilsException, NamingException
	{
		int syntaxID = 0;
		Vector targets = new Vector(10);
		Attribute attr = null;

		// This context is used for both attribute reads below and is closed at the end.
		DirContext dContext = CreateContext(objectDN, treeName);
		try
		{	
			// A missing target attribute throws NDSUtilsException and skips only this block; the
			// address block still runs.
			attr = ReadAttribute(dContext, "", A_ZEN_EMAIL_TARGET);
			NamingEnumeration attrValueEnum = attr.getAll();
			if (attrValueEnum != null)
			{
				while (attrValueEnum.hasMoreElements())
				{
					// Each target value is an NdsPath. Its volume name holds the object DN and its
					// path holds the attribute name to read later.
					NdsPath tmpPath = (NdsPath)attrValueEnum.nextElement();
					// A separate context is opened for every target just to read its base class.
					DirContext tmpContext = CreateContext(tmpPath.getVolumeName(), treeName);
					String baseClass = GetBaseClass(tmpContext);
					CloseContext(tmpContext);
					tmpContext = null;
					EmailTargetEntry tEntry;
					// Groups are marked so that resolveEmailTargets can expand their members
					// later.
					if (baseClass.equalsIgnoreCase("Group"))
					{
						tEntry = new EmailTargetEntry(treeName,
							tmpPath.getVolumeName(), tmpPath.getPath(),
							true);
	
					} // end if group
					else
					{
						tEntry = new EmailTargetEntry(treeName,
							tmpPath.getVolumeName(), tmpPath.getPath());
	
					} // end not a group entry
	
					targets.addElement(tEntry);
				} // while hasMoreElements
	
			} // end if attrValueEnum != null
		}
		catch (NDSUtilsException ex)
		{
			// okay, they probably have not defined this on the object
		}
		
		try
		{
			attr = ReadAttribute(dContext, "", A_ZEN_EMAIL_ADDRESS);
			NamingEnumeration attrValueEnum = attr.getAll();
			if (attrValueEnum != null)
			{
				while (attrValueEnum.hasMoreElements())
				{
					Object value = attrValueEnum.nextElement();
					// Address values are octet strings decoded with the platform default charset.
					String strValue = new String(((NdsOctetString)value).getOctetString());

					EmailTargetEntry tEntry = new EmailTargetEntry(strValue);
					targets.addElement(tEntry);
				} // end while has more elements
	
			} // end if attValueEnum != null
		}
		catch (NDSUtilsException ex)
		{
			// the address attribute is not set on the object
		}

		attr = null;
		CloseContext(dContext);
		dContext = null;
		
		// Targets appear in attribute order, followed by the plain addresses.
		return targets;
	}



  	/****************************************************
  	*
  	*	resolveEmailTargets - takes in a vector of EmailTargetEntry objects
  	*		and returns a vector of String objects representing
  	*		the readable addresses of the targets. This will expand
  	*		all group targets and return target objects for all
  	*		found objects of the group.
  	*		@param emailTargetEntries A Vector of EmailTargetEntry objects
  	*		@return A Vector of String objects that are email addresses
  	*		@see #readEmailTargets(String,String)
  	*
  	*****************************************************/
	public static Vector resolveEmailTargets(Vector emailTargetEntries) throws NDSUtilsException, NamingException
	{
		// The first pass expands groups, and the second pass reads addresses. Members are expected
		// to be type 2 entries, so the second pass resolves them too.
		Vector newTargetEntries = new Vector(emailTargetEntries.size());
		Enumeration enumeration = emailTargetEntries.elements();
		EmailTargetEntry tmpEntry;
		
		while (enumeration.hasMoreElements())
		{
			tmpEntry = (EmailTargetEntry) enumeration.nextElement();
			// type 3: assigned group
			if (tmpEntry.getType() == 3)
			{
				DirContext dContext = CreateContext(tmpEntry.getObjectDN(), tmpEntry.getTreeName());
				// The member DNs are read from the group's "Member" attribute; a group without
				// members adds nothing.
				String members[] = ReadMVStrings(dContext, "Member");
				if (members != null)
				{
					for (int i = 0; i < members.length; i++)
					{
						// Each member takes on the group's tree and attribute name, so one
						// attribute is read from every member.
						EmailTargetEntry newEntry = new EmailTargetEntry(tmpEntry.getTreeName(),
							members[i], tmpEntry.getAttrName());
						newTargetEntries.addElement(newEntry);
					} // end for each member
				} // end if members != null
				CloseContext(dContext);
				dContext = null;
			} // end if this is a group
			else
			{
				// otherwise just add it back as is so we know it was processed
				newTargetEntries.addElement(tmpEntry);
			} // end if not a group
		} // end while more elements (resolve groups)
		
		Vector finalTargetEntries = new Vector(newTargetEntries.size());
		enumeration = newTargetEntries.elements();
		
		while (enumeration.hasMoreElements())
		{
			tmpEntry = (EmailTargetEntry) enumeration.nextElement();
			// type 2: assigned object
			if (tmpEntry.getType() == 2)
			{
				DirContext dContext = CreateContext(tmpEntry.getObjectDN(), tmpEntry.getTreeName());
				// A missing attribute on an object returns null and adds nothing; it does not
				// fail.
				String address[] = ReadMVStrings(dContext, tmpEntry.getAttrName());
				if (address != null)
				{
					for (int i = 0; i < address.length; i++)
					{
						finalTargetEntries.addElement(address[i]);
					} // end for each found address value
				} // end if addresses != null
				CloseContext(dContext);
				dContext = null;

			} // end if an assigned object
			// type 1: plain address
			else if (tmpEntry.getType() == 1)
			{
				finalTargetEntries.addElement(tmpEntry.getAddress());
			}
		} // end while more processed groups entries
		
		// The result holds Strings, not EmailTargetEntry objects, and duplicates are kept.
		return finalTargetEntries;
	}




  	/****************************************************
  	*
  	*	ReadNCPServerIPAddrs - retreives the string value
  	*		of the IP address from an NCP server .  These
  	*		are converted IP address strings as in a.b.c.d.
  	*		@param ncpServerDN The fully qualified distinguished
  	*			name of the object to be read.
  	*		@param treeName The tree on which the object exists
  	*		@return string array of the IP addresses
  	*
  	*******************************************************/
	public static String[] ReadNCPServerIPAddrs(String ncpServerDN, String treeName)
		throws NDSUtilsException, NamingException
	{
		Attribute attr = null;
		int syntaxID = 0;

		Vector names = new Vector();
		DirContext dContext = null;
		
		try
		{
			dContext = CreateContext(ncpServerDN, treeName);
			attr = ReadAttribute(dContext, "", "Network Address");
			// This context is closed once the attribute is read. Only a missing attribute returns
			// null here; other naming failures propagate.
			CloseContext(dContext);
			dContext = null;
		}
		catch (NDSUtilsException ex)
		{
			CloseContext(dContext);
			return null;
		}
		
			// need to see if addresses exist 
		
		if (attr != null)
		{
			NamingEnumeration attrValueEnum = attr.getAll();
			
			if (attrValueEnum != null)
			{
				while (attrValueEnum.hasMoreElements())
				{
					NdsNetAddress netAddress = (NdsNetAddress)attrValueEnum.nextElement();
					if (netAddress.getType() == 9)
					{
						int offset = 0;
						byte[] address = netAddress.getAddress();
						String strAddress = "";
						// A 6-byte address skips its first two bytes and formats bytes 2 to 5 as
						// dotted decimal. Any other length adds an empty string.
						if (address.length == 6)
						{
							offset = 2;
							strAddress += byteToDecimal(address[offset++]);
							strAddress += ".";
							strAddress += byteToDecimal(address[offset++]);
							strAddress += ".";
							strAddress += byteToDecimal(address[offset++]);
							strAddress += ".";
							strAddress += byteToDecimal(address[offset++]);
						} // end if it was a valid address
						names.addElement(strAddress);
					} // end if it was an IP
					if (netAddress.getType() == 1)
					{
						int offset = 0;
						byte[] address = netAddress.getAddress();
						String strAddress = "";
						if (address.length == 4)
						{
							offset = 0;
							strAddress += byteToDecimal(address[offset++]);
							strAddress += ".";
							strAddress += byteToDecimal(address[offset++]);
							strAddress += ".";
							strAddress += byteToDecimal(address[offset++]);
							strAddress += ".";
							strAddress += byteToDecimal(address[offset++]);
						} // end if it was a valid address
						names.addElement(strAddress);
					} // end if it was an IP
				} // end while each address found
				
				// No matching address gives null, not an empty array.
				if (names.size() == 0)
				{
					return null;
				}
				
				String strNames[] = new String[names.size()];
				names.copyInto(strNames);
			
				return strNames;
			} // end if attrValueEnum != null
		} // end if attribute exists
		
		return null;
	}
				
	



  	/****************************************************
  	*
  	*	ReadURLNetAddress - retreives the string value
  	*		of a URL string from a NetAddress.
  	*		@param objectDN The fully qualified distinguished
  	*			name of the object to be read.
  	*		@param treeName The tree on which the object exists
  	*		@param attrName The name of the attribute containing
  	*			a URL string.
  	*		@return string array of the URL strings
  	*
  	*******************************************************/
	public static String[] ReadURLNetAddress(String objectDN, String treeName, String attrName)
		throws NDSUtilsException, NamingException
	{
		Attribute attr = null;
		int syntaxID = 0;

		Vector names = new Vector();
		DirContext dContext = null;
		
		try
		{
			dContext = CreateContext(objectDN, treeName);
			attr = ReadAttribute(dContext, "", attrName);
			CloseContext(dContext);
			dContext = null;
		}
		catch (NDSUtilsException ex)
		{
			CloseContext(dContext);
			return null;
		}
		
			// need to see if a Net Address exists 
		
		if (attr != null)
		{
			NamingEnumeration attrValueEnum = attr.getAll();
			
			if (attrValueEnum != null)
			{
				while (attrValueEnum.hasMoreElements())
				{
					NdsNetAddress netAddress = (NdsNetAddress)attrValueEnum.nextElement();
					// Only addresses of type 13 are kept; their bytes are decoded with the
					// platform default charset.
					if (netAddress.getType() == 13)
					{
						String strAddress = new String(netAddress.getAddress());
						names.addElement(strAddress);
					} // end if it was a URL
				} // end while each address found
				
				if (names.size() == 0)
				{
					return null;
				}
				
				String strNames[] = new String[names.size()];
				names.copyInto(strNames);
			
				return strNames;
			} // end if attrValueEnum != null
		} // end if attribute exists
		
		return null;
	}
				
	



  	/****************************************************
  	*
  	*	byteToDecimal - method to translate a byte to its decimal
  	*		value and account for the fact that the decimal value
  	*		could have the high order bit set.  Note that java
  	*		signed bytes counts a per the following table, while
  	*		unsigned bytes will count as shown after the equal
  	*		sign.
  	*			0111 1111 =  127  (127)
  	*			0111 1110 =  126  (126)
  	*			...       =  ...  
  	*			0000 0001 =    1    (1)
  	*			0000 0000 =    0    (0)
  	*			1111 1111 =   -1  (255)
  	*			1111 1110 =   -2  (254)
  	*			...       =   ...
  	*			1000 0001 = -127  (129)
  	*			1000 0000 = -128  (128)
  	*		Notice that the right side always counts correctly,
  	*		except when the high order bit is set.  This method
  	*		accounts for that case.
  	*		@param b The byte of interest.
  	*		@return The decimal value of the byte represented
  	*			as if the byte was unsigned.
  	*
  	*******************************************************/
	public static int byteToDecimal(byte b)
	{
		// Negative bytes are shifted up by 256, so -1 becomes 255 and -128 becomes 128. This is
		// the same as b & 0xFF.
		int value = (new Byte(b)).intValue();
		if (value < 0)
		{
			return value +  256;
		} // end if it was negative
		return value;
	}


	public static void printFullStackTrace(Throwable e)
	{
		// The 6 passed to the Console calls is used for every line this method writes.
		Console.OutputStackTrace(e, 6);
		
		// The loop ends when a cause is null; a cause chain that loops back on itself would never
		// end.
		while (e != null)
		{
			// A throwable with several causes has each cause printed recursively, with its own
			// chain, before its single root cause is followed.
			if (e instanceof HasRootCauses)
			{
				Enumeration rootCauses = ((HasRootCauses)e).getRootCauses();
				if (rootCauses.hasMoreElements())
				{
					Console.Output("Root causes...", 6);
				}
				while (rootCauses.hasMoreElements())
				{
					NDSUtils.printFullStackTrace((Throwable)rootCauses.nextElement());
				}
			}
			
			// HasRootCause is checked before NamingException, so a type that has both follows the
			// HasRootCause chain.
			if (e instanceof HasRootCause)
			{
				e = ((HasRootCause)e).getRootCause();
			}
			else if (e instanceof NamingException)
			{
				e = ((NamingException)e).getRootCause();
			}
			else
			{
				e = null;
			}
			
			if (e != null)
			{
				Console.Output("Root cause...", 6);
				Console.OutputStackTrace(e, 6);
			}
		}
	}


}
