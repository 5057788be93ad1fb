/*
 * Holds the Portuguese texts, sizes and font used both when creating groups and when showing the
 * identification and file-rights pages of an organizational role. Callers read it through
 * ResourceBundle lookups by key. ListResourceBundle builds its key table from getContents on first
 * use and serves every later lookup from that table. Most values are Strings, but three sizes are
 * Integers and the dialog font is a Font, so each caller must use the accessor that fits the
 * value's type.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * used for both create and manage
 *
 */
public class OrgRoleResourceBundle_pt extends ListResourceBundle
{
  /**
   * Rows are grouped by comment into the create, identification-tab and rights-tab sections,
   * though all share one key space, so a key may appear only once here. Ampersands in labels such
   * as DESCRIPTION are stored as plain characters, since the bundle does not interpret them. The
   * trailing spaces in OCCUPANT are also kept as they are. INVALID_OCCUPANT_DN holds a {0}
   * placeholder that the bundle leaves unexpanded, so callers must fill it in themselves. The
   * sizes, for example RIGHT_PANEL_WIDTH as 350, are boxed Integers, and reading one with
   * getString throws ClassCastException.
   */
  private static final Object[][] contents =
  {
    { "CANCEL", "Cancelar"},
    { "CLOSE", "Fechar"},
    { "CREATE", "Criar"},
    { "ERROR", "Erro"},
    { "DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais"},
    { "HELP", "Ajuda"},
    { "OK", "OK"},
    { "EDIT", "Editar"},
    { "DELETE", "Apagar"},
    { "ADD", "Adicionar"},

    { "INFORMATION", "Informa\u00E7\u00F5es"},
    { "OP_SUCCESS", "Opera\u00E7\u00E3o bem-sucedida."},
    { "DATA_NOT_SAVED", "Alguns dados n\u00E3o foram gravados corretamente."},

    //Create group
    { "LOGIN_FAILED", "Falha de Login"},
    { "CRT_SNAPIN_LABEL", "Grupo"}, // N_LS_TRANSLATE
    { "CRT_SNAPIN_TOOLTIP", "Criar Grupo"},
    { "CRT_SNAPIN_NAME", "Criar Grupo"},
    { "CRT_SNAPIN_DESC", "Cria o grupo"},
    { "CRT_SNAPIN_MNEMONIC", "G"},
    { "CRT_SNAPIN_RIGHTS", "Imposs\u00EDvel criar objeto. Voc\u00EA precisa ter direitos de adicionar."},
    { "CREATE_GROUP_TITLE", "Novo Grupo"},
    { "GROUP_NAME", "Nome do Grupo:"},
    { "CREATE_ANOTHER_GROUP", "Criar Outro Grupo"},
    // N_LS_TRANSLATE_unbreak
    { "INVALID_CON_FOR_GROUP", "S\u00F3 \u00E9 poss\u00EDvel criar um objeto Grupo em um container Organiza\u00E7\u00E3o ou Unidade Organizacional."},
    // N_LS_TRANSLATE_unbreak
    { "CRT_GROUP_FAIL", "Falha ao criar objeto Grupo."},
    { "CRT_GROUP_DLG_FAIL", "O aplicativo n\u00E3o conseguiu abrir o quadro de di\u00E1logo Novo Grupo."},
    { "CREATE_GROUP_HELP", "Criar Ajuda de Grupo"},
    { "CREATE_NSOBJ_VETOED", "Cria\u00E7\u00E3o de objeto vetada."},
    { "CREATE_COMP_FAILED", "Falha ao criar valor de componente."},
    { "OBJ_ALREADY_EXISTS", "J\u00E1 existe um objeto com esse nome. Use outro nome."},

    //Org role identification tab
    { "DESCRIPTION", "&Descri\u00E7\u00E3o:"},
    { "OTHER_NAME", "Outro &nome:"},
    { "OCCUPANT", "&Ocupante:            "},
    { "LOCATION", "&Localiza\u00E7\u00E3o:"},
    { "DEPARTMENT", "D&epartamento:"},
    { "ORGANIZATION", "Organiza\u00E7\u00E3o:"},
    { "TELEPHONE", "&Telefone:"},
    { "FAX", "&Fax:"},
    { "ID_PAGE_TAB", "Geral"},
    { "ID_PAGE_MENU", "Identifica\u00E7\u00E3o"},
    { "ID_PAGE_NAME", "P\u00E1gina de Identifica\u00E7\u00E3o da Fun\u00E7\u00E3o Organizacional"},
    { "ID_PAGE_DESCRIPTION", "Mostra a descri\u00E7\u00E3o e outras identifica\u00E7\u00F5es para uma fun\u00E7\u00E3o organizacional"},
    { "ADD_SELF", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto Usu\u00E1rio.\nAdicionar voc\u00EA mesmo \u00E0 lista?"}, // N_LS_TRANSLATE
    { "SELF_EXISTS", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto Usu\u00E1rio.\nEsse objeto j\u00E1 est\u00E1 na lista."}, // N_LS_TRANSLATE
    { "INVALID_OCCUPANT_DN", "\"{0}\" \u00E9 um item inv\u00E1lido para Ocupante da Fun\u00E7\u00E3o.\nO objeto n\u00E3o existe ou n\u00E3o \u00E9 do tipo \"Ocupante da Fun\u00E7\u00E3o\"."}, // N_LS_TRANSLATE
    { "DESCRIPTION_PROTOTYPE_STRING", "Descri\u00E7\u00E3o do valor da string do prot\u00f3tipo"},

    //rights tab
    { "VOLUMES", "Volumes"},
    { "FIND", "Enc."},
    { "SHOW", "Show"},
    { "HIDE", "Ocultar"},
    { "FILES_AND_DIR", "Arquivos e Diret\u00F3rios"},
    { "TYPE", "Tipo"},
    { "VOLUME_NAME", "Nome do Volume"},
    { "FILE_OR_DIR", "Nome do Arquivo ou Diret\u00F3rio"},
    { "PATH", "Caminho"},
    { "RIGHTS", "Direitos"},
    { "SUPERVISOR", "Supervisionar"},
    { "FILE_SCAN", "Explorar Arquivos"},
    { "READ", "Ler"},
    { "ERASE", "Apagar"},
    { "ACCESS_CONTROL", "Controlar Acesso"},
    { "WRITE", "Gravar"},
    { "MODIFY", "Modificar"},
    { "EFFECTIVE_RIGHTS", "Direitos Efetivos"},
    { "RIGHTS_PAGE_TAB", "Direitos de Arquivos"},
    { "RIGHTS_PAGE_MENU", "Direitos de Arquivos"},
    { "RIGHTS_PAGE_NAME", "P\u00E1gina de Direitos do Grupo"},
    { "RIGHTS_PAGE_DESCRIPTION", "Mostra os direitos de um grupo."},

    { "RIGHT_PANEL_WIDTH", new Integer(350)},
    { "RIGHT_PANEL_HEIGHT", new Integer(20)},
    { "DESCRIPTION_HEIGHT", new Integer(50)},

    { "DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12)}, // N_LS_TRANSLATE

  };

  /**
   * ListResourceBundle calls this to fill its lookup table. A null key or value in the array would
   * make that fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared array itself. The Font and Integer objects in it are single instances
    // that every lookup hands back.
    return contents;
  }
}
