/*
 * Stands in for the catalog error of the outside report engine (a commercial product that no
 * registry serves).
 */
package jet.bean;

public class JRCatalogException extends Exception
{
	public JRCatalogException(String message)
	{
		super(message);
	}
}
