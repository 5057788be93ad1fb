/*
 * Maps each key used by the directory map pages, the create snap-in and its error messages to
 * Portuguese text, plus panel sizes and a dialog font, for lookup through ListResourceBundle when
 * ResourceBundle.getBundle is asked for a Portuguese locale. INVALID_VOLUME contains a \n, so that
 * message has two lines. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integer
 * objects and DIALOG_FONT holds a Font, so reading any of them with getString throws
 * ClassCastException and callers use getObject and cast.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.util.ListResourceBundle;

/** ListBundle for Directory Map, Portuguese Version.
  */
public class DirectoryMapResourceBundle_pt 
        extends ListResourceBundle 
{
	/** Content. */  
	static private final Object[][] contents = 
	{
        { "ID_PAGE_TAB", "Geral" },
        { "ID_PAGE_MENU", "Identifica\u00E7\u00E3o" },
        { "ID_PAGE_NAME", "P\u00E1gina de Identifica\u00E7\u00E3o do DirectoryMap" },
        { "ID_PAGE_DESCRIPTION", "Mostra a descri\u00E7\u00E3o e outras identifica\u00E7\u00F5es do mapa do directorymap" },
        { "SNAPIN_NAME", "Criar Mapa de Diret\u00F3rios" },
        { "SNAPIN_DESC", "Cria Mapa de Diret\u00F3rio" },
        { "OTHER_NAME", "Outro &nome:" },
        { "PATH_TITLE", "Caminho" },
        { "VOLUME", "&Volume:" },
        { "PATH", "&Caminho:" },
        { "LOCATION", "&Localiza\u00E7\u00E3o:" },
        { "DEPARTMENT", "D&epartamento:" },
        { "ORGANIZATION", "&Organiza\u00E7\u00E3o:" }, 
        { "DESCRIPTION", "&Descri\u00E7\u00E3o:" },
        { "DATA_NOT_SAVED", "Alguns dados n\u00E3o foram gravados corretamente." },
        { "DATA_NOT_READ", "Imposs\u00EDvel ler as informa\u00E7\u00F5es do objeto do servidor host." },
        { "SERVER_OBJ_NOT_FOUND", "Imposs\u00EDvel encontrar o objeto do servidor host." },
		{ "ERROR", "Erro" },
		{ "INVALID_VOLUME", "O volume digitado n\u00E3o \u00E9 v\u00E1lido.\nDigite ou selecione um objeto volume v\u00E1lido." },
		{ "INVALID_VOLUME_EMPTY", "O campo Volume deve ser preenchido." },
        { "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
        { "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
        { "DESCRIPTION_HEIGHT", new Integer( 50 ) },
        { "DIALOG_FONT", new java.awt.Font( "Di\u00E1logo", java.awt.Font.BOLD, 12 ) }
	};

	/** returns content. 
	 * @return Content.
	 */
    public Object[][] getContents()
    {
		// Every call returns the same static array, so changing its rows from outside changes the
		// shared table; a key not listed here is sought in the parent bundle, and getObject throws
		// MissingResourceException if none has it.
		return contents;
	}
}
