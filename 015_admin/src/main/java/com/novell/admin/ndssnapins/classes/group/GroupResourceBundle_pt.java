/*
 * Holds the Portuguese strings for group handling: dialog buttons and messages, the create-group
 * snap-in, the identification page and the file rights page, followed by panel sizes and a font,
 * grouped by the inline section comments. ListResourceBundle builds its key lookup from these
 * rows, and the _pt suffix lets ResourceBundle.getBundle pick this class for Portuguese locales. A
 * key spelled differently from the caller's finds nothing here and falls back to the parent bundle
 * or raises MissingResourceException. CRT_SNAPIN_MNEMONIC is "G", the letter after the ampersand
 * in "&Grupo...", so changing one alone leaves them unmatched.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.util.ListResourceBundle;

/** ListBundle for Group, Portuguese Version.
  */
public class GroupResourceBundle_pt 
        extends ListResourceBundle 
{
	/** Content. */  
	static private final Object[][] contents = 
	{
		// dialog buttons
		{ "CANCEL", "Cancelar" },
		{ "CLOSE", "Fechar" },
		{ "CREATE", "Criar" },
		{ "ERROR", "Erro" },
		{ "DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais" },
		{ "HELP", "Ajuda" },
		{ "OK", "OK" },
		{ "EDIT", "Editar" },
		{ "DELETE", "Apagar" },
		{ "ADD", "Adicionar" },
		{ "INFORMATION", "Informa\u00E7\u00F5es" },
		{ "OP_SUCCESS", "Opera\u00E7\u00E3o bem-sucedida." },
		{ "DATA_NOT_SAVED", "Alguns dados n\u00E3o foram gravados corretamente." },
		{ "LOGIN_FAILED", "Falha de Login" },		
		// snappin strings
		{ "CRT_SNAPIN_LABEL", "&Grupo..." },
		{ "CRT_SNAPIN_TOOLTIP", "Novo Grupo" },
		{ "CRT_SNAPIN_NAME", "Criar Grupo" },
		{ "CRT_SNAPIN_DESC", "Cria o grupo" },
		{ "CRT_SNAPIN_MNEMONIC", "G" },
		{ "CRT_SNAPIN_RIGHTS", "Imposs\u00EDvel criar objeto. Voc\u00EA precisa ter direitos de adicionar." },
		{ "CREATE_GROUP_TITLE", "Novo Grupo" },
		{ "GROUP_NAME", "Nome do Grupo:" },
		{ "CREATE_ANOTHER_GROUP", "Criar Outro Grupo" },
		{ "INVALID_CON_FOR_GROUP", "S\u00F3 \u00E9 poss\u00EDvel criar um objeto Grupo em um container Organiza\u00E7\u00E3o ou Unidade Organizacional." },
		{ "CRT_GROUP_FAIL", "Falha ao criar objeto Grupo." },
		{ "CRT_GROUP_DLG_FAIL", "O aplicativo n\u00E3o conseguiu abrir o quadro de di\u00E1logo Novo Grupo." },
		{ "CREATE_GROUP_HELP", "Ajuda do Novo Grupo" },
		{ "CREATE_NSOBJ_VETOED", "Cria\u00E7\u00E3o de objeto vetada." },
		{ "CREATE_COMP_FAILED", "Falha ao criar valor de componente." },
		{ "OBJ_ALREADY_EXISTS", "J\u00E1 existe um objeto com esse nome. Use outro nome." },
		// common properties strings
		{ "DESCRIPTION", "&Descri\u00E7\u00E3o:" },
		{ "OTHER_NAME", "Outro &nome:" },
		{ "OWNER", "Propriet&\u00E1rio:         " },
		{ "LOCATION", "&Localiza\u00E7\u00E3o:" },
		{ "DEPARTMENT", "Departamento" },
		{ "ORGANIZATION", "&Organiza\u00E7\u00E3o:" },
		// identification page strings
		{ "ID_PAGE_TAB", "Geral" },
		{ "ID_PAGE_MENU", "Identifica\u00E7\u00E3o" },
		{ "ID_PAGE_NAME", "P\u00E1gina de Identifica\u00E7\u00E3o do Grupo" },
		{ "ID_PAGE_DESCRIPTION", "Mostra a descri\u00E7\u00E3o e outros identificadores do grupo." },
		{ "ADD_SELF", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto Usu\u00E1rio.\nAdicionar voc\u00EA mesmo \u00E0 lista?" },
		{ "SELF_EXISTS", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto Usu\u00E1rio.\nEsse objeto j\u00E1 est\u00E1 na lista." },
		{ "INVALID_OWNER_DN", "\"{0}\" n\u00E3o \u00E9 um item v\u00E1lido para Propriet\u00E1rio.\nO objeto n\u00E3o existe ou n\u00E3o \u00E9 do tipo \"Usu\u00E1rio\"." },
		{ "DESCRIPTION_PROTOTYPE_STRING", "Descri\u00E7\u00E3o do valor da string do prot\u00F3tipo" },
		// rights page strings
		{ "VOLUMES", "Volumes" },
		{ "FIND", "Enc." },
		{ "SHOW", "Show" },
		{ "HIDE", "Ocultar" },
		{ "FILES_AND_DIR", "Arquivos e Diret\u00F3rios" },
		{ "TYPE", "Tipo" },
		{ "VOLUME_NAME", "Nome do Volume" },
		{ "FILE_OR_DIR", "Nome do Arquivo ou Diret\u00F3rio" },
		{ "PATH", "Caminho" },
		{ "RIGHTS", "Direitos" },
		{ "SUPERVISOR", "Supervisionar" },
		{ "FILE_SCAN", "Explorar Arquivos" },
		{ "READ", "Ler" },
		{ "ERASE", "Apagar" },
		{ "ACCESS_CONTROL", "Controlar Acesso" },
		{ "WRITE", "Gravar" },
		{ "MODIFY", "Modificar" },
		{ "EFFECTIVE_RIGHTS", "Direitos Efetivos" },
		{ "RIGHTS_PAGE_TAB", "Direitos de Arquivos" },
		{ "RIGHTS_PAGE_MENU", "Direitos de Arquivos" },
		{ "RIGHTS_PAGE_NAME", "P\u00E1gina de Direitos do Grupo" },
		{ "RIGHTS_PAGE_DESCRIPTION", "Mostra os direitos de um grupo." },
		// general display strings
		{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
		{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
		{ "DESCRIPTION_HEIGHT", new Integer( 50 ) },
		{ "DIALOG_FONT", new java.awt.Font( "Di\u00E1logo", java.awt.Font.BOLD, 12 ) }	
	};

	/** Returns content.
	 * @return Content.
	 */
    public Object[][] getContents()
    {
		// Returns the shared static array rather than a copy. Only the last four rows are not
		// Strings: three Integer sizes of 350, 20 and 50 and one bold 12-point Font, so getString
		// on those keys throws ClassCastException while getObject returns them for casting.
		// INVALID_OWNER_DN escapes its double quotes, and the \n in ADD_SELF and SELF_EXISTS
		// splits each message into two lines. A null in any row makes ListResourceBundle throw
		// NullPointerException when it loads the table.
		return contents;
	}
}
