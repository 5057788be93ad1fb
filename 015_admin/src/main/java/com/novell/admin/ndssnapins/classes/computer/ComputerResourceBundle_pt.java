/*
 * Maps the keys used by the Computer create dialog, the identification page and the file rights
 * page to Portuguese text, along with a few layout sizes and a dialog font.
 * ResourceBundle.getBundle selects this class for Portuguese locales. ListResourceBundle pulls the
 * table through getContents on the first lookup. Most values are Strings, but the last four
 * entries are an Integer or a Font, so callers must read the two kinds differently.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Stores localized Strings and layout values for the Computer snap-ins.
 */
public class ComputerResourceBundle_pt extends ListResourceBundle {

	/**
	 * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integer objects, and
	 * DIALOG_FONT holds a bold 12-point Font, so getString on those keys throws
	 * ClassCastException. They must be fetched with getObject and cast; for example,
	 * getObject("RIGHT_PANEL_WIDTH") yields an Integer of 350. The trailing spaces in the OWNER
	 * and SERVER labels and the \n breaks in ADD_SELF, SELF_EXISTS and the INVALID_*_DN messages
	 * are part of the values. The {0} in those messages comes back unsubstituted for the caller to
	 * fill.
	 */
	static final private Object[][] contents = {	
	 	{ "CANCEL",                   "Cancelar"},
		{ "CLOSE",                    "Fechar" },
		{ "CREATE",                   "Criar" },
		{ "ERROR",                    "Erro" },
		{ "DEFINE_ADDITIONAL_P",      "Definir Propriedades Adicionais"},
		{ "HELP",                     "Ajuda" },
		{ "OK",                       "OK" },
		{ "EDIT",                     "Editar" },
		{ "DELETE",                   "Apagar" },
		{ "ADD",                      "Adicionar" },
		{ "INFORMATION",              "Informa\u00e7\u00f5es" }, 
		{ "OP_SUCCESS",               "Opera\u00e7\u00e3o bem-sucedida." }, 
		{ "DATA_NOT_SAVED",           "Alguns dados n\u00e3o foram gravados corretamente." }, 
		{ "LOGIN_FAILED",             "Falha de Login" }, 
		{ "CRT_SNAPIN_LABEL",         "Computador" },
		{ "CRT_SNAPIN_TOOLTIP",       "Criar Computador" },
		{ "CRT_SNAPIN_NAME",          "Criar Computador" },
		{ "CRT_SNAPIN_DESC",          "Cria o computador" },
		{ "CRT_SNAPIN_MNEMONIC",      "C" },
		{ "CRT_SNAPIN_RIGHTS",        "Imposs\u00edvel criar objeto. Voc\u00ea precisa ter direitos de adicionar." },
		{ "CREATE_COMPUTER_TITLE",    "Novo Computador" },
		{ "COMPUTER_NAME",            "Nome do Computador:" },
		{ "CREATE_ANOTHER_COMPUTER",  "Criar outro Computador" },
		{ "INVALID_CON_FOR_COMPUTER", "Um objeto Computador s\u00f3 pode ser criado num container Organiza\u00e7\u00e3o ou Unidade Organizacional." },
		{ "CRT_COMPUTER_FAIL",        "Falha na cria\u00e7\u00e3o do objeto computador." },
		{ "CRT_COMPUTER_DLG_FAIL",    "O aplicativo n\u00e3o conseguiu abrir o di\u00e1logo Novo Computador." },
		{ "CREATE_COMPUTER_HELP",     "Criar Ajuda do Computador" },
		{ "CREATE_NSOBJ_VETOED",      "Cria\u00e7\u00e3o de objeto vetada." },
		{ "CREATE_COMP_FAILED",       "Falha ao criar valor de componente." },
		{ "OBJ_ALREADY_EXISTS",       "J\u00e1 existe um objeto com esse nome. Use outro nome." },
		{ "DESCRIPTION",              "&Descri\u00e7\u00e3o:" },
		{ "OTHER_NAME",               "O&utro nome:" },
		{ "OWNER",                    "Propri&et\u00e1rio:               " },
		{ "LOCATION",                 "&Localiza\u00e7\u00e3o:" },
		{ "DEPARTMENT",               "Depar&tamento:" },
		{ "ORGANIZATION",             "&Organiza\u00e7\u00e3o:" },
		{ "SERIAL_NUMBER",            "&N\u00famero de S\u00e9rie:" },
		{ "SERVER",                   "Ser&vidor:                    " },
		{ "ID_PAGE_TAB",              "Geral" },
		{ "ID_PAGE_MENU",             "Identifica\u00e7\u00e3o" },
		{ "ID_PAGE_NAME",		   			  "P\u00e1gina de Identifica\u00e7\u00e3o do Computador" },
		{ "ID_PAGE_DESCRIPTION",   	     "Mostra a descri\u00e7\u00e3o e outras identifica\u00e7\u00f5es de um computador" },
		{"ADD_SELF",                  "Voc\u00ea s\u00f3 tem direitos para adicionar seu pr\u00f3prio objeto Usu\u00e1rio.\nAdicionar voc\u00ea mesmo \u00e0 lista?" },
		{ "SELF_EXISTS",                  "Voc\u00ea s\u00f3 tem direitos para adicionar seu pr\u00f3prio objeto Usu\u00e1rio.\nEsse objeto j\u00e1 est\u00e1 na lista." },
		{ "INVALID_OWNER_DN",         "\"{0}\" n\u00e3o \u00e9 um item v\u00e1lido para Propriet\u00e1rio.\nO objeto n\u00e3o existe ou n\u00e3o \u00e9 do tipo \"Usu\u00e1rio\"." }, 
		{ "INVALID_SERVER_DN",        "\"{0}\" n\u00e3o \u00e9 um item v\u00e1lido para o Servidor.\nO objeto n\u00e3o existe ou n\u00e3o \u00e9 do tipo \"Servidor NCP\"." }, 
		{ "DESCRIPTION_PROTOTYPE_STRING", "Descri\u00e7\u00e3o do valor da string do prot\u00f3tipo" },
		{ "VOLUMES",         					"Volumes" },
		{ "FIND",         					  "Enc." },
		{ "SHOW",         					  "Show" },
		{ "HIDE",         					  "Ocultar" },
		{ "FILES_AND_DIR",            "Arquivos e Diret\u00f3rios" },
		{ "TYPE",                     "Tipo" },
		{ "VOLUME_NAME",              "Nome do Volume" },
		{ "FILE_OR_DIR",              "Nome do Arquivo ou Diret\u00f3rio" },
		{ "PATH",                     "Caminho" },
		{ "RIGHTS",                   "Direitos" },
		{ "SUPERVISOR",               "Supervisionar" },
		{ "FILE_SCAN",                "Explorar Arquivos" },
		{ "READ",                     "Ler" },
		{ "ERASE",                    "Apagar" },
		{ "ACCESS_CONTROL",           "Controlar Acesso" },
		{ "WRITE",                    "Gravar" },
		{ "MODIFY",                   "Modificar" },
		{ "EFFECTIVE_RIGHTS",         "Direitos Efetivos" },
		{ "RIGHTS_PAGE_TAB",         		 "Direitos de Arquivos" },
		{ "RIGHTS_PAGE_MENU",         		 "Direitos de Arquivos" },
		{ "RIGHTS_PAGE_NAME",				     "P\u00e1gina de Direitos do Computador" },	
		{ "RIGHTS_PAGE_DESCRIPTION",			 "Mostra os direitos de um computador" },
		{ "RIGHT_PANEL_WIDTH",			new Integer(350)},
		{ "RIGHT_PANEL_HEIGHT",		new Integer(20)},
		{ "DESCRIPTION_HEIGHT",			new Integer(50)},
		{ "DIALOG_FONT",          		  new Font("Di\u00e1logo", Font.BOLD, 12) }
	};
	
  /**
   * ListResourceBundle calls this when its lookup table is first built. Because contents is
   * static, the Font and Integer objects are created once at class initialization, and the same
   * instances go to every caller of getObject.
   */
  public Object[][] getContents() {
  	return contents;
  }
}
