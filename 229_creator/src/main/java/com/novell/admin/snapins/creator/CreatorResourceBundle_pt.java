/*
 * Portuguese-language table of the object creator's interface text, dialog sizes and fonts,
 * packaged as a ListResourceBundle. When a ResourceBundle is requested for a Portuguese locale,
 * the "_pt" suffix lets the standard lookup pick this class, and getContents hands over the
 * key/value table that ListResourceBundle indexes on its first lookup. Messages containing {0} or
 * {1} are patterns whose placeholders are filled in by whatever code formats them.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance serves the same entries.
 */
public class CreatorResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value, and values are not all strings: the "Sizes" rows
	 * hold Dimension or Integer objects and the "Fonts" rows hold Font objects. Those must be read
	 * with getObject and a cast, because ResourceBundle.getString on a non-String value throws
	 * ClassCastException. A null key or value here would make the bundle's first lookup fail with
	 * a NullPointerException. In INVALID_NAME_MSG the escapes produce a backslash inside double
	 * quotes, followed by the rest of the sentence. The LIST_PICKER_FONT family "Diálogo" is not a
	 * standard Java logical font name, so unless a font of that name is installed, java.awt.Font
	 * falls back to the "Dialog" family. The Dimension rows are width then height, so
	 * OBJECT_CHOICE_DLG_BIG_SIZE is 400 wide by 297 high.
	 */
	static private final Object[][] contents = {

  {"AUX",                     "Classe de Aux\u00EDlio..."},
  {"ADDITIONAL_PROPERITES",   "&Definir propriedades adicionais"},
  {"ANOTHER_OBJECT_FORMAT",   "&Criar outro {0}"},
  {"RUN_AFTER_PROCESS",       "Executar processo de p\u00F3s-cria\u00E7\u00E3o"},
  {"LOADING",                 "Carregando classes..."},
  {"CLASS",                   "&Classe:"},

// Pushbutton Labels
  {"OK",                      "OK"},
  {"CANCEL",                  "Cancelar"},
  {"HELP",                    "&Ajuda"},
  /**************************************************************************
   * Titles and messages
   **************************************************************************/
  {"CANT_CREATE",               "Imposs\u00EDvel Criar"},
  {"CANT_CREATE_MSG",         "Imposs\u00EDvel criar objetos nesse local."},
  {"NEW_OBJECT_CAPTION",      "Novo objeto"},
  {"CREATE_DLG_CAPTION_FORMAT", "Novo {0}"},
  {"NEW_OBJECT",              "&Objeto..."},
  {"INVALID_NAME",            "Nome inv\u00E1lido"},
  {"INVALID_NAME_MSG",        "\"\\\" n\u00E3o \u00E9 um nome v\u00E1lido."},
  {"NO_EDITOR",               "Imposs\u00EDvel continuar com a cria\u00E7\u00E3o do objeto, um editor para o atributo obrigat\u00F3rio \"{0}\" n\u00E3o foi carregado."},
  {"MENU_SNAPIN_NAME",        "Snapin do menu para Cria\u00E7\u00E3o de Objeto"},
  {"MENU_SNAPIN_DESC",        "Menu para cria\u00E7\u00E3o de objetos"},
  {"POPUP_SNAPIN_NAME",       "Snapin de menu pop-up para Cria\u00E7\u00E3o de Objeto"},
  {"POPUP_SNAPIN_DESC",       "Menu pop-up para cria\u00E7\u00E3o de objetos."},
  {"DYNAMIC_SNAPIN_NAME",     "Snapin Din\u00E2mico do Criador de Objetos"},
  {"NO_SNAPINS",              "Sem snapins de criador"},
  {"NO_SNAPINS_MSG",          "N\u00E3o h\u00E1 um snap-in para criar esse tipo de objeto. Se voc\u00EA prosseguir e usar o criador de objeto gen\u00E9rico, talvez o objeto resultante n\u00E3o seja utiliz\u00E1vel. Quer continuar a cria\u00E7\u00E3o do objeto?"},
  {"SNAPIN_ERROR",            "Erro na Cria\u00E7\u00E3o de Snap-in"},
  {"POST_CREATION_ERROR_MSG", "O objeto foi criado com \u00EAxito, mas a configura\u00E7\u00E3o pode estar incorreta devido \u00E0 falha do snapin \"{0}\" durante a p\u00F3s-cria\u00E7\u00E3o."},
  {"INIT_ERROR_MSG",          "Falha na inicializa\u00E7\u00E3o. O snapin \"{0}\" n\u00E3o ser\u00E1 utilizado."},
  {"DYNAMIC_SNAPIN_DESC",     "Cria qualquer objeto no AdminNamespace."},
  {"OBJECT_TB_SNAPIN_NAME",   "Snapin da Barra de Ferramentas de Cria\u00E7\u00E3o do Objeto"},
  {"OBJECT_CREATE_SNAPIN_DESC","Criar um objeto em qualquer AdminNamespace"},
  {"SNAPIN_DESC",             "Esse snapin permite que voc\u00EA crie qualquer tipo de objeto, se tiver direitos."},
  {"CREATE_OBJECT",           "Criar objeto em:"},
  {"CREATION_FAILURE",        "Falha de Cria\u00E7\u00E3o"},
  {"CREATION_FAILURE_VETO",   "Outro snapin n\u00E3o permitiu cria\u00E7\u00E3o - Falha."},
  {"CREATION_FAILURE_UNKNOWN","Falha de cria\u00E7\u00E3o por raz\u00F5es desconhecidas."},
  {"SELECT_SNAPIN",           "Selecione um dos seguintes m\u00E9todos:"},
  {"DEFAULT",                 "Di\u00E1logo de cria\u00E7\u00E3o padr\u00E3o Novell"},
  {"SELECT_SNAPIN_TITLE",     "Selecionar M\u00E9todo de Cria\u00E7\u00E3o"},
  {"OBJECT_TYPE",             "Tipo "},
  {"DESC",                    "Descri\u00E7\u00E3o"},
  {"NEW_OBJECT_TIP",	      "Novo objeto"},
  {"OBJECT_TITLE",   	      "Novo objeto"},
  {"NAMING_ATTR_LABEL",	      "Nomeado &por: "},
  {"NAME_CAPTION",	      "&Nome: "},
  {"NEW", 		      "&Novo"},
  {"ATTRIBUTE_CREATION_FAILURE", "Imposs\u00EDvel criar atributo {0} com o valor \"{1}\".\n\nVerifique o valor e tente novamente."},
  {"NO_CREATE_RIGHTS",        "Imposs\u00EDvel criar objeto. Voc\u00EA deve ter direitos de adicionar para criar neste local."},
  {"WIDEST_CHAR",     	      "W"},
  {"AUX_ADD_FAILED_MSG_LABEL",  "Falha ao Adicionar Objeto"},
  {"AUX_ADD_FAILED_MSG",        "J\u00E1 existe a classe auxiliar {0} para o objeto {1}"},
  {"COUNTRY_ALIAS_FAIL_MSG",  "O \u00E1lias de um pa\u00EDs s\u00F3 pode ser denominado por dois caracteres."},
  {"DEFAULT_SNAPIN_NAME",     "Nome do snap-in padr\u00E3o"},
  {"DEFAULT_SNAPIN_DESCRIPTION","Descri\u00E7\u00E3o do snap-in padr\u00E3o"},
  
  
  /**************************************************************************
   * Sizes
   **************************************************************************/
  {"OBJECT_CHOICE_DLG_SIZE",  new Dimension(400, 267)},
  {"OBJECT_CHOICE_DLG_BIG_SIZE",  new Dimension(400, 297)},
  {"OBJECT_CHOICE_DLG_SMALL_SIZE",  new Dimension(400, 167)},
  {"CREATION_DLG_SIZE",          new Dimension(200, 267)},
  {"DLG_BUF_HEIGHT",          new Integer(50)},
  {"DLG_MIN_WIDTH",           new Integer(350)},
  {"DLG_MIN_HEIGHT",          new Integer(150)},
  {"DLG_MAX_CONTENT_WIDTH",   new Integer(650)},
  {"DLG_MAX_CONTENT_HEIGHT",  new Integer(500)},
  {"SELECT_DLG_SIZE",         new Dimension(400, 200)},
  {"OBJECT_CHOICE_LINE_SIZE", new Integer(40)},
  /**************************************************************************
   * Fonts
   **************************************************************************/
  {"LIST_PICKER_FONT",        new Font("Di\u00E1logo", Font.PLAIN, 12)},
  {"LOADING_FONT",            new Font("Sans Serif", Font.BOLD, 18)},
  };
  /**
   * ListResourceBundle calls this once, on the first key lookup, and copies the rows into its own
   * lookup map, so later changes to the array are not seen by that bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so any caller that writes into it
    // changes the table for every instance of this class.
    return contents;
  }
}
