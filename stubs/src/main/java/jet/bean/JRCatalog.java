/*
 * Stands in for the report catalog of the outside report engine (a commercial product that no
 * registry serves). A catalog file (.cat) is a properties file of our own: the JDBC connection
 * (connection.name/url/user/password/driver) and the named where portions (queries) as SQL text
 * (query.<name>) with the form (.cls file name) each belongs to (queryReport.<name>).
 */
package jet.bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import jet.universe.ConnectionDesc;

public class JRCatalog
{
	static final String QUERY = "query.";
	static final String QUERY_REPORT = "queryReport.";

	private String reportHome;
	private String catName;
	Properties props;

	public void setReportHome(String reportHome)
	{
		this.reportHome = reportHome;
	}

	public void setCatName(String catName)
	{
		this.catName = catName;
	}

	public void loadCatalog() throws JRCatalogException
	{
		if (catName == null)
			throw new JRCatalogException("No catalog name set");
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(catName))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			throw new JRCatalogException("Cannot load catalog " + catName + ": " + e.getMessage());
		}
		props = p;
	}

	public void saveCatalog() throws JRCatalogException
	{
		if (props == null)
			throw new JRCatalogException("No catalog loaded");
		try (OutputStream out = new FileOutputStream(catName))
		{
			props.store(out, null);
		}
		catch (IOException e)
		{
			throw new JRCatalogException("Cannot save catalog " + catName + ": " + e.getMessage());
		}
	}

	public void closeCatalog()
	{
		props = null;
	}

	public ConnectionDesc getConnectionDesc() throws JRCatalogException
	{
		if (props == null)
			throw new JRCatalogException("No catalog loaded");
		ConnectionDesc desc = new ConnectionDesc();
		desc.strName = props.getProperty("connection.name", "");
		desc.strURL = props.getProperty("connection.url", "");
		desc.strUser = props.getProperty("connection.user", "");
		desc.strPassword = props.getProperty("connection.password");
		desc.strDriver = props.getProperty("connection.driver", "");
		return desc;
	}

	public void modifyConnection(ConnectionDesc desc) throws JRCatalogException
	{
		if (props == null)
			throw new JRCatalogException("No catalog loaded");
		set("connection.name", desc.strName);
		set("connection.url", desc.strURL);
		set("connection.user", desc.strUser);
		set("connection.password", desc.strPassword);
		set("connection.driver", desc.strDriver);
	}

	private void set(String key, String value)
	{
		if (value == null)
			props.remove(key);
		else
			props.setProperty(key, value);
	}

	/** The file name of a form, the key its queries are kept under. */
	static String reportKey(String reportName)
	{
		return reportName == null ? "" : new File(reportName.replace('\\', File.separatorChar)).getName();
	}
}
