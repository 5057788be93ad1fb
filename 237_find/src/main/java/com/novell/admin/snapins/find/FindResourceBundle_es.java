/*
 * Supplies Spanish text for the find/filter snap-in's labels, sort choices, comparison operators
 * and result summary as key/value pairs. The standard ResourceBundle lookup reads these pairs
 * through getContents, so a key missing here falls back to a parent bundle if one is set.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a key and its Spanish text; a null key or value makes ListResourceBundle throw
	 * NullPointerException when it builds its table.
	 */
	private final static Object[][] contents =
	{
		{ "findSnapinNameKey", "Buscar-Filtro" },
		{ "viewSnapinDescriptionKey", "Buscar-Filtro para ver objetos" },
		{ "quickFindKey", "Est\u00e1ndar" },
		{ "advancedFindKey", "Avanzadas" },
		{ "findInKey", "Bu&scar: " },
		{ "findTypeKey", "Buscar &tipo: " },
		{ "findSubKey", "Buscar subcont&enedores" },
		{ "nameKey", "&Nombre: " },
		{ "objectTypeKey", "Tipo de &objeto: " },
		{ "andKey", "Y" },
		{ "andLowerKey", "y" },
		{ "orKey", "O" },
		{ "orLowerKey", "o" },
		{ "insertRowKey", "Insertar fila" },
        { "deleteRowKey", "Suprimir fila" },
		{ "newGroupKey", "Grupo nuevo" },
		{ "endGroupKey", "Grupo final" },
		{ "endKey", "Fin" },
		{ "propertiesKey", "Propiedades" },
		{ "equalToKey", "Igual a" },
		{ "notEqualToKey", "No igual a" },
		{ "lessThanKey", "Menor que" },
		{ "lessThanOrEqualToKey", "Menor o igual que" },
		{ "greaterThanKey", "Mayor que" },
		{ "greaterThanOrEqualToKey", "Mayor o igual que" },
		{ "somethingKey", "<algo>" },
		{ "summaryFormatKey", "{0} {1} {2}" },
		{ "eqSignKey", "=" },
		{ "ntEqSignKey", "!=" },
		{ "lsSignKey", "<" },
		{ "lsEqSignKey", "<=" },
		{ "gtSignKey", ">" },
		{ "gtEqSignKey", ">=" },
		{ "sortByKey", "Clasificar por: " },
		{ "unsortedKey", "Sin clasificar" },
		{ "sortByNameKey", "Nombre" },
		{ "sortByTypeKey", "Tipo" },
		{ "sortByTypeNameKey", "Tipo y nombre" },
		{ "includeEntryKey", "Incluir entradas donde... " },
		{ "AllTypesKey", "[Todos los tipos (*)]" },
		{ "browse_button", "Examinar..." },
	};
	
	/**
	 * Returns the shared array itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
