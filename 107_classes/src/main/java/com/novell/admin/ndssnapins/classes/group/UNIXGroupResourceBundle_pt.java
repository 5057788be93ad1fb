/*
 * Supplies the Portuguese texts, panel sizes and a dialog font for the UNIX group profile page as
 * a key-to-value table. ListResourceBundle reads the table through getContents, and
 * ResourceBundle.getBundle picks this class for a Portuguese locale because of the _pt suffix on
 * the class name.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle_pt extends ListResourceBundle 
{
	/**
	 * Not every value is a string: the three size keys hold Integer and DIALOG_FONT holds a
	 * java.awt.Font, so those must be read with getObject, since getString on them throws
	 * ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, and ListResourceBundle copies it into its
		// lookup table on first use, so a key repeated in the array would keep only its later
		// value.
		return contents;
	}

	// Override content from the base class
	static private final Object[][] contents =
	{
	    {"UNIX_GROUP_PROFILE_DELETE",      "Deseja realmente excluir este perfil UNIX?"},
	    {"GROUP_ID_BLANK",         	       " O ID do Grupo está em branco"},
	    {"DELETE_UNIX_PROFILE",      	   "&Apagar Perfil UNIX"},
	    {"GROUP_ID",         			   "ID do &grupo"},
	    {"ID_PAGE_TAB", 			  	   "Perfil UNIX"},
	    {"ID_PAGE_MENU",      			   "Identificação"},
	    {"ID_PAGE_NAME",     			   "Página de Indentificação do Grupo UNIX"},
	    {"ID_PAGE_DESCRIPTION",  		   "Mostra a identificação de um grupo UNIX"},
	    {"RESET_UNIX_PASSWORD",            "&Redefinir Senha do Unix"},
	    {"TRUSTEE_PUBLIC",                 "[Público]"},
	    {"RIGHT_PANEL_WIDTH",              new Integer(350)},
	    {"RIGHT_PANEL_HEIGHT",             new Integer(20)},
	    {"DESCRIPTION_HEIGHT",             new Integer(50)},
	    {"INFORMATION",                    "Informações"},
	    {"DIALOG_FONT",                    new java.awt.Font("Diálogo", java.awt.Font.BOLD, 12)},

	    {"DELETE_PROFILE_CAPTION",         "Apagar Perfil UNIX"},

	    {"OPERATION_VETOED",
			      "Esta operação foi vetada por outro snap-in.\n" +
			      "Alguns relacionamentos podem não ter sido configurados corretamente."},

	    {"RELATIONS_NOT_CORRECT",
			      "Alguns relacionamentos entre os objetos adicionados ou apagados e este objeto\n" +
			      "talvez não tenham sido configurados corretamente e deverão ser feitos manualmente."},
		{"PRIMARY_GROUP_DELETE",		   "{0} é o Grupo Primário para um ou mais usuários. Impossível apagar o grupo"},

	    {"GRPDEL_FAIL_WT",
			      "Apagar o perfil UNIX do grupo talvez remova o acesso dos usuários desse grupo à estação de trabalho.\n" +
			      "Deseja apagá-lo mesmo assim?"}
	};
}
