package com.novell.emframe.fw.studio;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.CustomNpmFile;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.nps.WebappUtil;
import com.novell.nps.serviceProviders.PortalModuleInstallManager;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.webaccess.common.Browser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Studio task used to import, export and delete custom pages and tasks.
 */
public class StudioOverview extends MTask
{
	String filename = null;

	public void render (MContext context, HttpServletResponse response)
	{
		if (filename == null)
			super.render(context, response);
		else {
			try
			{
				response.setHeader("Pragma", "public");
				response.setHeader("Cache-Control", "max-age=0");
		
				// specify the content type
				response.setContentType("application/octet-stream");
					
				// setup the headers
				response.setHeader("Content-Disposition", "attachment; filename=custom" + TemplateBuilderUtils.getDatePostfix() + ".npm");
		
				// now write the file
		    		response.setHeader("Content-Length", String.valueOf(new File(filename).length()));
				OutputStream out = response.getOutputStream();
				InputStream in = new BufferedInputStream(new FileInputStream(filename));
				FwUtils.copyData(in, out);
				out.close();
			}
			catch (Throwable t)
			{
				D.log(t);
				// ignore
			}
			finally
			{
				filename = null;
			}
		}
	}

	public void execute(MContext context)
	{
		HttpServletRequest req = context.getRequest();
		String nextState = req.getParameter("nextState");
		ObjectEntry treeOE = (ObjectEntry) context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

		try
		{
			if (nextState == null || nextState.equals("initialState"))
			{
				initialState(ns, treeOE, context);
			}
			else if (nextState.equals("deletePlugin"))
			{
				deletePlugins(req, context, ns);
				initialState(ns, treeOE, context);
			}
			else if (nextState.equals("importGatherInfo"))
			{
				setUIPage("fw/Studio_import.jsp");
			}
			else if (nextState.equals("import"))
			{
				// Import the package file that was uploaded.
				String filePath = req.getParameter("fileToUpload.tempFile");
				File npmFile = new File(filePath);
				
				ServletContext servletContext = WebappUtil.getStaticServletContext();
				if (null != servletContext)
				{
					PortalModuleInstallManager installManager = new PortalModuleInstallManager(npmFile, new File(WebappUtil.getRealPath(null)));
					Object oTempDir = servletContext.getAttribute("javax.servlet.context.tempdir");
					String[] errors = installManager.install(WebappUtil.getRealPath("/"), oTempDir.toString());
					
					if ((null != errors) && (0 < errors.length))
					{
						String title = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
						String body = eMFrameUtils.getLocalizedString("FwResources", "Studio.errorManifestVersion", context);
						eMFrameUtils.setMessage("error", title, body, context);
					}
				}
			
				// Run the RBS installer for each install file.
				String rbsCollection = req.getParameter("rbsCollection");
				File directory = new File( iManager.getAbsModulesPath() + "/custom/install");
				File[] installFiles = directory.listFiles();
				SAXBuilder saxBuilder = new SAXBuilder(false);
				saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				
				if (installFiles != null)
				{
					for (int i = 0; i < installFiles.length; i++)
					{
						Document document = saxBuilder.build(installFiles[i]);
						PluginParams.runRbsInstaller(rbsCollection, document, context);
					}
					NPSCompatUtils.refreshResourceFileMap("custom");
				}
				
				initialState(ns, treeOE, context);
			}
			else if (nextState.equals("exportPlugin"))
			{
				exportPlugins(req, context);
			}
			else if (nextState.equals("deletePage"))
			{
				String pluginId = req.getParameter("pluginId");
				deletePage(pluginId, context);
				initialState(ns, treeOE, context);
			}
			else
			{
				D.assrt(false, "Invalid nextState for Studio");
			}
		} catch (Exception e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, context);
			setUIPage("dev/GenFatal.jsp");
		}
	}

	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		// check for unsupported browser
		Browser browser = Browser.getInstance(req);
		if (browser.getName().equals("NSN"))
		{
			int major = browser.getMajorVersionInt();
			int minor = browser.getMinorVersionInt();
			if (major <= 6 || (major == 7 && minor < 1))
			{
				throw new Exception("Device not supported.  Please use Internet Explorer 6.0+, Mozilla 1.3+, or Netscape 7.1+.");
			}
		}
		FwUtils.verifyRbsInstalled(req, sServiceName);
	}

	private void exportPlugins(HttpServletRequest req, MContext context) throws IOException, JDOMException, PluginException
	{
		String[] ids = eMFrameUtils.unpack(req.getParameter("pluginId"), context);
		String[] types = eMFrameUtils.unpack(req.getParameter("types"), context);
		
		File directory = new File(context.getWebappHome().getAbsolutePath() + "/temp");

		if (! directory.exists()) {
			directory.mkdir();
		}
		
		CustomNpmFile npm = new CustomNpmFile(directory,"custom" + TemplateBuilderUtils.getDatePostfix()+".npm");
		npm.getNextVersion().toString();
		filename = context.getWebappHome().getAbsolutePath() + "/temp/custom" + TemplateBuilderUtils.getDatePostfix()+".npm";
		String jspDir = iManager.getAbsModulesPath() + "/custom/skins/default/devices/";
		try 
		{
			for (int i = 0; i < ids.length; i++)
			{
				if (types[i].equals("page"))
				{
					File pluginsDirectory = new File( iManager.getAbsModulesPath() + "/custom/plugins");
					File[] pluginFiles = pluginsDirectory.listFiles();
					for (int j = 0; j < pluginFiles.length; j++)
					{
						Element element = CustomNpmFile.findPlugin(pluginFiles[j], ids[i]);
						if (element!= null)
						{
							npm.addPluginXml((Element)element.clone());
							String merge = element.getChildTextTrim("merge-template");
							String jspFile = merge.substring(merge.indexOf(".")+1) + ".jsp";
							String device = findJSP(jspDir,jspFile);
							String name = "currentwebapp/portal/modules/custom/skins/default/devices/" + device + "/" + jspFile;
							npm.addNpmEntry(name, new BufferedInputStream(new FileInputStream(jspDir+device+"/"+jspFile)));
							break;
						}						
					}
				} else
				{
					PluginParams pluginParams = PluginParams.createPluginParamsFromRbsTask(ids[i], context);
					pluginParams.m_pluginName = "custom."+ids[i].substring(0,ids[i].indexOf("."));
					String merge = pluginParams.m_jspFilenameFromRbsTask.substring(pluginParams.m_jspFilenameFromRbsTask.indexOf(".")+1);
					String jspFile = merge + ".jsp";
					String device = findJSP(jspDir, jspFile);
					
					Document doc = pluginParams.createXmlFile(merge, "custom");
					Element task = (Element)doc.getRootElement().clone();
					npm.addInstallXml(task);
					
					// Add the jsp to the NPM
					String name = "currentwebapp/portal/modules/custom/skins/default/devices/" + device + "/" + jspFile;
					npm.addNpmEntry(name, new BufferedInputStream(new FileInputStream(jspDir+device+"/"+jspFile)));

				}
			}
		} catch (Throwable e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, context);
			filename = null;
			throw new PluginException(e);
		}
		
		npm.writeFile(true);
		
	}

	private void deletePlugins(HttpServletRequest req, MContext context, NDSNamespace ns) throws Exception
	{
		String[] ids = eMFrameUtils.unpack(req.getParameter("pluginId"), context);
		String[] types = eMFrameUtils.unpack(req.getParameter("types"), context);
		for (int i = 0; i < ids.length; i++)
		{
			if (types[i].equals("page"))
			{
				deletePage(ids[i], context);
			}
			else
			{
				deleteTask(ids[i], ns, context);
			}
		}
		
		String title = eMFrameUtils.getLocalizedString("FwResources", "Studio.pluginDeleted", context);
		String body = eMFrameUtils.getLocalizedString("FwResources", "Studio.pluginDeletedLong", context);
		
		eMFrameUtils.setMessage("success", title, body, context);
	}

	private void deletePage(String pluginId, MContext context) throws Exception
	{
		String userCN = null;
		boolean isAdmin = false;
		try
		{
			userCN = DirUtils.getUserCN(context);

			// Is this a Super Admin or an Site Admin?  If so, he can delete anybody's pages...
			String xAccessMode = eMFrameUtils.getAccessMode(context);
			if (xAccessMode.equals("Unrestricted") ||
				xAccessMode.equals("CollectionOwner"))
			{
				isAdmin = true;
			}
		}
		catch (AuthNotAuthenticatedException e)
		{
			D.log(e);
		}
		
		File directory = new File( iManager.getAbsModulesPath() + "/custom/plugins");
		// Check if the current user has permission to delete the tasks...
		if (isAdmin || TemplateBuilderUtils.hasPropertyPagePluginRights(directory, pluginId, userCN)) {
		
			TemplateBuilderUtils.removePluginXmlFromDirectory(directory, pluginId);
			try
			{
				CustomNpmFile npm = new CustomNpmFile(context);
				Element pluginXml = npm.findPluginXml(pluginId);
				if (pluginXml != null )
				{
					String jspName = pluginXml.getChildTextTrim("merge-template");
					jspName = jspName.substring(jspName.indexOf(".")+1,jspName.length());
					npm.removeEntry("/" + jspName + ".jsp");
					String path = iManager.getAbsModulesPath() + "/custom/skins/default/devices/";
					deleteAllJSPs(path, jspName+".jsp");
					npm.removePluginXml(pluginId);
					npm.writeFile();
				}
			} catch (Throwable t)
			{
				D.log(t);
			}
			
			String filter = "(&(objectclass=rbsBook2)(rbsPageMembership="+escapeLdapFilterValue(pluginId)+"))";
			Attributes attrs = new BasicAttributes("rbsPageMembership", pluginId);
			SearchControls sc = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0,new String[]{}, false, false);
			DirContext lctx = null;
			try {
				AuthenticationBroker broker = context.getAuthenticationBroker();
				lctx = broker.getSharedJndiLdapContext((Properties) null);
			} catch (Exception e)
			{
				D.log(e);
				String sErrorTitle = eMFrameUtils.getLocalizedString("BaseResources", "DynamicGroup.LDAPFailedErrorTitle", context);
				String sErrorBody = eMFrameUtils.getLocalizedString("BaseResources", "DynamicGroup.LDAPFailedErrorMsg", context);
				throw new PluginException(sErrorTitle, sErrorBody + e.toString());
			}
			NamingEnumeration ne = lctx.search("", filter, sc);
			while (ne != null && ne.hasMore())
			{
				SearchResult sr = (SearchResult)ne.next();
				lctx.modifyAttributes(sr.getName(), DirContext.REMOVE_ATTRIBUTE, attrs);
			}
			Registry.refreshGlobalRegistry();
		} 
		else
		{
			String errTitle = eMFrameUtils.getLocalizedString("FwResources", "Studio.pluginDeletionFailed", context);
			String errbody = eMFrameUtils.getLocalizedString("FwResources", "Studio.pluginDeletionFailedLong", context);

			throw new PluginException(errTitle, errbody);
		}
	}

	// Escapes the characters that have a special meaning in an LDAP search filter.
	private static String escapeLdapFilterValue(String value)
	{
		if (value == null)
			return null;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '\\': sb.append("\\5c"); break;
				case '*': sb.append("\\2a"); break;
				case '(': sb.append("\\28"); break;
				case ')': sb.append("\\29"); break;
				case '\u0000': sb.append("\\00"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private void deleteTask(String pluginId, NDSNamespace ns, MContext context) throws Exception
	{
		ObjectEntry oe = ns.getObjectEntry(pluginId);
		String pluginName = oe.getParent().getName() + "." + oe.getName();
		ns.delete(oe);
		File directory = new File( iManager.getAbsModulesPath() + "/custom/install" );
		TemplateBuilderUtils.removePluginXmlFromDirectory(directory, pluginName );
		try
		{
			String id = pluginId.substring(0,pluginId.indexOf("."));
			// Remove the install xml and the jsp from the custom package.
			CustomNpmFile customNpmFile = new CustomNpmFile( new File(context.getWebappHome().getAbsolutePath() + "/packages"),  "custom.npm");
			Element taskXml = customNpmFile.findInstallXml(id);
			if (taskXml == null)
			{
				taskXml = customNpmFile.findInstallXml("custom."+id);
			}
			if (taskXml != null)
			{
				String jspName = taskXml.getChildTextTrim("merge-template");
				jspName = jspName.substring(jspName.indexOf(".")+1,jspName.length());
				customNpmFile.removeEntry("/" + jspName + ".jsp");
				customNpmFile.removeInstallXml(id);
				customNpmFile.writeFile();
				String path = iManager.getAbsModulesPath() + "/custom/skins/default/devices/";
				deleteAllJSPs(path, jspName+".jsp");
			}
		} catch (Throwable t)
		{
			D.log(t);
		}

		context.removeFromHistory( ns.getUnrootedName(oe));
	}

	private void deleteAllJSPs(String path, String name)
	{
		File file = new File(path+"browser/"+name);
		if (file.exists()) file.delete();
		file = new File(path+"default/"+name);
		if (file.exists()) file.delete();
		file = new File(path+"pocket/"+name);
		if (file.exists()) file.delete();
	}

	private String findJSP(String path, String name)
	{
		File file = new File(path+"default/"+name);
		if (file.exists()) return "default";
		file = new File(path+"browser/"+name);
		if (file.exists()) return "browser";
		file = new File(path+"mozilla/"+name);
		if (file.exists()) return "mozilla";

		file = new File(path+"pocket/"+name);
		if (file.exists()) return "pocket";
		return null;
	}
	
	private boolean initialState(NDSNamespace ns, ObjectEntry treeOE, MContext context) throws Exception
	{
		ArrayList customPlugins = new ArrayList();

		discoverCustomTasks(ns, treeOE, customPlugins);
		
		discoverCustomPages(context, customPlugins);

		// Send the results to JSP via ServletRequest
		context.getRequest().setAttribute("customTasks", customPlugins);
		setUIPage("fw/Studio_overview.jsp");
		return true;
	}

	private void discoverCustomPages(MContext context, ArrayList customPlugins)
	{
		ArrayList pages = TemplateBuilderUtils.discoverPages(context);
		Iterator iterator = pages.iterator();
		while (iterator.hasNext())
		{
			PageData pageData = (PageData)iterator.next();
			String fileName = pageData.getFileName();
			int index = fileName.indexOf("webapps");
			if (index >= 0)
			{
				fileName = fileName.substring(index+8);
			}
			String isInstalled = "installed";
			customPlugins.add(new StudioPluginInfo(pageData.getPageDisplayName(), pageData.getPageId(), "page", fileName, isInstalled));
		}
	}

	private String checkIfInstalled(String taskName, String type)
	{
		if (taskName.indexOf(".custom.")!= -1)
		{
			taskName = "custom."+taskName.substring(0,taskName.indexOf("."));
		}
		// See if an install entry exists. if it does not display not installed.
		File installDir = new File(iManager.getAbsModulesPath()  + File.separator +"custom" + File.separator + type +File.separator+"install.xml");
		Element root = null;
		try
		{
			root = CustomNpmFile.findPlugin(installDir, taskName);
		}
		catch (Exception e)
		{
			D.log( taskName + " was not installed.");
		}
		if (root == null)
		{
			return "not installed";
		}
		return "installed";
	}
		
	private void discoverCustomTasks(NDSNamespace ns, ObjectEntry treeOE, ArrayList customPlugins) throws PluginException, SPIException, NamespaceException
	{
		// Finding the custom task objects is a 2 step process:
		// 1) Get the rbscollection objects 
		// 2) Look for "custom.rbscollection"
		ObjectEntry[] customModules = getCustomModules(ns, treeOE);

		for (int i=0; i<customModules.length; i++)
		{
			// search for rbsTask2 objects right under the rbscollection
			
			NDSFilterResultModifier rm = new NDSFilterResultModifier("StudioFilter", 0, null, false);
			String[] typeFilter = {"rbsTask2"};
			rm.addFilter(new ResultModifierFilterEntry(null, typeFilter));
			
			ObjectEntryEnumeration myenum = ns.getChildren(customModules[i], rm);
			while (myenum.hasMoreElements())
			{
				ObjectEntry oe = (ObjectEntry)myenum.nextElement();

				String fullname = oe.getFullName();
				// remove the last value
				fullname = fullname.substring(0, fullname.lastIndexOf(".", fullname.length() - 2));
				String rbsCollectionName = DirUtils.removeTreeFromFullName(oe.getRoot(), oe.getParent().getFullName());
				
				String isInstalled = checkIfInstalled(fullname, "install");
				customPlugins.add(new StudioPluginInfo(oe.getName(), fullname, "task", rbsCollectionName, isInstalled));
			}
		}

	}

	private ObjectEntry[] getCustomModules(NDSNamespace ns, ObjectEntry treeOE) throws PluginException, NamespaceException
	{
		ArrayList list = new ArrayList();
		try
		{
			ObjectEntry oeTrustee = ns.getAuthenticatedIdentity(treeOE);
			RBSAssociatedObject user = new RBSAssociatedObject(oeTrustee);
			RBSCollection[] rbsCollections = user.getAllOwnedCollections2();
			if (rbsCollections!= null)
			{
				for (int i = 0; i < rbsCollections.length; i++)
				{
					String name = rbsCollections[i].getObjectEntry().getFullName();
					try
					{
						// If you own a collection for which a "custom" collection exists, then get an objectEntry from the "custom"
						// collection which will be placed into the list and displayed in studio to migrate it to NPM. 
						ObjectEntry oe = ns.getObjectEntry("custom." + name);
						list.add(oe);
					}  catch (SPIException e)
					{
						// Do Nothing.
					}
				}
			}
		}
		catch (SPIException e)
		{
			throw new PluginException(e);
		}
		return (ObjectEntry[]) list.toArray(new ObjectEntry[list.size()]);
	}

}
