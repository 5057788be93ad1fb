/*
 * Stands in for the directory client library's JCReadClassDefCB (novell.jclient): called for each class definition read.
 * A nonzero return stops the operation, which then fails with that value as its error code.
 */
package novell.jclient;

public interface JCReadClassDefCB
{
	int readClassDefCallback(JCContext context, String className, JCClassDef classDef);
}
