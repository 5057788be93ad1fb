/*
 * Stands in for the connection description of the outside report engine (a commercial product that
 * no registry serves): the JDBC connection a report catalog reads its data through.
 */
package jet.universe;

public class ConnectionDesc
{
	public String strName;
	public String strURL;
	public String strUser;
	public String strPassword;
	public String strDriver;
}
