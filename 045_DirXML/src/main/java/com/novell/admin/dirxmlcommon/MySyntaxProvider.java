/*
 * Keeps the schema definition passed to its constructor and has no other state or behavior.
 */
package com.novell.admin.dirxmlcommon;

import com.novell.admin.ns.SchemaDefinition;

/**
 * Gives the rule upgrader the directory schema: the syntax of an attribute.
 */
public class MySyntaxProvider
{
	private final SchemaDefinition m_schema;

	public MySyntaxProvider(SchemaDefinition schema)
	{
		m_schema = schema;
	}
}
