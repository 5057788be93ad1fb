/*
 * Supplies the Portuguese strings and the bold 12-point dialog font for the organizational unit
 * create snap-in, keyed by name. ResourceBundle.getBundle matches this class to a pt locale by its
 * _pt suffix. ListResourceBundle turns the getContents array into its key lookup on first use.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keys missing here are answered by a parent bundle if one is found, so this table lists only the
 * entries it overrides.
 */
public class OrganizationUnitResourceBundle_pt extends ListResourceBundle
{
  /**
   * One row per key, in key-then-value order. CRT_SNAPIN_LABEL keeps its ampersand and trailing
   * dots as literal text, and CRT_SNAPIN_MNEMONIC is stored separately as the lowercase z.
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
    { "CRT_SNAPIN_LABEL", "Unidade Organi&zacional..."}, // N_LS_TRANSLATE
    { "CRT_SNAPIN_TOOLTIP", "Nova Unidade Organizacional"},
    { "CRT_SNAPIN_NAME", "Criar OU"},
    { "CRT_SNAPIN_DESC", "Cria a Unidade Organizacional"},
    { "CRT_SNAPIN_MNEMONIC", "z"},
    { "CRT_SNAPIN_RIGHTS", "Imposs\u00EDvel criar objeto. Voc\u00EA precisa ter direitos de adicionar."},
    { "NEW_OU", "Nova Unidade Organizacional"},
    { "OU_NAME", "Nome da Unidade Organizacional:"},
    { "CREATE_ANOTHER_OU", "Criar Outra Unidade Organizacional"},
    { "CRT_OU_FAIL", "Falha ao criar Objeto Unidade Organizacional."},
    // NMAS_LS_TRANSLATE_BEGIN
    { "WRONG_OU_CONTAINER", "S\u00F3 \u00E9 poss\u00EDvel criar uma Unidade Organizacional em containers Organiza\u00E7\u00E3o ou Unidade Organizacional."},
    // NMAS_LS_TRANSLATE_END
    { "CREATE_OU_HELP", "Ajuda da Nova Unidade Organizacional"},
    { "CREATE_OU_TITLE", "Nova Unidade Organizacional"},
    { "CREATE_NSOBJ_VETOED", "Cria\u00E7\u00E3o de objeto vetada."},
    { "OBJ_ALREADY_EXISTS", "J\u00E1 existe um objeto com esse nome. Use outro nome."},
    { "DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12)}, // N_LS_TRANSLATE
    { "OP_SUCCESS", "Opera\u00E7\u00E3o bem-sucedida."},
  };

  /**
   * Called by ListResourceBundle to build its lookup table. A null key or value in the array would
   * make that fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on each call. DIALOG_FONT is a Font, so callers must use
    // getObject instead of getString.
    return contents;
  }
}
