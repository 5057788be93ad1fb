/*
 * Supplies the Portuguese texts, plus one font, that the organization create snap-in looks up by
 * key. ResourceBundle.getBundle chooses this class for a pt locale by its _pt suffix, and falls
 * back to a parent bundle, if one is found, for keys missing here. ListResourceBundle calls
 * getContents once to build its lookup table and then answers getString and getObject from that
 * table, so each key here must match the one callers ask for.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.awt.Font;
import java.util.ListResourceBundle;

public class OrganizationResourceBundle_pt extends ListResourceBundle
{
  /**
   * Each row is a key and its value, and the Unicode escapes keep the source ASCII. A null key or
   * value makes building the lookup fail with a NullPointerException, and a repeated key keeps
   * only its later value.
   */
  private static final Object[][] contents =
  {
    { "CANCEL", "Cancelar"},
    { "CLOSE", "Fechar"},
    { "CREATE", "Criar"},
    { "DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais"},
    { "HELP", "Ajuda"},
    { "OK", "OK"},
    { "LOGIN_FAILED", "Falha de Login"},
    { "CRT_SNAPIN_LABEL", "Organiza\u00E7\u00E3o"}, // N_LS_TRANSLATE
    { "CRT_SNAPIN_TOOLTIP", "Criar Organiza\u00E7\u00E3o"},
    { "CRT_SNAPIN_NAME", "Criar Organiza\u00E7\u00E3o"},
    { "CRT_SNAPIN_DESC", "Cria a Organiza\u00E7\u00E3o"},
    { "CRT_SNAPIN_MNEMONIC", "O"},
    { "CRT_SNAPIN_RIGHTS", "Imposs\u00EDvel criar objeto. Voc\u00EA precisa ter direitos de adicionar."},
    { "NEW", "Nova Organiza\u00E7\u00E3o"},
    { "O_NAME", "Nome da Organiza\u00E7\u00E3o:"},
    { "CREATE_ANOTHER", "Criar outra Organiza\u00E7\u00E3o"},
    { "CRT_ORG_FAIL", "Falha na cria\u00E7\u00E3o do Objeto Organiza\u00E7\u00E3o."},
    // NMAS_LS_TRANSLATE_BEGIN
    { "WRONG_CONTAINER", "Imposs\u00EDvel criar objeto. A Organiza\u00E7\u00E3o s\u00F3 pode ser criada em containers Topo/Raiz ou Pa\u00EDs."},
    // NMAS_LS_TRANSLATE_END
    { "CREATE_ORG_HELP", "Ajuda para Criar Organiza\u00E7\u00E3o"},
    { "CREATE_ORG_TITLE", "Nova Organiza\u00E7\u00E3o"},
    { "CREATE_NSOBJ_VETOED", "Cria\u00E7\u00E3o de objeto vetada."},
    { "CREATE_COMP_FAILED", "Falha ao criar valor de componente."},
    { "OBJ_ALREADY_EXISTS", "J\u00E1 existe um objeto com esse nome. Use outro nome."},
    { "DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12)}, // N_LS_TRANSLATE
    { "OP_SUCCESS", "Opera\u00E7\u00E3o bem-sucedida."},
  };

  /**
   * Returns the static array itself rather than a copy. The DIALOG_FONT entry is a Font, not a
   * String, so callers must read it with getObject and cast it, because getString on it throws
   * ClassCastException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
