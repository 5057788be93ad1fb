/*
 * Stands in for the directory client library's JCSearchSubExp (novell.jclient): the operands of an
 * OR, AND or NOT search expression.
 */
package novell.jclient;

public class JCSearchSubExp
{
	private JCSearchExp[] exps;

	public JCSearchSubExp(JCSearchExp[] exps)
	{
		this.exps = exps;
	}

	public JCSearchExp[] getJCSearchExp()
	{
		return exps;
	}
}
