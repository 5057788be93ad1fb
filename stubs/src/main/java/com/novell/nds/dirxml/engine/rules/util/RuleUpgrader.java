// Stands in for the identity-sync engine's rule upgrader (engine library, not served). It knows no
// older rule format to convert from, so it returns null: the stored rule stays as it is.
package com.novell.nds.dirxml.engine.rules.util;

import org.w3c.dom.Document;

public class RuleUpgrader
{
	public RuleUpgrader(Object syntaxProvider)
	{
	}

	public Document upgradeRules(Document rules)
	{
		return null;
	}
}
