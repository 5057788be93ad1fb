/*
 * Stands in for the directory client library's JCSearchExp (novell.jclient): a node of a search
 * expression, either a value test (operator 0; the value's operation says how: 7 equals, 8 >=, 9 <=,
 * 10 approximately, 15 present, 16 RDN, 17 base class) or OR (1), AND (2), NOT (3) over a
 * JCSearchSubExp.
 */
package novell.jclient;

public class JCSearchExp
{
	private int operator;
	private JCValue value;
	private JCSearchSubExp subExp;

	public JCSearchExp(JCValue value)
	{
		this.operator = 0;
		this.value = value;
	}

	public JCSearchExp(int operator, JCSearchSubExp subExp)
	{
		this.operator = operator;
		this.subExp = subExp;
	}

	public int getOperator()
	{
		return operator;
	}

	public JCValue getJCValue()
	{
		return value;
	}

	public JCSearchSubExp getJCSearchSubExp()
	{
		return subExp;
	}
}
