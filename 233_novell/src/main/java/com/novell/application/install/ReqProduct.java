/*
 * Checks, before a parent node is installed, that a required product is present on the target
 * server. preInstallValidate records the parent and passes the destination to checkProducts. That
 * method has checkProductsDAT read up to 100 product IDs and versions from an NInPDB database and
 * then has testRequiredProduct look for a name match, ignoring case, whose version fits versions.
 * A miss is logged with the product and parent names, and the parent is deselected and made
 * unchangeable. versions holds either a list of exact versions or one begin-end range, compared
 * numerically by major, minor and revision.
 */
package com.novell.application.install;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ReqProduct extends InstallObject implements Cloneable, Serializable
{
    static final long serialVersionUID = 7321951076863798814L;
    
    String product;	//required
    String versions; //comma,hypen separated list of versions
    /**
     * Passes the check only when the product name is absent from the server list; a present
     * product whose version is out of range still fails.
     */
    boolean installIfNotPresent;

    /**
     * Parses "major.minor.revision"; the string needs two periods and three decimal integers, or
     * substring or parseInt throws. Example: "4.11.2" gives 4, 11, 2.
     */
    class Version
    {
        String version;
        int major;
        int minor;
        int revision;
        
        Version(String ver)
        {
            version = ver;
            parseVersion();
        }
        
        Version(int maj,int min, int rev)
        {
            major=maj;
            minor=min;
            revision=rev;
            StringBuffer v = new StringBuffer();
            // Example: (4, 10, 0) gives "4.10.0".
            v.append(major).append(".").append(minor).append(".").append(revision);
            version = v.toString();
        }
        
        void parseVersion()
        {
            int first_period = version.indexOf(".");
            int sec_period = version.indexOf(".",first_period+1);
            
            major = Integer.parseInt(version.substring(0, first_period));
            minor = Integer.parseInt(version.substring(first_period+1,sec_period));
            revision = Integer.parseInt(version.substring(sec_period+1));
            dumpVersion();
        }
        
        String getVersion()
        {
            return version;
        }
        
        int getMajor()
        {
            return major;
        }
            
        int getMinor()
        {
            return minor;
        }
        
        int getRevision()
        {
            return revision;
        }
        
        void dumpVersion()
        {
        }
        

     }

    /**
     * Static and built once on first use; its three entries follow the inherited attributes.
     */
    private static ClassInfo[] attributeList = null;

    private transient boolean initialized = false;
    /**
     * parent must be set by preInstallValidate before checkProducts or testRequiredProduct runs,
     * since both dereference it; log and mf are filled lazily by initLog.
     */
    private transient InstallNodeProxy parent;
    private transient InstallLog log;
    private transient PropertiesMsgFile mf;
    
    private transient boolean debug = false;

    public ReqProduct()
    {
        installIfNotPresent = false;
    }

    private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
        int i = 0;
        if(attributeList == null)
        {
            int attrCount = 3;
            attributeList = new ClassInfo[attrCount];
            attributeList[i++] = new ClassInfo("product",Class.forName("java.lang.String"), null, null);
            attributeList[i++] = new ClassInfo("versions",Class.forName("java.lang.String"), null, null);
            attributeList[i++] = new ClassInfo("installIfNotPresent",Class.forName("java.lang.Boolean"), null, null);
        }
	}

    public int getAttrCount() throws ClassNotFoundException
	{
        checkAndInitAttributeList();
        int local = attributeList.length;
        int inherit = super.getAttrCount();
        return local + inherit;
    }

    public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
        // Example: with 4 inherited attributes, indices 4 to 6 map to product, versions and
        // installIfNotPresent, and 7 returns null.
        int i = super.getAttrCount();
		if(index < i)
		{
			return super.getAttrItem(index);
	  	}
        if(index < (i+attributeList.length))
		{
			return attributeList[index - i];
		}
	    return null;
	}

    public void setAttribute(String key, Object value) {
        if(key.equals("product"))
            product = (String)value;
        else if(key.equals("versions"))
            versions = (String)value;
        else if(key.equals("installIfNotPresent"))
        {
            // Expects a Boolean; another type raises ClassCastException.
            installIfNotPresent = ((Boolean)value).booleanValue();
            if(debug)System.out.println("ReqProduct.setAttribute:installIfNotPresent="+installIfNotPresent);
        }
        else super.setAttribute(key,value);
    }

    public Object getAttribute(String key) {
        if(key.equals("product"))
            return product;
        if(key.equals("versions"))
            return versions;
        if(key.equals("installIfNotPresent"))
            return new Boolean(installIfNotPresent);
        else return super.getAttribute(key);
    }

    /**
     * Returns the difference of the first differing field, so only its sign matters. Example:
     * "4.11.0" against "4.2.9" gives 11 - 2 = 9, positive, where a plain string comparison would
     * order them the other way.
     */
    int compareVersionStrings(String s1, String s2)
    {
        if (debug) System.out.println("compareVersionStrings.TOP");
        Version v1 = new Version(s1);
        Version v2 = new Version(s2);
        
        int i = v1.getMajor();
        int j = v2.getMajor();
        int comp = 0;
        comp = i - j;
        if (debug) System.out.println("compareVersionString: major i="+i+" j="+j);
        if (comp != 0 ) return (comp);
        
        i = v1.getMinor();
        j = v2.getMinor();
        comp = i - j;
        if (debug) System.out.println("compareVersionString: minor i="+i+" j="+j);
        if (comp != 0 ) return (comp);
        
        i = v1.getRevision();
        j = v2.getRevision();
        if (debug) System.out.println("compareVersionString: revision i="+i+" j="+j);
        return(i - j);
    }

	public boolean checkVersionInRange(String version)
	{
		boolean rc = false;
		// The first '-' in versions decides which form is used; versions must be non-null here.
		int second_dash = versions.indexOf("-");
        version = version.trim();
		if(second_dash == -1)
		{
		    String simple;
		    // Tokens are split on commas and spaces, and each must equal version by value, so
		    // "5.0.0" matches "5.00.0".
		    StringTokenizer vTok = new StringTokenizer(versions, ", ");
            while (vTok.hasMoreElements())
            {
                simple = vTok.nextToken();
				if (compareVersionStrings(simple, version) == 0)
                    return(true);
            }
            //not found
            return(rc);
        }
        else
		{
			String begin = versions.substring(0, second_dash).trim();
            if (debug) System.out.println("checkVersionInRange:begin="+begin);
			String end = versions.substring(second_dash + 1).trim();
            if (debug)System.out.println("checkVersionInRange:end="+end);
            if (debug)System.out.println("checkVersionInRange:existingVersion="+version);
			// Inclusive at both ends. Example: range "4.10.0-5.0.0" with version "4.11.2": begin
			// compares to -1, end to 1, so the result is true.
			int comp = compareVersionStrings(begin,version);
            if (debug)System.out.println("checkVersionInRange:begin comp="+comp);
            if(comp<=0)
            {
                comp = compareVersionStrings(end,version);
                if (debug)System.out.println("checkVersionInRange:end comp="+comp);
                if(comp>=0) rc = true;
            }
			return rc;
        }
	}

	public boolean testRequiredProduct(Vector productList,Vector versionList)
	{
		boolean found = false;
		boolean pfound = false;
		String[] sa = new String[2];
		if(product == null)
			return(false);
        // Trims the stored field in place, so later messages use the trimmed name.
        product = product.trim();
		initLog();
		sa[0] = product;
		sa[1] = parent.getName();
		mf.getMessage("ReqProduct.NotFoundMessage",sa);

		// Both vectors are read by the same index, so entry i of one must belong to entry i of the
		// other.
		for(int i=0;i<productList.size();i++)
		{
			String p = (String)productList.elementAt(i);
            p = p.trim();
            String v = (String)versionList.elementAt(i);
            if(debug)
            {
                System.out.println(" "+i+": Comparing "+product+" to "+p);
            }
			found = product.equalsIgnoreCase(p);
			// pfound remembers that the name was seen even if the version then fails, which blocks
			// the installIfNotPresent pass below.
			if(found)
                pfound = found;
             if(found)
			{
				 //now check version
				 found = checkVersionInRange(v);
			}

			if(found)
			{
				if(debug)System.out.println("Found, break");
				// Stops at the first entry matching both name and version.
				break;
			}

		}
		if(found)
		{
			if(debug)
			{
				System.out.println("Matched "+product);
			}
			return(true);
		}
        else if(!pfound && installIfNotPresent)
        {
            if(debug)System.out.println("not found,installIfNotPresent true, product="+product);
            return(true);
        }
		return(false);
	}

	public boolean checkProductsDAT(InstallLocationProxy server_loc)
	{
        if (debug) System.out.println("\nChecking products.dat");
        int retCode;
        int count = 0;
        int NUM_PRODUCTS = 0;
        Vector productStringList = new Vector(3,1);
        Vector versionStringList = new Vector(3,1);
		Driver driver = null;
		String server = null;
        if (server_loc != null) server = server_loc.getServerName();
		// Without a server location or server name the check fails at once, before
		// installIfNotPresent is consulted.
		if((server_loc != null) && (server != null))
		{
			NInPDB npdb = null;
			// A name equal to the local server's, ignoring case, is passed to NInPDB as null.
			if(server.equalsIgnoreCase(new NINativeRoutines().getServerName()))
				server = null; //check for local name

			npdb = new NInPDB(server);
			retCode = npdb.open();
			if(retCode != 0)
				npdb.reset();

			retCode = npdb.getProductInfo("");

	   		String productString;
			String versionString;

			// Collects at most 100 entries; the loop also ends on a nonzero getProductInfo result
			// or when the next product ID's first element is zero.
			while((retCode == 0) && (count < 100))
			{
	    		productString = npdb.getStringCurProductID();
                if (debug) System.out.println("checkProductsDAT:productString="+productString);
				productStringList.addElement(productString);
	    		versionString = npdb.getStringProductVersion();
                if (debug)System.out.println("   versionString="+versionString);
				versionStringList.addElement(versionString);

	    		count++;

	    		if(npdb.getNextProductID()[0] != 0)
				{
	     			retCode = npdb.getProductInfo(npdb.getStringNextProductID());
                    if (debug)System.out.println("checkProductsDAT:retCode="+retCode);
				}
                else
				{
                    if (debug)System.out.println("checkProductsDAT:quiting while loop");
					break;
				}
			}
		}
        else return(false);

		boolean pdatRC = testRequiredProduct(productStringList,versionStringList);
        return(pdatRC);
	}

	private void initLog()
	{
		// Fetches both from Driver when either is missing; the non-short-circuit | evaluates both
		// sides but gives the same result as ||.
		boolean doInit = log == null |  mf == null;
		if(doInit)
		{
			Driver driver = Driver.getInstance();
			log = driver.getLogFile();
			mf = driver.getMsgFile();
		}
	}

	public boolean checkProducts(InstallLocationProxy server_loc)
	{
       if(debug)
       {
          
          System.out.println("checkProducts:checking PRODUCTS.DAT");
       }
		String logMessage = null;
		String[] sa = new String[2];
		boolean foundProduct = false;
		Driver driver = null;

		foundProduct = checkProductsDAT(server_loc);
		//if it wasn't found in the products.dat
		if(!foundProduct)
		{
			initLog();
			sa[0] = product;
			sa[1] = parent.getName();
			// Argument 0 is the product and argument 1 the parent's name.
			logMessage = mf.getMessage("ReqProduct.NotFoundMessage",sa);
			log.writeLogFile(this,1,1,0, logMessage);
			// After deselecting the parent and marking it unchangeable, the check returns false.
			parent.unSetSelected(); //deselect parent
			parent.unSetChangeable();
			return false;
        }
		return(true);
	}

    public boolean preInstallValidate(InstallLocationProxy destLoc, InstallNodeProxy parent)
	{
	   // Must be stored before checkProducts, which uses it in testRequiredProduct and in the
	   // failure path.
	   this.parent = parent;
	   return checkProducts(destLoc);
    }

    boolean validateVersions() {
        return true;
    }

    public boolean dbValidate(InstallLog installLog)
	{
        // Returns at the first failure; a missing or empty product writes two log lines.
        boolean isValid = super.dbValidate(installLog);

        if(!isValid)
            return isValid;

        if(product == null || product.equals(""))
		{
            installLog.writeLogFile(this,1,1,3,"product=null or empty");
            installLog.writeLogFile(this,1,1,3,"required products were not properly initialized");
            return(false);
        }

		if(!validateVersions())
		{
            installLog.writeLogFile(this,1,1,3,"required products were not properly initialized");
			return(false);
		}


        return true;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException {
        // Only default fields are read, so parent, log and mf stay null until preInstallValidate
        // and initLog set them again.
        in.defaultReadObject();
    }

}
