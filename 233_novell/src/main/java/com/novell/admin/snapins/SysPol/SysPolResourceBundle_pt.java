package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle, selected through the "_pt" suffix. Keys must match the other locale bundles
 * exactly. A key absent here falls back to the parent bundle; if no bundle in the chain has it,
 * MissingResourceException is thrown.
 */
public class SysPolResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Nothing to initialize; all entries are static.
	 */
	public void vcInit()
	{
	}
	
	// Public -------------------------------------------------------------------
		
	/**
	 * Get the list of name/translated value pairs for internationalization
	 * @return		A two dimensional array that contains a {key, value} pair
	 * for each piece of resouce data that should be externalized
	 */
	public Object[][] getContents()
	{
      // The same static array is returned on every call, so it must not be modified. TEXT_WIDTH
      // (350) and TEXT_HEIGHT (20) are Integer objects and have to be read with getObject.
      return contents;
	}

	// Constants -----------------------------------------------------------------
	static private final Object[][] contents =	new Object[][]
	{
		{"SYSPOL_PAGE",   		"Diretivas do Sistema" },
		{"SYSPOL_MENU",	  		"Configura\u00e7\u00f5es" },
		{"SYSPOL_DESCRIPTION",  "Snap-in para configura\u00e7\u00e3o de Diretivas do Sistema do Desktop/Usu\u00e1rio"},
		{"SYSPOL_DETAILS_PART1","A funcionalidade das Diretivas do Sistema encontradas no ZENworks for Desktops 2 agora faz parte das Diretivas Extensivas do ZENworks for Desktops 3.\n\n" +
								 " - No Windows NT, use os arquivos COMMON.ADM, WINNT.ADM e ZAKWINNT.ADM nas Diretivas Extensivas\n" +
								 " - No Windows 95/98, use o arquivo ADMIN.ADM nas Diretivas Extensivas\n"},
		{"SYSPOL_DETAILS_PART2","Se essa diretiva tiver sido migrada do ZENworks for Desktops 2, a funcionalidade ser\u00e1 habilitada no ZENworks for Desktops 3, mas voc\u00ea n\u00e3o poder\u00e1 editar ou modificar a diretiva. Se voc\u00ea desejar mudar essas configura\u00e7\u00f5es, crie um novo Pacote de Usu\u00e1rios ou Esta\u00e7\u00f5es de Trabalho no ZENworks for Desktops 3 e habilite Diretivas Extensivas.\n\nNota: Essas diretivas precisam ser ativadas no Pacote de Usu\u00e1rios ou Esta\u00e7\u00f5es de Trabalho correspondente."},
		{"TEXT_WIDTH",			new Integer(350)},
		{"TEXT_HEIGHT",			new Integer(20)},
		// snapin-collection info	(These keys must stay the same, the text in quotes may be translated
		{"Snapin-Collection-Name",				"Snap-in do Gerenciador de Esta\u00e7\u00f5es de Trabalho da Acme"},
		{"Snapin-Collection-Description",		"Snap-in para configura\u00e7\u00e3o de Diretivas do Sistema do Desktop/Usu\u00e1rio"},
		{"Snapin-Collection-Copyright",			"Copyright (c) 2000 Acme, Inc. Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", 		"Acme, Inc."},
		{"Snapin-Collection-Vendor-Address", 	"100 Example Way, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
	};
}
