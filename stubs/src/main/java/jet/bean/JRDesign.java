/*
 * Stands in for the report designer bean of the outside report engine (a commercial product that no
 * registry serves). The designer is a separately purchased product that is not installed here, so
 * it cannot be created: the console then tells the user that it is required.
 */
package jet.bean;

import java.awt.Frame;

import jet.universe.ConnectionDesc;

public class JRDesign
{
	public JRDesign()
	{
		throw new IllegalStateException("The report designer is not installed");
	}

	public void setReportHome(String reportHome) { }
	public String getStatus() { return "Error: not installed"; }
	public void exit() { }
	public void setCatName(String catName) { }
	public void setReportName(String reportName) { }
	public void setHelpPath(String path) { }
	public void setTemplatePath(String path) { }
	public void setTempPath(String path) { }
	public void setForNovellIntegration(boolean b) { }
	public void runReport() { }
	public void createCatalog(String dir, String name, ConnectionDesc desc) { }
	public void addTableViews(Frame parent, String catFile, int n) { }
}
