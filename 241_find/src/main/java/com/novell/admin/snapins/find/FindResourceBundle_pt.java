/*
 * Supplies the Portuguese display strings for the find snapin by extending ListResourceBundle, so
 * Java's bundle lookup selects this class for a Portuguese locale from its _pt suffix. Callers
 * fetch each label with getString and a key; any key absent here falls back to the parent bundle.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

// FindResourceBundle_pt Portuguese strings for the 'Find' snapin

public class FindResourceBundle_pt extends ListResourceBundle 
{
	/**
	 * Each row pairs a lookup key with its Portuguese text. The summary entry is a
	 * three-placeholder pattern whose slots are filled in order.
	 */
	private static final Object[][] contents =	{
		{"findSnapinNameKey", "Encontrar-Filtro"},
		{"viewSnapinDescriptionKey", "Encontrar-Filtro para mostrar objetos"},
		{"quickFindKey", "Normal"},
		{"advancedFindKey", "Avançado"},
		{"findInKey", "En&contrar em: "},
		{"findTypeKey", "Encontrar &tipo: "},
		{"findSubKey", "&Procurar subcontainers"},
		{"nameKey", "&Nome:"},
		{"objectTypeKey", "Tipo de &Objeto: "},
		{"andKey", "E"},
		{"andLowerKey", "e"},
		{"orKey", "Ou"},
		{"orLowerKey", "ou"},
		{"insertRowKey", "Inserir Linha"},
		{"deleteRowKey", "Apagar Linha"},
		{"newGroupKey", "Novo Grupo"},
		{"endGroupKey", "Fim do Grupo"},
		{"endKey", "Fim"},
		{"propertiesKey", "Propried."},
		{"equalToKey", "Igual a"},
		{"notEqualToKey", "Diferente de"},
		{"lessThanKey", "Menor do que"},
		{"lessThanOrEqualToKey", "Menor ou Igual a"},
		{"greaterThanKey", "Maior do que"},
		{"greaterThanOrEqualToKey", "Maior ou Igual a"},
		{"somethingKey", "<algo>"},
		{"summaryFormatKey", "{0} {1} {2}"},
		{"eqSignKey", "="},
		{"ntEqSignKey", "!="},
		{"lsSignKey", "<"},
		{"lsEqSignKey", "<="},
		{"gtSignKey", ">"},
		{"gtEqSignKey", ">="},
		{"sortByKey", "Clasificar por"},
		{"unsortedKey", "Desordenado"},
		{"sortByNameKey", "Nome"},
		{"sortByTypeKey", "Tipo"},
		{"sortByTypeNameKey", "Tipo e nome"},
		{"includeEntryKey", "Inclui entradas onde... "},
		{"AllTypesKey", "[Todos os tipos(*)]"},
		{"browse_button", "Pesquisar..."},
		
	};

	public Object[][] getContents() 
	{
		// ListResourceBundle calls this once, lazily, to build its lookup map from these rows.
		return contents;
	}
}
