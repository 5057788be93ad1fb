package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCValue;
import novell.jclient.JClient;

public final class NDSNamespaceImpl
   implements NDSNamespace, NSFileNamespace
{
	private static Exception initException;

   private static boolean firstWriteConf;
   private static Object firstLockConfObject;
   private static Method sysConfig_ReflectedMethod;
   private static Class iman_D;

   // non-static data
   private Hashtable treeCache = new Hashtable();
   private Hashtable contextCache = new Hashtable();
   private boolean checkForSecureNCP = false;
   private Hashtable defaultConnectionInfoCache = new Hashtable();
   private String currentTree = null;

   private static final String SEP_STRING;
   private static final String VALUE_STRING;

   // Delimiters used when setting the base DN (dotted or typed names)
   private static final String DELIMITERS;
   private static final String TYPEDNAMEDELIMITERS;

   private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");

   private boolean specialModeExists = false;
   private int accessConfidenceUseCount = 0;
   private boolean disableDereferenceMode = false;

   NScache cache = NScache.getInstance();

   public String getFullyTypedName(ObjectEntry obj)
   {
      // Try JClient first
      JCContext ctx = null;
      try
      {
         ctx = getContext(obj, 2);
         // Set base DN & delimiters (required before calling resolve())
         ctx.setBaseDN(null, TYPEDNAMEDELIMITERS);

         JCEntryInfo entry = JClient.getEntryInfo(ctx, 8192);
         StringBuffer DNBuff = entry.getEntryDN();
         int begPos = 0;
         int endPos = DNBuff.length() - 1;

         // A leading dot marks a rooted name and is skipped in the result.
         if ( DNBuff.charAt(0) == '.')
         {
            begPos = 1;
         }
         // Find the last unescaped equals sign, it belongs to the last component
         while( endPos >= 0)
         {
            if ( DNBuff.charAt(endPos) == '=')
            {
               if ( endPos >= 1 && DNBuff.charAt(endPos-1) == '\\')
               {
                  // Move past escaped equals sign
                  endPos--;
               }
               else
               {
                  // We've found the determining equal sign
                  endPos--;
                  break;
               }
            }
            // Move closer to the beginning
            endPos--;
         }

         // Move back to the unescaped dot in front of the last component
         while ( endPos >= 0)
         {
            if ( DNBuff.charAt(endPos) == '.')
            {
               if ( endPos >= 1 && DNBuff.charAt(endPos-1) == '\\')
               {
                  // Move past escaped dot sign
                  endPos--;
               }
               else
               {
                  // We've found the determining un-escaped dot
                  break;
               }
            }
            endPos--; // move backwards through input string
         }
         //Return the new substring if we have determined valid positions
         String retStr = null;
         try
         {
	         // substring(begPos, endPos) ends before the dot in front of the last component; if no
	         // such dot exists, endPos is -1 and this throws, and the name is then built from the
	         // parent chain instead.
	         retStr = DNBuff.substring(begPos, endPos);
         }
         catch (Exception e)
         {
        	// non-fatal, we'll use our own code to determine the name
         }
         if (retStr != null && retStr.length() > 0)
         {
             return retStr;
         }
      }
      catch (SPIException e)
      {
         Debug.out("Exception getting fully typed name: " + e.toString(), 1);
      }
      catch (JCException e)
      {
         Debug.out("Exception getting fully typed name: " + e.toString(), 1);
      }
      catch (JCEntryInfoEmptyFieldException e)
      {
         Debug.out("Exception getting fully typed name: " + e.toString(), 1);
      }
      finally
      {
         if (ctx != null)
         {
            ctx.free();
         }
      }

      // Build the name from the object entries instead
      StringBuffer objName = new StringBuffer( 30);
      String[] namingAttribute = null;
      // The name is built leaf first as type=name components, stopping before the root entry and
      // at the first object from another namespace.
      while (null != obj.getParent())
      {
         // stop at the first object that is not in this namespace
         if (obj.getObjectType().getNamespace() instanceof NDSNamespaceImpl)
         {
            try
            {
               namingAttribute = getNamingAttributesForObject(obj);
            }
            catch (Exception e)
            {
               Debug.out("Exception getNamingAttributesForObject: " + e.toString(), 1);
            }
            // If the naming attribute lookup failed, namingAttribute may be null or hold an
            // earlier object's value.
            objName.append(namingAttribute[0]).append(VALUE_STRING).append(obj.getName());
            if (( obj = obj.getParent()).getParent() != null)
               objName.append( SEP_STRING);
         }
         else
            break;
      }
      return objName.toString();
   }

   public String[] getNameComponents(ObjectEntry oe)
   {
      // Get the unrooted name first (without tree name)
      String objFDN = getUnrootedName(oe);

      // Chop the fully dotted name at unescaped dots
      Vector componentVec = new Vector();

      int len = objFDN.length();
      int begIndex = 0;
      boolean escaped = false;
      for (int i = 0; i < len; i++)
      {
    	  // A backslash escapes the next character, so an escaped dot does not split; "a\.b.c"
    	  // gives {"a\.b","c"}.
    	  if( escaped)
    		  escaped = false;
    	  else if (objFDN.charAt(i) == '\\')
    		  escaped = true;
    	  else if (objFDN.charAt(i) == '.')
    	     {
    	         componentVec.addElement(objFDN.substring(begIndex, i));
    	         begIndex = i+1;
    	     }
      }
      componentVec.addElement(objFDN.substring(begIndex,len));

      // Convert from vector to array and return
      String[] components = new String[componentVec.size()];
      componentVec.copyInto(components);
      return components;
   }

   public String getUnrootedName(ObjectEntry obj)
   {
	   // create the unrooted name of the object from its as-is names,
	   // leaving out the root-most entry.

	   StringBuffer objName = new StringBuffer(25);

	   if (obj.getObjectType().isFileSystem())
	   {
	      // Put wrapper around the file objects, they don't know their own types
	      StringBuffer fsObjBuf = new StringBuffer(30);
	      do {
	         String asIsName = obj.getAsIsName();
	         // Names ending in ':' are volumes and join the next part with no backslash, so "VOL:"
	         // and "dir" give "VOL:dir".
	         if (asIsName.charAt(asIsName.length() - 1) != ':' && fsObjBuf.length() > 0)
	            fsObjBuf.insert(0, asIsName + "\\");
	         else
	            fsObjBuf.insert(0, asIsName);

	         obj = obj.getAsIsParent();

	      } while(obj.getObjectType().isFileSystem());

	      // File system paths are wrapped in <fs> tags as the first component, ahead of the
	      // directory names.
	      objName.append("<fs>");
	      objName.append(fsObjBuf);
	      objName.append("</fs>");

	      objName.append(SEP_STRING);
	   }

	   while (null != obj.getAsIsParent())
	   {
		   // stop at the first object that is not in this namespace
		   if (obj.getObjectType().getNamespace() instanceof NDSNamespaceImpl)
		   {
			   objName.append(obj.getAsIsName());
			   if (( obj = obj.getAsIsParent()).getAsIsParent() != null)
				   objName.append( SEP_STRING);
		   }
		   else
			   break;
	   }

	   return objName.toString();
   }

   public synchronized void authenticate(String dn, String tree, String password)
                                            throws SPIException
   {
      String loginTreeNameCache = null;
      JCContext newctx = null;
      boolean connectedByIp = false;

      if (initException != null) // set when initialization failed
			throw resolveSPIException(initException, "Authenticate");

		 // Passwords longer than 127 characters are rejected before any connection is made; a null
		 // password is treated as empty.
		 if (password != null && (password.length() > 127))
		 {
				throw nsSpiException.newException("spi2");
		 }
      if (password == null)
         password = "";

      ServerAndIpInfo saiInfo = new ServerAndIpInfo();
      tree = checkForLocaleDirectory(tree);  
      
      try
      {
    	  if( isIPAddress(tree, saiInfo) || isLocalHostAddress(tree, saiInfo) )
    	  {
    		  // (when tree is a IP address, saiInfo.ipAddress is now set)

    		  connectedByIp = true;
    		  // Connect & get context from 'tree'
    		  int addrType = 9;  // The ipv4 tree connect value
    		  // A colon can only appear in an IPv6 literal, so it selects address type 11 in place
    		  // of IPv4 type 9.
    		  if (saiInfo.ipAddress.indexOf(':') >= 0)
    		  {
    			  addrType = 11;  // IPv6
    		  }
    		  JCNetworkAddress netAddr = new JCNetworkAddress(addrType, saiInfo.ipAddress, saiInfo.ipPort);
    		  newctx = new JCContext();
    		  try
    		  {
    			  newctx.connect( 0L, netAddr);
    		  }
    		  catch (JCException e)
    		  {
    			  // Retry with the other connect mode if the first one is not supported
    			  if( e.getErrorCode() != -625)
    				  throw e;
    			  newctx.connect( 4L, netAddr);
    			  newctx.ping();
    		  }
    		  // Passing null returns the name of the tree that we just connected to
    		  tree = newctx.getCompatInfo(null); // Get the tree name first
    		  if (checkForSecureNCP)
    		  {
    			  checkAndSetSecureNCP(newctx, tree);
    		  }
    		  // Make the tree name a useful one before using it as a map key
    		  tree = getNameTreeDotted( tree);   // Before any setting of base DN
    		  newctx.setBaseDN( tree, DELIMITERS);
    		  setupServerDNInfo( newctx, saiInfo);
    	  }
    	  else
    	  {
			if (checkForSecureNCP)
			{
				checkAndSetSecureNCP(newctx, tree);
			}
			// Keep the tree name as given for the address cache
			loginTreeNameCache = tree;
			// Make the tree name a useful one before using it as a map key
			tree = getNameTreeDotted( tree);   // Before any setting of base DN

		     newctx = new JCContext();
		     newctx.setBaseDN( tree, DELIMITERS);
		}
        // Ask for case insensitive password authentication where the library supports it
         try 
         {
	       	// Failure here is only logged, because older libraries may not provide this call at
	       	// all; catching Throwable also covers a missing method.
	       	newctx.setFlagSetFlags(2, 288, 0);
         }
         catch (Throwable te)
         {
        	Debug.out("Currently installed eDir library versions do not support authentication with case insensitive passwords");
        	Debug.out("  Exception: "+te.toString()+"\n");
         }

      // So we don't get duplicaded tree names in our Context Cache
      if (treeCache.get(tree) != null || contextCache.get(tree) != null)
      {
         JCContext oldctx = (JCContext)contextCache.get(tree);

         oldctx.free();
         freeFileSystemLicenseCache();
         clearCache( tree);
      }

		SPIException spiToThrow = null;

		try
		{
			int authCtxFlags = 68;

			if (specialModeExists)
			{
				if (accessConfidenceUseCount >= 1)
				{
					// Flags start at 68; in special mode with a positive use count, bits 2 and 4
					// are cleared and bit 8 set, giving 76; turning off dereferencing then clears
					// 0x40, leaving 12.
					authCtxFlags &= ~6;
					authCtxFlags |= 8;
				}
				if (disableDereferenceMode)
				{
					authCtxFlags &= ~0x40;
				}
			}
			// An empty password with the [Public] DN is an anonymous login, and the server address
			// is cached once per given tree name.
			if (password.length() == 0 && dn.equalsIgnoreCase("[Public]"))  
			{
				// Anonymous login
				if (!connectedByIp)  // cache the server address found for this tree name
				{
					if( cache == null)
						cache = NScache.getInstance();
				   	if( cache.getObject( loginTreeNameCache) == null)
				   	{
						newctx.resolve( 2, "");

						String addressId = getIpAddressFromTreeName( newctx);
						if (addressId != null)
						{
				   			cache.addObject( loginTreeNameCache, addressId);
						}
				   	}

				}

   				try
   				{
   					newctx.login();
   				}
   				catch (JCException jce)
   				{
					secureRetryLogin( newctx, jce, null);
   				}
			}
			else
			{
				newctx.resolve(authCtxFlags, dn);

				// Do login here:
				try
				{
					newctx.login( password);
				}
				catch (JCException jce)
				{
					secureRetryLogin( newctx, jce, password);
				}
			}
		}
		// The context may not be resolvable, but the login can still
		// have succeeded.

		catch (JCException je)
		{
			// Error -6042 maps to its own message. Only error -223 lets the method go on, because
			// the login itself succeeded; that exception is thrown after the context has been
			// cached.
			if (je.getErrorCode() == -6042)
			{
				spiToThrow = nsSpiException.newException("spi24");
			}
			else
			{
				spiToThrow = resolveSPIException(je, "Authenticate");
			}
			if (je.getErrorCode() != -223)
				throw spiToThrow; // continue if authenticated okay
		}
		if (!connectedByIp)
		{
			setupServerIpInfo( newctx, saiInfo);
			setupServerDNInfo( newctx, saiInfo);
		}

		// Reset the context's connection; failures are ignored
	    try
		{
        	// A null address here resets the connection state, and any error from it is ignored.
        	newctx.connect( 0L, (JCNetworkAddress)null);
		}
		catch (JCException e)
		{
		}

				// The new context becomes the default for this tree; the cache maps are keyed by
				// the dotted tree name.
				currentTree = tree;  // we are now on this tree as our default
				contextCache.put(tree, newctx);
        defaultConnectionInfoCache.put( tree, saiInfo);
				treeCache.put(tree, "");

   			if( spiToThrow != null )
   				throw spiToThrow;
   		}
   		catch (JCException e)
		{
      		throw resolveSPIException(e, "Authenticate");    				
    	}
    }

	
	// Reads a setting through SystemConfig when that class is available
	private String getSystemConfig(String confKey, String defaultValue)
	{
	    String confPath = "";
	    // This is double-checked so the class lookup runs only once; when SystemConfig is missing,
	    // the method stays null and the default value is always returned.
	    if (firstWriteConf) // do once
	    {
	       synchronized (firstLockConfObject)
	       {
	          if (firstWriteConf)
	          {
	            try
	            {
	               iman_D = Class.forName("com.novell.emframe.dev.config.SystemConfig");
	               sysConfig_ReflectedMethod = iman_D.getMethod("getSetting", confKey.getClass(), defaultValue.getClass());
	            }
	            catch (Throwable te)
	            {
	               sysConfig_ReflectedMethod = null;
	            }
	            firstWriteConf = false;
	          }
	       }
	    }
	    if (sysConfig_ReflectedMethod != null && null != iman_D)
	    {
	       try
	       {
	         confPath = (String) sysConfig_ReflectedMethod.invoke(iman_D.newInstance(), confKey, defaultValue);
	       }
	       catch (Throwable te)
	       {
	          Debug.out("");
	       }
	    }
	    // A null or empty setting from SystemConfig falls back to the default value.
	    if (null != confPath && confPath.length() > 0)
	    {
	       return confPath;
	    }
	    return defaultValue;
	}


	private String checkForLocaleDirectory(String tree) 
	{

		String hostAddress = null;
		String command = null;
		String fileContent = null;
		int port = 524;

        // Only plain tree names are checked; when a local eDirectory serves the same tree, its
        // address replaces the tree name so the login connects by IP.
        if (isTreeName(tree))
		{
       	    try
			{
				String nsPlatform = NSUtil.getPlatform();
				if (nsPlatform.equalsIgnoreCase("windows"))
				{
					hostAddress = getLocalHostAddress();
					tree = matchLocaleDirWithLoginTree(tree, hostAddress, port);
					
				} else 
				{
					String IPAndPort = "";
					String instanceFilePath = getSystemConfig("EDir_Instance_File_Path", "/etc/opt/novell/eDirectory/conf/.edir/instances.0");//get the value from SystemConfig 
					Debug.out("instanceFilePath : " + instanceFilePath, 2);
					File file = new File(instanceFilePath);
					if (file.exists() && file.canRead()) 
					{
						fileContent = readeDirectoryInstanceContent(file);
						File confFile = new File(fileContent == null ? "" : fileContent);
						if (null != confFile && confFile.exists() && confFile.canRead()) 
						{
							try 
							{
								// Command to get IP address and Port from the configuration file
								command = "ndsconfig get n4u.server.interfaces --config-file '"
										+ fileContent.replace("'", "'\\''") + "' | grep n4u";
								Debug.out("command......... : " + command, 2);
								IPAndPort = runCommandReturnOutput(command);  
								
								//Read the file directly when ndsconfig gives no result
								if(null == IPAndPort) 
								{								
									IPAndPort = getValueForKey(fileContent, "n4u.server.interfaces") ;								
								}
								
								if (null != IPAndPort && IPAndPort.length() > 0) 
								{								    
								    String[] properties = new String[2];
								    //The result may come without the "key=" part
								    if (IPAndPort.contains("=")) 
								    {
                                        properties = IPAndPort.split("=");
                                    } else {
                                        properties[0] = "";
                                        properties[1] = IPAndPort;
                                    }
									String[] ipPorts = getIPAndPorts(properties);
									
										// getIPAndPorts yields address/port pairs, so more than
										// two entries means several interfaces; exactly two is one
										// "addr@port" pair and a single entry is a port on its
										// own.
										if (null != ipPorts && ipPorts.length > 2) //When more than one IP Present
										{											
										    String orginalTreeName = tree;											
											for (int i = 0; i < ipPorts.length; i++) {												
											    String s = ipPorts[i];
											    ++i;  
											    // Entries alternate address then port, so the loop
											    // steps two at a time; the first address whose local
											    // server reports the same tree name replaces the
											    // tree, and if none matches the original tree name
											    // is returned.
											    tree = matchLocaleDirWithLoginTree(tree, s, Integer.parseInt(ipPorts[i]));
											    if(orginalTreeName.equalsIgnoreCase(tree) == false) {
    											    return tree;
											    } 
	                                        }
											return tree;
								    } else if (null != ipPorts && ipPorts.length > 1) 
										{ // This is for only one interface present in the nds.conf file 
										
										    // A dot after the first character is taken as an IPv4
										    // address; otherwise the entry is not used as an
										    // address and the local host address is used instead.
										    if (ipPorts[0].indexOf(".") > 0) 
											{
                                                hostAddress = ipPorts[0];
                                            } 
										    else 
										    {
                                                hostAddress = getLocalHostAddress();												
                                            }
										    port = Integer.parseInt(ipPorts[1]);										    
										} 
									else if(null != ipPorts && ipPorts.length == 1) 
											{ // This is for only one port present in the nds.conf file 															
											 hostAddress = getLocalHostAddress();
											 port = Integer.parseInt(ipPorts[0]);
											}
										
										Debug.out("nds.conf file port value :" + port, 2);	
									tree = matchLocaleDirWithLoginTree(tree, hostAddress, port);	
										
								} else 
								{ //no interfaces found, use the local host on the default port
															
									hostAddress = getLocalHostAddress(); 
									port = 524;									
									tree = matchLocaleDirWithLoginTree(tree, hostAddress, port);
									
								}

							} catch (IOException e)
							{
								Debug.out("IOException......while executing command");
								
							}

						}
					}
					
				}

			}catch (UnknownHostException e)
		    {
		    	Debug.out("Exception while getting local Address......", 2);
		    } catch(NumberFormatException e2) {
		    	// Any non-numeric port from the configuration ends the lookup, and the tree name
		    	// is returned as it was passed in.
		    	Debug.out("Invalid Port : "+port, 2);			    	
		    }
	 	}

	return tree;
	}
	
	// Runs the command through sh and returns the first line of its output
	private String runCommandReturnOutput(String command) throws IOException  
	{		
		ShellCmd cmd = new ShellCmd("sh");
		cmd.feedInput(command);
		cmd.stdin.close();
		cmd.waitFor();
		if (cmd.exitValue() != 0) 
		{			 
		    Debug.out(command + " Command execution failed...");
		}
		String IPAndPort = cmd.stdout.readLine();
		return IPAndPort;
	}
	
	private String getValueForKey(String file, String key) {
       String value = null;  
       try {
           File f = new File(file);
           if (f.exists()) { 
               Properties pro = new Properties();
               FileInputStream in = new FileInputStream(f);
               pro.load(in);
               value = pro.getProperty(key); 
           }
       } catch (IOException e) {            
       }      
       return value;
   }
	
	
	// Returns the host address in place of the tree name when a local eDirectory
	// answers on that address and the address maps to the same tree name.
	private String matchLocaleDirWithLoginTree(String tree, String hostAddress, int port) 
	{		
		int addrType = 9;  // The ipv4 tree connect value
	    if (hostAddress.indexOf(':') >= 0)
	    {
	       addrType = 11;  // IPv6
	    }
	    JCNetworkAddress netAddrr = new JCNetworkAddress(addrType, hostAddress, port);							    	
		JCContext dummyctx = null;
		boolean isLocaleDirPresent = false;
		try
		{	
			dummyctx = new JCContext();
			if(null != netAddrr)
			{
				// This connect only probes whether a server answers; the context is always freed
				// in the finally block.
				dummyctx.connect(0L, netAddrr);
				isLocaleDirPresent = true;
				
			} else {				
				isLocaleDirPresent = false;			
			
			}
						
		} catch (JCException e) 
		{
			Debug.out("Local eDirectory connection failed....", 2);
			isLocaleDirPresent = false;			
		
		} finally 
		{			
			if (dummyctx != null)
			{
				dummyctx.free();
				
			}
		}
		// The tree name is looked up even when the connect failed, but it only replaces the tree
		// when the connect succeeded and the names match, ignoring case.
		String treeName = getTreeNameFromID(hostAddress);
		Debug.out("treeName : " + treeName + " get it from the hostAddress : " + hostAddress, 2);
		if(isLocaleDirPresent )
		{	//the tree name of the address must match the login tree
				if(tree.equalsIgnoreCase(treeName))
				{			
				tree = hostAddress;			
				}
		}
		return tree;
	}
	
	private String[] getIPAndPorts(String[] properties)
	{		
		String[] ipports = null;
		if(properties[1].contains(",")) //multiple IP
		{
			 String[] ipport = properties[1].split(",");
			 int k = 0;
             ipports = new String[ipport.length*2]; 
             for(int i = 0; i < ipport.length; i++) 
             {
                 String[] splitData = ipport[i].split("@");
                    ipports[k]=splitData[0]; 
                     ++k;
                    ipports[k]=splitData[1]; 
                     ++k;
             }                     
		}else 
		{ //when only single IP
           // A single "addr@port" gives two entries and a bare port gives one, which the caller
           // tells apart by array length.
           ipports = properties[1].split("@");
		} 
		return ipports;
	}
		
	private String getLocalHostAddress() throws UnknownHostException
	{
		String hostAddress;
		InetAddress ipAddress;
		ipAddress = InetAddress.getLocalHost();
		hostAddress = ipAddress.getHostAddress();
		return hostAddress;
	}	
	
	// Returns the first line of the file, "" on read errors
	private String readeDirectoryInstanceContent(File file)
	{
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		DataInputStream dis = null;
		String fileContent = null;
		try
		{
			// Creating new file instance
			fis = new FileInputStream(file);
			// Creating new BufferedInputStrem by passing FileInputStream instance			
			bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);
			if (dis.available() != 0) 
			{
				// Read the first line
				fileContent = dis.readLine(); 
			}
		} catch (FileNotFoundException e)
		{
			Debug.out(file + " File is not exist", 2);
			fileContent = "";
		} catch (IOException e)
		{			
			Debug.out(file + " File IOException ", 2);
			fileContent = "";
		} finally {
			try 
			{				
				fis.close();
				bis.close();
				dis.close();
			} catch (IOException e) 
			{
				Debug.out(" Not able to close the file streams connections ", 2);
			}
			
		}
		return fileContent;
		
	}

   private String getIpAddressFromTreeName( JCContext ctx)
   		throws JCException
   {
   	String addressId = null;  // for part of returning value
   	JCNetworkAddress netAddr = ctx.getConnectedAddress();

   	// bytes 2 to 5 hold the IPv4 address
	int 	aType 	= netAddr.getType();
	byte[] 	rawAddress 	= netAddr.getAddress();
   	if (aType == 9 && rawAddress.length == 6)
   	{
   		StringBuffer ipbuff = new StringBuffer();

	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[2]));  ipbuff.append( '.');
	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[3]));  ipbuff.append( '.');
	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[4]));  ipbuff.append( '.');
	    ipbuff.append( NSUtil.byteToDecimal( rawAddress[5]));
	    addressId = ipbuff.toString();
   	}
   	else if (aType == 11 && rawAddress.length == 18)  // IPv6
   	{
   		  // bytes 2 to 17 hold the IPv6 address
   		  byte tmpAddr[] = new byte[16];
   		  System.arraycopy(rawAddress, 2, tmpAddr, 0, 16);
   		  InetAddress addr = null;
   		  try
   		  {
   		    addr = InetAddress.getByAddress(tmpAddr);
   		  }
   		  catch( UnknownHostException e1)
   		  {
   		  }
   		  addressId = addr.getHostAddress();
   	}
   	else
   	{
   		// In any case, create something to return that will hopefully be
   		// at least partially useful.
   		addressId = netAddr.toString();
   	}
   	return addressId;
   }

   private void secureRetryLogin( JCContext sctx, JCException jce, String pswd)
   		throws JCException, SPIException
   {
		// Error -6089 means the operation touched an encrypted attribute over an insecure channel.
		// It is retried once over secure NCP, and secure mode is cleared again afterwards; if the
		// retry throws, secure mode stays set.
		if (jce.getErrorCode() == -6089)
		{
			Debug.out("Login tried to access an Encrypted Attribute over an insecure channel. Trying secure");

			setSecureNCP( sctx);
			if (pswd == null)
				sctx.login();
			else
				sctx.login( pswd);

			// We do not want to keep the secure channel
			clearSecureNCP( sctx);
		}
		else  // let calling code handle anything else besides the secure channel error
		{
			throw jce;
		}
   }

   private void secureRetryModify( JCContext sctx, JCException jce, JCValue[] modItemsAll)
		throws JCException, SPIException
	{
		// This uses the same -6089 rule as secureRetryLogin, with the full modify list sent again
		// on the secure channel.
		if (jce.getErrorCode() == -6089)
		{
			Debug.out("Tried to modify an Encrypted Attribute over an insecure channel. Trying secure");

			setSecureNCP( sctx);
			JClient.modifyEntry( sctx, modItemsAll);
			// We do not want to keep the secure channel
			clearSecureNCP( sctx);
		}
		else  // let calling code handle anything else besides the secure channel error
		{
			throw jce;
		}
	}

   /**
    * Private class to hold ipAddress and exception return values
    */

   static class ServerAndIpInfo
   {
   	String ipAddress = null;  // Our connected server's IP address
   	int    ipPort 	 = 0;
   	SPIException ipSPIExcept = null;
   	String serverDN  = null;  // Our connected server's DN
   	SPIException dnSPIExcept = null;

   	// public default constructor for user of this class
   	public ServerAndIpInfo()
   	{
   	}
   }
}
