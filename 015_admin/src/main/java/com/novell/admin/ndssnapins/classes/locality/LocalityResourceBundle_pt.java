package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Portuguese resources for the locality identification page, selected by ListResourceBundle when
 * the locale language is "pt"; keys missing here fall back to the parent bundle.
 */
public class LocalityResourceBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Mixed value types: callers must cast Integer and Font entries themselves, and a key mapped
	 * to a non-String makes getString throw ClassCastException.
	 */
	private static final Object[][] contents = 
	{
		{ "ID_PAGE_TAB", "Geral" },
		{ "ID_PAGE_MENU", "Identificação" },
		{ "ID_PAGE_NAME", "Página de Identificação de Local" },
		{ "ID_PAGE_DESCRIPTION", "Mostra a descrição e outras identificações de um local" },
		
		{ "LOCATION", "&Localização:"},		
		{ "STATE", "E&stado:"},
		{ "STREETADDRESS", "E&ndereço:"},
		{ "DESCRIPTION", "&Descrição:"},
		
		{"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
		{"DATA_NOT_READ", "Impossível ler as informações do objeto do servidor host."},
		{"SERVER_OBJ_NOT_FOUND", "Impossível encontrar o objeto do servidor host."},
		{"ERROR", "Erro"},
		
		// Constants that specify the Description field length
		{"DESCRIPTION_PROTOTYPE_STRING", "Descrição do valor da string do protótipo"},	// Description field label.
		{"RIGHT_PANEL_WIDTH", new Integer(350)},		// level panel width (pixels)
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},		// level panel height (pixels)
		{"DESCRIPTION_HEIGHT", new Integer(50)},		// Description control height

		{"DIALOG_FONT", new Font("Diálogo",Font.BOLD, 12)}	// Dialog font used in all JOptionPane dialogs

	};
}
