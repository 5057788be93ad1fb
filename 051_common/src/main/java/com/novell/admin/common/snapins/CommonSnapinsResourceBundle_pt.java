/*
 * Supplies the Portuguese text for the shared snap-in layer, looked up by key through
 * ListResourceBundle. The keys cover error and information titles, the multi-object properties
 * menu entry and its single-letter mnemonic, the messages shown when a selected template, group or
 * container has no members to edit together, and the text describing the snap-in collection and
 * its vendor. Every value here is a String, so getString works for all keys.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for a Portuguese locale; keys not listed fall back to the
 * parent bundle of the same base name.
 */
public class CommonSnapinsResourceBundle_pt extends ListResourceBundle
{

	/**
	 * MOD_MESSAGE embeds two newlines so the closing question appears on its own line after a
	 * blank line.
	 */
	private static final Object[][] contents = {
		{"ERROR", "Erro"},
		{"INFORMATION", "Informações"},
		{"PROPERTIES", "Propried."},
		{"MULTI_PROPERTIES_MNEMONIC", "M"},
		{"MULTI_PROPERTIES", "Propriedades de Vários Objetos"},
		{"MOD_MESSAGE", "Devido à quantidade de objetos selecionados ou atributos modificados, essa operação pode levar mais tempo.\n\nContinuar?"},
		{"NO_MEMBERS_FOUND_TITLE", "Nenhum Membro Encontrado"},
		{"NO_MEMBERS_OF_TEMPLATE", "O gabarito selecionado deve ter membros para obtenção de propriedades de vários objetos."},
		{"NO_GROUP_MEMBERS_FOUND_TITLE", "Membros de Grupo Não Encontrados"},
		{"NO_GROUP_MEMBERS", "O grupo selecionado deve ter membros para adquirir propriedades para vários objetos."},
		{"NO_OBJECTS_FOUND_TITLE", "Nenhum objeto encontrado"},
		{"MUST_HAVE_CHILDREN", "O container selecionado deve ter filhos para adquirir propriedades de vários objetos."},
		{"UNABLE_TO_SHOW_DETAILS", "Impossível mostrar detalhes do objeto selecionado."},
		{"OBJECTS_TO_MODIFY", "Objetos para Modificar"},
		{"OBJECTS_TO_MODIFY_NAME", "Seletor de Objeto MOD"},
		{"OBJECTS_TO_MODIFY_DESCRIPTION", "Permite adicionar e excluir da lista os objetos para aplicar mudanças ao MOD"},
		{"Snapin-Collection-Name", "Administração do NDS"},
		{"Snapin-Collection-Description", "Snapins para administrar e gerenciar o NDS"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Example Vendor, Inc.  Todos os Direitos Reservados."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

	/**
	 * Read once by ListResourceBundle on first lookup; the same static array is returned on every
	 * call.
	 */
	public Object[][] getContents ()
	{
		return contents;
	}

}
