/*
 * Supplies Portuguese text and a few layout values for the user-object administration screens:
 * common dialog buttons, error messages, the create-user dialog, and the identification,
 * environment, password restrictions, intruder lockout and rights pages. The class hands one table
 * of key/value pairs to ListResourceBundle through getContents. The base class then answers
 * getString and getObject lookups from that table. Most values are Strings, but a few keys map to
 * Integer sizes and one maps to an AWT Font, so callers must fetch those with getObject and cast.
 * Nothing changes after class initialization, so the table stays fixed once it is built.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _pt suffix when a Portuguese locale is
 * requested for the base name UserResourceBundle in this package. If a key is absent here, the
 * lookup moves to whatever parent bundle the loader attaches. MissingResourceException is thrown
 * only when no bundle in that chain holds the key. Lookup and key enumeration are inherited from
 * ListResourceBundle, so this subclass supplies only data.
 */
public class UserResourceBundle_pt extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this the first time it needs a lookup and copies every pair into a
    * map, so the rows are read once per bundle instance rather than on every getString. Each row
    * must be a two-element array with a non-null String key and a non-null value, or building the
    * map fails. Rows are copied in order, so a key listed twice, such as CREATE or LAST_NAME,
    * resolves to its later value: LAST_NAME yields "&Sobrenome:", not "Sobrenome:".
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle and every call see the same rows.
      return contents;
   }

   /**
    * The table is built once when the class is initialized, including the Font object, so every
    * caller that fetches DIALOG_FONT gets the same single Font instance. Accented letters are
    * written as Java Unicode escapes, which the language resolves within source text, so each
    * loaded value holds the accented characters themselves. A "\n" inside a message is a real line
    * break, and "\\" is a single backslash. Calling getString on RIGHT_PANEL_WIDTH,
    * RIGHT_PANEL_HEIGHT, DESCRIPTION_HEIGHT or DIALOG_FONT throws ClassCastException, because
    * those values are an Integer or a Font rather than a String.
    */
   static private final Object[][] contents =
   {
   // LOCALIZE THE FOLLOWING
   { "CANCEL", "Cancelar" },
   { "CLOSE", "Fechar" },

   { "CREATE", "Criar" },
   { "DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais" },
   { "HELP", "Ajuda" },
   { "OK", "OK" },

   { "ERROR", "Erro" },
   { "DATA_NOT_SAVED", "Alguns dados n\u00e3o foram gravados corretamente." },
   { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da p\u00e1gina n\u00e3o sejam v\u00e1lidos." },
   { "LOGIN_FAILED", "Falha de Login" },

   // Snapin labels
   { "CRT_SNAPIN_LABEL", "&Usu\u00e1rio..." },
   { "CRT_SNAPIN_TOOLTIP", "Novo Usu\u00e1rio" },
   { "CRT_SNAPIN_NAME", "Criar Usu\u00e1rio" },
   { "CRT_SNAPIN_DESC", "Cria o usu\u00e1rio" },
   { "CRT_SNAPIN_MNEMONIC", "U" },
   { "CRT_SNAPIN_RIGHTS", "Imposs\u00edvel criar objeto. Voc\u00ea precisa ter direitos de adicionar." },

   { "CREATE_USER_TITLE", "Novo Usu\u00e1rio" },

   { "LOGIN_NAME", "Nome de Login:" },
   { "LAST_NAME", "Sobrenome:" },
   { "UNIQUE_ID", "&ID \u00danico:" },
   { "USE_TEMPLATE", "Usar &Gabarito:" },
   { "TEMPLATE_NOT_FOUND", "Gabarito digitado inexistente." },
   { "NOT_A_TEMPLATE", "Objeto digitado n\u00e3o \u00e9 um objeto Gabarito v\u00e1lido." },
   { "CREATE_HOME_DIR", "Criar Diret\u00f3rio &Pessoal:" },
   { "DIRECTORY_NAME", "Nome do Di&ret\u00f3rio:" },
   { "ILLEGAL_DIRECTORY_NAME", "Um diret\u00f3rio n\u00e3o pode conter os seguintes caracteres:\n/ \\ : * ? \" < > |" },
   { "INVALID_CON_FOR_USER", "Imposs\u00edvel criar o objeto. Objetos Usu\u00e1rio s\u00f3 podem ser criados em containers Organiza\u00e7\u00e3o ou Objeto Organizacional." },
   { "CRT_USER_FAIL", "Falha ao criar Objeto Usu\u00e1rio." },
   { "CRT_USER_DLG_FAIL", "O aplicativo n\u00e3o conseguiu abrir o quadro de di\u00e1logo Novo Usu\u00e1rio." },
   { "OBJ_ALREADY_EXISTS", "J\u00e1 existe um objeto com esse nome. Use outro nome." },
   { "CANCEL_AUTHENTICATION", "Cancelar a caixa de di\u00e1logo Criar Segredos de Autentica\u00e7\u00e3o n\u00e3o criar\u00e1 os segredos de autentica\u00e7\u00e3o necess\u00e1rios para o usu\u00e1rio efetuar login com uma senha do NDS. Voc\u00ea tem certeza que quer continuar?" },
   { "UNABLE_TO_APPLY_TEMPLATE", "Imposs\u00edvel aplicar o Gabarito selecionado ao novo objeto Usu\u00e1rio." },
   { "UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE", "Imposs\u00edvel adicionar o novo objeto criado para o atributo 'Membros do Gabarito' do gabarito selecionado." },
   { "UNABLE_TO_CREATE_HOME_DIRECTORY", "Imposs\u00edvel criar o Diret\u00f3rio Home no Sistema de Arquivos" },
   { "CREATE_WITHOUT_PASSWORD", "Solicitar ao &usu\u00e1rio no primeiro login" },
   { "PROMPT_FOR_PASSWORD", "S&olicitar durante a cria\u00e7\u00e3o" },
   { "PASSWORD_OPTIONS", "D&esignar senha do NDS" },
   { "CRT_USER_VETOED", "A cria\u00e7\u00e3o dos atributos de senha foi vetada." },
   { "ASSIGN_PASSWORD_UNCHECKED", "Se voc\u00ea cancelar a sele\u00e7\u00e3o desta op\u00e7\u00e3o, o objeto Usu\u00e1rio ser\u00e1 criado sem uma senha do NDS e o usu\u00e1rio n\u00e3o poder\u00e1 efetuar\u00e1 login a n\u00e3o ser que voc\u00ea configure um meio de autentica\u00e7\u00e3o alternativo (n\u00e3o-NDS), como por exemplo uma senha NMAS simples. \n\nVoc\u00ea pode criar o objeto Usu\u00e1rio agora sem uma senha NDS e defini-la posteriormente." },

   // Identification page strings
   { "ID_PAGE_TAB", "Geral" },
   { "ID_PAGE_MENU", "Identifica\u00e7\u00e3o" },
   { "ID_PAGE_NAME", "Identifica\u00e7\u00e3o" },
   { "ID_PAGE_DESCRIPTION", "P\u00e1gina de Identifica\u00e7\u00e3o do Objeto Usu\u00e1rio" },
   { "GIVEN_NAME", "&Nome:" },
   { "LAST_NAME", "&Sobrenome:" },
   { "FULL_NAME", "Nome Comp&leto:" },
   { "QUALIFIER", "&Complemento:" },
   { "MIDDLE_INITIAL", "Inicial do &meio:" },
   { "OTHER_NAME", "O&utro nome:" },
   { "TITLE", "Car&go:" },
   { "LOCATION", "Locali&za\u00e7\u00e3o:" },
   { "DEPARTMENT", "&Depto.:" },
   { "TELEPHONE", "&Telefone:" },
   { "FAX_NUMBER", "&Fax:" },
   { "DESCRIPTION", "Desc&ri\u00e7\u00e3o:" },
   { "NO_LAST_NAME", "Sobrenome \u00e9 um atributo obrigat\u00f3rio e deve ter um valor." },
   { "DESCRIPTION_PROTOTYPE_STRING", "Descri\u00e7\u00e3o do valor da string do prot\u00f3tipo" },

   // Environment page strings
   { "ENVIRONMENT_PAGE_TAB", "Geral" },
   { "ENVIRONMENT_PAGE_MENU", "Ambiente" },
   { "ENVIRONMENT_PAGE_NAME", "Ambiente" },
   { "ENVIRONMENT_PAGE_DESCRIPTION", "P\u00e1gina de Ambiente do Objeto Usu\u00e1rio" },
   { "LANGUAGE", "&Idioma:" },
   { "NETWORK_ADDRESS", "&Endere\u00e7o na Rede:" },
   { "DEFAULT_SERVER", "&Servidor padr\u00e3o:" },
   { "HOME_DIRECTORY", "Diret\u00f3rio Pessoal:" },
   { "VOLUME", "&Volume:" },
   { "PATH", "Ca&minho:" },
   { "EMAIL_ADDRESS", "Endere\u00e7o de &E-mail:" },
   { "INVALID_DEFAULT_SERVER", "O servidor padr\u00e3o n\u00e3o \u00e9 v\u00e1lido.\nDigite ou selecione um objeto servidor v\u00e1lido." },
   { "INVALID_VOLUME", "O volume digitado n\u00e3o \u00e9 v\u00e1lido.\nDigite ou selecione um objeto volume v\u00e1lido." },
   { "INVALID_VOLUME_EMPTY", "O campo Volume deve ser preenchido." },

   // Password restrictions page strings
   { "PASSWORD_RESTRICTIONS_PAGE_TAB", "Restri\u00e7\u00f5es" },
   { "PASSWORD_RESTRICTIONS_PAGE_MENU", "Restri\u00e7\u00f5es de Senha" },
   { "PASSWORD_RESTRICTIONS_PAGE_NAME", "Restri\u00e7\u00f5es de Senha" },
   { "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "P\u00e1gina de Restri\u00e7\u00f5es de Senha do Objeto Usu\u00e1rio" },
   { "ALLOW_CHANGE", "Permitir que o &usu\u00e1rio mude a senha" },
   { "REQUIRE_PASSWORD", "&Obrigar Uso de Senha" },
   { "MINIMUM_LENGTH", "Tamanho m\u00ednimo da &senha" },
   { "FORCE_PASSWORD_CHANGES", "&For\u00e7ar Trocas Peri\u00f3dicas de Senha" },
   { "DAYS_BETWEEN_PASSWORD_CHANGES", "&Dias entre Trocas Obrigat\u00f3rias:" },
   { "DATE_PASSWORD_EXPIRES", "Data e hor\u00e1rio de &vencimento da senha:" },
   { "REQUIRE_UNIQUE_PASSWORD", "Obrigar Senhas \u00da&nicas" },
   { "LIMIT_GRACE_LOGINS", "&Limite de logins extras" },
   { "GRACE_LOGINS_ALLOWED", "Logins Ex&tras Permitidos:" },
   { "REMAINING_GRACE_LOGINS", "Logins Extras &Restantes:" },
   { "CHANGE_PASSWORD", "&Mudar senha..." },
   { "CHANGE_PASSWORD_TITLE", "Confirmar mudan\u00e7a de senha" },
   { "CHANGE_PASSWORD_FAILED", "Erro ao tentar mudar a senha." },
   { "INVALID_DATE_OR_TIME", "Data ou hor\u00e1rio digitado inv\u00e1lido." },
   { "PASSWORD_MINIMUM_LENGTH_CHANGED", "Voc\u00ea alterou o tamanho m\u00ednimo de senha. Isso deve ser gravado antes que a senha possa ser mudada." },

   // Intruder Lockout page strings
   { "INTRUDER_LOCKOUT_PAGE_TAB", "Restri\u00e7\u00f5es" },
   { "INTRUDER_LOCKOUT_PAGE_MENU", "Bloqueio de Intrus\u00e3o" },
   { "INTRUDER_LOCKOUT_PAGE_NAME", "Bloqueio de Intrus\u00e3o" },
   { "INTRUDER_LOCKOUT_PAGE_DESCRIPTION", "P\u00e1gina de Bloqueio de Intrus\u00e3o do Objeto Usu\u00e1rio" },
   { "ACCOUNT_LOCKED", "&Conta bloqueada" },
   { "LOGIN_COUNT", "Total de logins incorretos:" },
   { "RESET_TIME", "Hor\u00e1rio de reinicializa\u00e7\u00e3o da conta:" },
   { "INTRUDER_ADDRESS", "Endere\u00e7o da \u00faltima intrus\u00e3o:" },

   // Rights page strings
   { "RIGHTS_PAGE_TAB", "Direitos" },
   { "RIGHTS_PAGE_MENU", "Direitos" },
   { "RIGHTS_PAGE_NAME", "Direitos" },
   { "RIGHTS_PAGE_DESCRIPTION", "P\u00e1gina de Direitos do Objeto Usu\u00e1rio" },
   { "VOLUMES", "Volumes" },
   { "FIND", "Enc." },
   { "SHOW", "Show" },
   { "HIDE", "Ocultar" },
   { "FILES_AND_DIR", "Arquivos e Diret\u00f3rios" },
   { "TYPE", "Tipo" },
   { "VOLUME_NAME", "Nome do Volume" },
   { "FILE_OR_DIR_NAME", "Nome do Arquivo ou Diret\u00f3rio" },
   { "RIGHTS", "Direitos" },
   { "SUPERVISOR", "Supervisionar" },
   { "CREATE", "Criar" },
   { "FILE_SCAN", "Explorar Arquivos" },
   { "READ", "Ler" },
   { "ERASE", "Apagar" },
   { "ACCESS_CONTROL", "Controlar Acesso" },
   { "WRITE", "Gravar" },
   { "MODIFY", "Modificar" },
   { "EFFECTIVE_RIGHTS", "Direitos Efetivos" },

   // UI Configuration Info
   { "RIGHT_PANEL_WIDTH", new Integer(350) },
   { "RIGHT_PANEL_HEIGHT", new Integer(20) },

   // Height of the description area
   { "DESCRIPTION_HEIGHT", new Integer(50) },

   { "DIALOG_FONT", new Font( "Di\u00e1logo", Font.BOLD, 12 ) },

   { "OP_SUCCESS", "Opera\u00e7\u00e3o bem-sucedida."},
   { "REMAIN_LARGER_ALLOWED", "Os logins extras restantes n\u00e3o podem ser maiores que os logins extras permitidos."}

   };

}
