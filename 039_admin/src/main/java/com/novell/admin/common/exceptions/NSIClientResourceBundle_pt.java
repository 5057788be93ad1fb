/*
 * Supplies Portuguese text for client error codes as a lookup table plus two fixed fallbacks. The
 * constructor fills a 649-slot array in which every row pairs a code string with a two-string
 * array. The code is either a negative decimal such as "-601" or a hex form such as "0x8801", and
 * the array holds the message and a resource id. The finished array is stored once, and
 * getContents hands it out unchanged. getUnknownErrorMessage builds a sentence for a code that has
 * no row, and getHelpSet returns a constant help-set name. No method in this class searches the
 * table.
 */
package com.novell.admin.common.exceptions;

/**
 * Locale-specific subclass of MessageLinkResourceBundle. The _pt suffix matches the
 * base-name-plus-locale naming used by java.util.ResourceBundle families. All of its data comes
 * from the constructor, and the three accessors add no state of their own.
 */
public class NSIClientResourceBundle_pt extends MessageLinkResourceBundle
{
    /**
     * Table of rows built by the constructor. It is final, so it is assigned exactly once, at the
     * very end of construction. Each row is a two-element Object[]: element 0 is the code as a
     * String, and element 1 is a String[] of length 2 with the message at index 0 and the resource
     * id at index 1. Readers must cast element 1 to String[] before indexing into it.
     */
    private final Object[][] contents;

    /**
     * Returns the field itself rather than a copy, so every call on one instance yields the same
     * array, and a change a caller makes to a row is seen by later callers. Once the constructor
     * has returned, the value is never null, because the constructor always ends by assigning the
     * filled array.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Builds the fallback sentence for a code with no row by appending, in order, a fixed
     * Portuguese prefix, the code exactly as passed, and a fixed suffix that starts with "; ". For
     * "-9999" the result is the prefix, then -9999, then the semicolon and the rest of the suffix.
     * The code is neither checked nor reformatted, so "0x1" or "-0001" appears verbatim.
     * StringBuffer appends a null argument as the four letters null, and an empty string leaves
     * the prefix directly followed by the semicolon.
     */
    public String getUnknownErrorMessage(String errorNumber)
    {
        // The literal holds accented letters written directly rather than as escapes. The file
        // must therefore be compiled with the encoding it was saved in, or those letters in the
        // returned sentence come out garbled.
        return new StringBuffer().append("Significado desconhecido para número de erro ").append(errorNumber).append("; Chame o provedor de suporte da Novell") .toString();
    }


    /**
     * Returns the same constant name on every call, independent of the table and of any argument.
     * What the name is resolved against is left to whoever calls this.
     */
    public String getHelpSet()
    {
        return "novellerrorcodes";
    }

    /**
     * Builds the whole table in one pass: allocate the row array, fill every index from 0 to 648
     * with a row literal, then publish the array to the final field. Each instance creates its own
     * fresh row arrays, so two instances never share rows.
     */
    public NSIClientResourceBundle_pt()
    {
        // 649 slots, indices 0 to 648. The explicit index on each assignment below fixes a row's
        // slot, not its place in the source. A slot that no assignment names would stay null, and
        // any reader walking the rows would meet a null row. Adding an entry means raising this
        // size and using the next free index, which would be 649.
        Object[][] obj = new Object[649][];
        // Row for key "-150": obj[0][0] is the key, and ((String[]) obj[0][1])[0] is the message.
        // Indices 0 to 46 share one pattern: generic text saying the code has several meanings,
        // plus an id made of IDS_T_ERR_MULTIPLE_ and the code. These rows use literal accented
        // letters in the source, unlike the escaped text from index 47 on, so they depend on the
        // source file encoding.
        obj[0] = new Object[]{
            "-150", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -150.","IDS_T_ERR_MULTIPLE_150"
            })
        };
        // "-156" has no specific row anywhere in the table. The specific list later goes from -155
        // at index 83 to -157 at index 84, so this generic row is the only one for the code.
        obj[1] = new Object[]{
            "-156", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -156.","IDS_T_ERR_MULTIPLE_156"
            })
        };
        // -214 and -215 (indices 2 and 3) have only these generic rows. The specific queue rows
        // run -208 to -213 at indices 105 to 110 and then resume at -216.
        obj[2] = new Object[]{
            "-214", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -214.","IDS_T_ERR_MULTIPLE_214"
            })
        };
        obj[3] = new Object[]{
            "-215", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -215.","IDS_T_ERR_MULTIPLE_215"
            })
        };
        // Indices 4 to 6 cover -217, -218 and -219 in order. The specific list jumps from the -216
        // variants at indices 111 to 113 straight to -220 at index 114, so these three codes have
        // only generic rows.
        obj[4] = new Object[]{
            "-217", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -217.","IDS_T_ERR_MULTIPLE_217"
            })
        };
        obj[5] = new Object[]{
            "-218", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -218.","IDS_T_ERR_MULTIPLE_218"
            })
        };
        obj[6] = new Object[]{
            "-219", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -219.","IDS_T_ERR_MULTIPLE_219"
            })
        };
        // -251 and -252 (indices 7 and 8) have no specific row. The specific list goes from -250
        // at index 136 to -253 at index 137.
        obj[7] = new Object[]{
            "-251", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -251.","IDS_T_ERR_MULTIPLE_251"
            })
        };
        obj[8] = new Object[]{
            "-252", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -252.","IDS_T_ERR_MULTIPLE_252"
            })
        };
        // Key "-254" also appears at index 407, with a specific message and an IDS_T_DSERR_ id.
        // The table therefore holds two rows for this key, and the row a caller ends up with
        // depends on how the reader of getContents handles a repeated key.
        obj[9] = new Object[]{
            "-254", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -254.","IDS_T_ERR_MULTIPLE_254"
            })
        };
        // -255 is the last decimal key in the generic group. From index 11 the group continues
        // with hex keys.
        obj[10] = new Object[]{
            "-255", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro -255.","IDS_T_ERR_MULTIPLE_255"
            })
        };
        // First hex key. The key carries a 0x prefix, but the message text and the id repeat the
        // code without it: key "0x8800" gives text ending in 8800 and the id
        // IDS_T_ERR_MULTIPLE_8800. Every hex row up to index 46 follows the same rule.
        obj[11] = new Object[]{
            "0x8800", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8800.","IDS_T_ERR_MULTIPLE_8800"
            })
        };
        // 0x8812 to 0x8818 fill indices 12 to 18 without gaps. The specific 0x88 list later skips
        // from 0x8811 at index 454 to 0x8819 at index 455, so these seven codes have only generic
        // rows.
        obj[12] = new Object[]{
            "0x8812", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8812.","IDS_T_ERR_MULTIPLE_8812"
            })
        };
        obj[13] = new Object[]{
            "0x8813", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8813.","IDS_T_ERR_MULTIPLE_8813"
            })
        };
        obj[14] = new Object[]{
            "0x8814", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8814.","IDS_T_ERR_MULTIPLE_8814"
            })
        };
        obj[15] = new Object[]{
            "0x8815", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8815.","IDS_T_ERR_MULTIPLE_8815"
            })
        };
        obj[16] = new Object[]{
            "0x8816", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8816.","IDS_T_ERR_MULTIPLE_8816"
            })
        };
        obj[17] = new Object[]{
            "0x8817", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8817.","IDS_T_ERR_MULTIPLE_8817"
            })
        };
        obj[18] = new Object[]{
            "0x8818", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8818.","IDS_T_ERR_MULTIPLE_8818"
            })
        };
        // Hex letters are uppercase in the key, the text and the id alike: 0x881B gives 881B and
        // IDS_T_ERR_MULTIPLE_881B. Code that formats a code with lowercase hex letters would build
        // a string different from every lettered key here except the one at index 567.
        obj[19] = new Object[]{
            "0x881B", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 881B.","IDS_T_ERR_MULTIPLE_881B"
            })
        };
        obj[20] = new Object[]{
            "0x881C", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 881C.","IDS_T_ERR_MULTIPLE_881C"
            })
        };
        obj[21] = new Object[]{
            "0x881D", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 881D.","IDS_T_ERR_MULTIPLE_881D"
            })
        };
        obj[22] = new Object[]{
            "0x881E", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 881E.","IDS_T_ERR_MULTIPLE_881E"
            })
        };
        // 0x881B to 0x8820 (indices 19 to 24) run in sequence. The specific 0x88 list jumps over
        // them, from 0x881A at index 456 to 0x8821 at index 457.
        obj[23] = new Object[]{
            "0x881F", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 881F.","IDS_T_ERR_MULTIPLE_881F"
            })
        };
        obj[24] = new Object[]{
            "0x8820", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8820.","IDS_T_ERR_MULTIPLE_8820"
            })
        };
        // 0x8832 stands alone in the generic group. The specific rows go from 0x8831 at index 473
        // to 0x8833 at index 474.
        obj[25] = new Object[]{
            "0x8832", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8832.","IDS_T_ERR_MULTIPLE_8832"
            })
        };
        // 0x8846 likewise sits between the specific rows 0x8845 at index 492 and 0x8847 at index
        // 493.
        obj[26] = new Object[]{
            "0x8846", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8846.","IDS_T_ERR_MULTIPLE_8846"
            })
        };
        // 0x885A sits between the specific rows 0x8859 at index 511 and 0x885B at index 512.
        obj[27] = new Object[]{
            "0x885A", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 885A.","IDS_T_ERR_MULTIPLE_885A"
            })
        };
        // From here the generic group moves to 0x89 keys. 0x8980 has no specific row, since the
        // specific list goes from 0x897F at index 576 to 0x8981 at index 577.
        obj[28] = new Object[]{
            "0x8980", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8980.","IDS_T_ERR_MULTIPLE_8980"
            })
        };
        // 0x8986 falls between the specific rows 0x8985 at index 581 and 0x8987 at index 582.
        obj[29] = new Object[]{
            "0x8986", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8986.","IDS_T_ERR_MULTIPLE_8986"
            })
        };
        // 0x8994 falls between the specific rows 0x8993 at index 594 and 0x8995 at index 595.
        obj[30] = new Object[]{
            "0x8994", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 8994.","IDS_T_ERR_MULTIPLE_8994"
            })
        };
        // 0x899C falls between the specific rows 0x899B at index 601 and 0x899D at index 602.
        obj[31] = new Object[]{
            "0x899C", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 899C.","IDS_T_ERR_MULTIPLE_899C"
            })
        };
        // 0x89A3 falls between the specific rows 0x89A2 at index 607 and 0x89A4 at index 608.
        obj[32] = new Object[]{
            "0x89A3", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89A3.","IDS_T_ERR_MULTIPLE_89A3"
            })
        };
        // 0x89D6 to 0x89DB (indices 33 to 38) fall between the specific rows 0x89D5 at index 627
        // and 0x89DC at index 628.
        obj[33] = new Object[]{
            "0x89D6", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89D6.","IDS_T_ERR_MULTIPLE_89D6"
            })
        };
        obj[34] = new Object[]{
            "0x89D7", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89D7.","IDS_T_ERR_MULTIPLE_89D7"
            })
        };
        obj[35] = new Object[]{
            "0x89D8", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89D8.","IDS_T_ERR_MULTIPLE_89D8"
            })
        };
        obj[36] = new Object[]{
            "0x89D9", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89D9.","IDS_T_ERR_MULTIPLE_89D9"
            })
        };
        obj[37] = new Object[]{
            "0x89DA", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89DA.","IDS_T_ERR_MULTIPLE_89DA"
            })
        };
        obj[38] = new Object[]{
            "0x89DB", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89DB.","IDS_T_ERR_MULTIPLE_89DB"
            })
        };
        // 0x89E8 falls between the specific rows 0x89E7 at index 632 and 0x89E9 at index 633.
        obj[39] = new Object[]{
            "0x89E8", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89E8.","IDS_T_ERR_MULTIPLE_89E8"
            })
        };
        // 0x89F9 to 0x89FF (indices 40 to 46) lie beyond the last specific row, 0x89F8 at index
        // 648, so the generic group is the only source of text for the top of the 0x89 range.
        obj[40] = new Object[]{
            "0x89F9", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89F9.","IDS_T_ERR_MULTIPLE_89F9"
            })
        };
        obj[41] = new Object[]{
            "0x89FA", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89FA.","IDS_T_ERR_MULTIPLE_89FA"
            })
        };
        obj[42] = new Object[]{
            "0x89FB", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89FB.","IDS_T_ERR_MULTIPLE_89FB"
            })
        };
        obj[43] = new Object[]{
            "0x89FC", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89FC.","IDS_T_ERR_MULTIPLE_89FC"
            })
        };
        obj[44] = new Object[]{
            "0x89FD", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89FD.","IDS_T_ERR_MULTIPLE_89FD"
            })
        };
        obj[45] = new Object[]{
            "0x89FE", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89FE.","IDS_T_ERR_MULTIPLE_89FE"
            })
        };
        // Index 46 is the last generic row. The next row switches to a specific message and a
        // named id.
        obj[46] = new Object[]{
            "0x89FF", (new String[] {
                "Mensagem de erro com múltiplos significados para o erro 89FF.","IDS_T_ERR_MULTIPLE_89FF"
            })
        };
        // First specific row. From here the text uses Java octal escapes such as \347, which each
        // stand for one char below 256, so these strings do not depend on the source encoding.
        // Most ids in the block running to -253 at index 137 start with IDS_T_DSERR_. The key is
        // zero-padded to three digits, so "-1" is a different string and matches no row.
        obj[47] = new Object[]{
            "-001", (new String[] {
                "Espa\347o em disco insuficiente na esta\347\343o de trabalho.", "IDS_T_DSERR_INSUFFICIENT_SPACE"
            })
        };
        // Keys jump from -001 to -119, so no code from -2 to -118 has a row. The text here is the
        // same as the 0x8977 row at index 568; keep the two in step when editing either.
        obj[48] = new Object[]{
            "-119", (new String[] {
                "Os dados a serem retornados s\343o grandes demais para o buffer especificado.", "IDS_T_DSERR_BUFFER_TOO_SMALL"
            })
        };
        obj[49] = new Object[]{
            "-120", (new String[] {
                "Flag do volume n\343o definido.", "IDS_T_DSERR_VOLUME_FLAG_NOT_SET"
            })
        };
        // -119 to -149 run without gaps across indices 48 to 78. Many of these rows have a later
        // 0x89 row with the same or closely matching text, so a wording change made in one place
        // usually needs making in both.
        obj[50] = new Object[]{
            "-121", (new String[] {
                "Falha na solicita\347\343o dos itens. Itens n\343o encontrados, por exemplo, durante uma solicita\347\343o de bindery.", "IDS_T_DSERR_NO_ITEMS_FOUND"
            })
        };
        obj[51] = new Object[]{
            "-122", (new String[] {
                "Tentativa de transformar conex\343o em conex\343o tempor\341ria quando ela j\341 \351 tempor\341ria.", "IDS_T_DSERR_CONN_ALREADY_TEMPORARY"
            })
        };
        // Same text as 0x897B at index 572, and -124 and -125 on the next two rows likewise match
        // 0x897C and 0x897D at indices 573 and 574.
        obj[52] = new Object[]{
            "-123", (new String[] {
                "Esta conex\343o j\341 efetuou login no diret\363rio.", "IDS_T_DSERR_CONN_ALREADY_LOGGED_IN"
            })
        };
        obj[53] = new Object[]{
            "-124", (new String[] {
                "A conex\343o para uma chamada n\343o foi autenticada.", "IDS_T_DSERR_CONN_NOT_AUTHENTICATED"
            })
        };
        obj[54] = new Object[]{
            "-125", (new String[] {
                "Tentativa de efetuar logout de uma conex\343o na qual o usu\341rio n\343o tinha efetuado login.", "IDS_T_DSERR_CONN_NOT_LOGGED_IN"
            })
        };
        // Same text as 0x897E at index 575. The two rows differ only in key and id, so the text
        // alone cannot tell a reader which code produced it.
        obj[55] = new Object[]{
            "-126", (new String[] {
                "O tamanho da subfun\347\343o NCP n\343o equivale ao tamanho real dos dados enviados.", "IDS_T_DSERR_NCP_BOUNDARY_CHECK_FAILED"
            })
        };
        obj[56] = new Object[]{
            "-127", (new String[] {
                "Tempo de espera esgotado antes de o arquivo ser bloqueado.", "IDS_T_DSERR_LOCK_WAITING"
            })
        };
        obj[57] = new Object[]{
            "-128", (new String[] {
                "Tentativa de abrir ou criar um arquivo que j\341 est\341 aberto.", "IDS_T_DSERR_LOCK_FAIL"
            })
        };
        obj[58] = new Object[]{
            "-129", (new String[] {
                "N\343o h\341 mais handles de arquivos dispon\355veis, ou a tabela de handles de arquivos da rede est\341 cheia.", "IDS_T_DSERR_OUT_OF_HANDLES"
            })
        };
        // -130 to -133 (indices 59 to 62) carry the same texts as 0x8982 to 0x8985 at indices 578
        // to 581.
        obj[59] = new Object[]{
            "-130", (new String[] {
                "Tentativa de abrir arquivo sem o direito Abrir.", "IDS_T_DSERR_NO_OPEN_PRIVILEGE"
            })
        };
        obj[60] = new Object[]{
            "-131", (new String[] {
                "Erro de E/S no disco r\355gido em um volume NetWare. Encontrado setor corrompido. Erro pode ser fatal.", "IDS_T_DSERR_HARD_IO_ERROR"
            })
        };
        obj[61] = new Object[]{
            "-132", (new String[] {
                "Tentativa de criar um arquivo sem o direito Criar.", "IDS_T_DSERR_NO_CREATE_PRIVILEGE"
            })
        };
        // Of the create-rights messages, this one adds the case where the file already exists.
        // That condition appears only in the wording, since a row has no field other than its text
        // and its id.
        obj[62] = new Object[]{
            "-133", (new String[] {
                "Tentativa de criar um arquivo j\341 existente sem os direitos Criar/Apagar.", "IDS_T_DSERR_NO_CREATE_DELETE_PRIV"
            })
        };
        obj[63] = new Object[]{
            "-134", (new String[] {
                "Tentativa de criar um arquivo com o mesmo nome de um arquivo j\341 existente e com o atributo Apenas Leitura.", "IDS_T_DSERR_R_O_CREATE_FILE"
            })
        };
        obj[64] = new Object[]{
            "-135", (new String[] {
                "Tentativa de criar arquivo usando nome de arquivo amb\355guo.", "IDS_T_DSERR_CREATE_FILE_INVALID_NAME"
            })
        };
        // The parenthetical example is part of the message string, so users see it along with the
        // main sentence. 0x8988 at index 583 carries a shorter wording of the same text.
        obj[65] = new Object[]{
            "-136", (new String[] {
                "Tentativa de fechar ou executar E/S em um arquivo com um handle inv\341lido (isto \351, tentativa de ler um arquivo que foi fechado).", "IDS_T_DSERR_INVALID_FILE_HANDLE"
            })
        };
        obj[66] = new Object[]{
            "-137", (new String[] {
                "Tentativa de pesquisar um diret\363rio sem o direito Pesquisar no diret\363rio.", "IDS_T_DSERR_NO_SEARCH_PRIVILEGE"
            })
        };
        // The message is split into two literals joined with +. Both are constants, so the
        // compiler folds them into one string, and the row holds a single message like every
        // other. The id starts IDS_T_NO_ rather than the IDS_T_DSERR_ prefix of its neighbours,
        // which matters only to code that selects ids by prefix.
        obj[67] = new Object[]{
            "-138", (new String[] {
                "Tentativa de apagar um arquivo sem o direito "+
                "Apagar no diret\363rio do arquivo.", "IDS_T_NO_DELETE_PRIVILEGES"
            })
        };
        obj[68] = new Object[]{
            "-139", (new String[] {
                "Tentativa de renomear um arquivo sem o direito Renomear no diret\363rio do Arquivo.", "IDS_T_DSERR_NO_RENAME_PRIVILEGE"
            })
        };
        obj[69] = new Object[]{
            "-140", (new String[] {
                "Tentativa de modificar um arquivo sem o direito Modificar atributos no diret\363rio do arquivo.", "IDS_T_DSERR_NO_SET_PRIVILEGE"
            })
        };
        // -141 and -142 differ only in whether some or all of the named files are in use, and -141
        // speaks of an ambiguous name. Keep the pair in step when editing either, since their
        // texts are otherwise parallel.
        obj[70] = new Object[]{
            "-141", (new String[] {
                "Tentativa de apagar, renomear ou definir atributos de arquivo usando um nome de arquivo amb\355guo enquanto alguns dos arquivos especificados pelo nome est\343o sendo usados por outra esta\347\343o de trabalho.", "IDS_T_DSERR_SOME_FILES_IN_USE"
            })
        };
        obj[71] = new Object[]{
            "-142", (new String[] {
                "Tentativa de apagar, renomear ou definir atributos de arquivo usando um nome de arquivo enquanto o arquivo ou arquivos especificados est\343o sendo usados por outra esta\347\343o de trabalho.", "IDS_T_DSERR_ALL_FILES_IN_USE"
            })
        };
        obj[72] = new Object[]{
            "-143", (new String[] {
                "Tentativa de apagar, renomear ou definir atributos de arquivo, quando alguns dos arquivos especificados t\352m o atributo Apenas Leitura.", "IDS_T_DSERR_SOME_READ_ONLY"
            })
        };
        // The wording here differs slightly from 0x8990 at index 591, so the two texts are not
        // interchangeable word for word.
        obj[73] = new Object[]{
            "-144", (new String[] {
                "Tentativa de apagar renomear ou definir atributos de arquivo usando um nome de arquivo, quando todos os arquivos especificados t\352m o atributo Apenas Leitura.", "IDS_T_DSERR_ALL_READ_ONLY"
            })
        };
        obj[74] = new Object[]{
            "-145", (new String[] {
                "Tentativa de renomear arquivos quando um ou mais arquivos com o novo nome especificado j\341 existem.", "IDS_T_DSERR_SOME_NAMES_EXIST"
            })
        };
        // The wording differs slightly from 0x8992 at index 593, while -145 on the row before
        // matches 0x8991 at index 592 exactly.
        obj[75] = new Object[]{
            "-146", (new String[] {
                "Tentativa de renomear arquivos quando todos os arquivos com o novo nome especificado j\341 existem.", "IDS_T_DSERR_ALL_NAMES_EXIST"
            })
        };
        obj[76] = new Object[]{
            "-147", (new String[] {
                "Tentativa de ler um arquivo sem o direito Ler no arquivo.", "IDS_T_DSERR_NO_READ_PRIVILEGE"
            })
        };
        // One message covers two causes, a missing write right or a read-only file, so the text
        // cannot say which one applied.
        obj[77] = new Object[]{
            "-148", (new String[] {
                "Tentativa de gravar em um arquivo sem o direito Gravar no arquivo, ou o arquivo especificado tem o atributo Apenas Leitura.", "IDS_T_DSERR_NO_WRITE_PRIVILEGE"
            })
        };
        obj[78] = new Object[]{
            "-149", (new String[] {
                "Tentativa de ler ou gravar em um arquivo desconectado.", "IDS_T_DSERR_FILE_DETACHED"
            })
        };
        // -150 has no specific row; its only row is generic index 0. That is why the specific keys
        // go from -149 straight to -151.
        obj[79] = new Object[]{
            "-151", (new String[] {
                "O sistema operacional da rede determinou que o disco da rede n\343o tem espa\347o suficiente para fazer o spool de arquivos.", "IDS_T_DSERR_NO_SPOOL_SPACE"
            })
        };
        obj[80] = new Object[]{
            "-152", (new String[] {
                "O sistema operacional da rede tentou acessar um volume, mas n\343o encontrou o volume nos arquivos de defini\347\343o do sistema.", "IDS_T_DSERR_INVALID_VOLUME"
            })
        };
        obj[81] = new Object[]{
            "-153", (new String[] {
                "Tentativa de gravar em um volume sem espa\347o de diret\363rio dispon\355vel.", "IDS_T_DSERR_DIRECTORY_FULL"
            })
        };
        obj[82] = new Object[]{
            "-154", (new String[] {
                "Tentativa de renomear atrav\351s de volumes (renomear um arquivo ou mover um arquivo renomeado do seu volume atual para outro volume).", "IDS_T_DSERR_RENAME_ACROSS_VOLUME"
            })
        };
        // -151 to -155 run from index 79 to 83. After them, -156 is again left to generic index 1.
        obj[83] = new Object[]{
            "-155", (new String[] {
                "Tentativa de usar um handle de diret\363rio inv\341lido. Isto ocorre se a rede foi desativada e ativada novamente sem que seja dado boot na esta\347\343o de trabalho.", "IDS_T_DSERR_BAD_DIR_HANDLE"
            })
        };
        // The figure 255 in the text is a limit stated by the message itself; nothing in this
        // class counts or enforces anything.
        obj[84] = new Object[]{
            "-157", (new String[] {
                "N\343o h\341 handles de diret\363rios dispon\355veis. A tabela de handles de diret\363rios est\341 cheia. Cada usu\341rio pode ter at\351 255 handles.", "IDS_T_DSERR_NO_DIR_HANDLES"
            })
        };
        obj[85] = new Object[]{
            "-158", (new String[] {
                "Tentativa de criar um arquivo usando caracteres inv\341lidos no nome do arquivo.", "IDS_T_DSERR_BAD_FILE_NAME"
            })
        };
        obj[86] = new Object[]{
            "-159", (new String[] {
                "Tentativa de apagar um diret\363rio que est\341 sendo usado por outra esta\347\343o de trabalho.", "IDS_T_DSERR_DIRECTORY_ACTIVE"
            })
        };
        obj[87] = new Object[]{
            "-160", (new String[] {
                "Tentativa de apagar um diret\363rio que comt\351m arquivos ou outros diret\363rios.", "IDS_T_DSERR_DIRECTORY_NOT_EMPTY"
            })
        };
        obj[88] = new Object[]{
            "-161", (new String[] {
                "Erro irrecuper\341vel de E/S no disco na \341rea do diret\363rio. Esse erro ocorreu nas duas c\363pias do diret\363rio e \351 fatal.", "IDS_T_DSERR_DIRECTORY_IO_ERROR"
            })
        };
        obj[89] = new Object[]{
            "-162", (new String[] {
                "Tentativa de ler um arquivo no qual os dados est\343o fisicamente bloqueados.", "IDS_T_DSERR_IO_LOCKED"
            })
        };
        // -157 to -168 fill indices 84 to 95 without gaps. The rows that follow jump to -190.
        obj[90] = new Object[]{
            "-163", (new String[] {
                "Acompanhamento de transa\347\365es reinicializado.", "IDS_T_DSERR_TRANSACTION_RESTARTED"
            })
        };
        obj[91] = new Object[]{
            "-164", (new String[] {
                "Tentativa de renomear um diret\363rio com um nome inv\341lido.", "IDS_T_DSERR_RENAME_DIR_INVALID"
            })
        };
        // The wording differs from 0x89A5 at index 609, while neighbouring rows -164 and -166
        // match their 0x89 rows at indices 608 and 610 exactly.
        obj[92] = new Object[]{
            "-165", (new String[] {
                "Encontrado opencreate mode inv\341lido.", "IDS_T_DSERR_INVALID_OPENCREATE_MODE"
            })
        };
        obj[93] = new Object[]{
            "-166", (new String[] {
                "Tentativa de acessar um arquivo que j\341 est\341 em uso.", "IDS_T_DSERR_ALREADY_IN_USE"
            })
        };
        obj[94] = new Object[]{
            "-167", (new String[] {
                "Encontrado indicador de recursos inv\341lido.", "IDS_T_DSERR_INVALID_RESOURCE_TAG"
            })
        };
        obj[95] = new Object[]{
            "-168", (new String[] {
                "Acesso negado.", "IDS_T_DSERR_ACCESS_DENIED"
            })
        };
        // Keys jump from -168 to -190, and -169 to -187 have no row. -188 and -189 are placed much
        // later, at indices 397 and 398, out of numeric order.
        obj[96] = new Object[]{
            "-190", (new String[] {
                "Fluxos de dados inv\341lidos.", "IDS_T_DSERR_INVALID_DATA_STREAM"
            })
        };
        obj[97] = new Object[]{
            "-191", (new String[] {
                "Name space inv\341lido utilizado.", "IDS_T_DSERR_INVALID_NAME_SPACE"
            })
        };
        obj[98] = new Object[]{
            "-192", (new String[] {
                "O usu\341rio n\343o tem privil\351gios de contabiliza\347\343o.", "IDS_T_DSERR_NO_ACCOUNTING_PRIVILEGES"
            })
        };
        obj[99] = new Object[]{
            "-193", (new String[] {
                "Tentativa de login de um objeto Bindery sem saldo na conta. A contabiliza\347\343o est\341 habilitada.", "IDS_T_DSERR_NO_ACCOUNT_BALANCE"
            })
        };
        obj[100] = new Object[]{
            "-194", (new String[] {
                "Tentativa de efetuar login em uma conta que n\343o tem saldo.", "IDS_T_DSERR_CREDIT_LIMIT_EXCEEDED"
            })
        };
        // Rows are stored exactly as written, and nothing adds or trims punctuation, so this
        // text's ending is whatever the literal spells. Its wording also differs from 0x89C3 at
        // index 618.
        obj[101] = new Object[]{
            "-195", (new String[] {
                "Excesso de pausas", "IDS_T_DSERR_TOO_MANY_HOLDS"
            })
        };
        obj[102] = new Object[]{
            "-196", (new String[] {
                "Contabiliza\347\343o desabilitada.", "IDS_T_DSERR_ACCOUNTING_DISABLED"
            })
        };
        obj[103] = new Object[]{
            "-197", (new String[] {
                "Tentativa de login ap\363s o sistema ter bloqueado a conta devido \340 detec\347\343o de intrusos.", "IDS_T_DSERR_LOGIN_LOCKOUT"
            })
        };
        obj[104] = new Object[]{
            "-198", (new String[] {
                "Tentativa de usar privil\351gios de console sem privil\351gios de operador.", "IDS_T_DSERR_NO_CONSOLE_RIGHTS"
            })
        };
        // -190 to -198 fill indices 96 to 104. This row starts the queue block, -208 to -213 at
        // indices 105 to 110.
        obj[105] = new Object[]{
            "-208", (new String[] {
                "Erro de E/S na fila.", "IDS_T_DSERR_Q_IO_FAILURE"
            })
        };
        // The wording differs from 0x89D1 at index 623. -208 on the previous row matches 0x89D0 at
        // index 622.
        obj[106] = new Object[]{
            "-209", (new String[] {
                "Nenhuma fila foi especificada.", "IDS_T_DSERR_NO_QUEUE"
            })
        };
        obj[107] = new Object[]{
            "-210", (new String[] {
                "Nenhum servidor de filas foi especificado.", "IDS_T_DSERR_NO_Q_SERVER"
            })
        };
        // The wording differs from 0x89D3 at index 625. -212 and -213 on the next rows match
        // 0x89D4 and 0x89D5.
        obj[108] = new Object[]{
            "-211", (new String[] {
                "Tentativa de usar a fila sem ter direitos de acesso.", "IDS_T_DSERR_NO_Q_RIGHTS"
            })
        };
        obj[109] = new Object[]{
            "-212", (new String[] {
                "Fila Cheia.", "IDS_T_DSERR_Q_FULL"
            })
        };
        obj[110] = new Object[]{
            "-213", (new String[] {
                "N\343o h\341 servi\347os na fila.", "IDS_T_DSERR_NO_Q_JOB"
            })
        };
        // Plain -216 has this queue row. Two more rows use -216 with an operation name appended,
        // so three distinct keys start with these digits, and which text applies depends on the
        // exact string looked up.
        obj[111] = new Object[]{
            "-216", (new String[] {
                "Tentativa de acessar uma fila que j\341 est\341 ativa.", "IDS_T_DSERR_Q_NOT_ACTIVE"
            })
        };
        // Written before index 112 in the source, but the explicit index decides the slot. The
        // array still holds the changePassword row at 112 and this one at 113. Both rows have
        // identical text and id; only the word appended to the key differs.
        obj[113] = new Object[]{
            "-216setPassword", (new String[] {
                "Tentativa de mudar uma senha para uma senha com menos caracteres do que o m\355nimo especificado para a conta.", "IDS_T_DSERR_PASSWORD_TOO_SHORT"
            })
        };
        // The key joins the code and the word changePassword with no separator. "-216
        // changePassword" or "-216.changePassword" would be different strings.
        obj[112] = new Object[]{
            "-216changePassword", (new String[] {
                "Tentativa de mudar uma senha para uma senha com menos caracteres do que o m\355nimo especificado para a conta.", "IDS_T_DSERR_PASSWORD_TOO_SHORT"
            })
        };
        // Resumes at index 114. -217 to -219 appear only in the generic group at indices 4 to 6.
        obj[114] = new Object[]{
            "-220", (new String[] {
                "Tentativa de login de esta\347\343o de trabalho usando uma conta vencida ou desabilitada pelo Supervisor.", "IDS_T_DSERR_LOG_ACCOUNT_EXPIRED"
            })
        };
        // -221 has no row at all. -222 to -224 fill indices 115 to 117.
        obj[115] = new Object[]{
            "-222", (new String[] {
                "Tentativa de login usando uma senha vencida de uma conta sem nenhum login extra.", "IDS_T_DSERR_BAD_PASSWORD"
            })
        };
        obj[116] = new Object[]{
            "-223", (new String[] {
                "Tentativa, por uma esta\347\343o, de efetuar login usando uma senha vencida. O login foi permitido porque a conta tinha um login extra.", "IDS_T_DSERR_PASSWORD_EXPIRED"
            })
        };
        obj[117] = new Object[]{
            "-224", (new String[] {
                "Tentativa de login de esta\347\343o quando n\343o haviam conex\365es de login dispon\355veis.", "IDS_T_DSERR_NO_LOGIN_CONN_AVAILABLE"
            })
        };
        // Keys jump from -224 to -232, so -225 to -231 have no row. From -232 to -250 the rows run
        // in order across indices 118 to 136.
        obj[118] = new Object[]{
            "-232", (new String[] {
                "Tentativa, por uma esta\347\343o, de gravar um segmento de dados em uma propriedade de grupo usando a chamada para gravar um valor de propriedade.", "IDS_T_DSERR_WRITE_TO_GROUP_PROPERTY"
            })
        };
        obj[119] = new Object[]{
            "-233", (new String[] {
                "Tentativa, por uma esta\347\343o, de adicionar um objeto a uma propriedade de grupo.", "IDS_T_DSERR_MEMBER_ALREADY_EXISTS"
            })
        };
        obj[120] = new Object[]{
            "-234", (new String[] {
                "Tentativa, por uma esta\347\343o, de usar um objeto que n\343o \351 membro da propriedade de grupo definida.", "IDS_T_DSERR_NO_SUCH_MEMBER"
            })
        };
        obj[121] = new Object[]{
            "-235", (new String[] {
                "Tentativa, por uma esta\347\343o, de usar uma propriedade que n\343o \351 de grupos.", "IDS_T_DSERR_PROPERTY_NOT_GROUP"
            })
        };
        obj[122] = new Object[]{
            "-236", (new String[] {
                "Tentativa, por uma esta\347\343o, de usar um segmento n\343o existente.", "IDS_T_DSERR_NO_SUCH_VALUE_SET"
            })
        };
        obj[123] = new Object[]{
            "-237", (new String[] {
                "Tentativa, por uma esta\347\343o, de criar uma propriedade que j\341 existe.", "IDS_T_DSERR_PROPERTY_ALREADY_EXISTS"
            })
        };
        obj[124] = new Object[]{
            "-238", (new String[] {
                "Tentativa, por uma esta\347\343o, de criar um objeto que j\341 existe.", "IDS_T_DSERR_OBJECT_ALREADY_EXISTS"
            })
        };
        obj[125] = new Object[]{
            "-239", (new String[] {
                "Solicita\347\343o feita com nome de propriedade ou objeto contendo caracteres ilegais.", "IDS_T_DSERR_ILLEGAL_NAME"
            })
        };
        obj[126] = new Object[]{
            "-240", (new String[] {
                "Tentativa de usar um curinga ou tipo de objeto Curinga em uma chamada na qual curingas n\343o s\343o permitidos.", "IDS_T_DSERR_ILLEGAL_WILDCARD"
            })
        };
        obj[127] = new Object[]{
            "-241", (new String[] {
                "Tentativa de designar um n\355vel de seguran\347a ou propriedade de objeto Bindery acima do n\355vel de seguran\347a do usu\341rio.", "IDS_T_DSERR_BINDERY_SECURITY"
            })
        };
        obj[128] = new Object[]{
            "-242", (new String[] {
                "Tentativa, por uma esta\347\343o, de acessar informa\347\365es de objeto ou de acessar as propriedades de um objeto sem a seguran\347a necess\341ria para acessar tais informa\347\365es ou propriedades.", "IDS_T_DSERR_NO_OBJECT_READ_RIGHTS"
            })
        };
        obj[129] = new Object[]{
            "-243", (new String[] {
                "Tentativa, por uma esta\347\343o, de renomear um objeto sem a seguran\347a necess\341ria para renome\341-lo. Somente o objeto Supervisor pode renomear objetos.", "IDS_T_DSERR_NO_OBJECT_RENAME_RIGHTS"
            })
        };
        obj[130] = new Object[]{
            "-244", (new String[] {
                "Tentativa, por uma esta\347\343o, de apagar um objeto sem a seguran\347a necess\341ria para apagar objetos. Somente o objeto Supervisor pode apagar objetos.", "IDS_T_DSERR_NO_OBJECT_DELETE_RIGHTS"
            })
        };
        obj[131] = new Object[]{
            "-245", (new String[] {
                "Tentativa, por uma esta\347\343o, de criar um objeto sem a seguran\347a necess\341ria para criar ou alterar objetos. Somente o objeto Supervisor pode criar objetos.", "IDS_T_DSERR_NO_OBJECT_CREATE_RIGHTS"
            })
        };
        obj[132] = new Object[]{
            "-246", (new String[] {
                "Tentativa, por uma esta\347\343o, de apagar uma propriedade sem a seguran\347a necess\341ria para apagar propriedades do objeto.", "IDS_T_DSERR_NO_PROPERTY_DELETE_RIGHTS"
            })
        };
        obj[133] = new Object[]{
            "-247", (new String[] {
                "Tentativa, por uma esta\347\343o, de criar uma propriedade sem a seguran\347a necess\341ria para criar ou alterar propriedades de objetos.", "IDS_T_DSERR_NO_PROPERTY_CREATE_RIGHTS"
            })
        };
        obj[134] = new Object[]{
            "-248", (new String[] {
                "Tentativa, por uma esta\347\343o, de gravar propriedade sem a seguran\347a necess\341ria para acessar os dados da propriedade.", "IDS_T_DSERR_NO_PROPERTY_WRITE_RIGHTS"
            })
        };
        obj[135] = new Object[]{
            "-249", (new String[] {
                "Tentativa, por uma esta\347\343o, de ler uma propriedade sem a seguran\347a necess\341ria para acessar os dados da propriedade.", "IDS_T_DSERR_NO_PROPERTY_READ_RIGHTS"
            })
        };
        // The next specific key is -253, because -251 and -252 have only the generic rows 7 and 8.
        obj[136] = new Object[]{
            "-250", (new String[] {
                "Tentativa de usar um caminho desconhecido.", "IDS_T_DSERR_TEMP_REMAP"
            })
        };
        // Last row of the block that started at index 47. -254 and -255 have the generic rows 9
        // and 10, and -254 gets a second, specific row at index 407.
        obj[137] = new Object[]{
            "-253", (new String[] {
                "Tentativa de usar um n\372mero de esta\347\343o incorreto (n\343o definido, n\343o dispon\355vel,etc.).", "IDS_T_DSERR_BAD_STATION_NUMBER"
            })
        };
        // Start of a block with IDS_T_ERR_ ids. It runs from -301 to -354 at indices 138 to 190,
        // with no row for -327.
        obj[138] = new Object[]{
            "-301", (new String[] {
                "N\343o existe mem\363ria suficiente.", "IDS_T_ERR_NOT_ENOUGH_MEMORY"
            })
        };
        obj[139] = new Object[]{
            "-302", (new String[] {
                "O programa est\341 tentando passar um par\342metro de c\363digo incorreto para uma chamada de contexto. Este \351 um erro interno do programa.", "IDS_T_ERR_BAD_KEY"
            })
        };
        obj[140] = new Object[]{
            "-303", (new String[] {
                "O programa est\341 tentando passar um par\342metro de contexto incorreto para uma chamada ao NDS. Este \351 um erro interno do programa.", "IDS_T_ERR_BAD_CONTEXT"
            })
        };
        obj[141] = new Object[]{
            "-304", (new String[] {
                "A esta\347\343o de trabalho n\343o tem espa\347o suficiente para adicionar dados a um buffer de input.", "IDS_T_ERR_BUFFER_FULL"
            })
        };
        // The function name inside the text is display text only. Nothing in this class calls it
        // or checks it.
        obj[142] = new Object[]{
            "-305", (new String[] {
                "O programa passou uma lista vazia (um pointer nulo) para NWDSPutAttrVal. Este \351 um erro interno do programa.", "IDS_T_ERR_LIST_EMPTY"
            })
        };
        obj[143] = new Object[]{
            "-306", (new String[] {
                "O programa tentou passar um ID que cont\351m sintaxe inv\341lida. Este \351 um erro interno do programa.", "IDS_T_ERR_BAD_SYNTAX"
            })
        };
        obj[144] = new Object[]{
            "-307", (new String[] {
                "o programa tentou obter dados em um buffer vazio. Este \351 um erro interno do programa.", "IDS_T_ERR_BUFFER_EMPTY"
            })
        };
        obj[145] = new Object[]{
            "-308", (new String[] {
                "O programa inicializou o buffer com um verbo n\343o associado com a API. Este \351 um erro interno do programa.", "IDS_T_ERR_BAD_VERB"
            })
        };
        obj[146] = new Object[]{
            "-309", (new String[] {
                "O nome que est\341 sendo analisado n\343o \351 tipificado.", "IDS_T_ERR_EXPECTED_IDENTIFIER"
            })
        };
        obj[147] = new Object[]{
            "-310", (new String[] {
                "Um sinal de igual \351 esperado no nome.", "IDS_T_ERR_EXPECTED_EQUALS"
            })
        };
        obj[148] = new Object[]{
            "-311", (new String[] {
                "O nome multi-AVA sendo analisado deve conter o tipo.", "IDS_T_ERR_ATTR_TYPE_EXPECTED"
            })
        };
        obj[149] = new Object[]{
            "-312", (new String[] {
                "O nome multi-AVA sendo analisado pode n\343o conter o tipo.", "IDS_T_ERR_ATTR_TYPE_NOT_EXPECTED"
            })
        };
        obj[150] = new Object[]{
            "-313", (new String[] {
                "O programa est\341 tentando apagar um filtro vazio. Este \351 um erro interno do programa.", "IDS_T_ERR_FILTER_TREE_EMPTY"
            })
        };
        obj[151] = new Object[]{
            "-314", (new String[] {
                "O programa est\341 tentando passar uma string NULL para nome de objeto para a API ou tentando passar um nome contendo pontos antes ou depois do nome.", "IDS_T_ERR_INVALID_OBJECT_NAME"
            })
        };
        obj[152] = new Object[]{
            "-315", (new String[] {
                "Esperava-se um delimitador RDN (.), mas ele n\343o foi encontrado quando o nome estava sendo analisado.", "IDS_T_ERR_EXPECTED_RDN_DELIMITER"
            })
        };
        obj[153] = new Object[]{
            "-316", (new String[] {
                "Excesso de pontos delimitadores \340 direita do nome. Somente tr\352s n\355vel de contexto e quatro ponto \340 direita s\343o permitidos em um nome.", "IDS_T_ERR_TOO_MANY_TOKENS"
            })
        };
        obj[154] = new Object[]{
            "-317", (new String[] {
                "O tipo AVA \351 incorreto.", "IDS_T_ERR_INCONSISTENT_MULTIAVA"
            })
        };
        obj[155] = new Object[]{
            "-318", (new String[] {
                "Identificadores de nomes de pa\355ses podem ter somente um caractere.", "IDS_T_ERR_COUNTRY_NAME_TOO_LONG"
            })
        };
        obj[156] = new Object[]{
            "-319", (new String[] {
                "Erro interno de programa.", "IDS_T_ERR_SYSTEM_ERROR"
            })
        };
        obj[157] = new Object[]{
            "-320", (new String[] {
                "Imposs\355vel adicionar objeto Raiz.", "IDS_T_ERR_CANT_ADD_ROOT"
            })
        };
        obj[158] = new Object[]{
            "-321", (new String[] {
                "Falha ao tentar conectar a um servidor.", "IDS_T_ERR_UNABLE_TO_ATTACH"
            })
        };
        obj[159] = new Object[]{
            "-322", (new String[] {
                "Encontrado handle de itera\347\343o inv\341lido. Este \351 provavelmente um erro interno do programa.", "IDS_T_ERR_INVALID_HANDLE"
            })
        };
        obj[160] = new Object[]{
            "-323", (new String[] {
                "O programa tentou chamar NWDS AllocBuf com tamanho igual a zero. Este \351 provavelmente um erro interno do programa.", "IDS_T_ERR_BUFFER_ZERO_LENGTH"
            })
        };
        obj[161] = new Object[]{
            "-324", (new String[] {
                "O programa tentou passar um tipo de r\351plica que n\343o era Master, Secund\341ria ou Apenas Leitura. Este \351 provavelmente um erro interno do programa.", "IDS_T_ERR_INVALID_REPLICA_TYPE"
            })
        };
        obj[162] = new Object[]{
            "-325", (new String[] {
                "Passada uma sintaxe inv\341lida de atributo.", "IDS_T_ERR_INVALID_ATTR_SYNTAX"
            })
        };
        obj[163] = new Object[]{
            "-326", (new String[] {
                "Passada uma sintaxe de filtro inv\341lida.", "IDS_T_ERR_INVALID_FILTER_SYNTAX"
            })
        };
        // -327 has no row; keys go from -326 at index 163 to -328 at index 164.
        obj[164] = new Object[]{
            "-328", (new String[] {
                "Imposs\355vel criar contexto. Este erro freq\374entemente ocorre quando os arquivos Unicode n\343o est\343o carregados.", "IDS_T_ERR_CONTEXT_CREATION"
            })
        };
        obj[165] = new Object[]{
            "-329", (new String[] {
                "O servidor retornou um par\342metro 'infotype' que n\343o \351 igual ao infotype passado. Este \351 um erro interno do programa.", "IDS_T_ERR_INVALID_UNION_TAG"
            })
        };
        obj[166] = new Object[]{
            "-330", (new String[] {
                "O servidor retornou uma resposta inv\341lida.", "IDS_T_ERR_INVALID_SERVER_RESPONSE"
            })
        };
        obj[167] = new Object[]{
            "-331", (new String[] {
                "Pointer nulo encontrado quando se esperava um pointer Real.", "IDS_T_ERR_NULL_POINTER"
            })
        };
        obj[168] = new Object[]{
            "-332", (new String[] {
                "A tentativa de conex\343o n\343o conseguiu obter resposta de nenhum servidor.", "IDS_T_ERR_NO_SERVER_FOUND"
            })
        };
        // Shares its text with -322 at index 159 but has a different id, so the id, not the
        // message, tells the two rows apart.
        obj[169] = new Object[]{
            "-333", (new String[] {
                "Encontrado handle de itera\347\343o inv\341lido. Este \351 provavelmente um erro interno do programa.", "IDS_T_ERR_NO_CONNECTION"
            })
        };
        obj[170] = new Object[]{
            "-334", (new String[] {
                "O RDN (Nome Exclusivo Relacionado) excedeu 128 caracteres.", "IDS_T_ERR_RDN_TOO_LONG"
            })
        };
        obj[171] = new Object[]{
            "-335", (new String[] {
                "Multi-AVAs existem. AVAs n\343o podem conter o mesmo tipo.", "IDS_T_ERR_DUPLICATE_TYPE"
            })
        };
        obj[172] = new Object[]{
            "-336", (new String[] {
                "Falha de armazenamento de dados.", "IDS_T_ERR_DATA_STORE_FAILURE"
            })
        };
        obj[173] = new Object[]{
            "-337", (new String[] {
                "Tentativa de executar uma opera\347\343o em um servidor no qual o usu\341rio n\343o tinha efetuado login.", "IDS_T_ERR_NOT_LOGGED_IN"
            })
        };
        // The forbidden characters are listed only in the message text. Nothing in this class
        // checks passwords against that list.
        obj[174] = new Object[]{
            "-338", (new String[] {
                "Caracteres ilegais usados ao designar a senha, por exemplo: caracteres de controle, v\355rgula, dois-pontos, ponto-e-v\355rgula, barra, barra invertida, ponto de interroga\347\343o, asterisco ou til.", "IDS_T_ERR_INVALID_PASSWORD_CHARS"
            })
        };
        obj[175] = new Object[]{
            "-339", (new String[] {
                "Falha ao tentar autenticar em um servidor.", "IDS_T_ERR_FAILED_SERVER_AUTHENT"
            })
        };
        obj[176] = new Object[]{
            "-340", (new String[] {
                "Falha de transporte.", "IDS_T_ERR_TRANSPORT"
            })
        };
        obj[177] = new Object[]{
            "-341", (new String[] {
                "A sintaxe digitada n\343o existe.", "IDS_T_ERR_NO_SUCH_SYNTAX"
            })
        };
        // The 25-character figure appears only in the message. No code here measures names.
        obj[178] = new Object[]{
            "-342", (new String[] {
                "Encontrado nome do NDS inv\341lido. Nomes do NDS inv\341lidos s\343o aquele que s\343o longos demais (mais de 25 caracteres) ou que contenham combina\347\365es de caracteres ilegais.", "IDS_T_ERR_INVALID_DS_NAME"
            })
        };
        obj[179] = new Object[]{
            "-343", (new String[] {
                "O nome do atributo excedeu 128 caracteres.", "IDS_T_ERR_ATTR_NAME_TOO_LONG"
            })
        };
        obj[180] = new Object[]{
            "-344", (new String[] {
                "O TDS (Tagged Data Store) no foi inicializado ou est\341 corrompido. Geralmente isto ocorre quando a fun\347\343o NWDS Login n\343o foi chamada primeiro.", "IDS_T_ERR_INVALID_TDS"
            })
        };
        obj[181] = new Object[]{
            "-345", (new String[] {
                "Uma vers\343o inv\341lida do NDS est\341 sendo usada.", "IDS_T_ERR_INVALID_DS_VERSION"
            })
        };
        obj[182] = new Object[]{
            "-346", (new String[] {
                "Erro de convers\343o da Unicode. Provavelmente \351 um erro interno do programa.", "IDS_T_ERR_UNICODE_TRANSLATION"
            })
        };
        obj[183] = new Object[]{
            "-347", (new String[] {
                "Tentativa de criar uma nova classe de objeto com um nome de classe que excede 32 caracteres.", "IDS_T_ERR_SCHEMA_NAME_TOO_LONG"
            })
        };
        obj[184] = new Object[]{
            "-348", (new String[] {
                "Os arquivos da tabela Unicode n\343o foram encontrados no diret\363rio NLS ou no caminho de pesquisa.", "IDS_T_ERR_UNICODE_FILE_NOT_FOUND"
            })
        };
        obj[185] = new Object[]{
            "-349", (new String[] {
                "As tabelas Unicode j\341 tinham sido carregadas quando o programa tentou carreg\341-las novamente.", "IDS_T_ERR_UNICODE_ALREADY_LOADED"
            })
        };
        obj[186] = new Object[]{
            "-350", (new String[] {
                "N\343o propriet\341rio do contexto", "IDS_T_ERR_NOT_CONTEXT_OWNER"
            })
        };
        obj[187] = new Object[]{
            "-351", (new String[] {
                "Tentativa de autenticar 0", "IDS_T_ERR_ATTEMPT_TO_AUTHENTICATE_0"
            })
        };
        obj[188] = new Object[]{
            "-352", (new String[] {
                "No logout, o servidor efetuou logout da conex\343o monitor. Subsequentemente, o programa tentou encontrar uma r\351plica grav\341vel da parti\347\343o da conex\343o monitor e n\343o conseguiu.", "IDS_T_ERR_NO_WRITABLE_REPLICAS"
            })
        };
        obj[189] = new Object[]{
            "-353", (new String[] {
                "O nome ultrapassou o limite de 256 caracteres.", "IDS_T_ERR_DN_TOO_LONG"
            })
        };
        // Last row of the -301 block. The next four rows reuse keys -358 to -361, and -355 to -357
        // come later at indices 399 to 401.
        obj[190] = new Object[]{
            "-354", (new String[] {
                "Tentativa de mover um objeto para o mesmo local que o objeto ocupava na \301rvore do Diret\363rio.", "IDS_T_ERR_RENAME_NOT_ALLOWED"
            })
        };
        // Indices 191 to 194 hold -358 to -361 with an empty second element instead of a named id.
        // The same four keys appear again at indices 402 to 405 with named ids and different text,
        // so the table holds two rows for each of these codes. The row a caller ends up with
        // depends on how a repeated key is handled by whatever reads the array.
        obj[191] = new Object[]{
            "-358", (new String[] {
                "Imposs\355vel obter handle do iterativo para listagem de filhos do container fornecido.", ""
            })
        };
        obj[192] = new Object[]{
            "-359", (new String[] {
                "Imposs\355vel posicionar o iterativo no \355ndice desejado.", ""
            })
        };
        // The text differs from the index 404 row for the same key, so editing one does not change
        // the other.
        obj[193] = new Object[]{
            "-360", (new String[] {
                "O crit\351rio de pesquisa especificado \351 inv\341lido. Especifique novos crit\351rios.", ""
            })
        };
        // Like the index 405 row for the same key, the text says subtree searches are unsupported,
        // but in different words.
        obj[194] = new Object[]{
            "-361", (new String[] {
                "Escopo de procura inv\341lido. Procuras de sub\341rvores n\343o s\343o suportadas nesta vers\343o.", ""
            })
        };
        // Keys jump from -361 to -489. -489 to -505 fill indices 195 to 211 in order, each with an
        // IDS_T_UNI_ id and text about loading or using Unicode tables.
        obj[195] = new Object[]{
            "-489", (new String[] {
                "Quando o aplicativo tentou carregar as tabelas Unicode, elas j\341 estavam carregadas.", "IDS_T_UNI_ALREADY_LOADED"
            })
        };
        obj[196] = new Object[]{
            "-490", (new String[] {
                "A tabela de regras Unicode tem regras n\343o implementadas.", "IDS_T_UNI_FUTURE_OPCODE"
            })
        };
        obj[197] = new Object[]{
            "-491", (new String[] {
                "N\343o existe nenhum arquivo ou diret\363rio Unicode.", "IDS_T_UNI_NO_SUCH_FILE"
            })
        };
        obj[198] = new Object[]{
            "-492", (new String[] {
                "N\372mero excessivo de arquivos Unicode abertos.", "IDS_T_UNI_TOO_MANY_FILES"
            })
        };
        obj[199] = new Object[]{
            "-493", (new String[] {
                "Tentativa de abrir um arquivo Unicode para o qual o usu\341rio n\343o tem direitos suficientes.", "IDS_T_UNI_NO_PERMISSION"
            })
        };
        // The message contains a \n escape, so it holds a line break before the word arquivos. Any
        // display that keeps newlines shows it on two lines.
        obj[200] = new Object[]{
            "-494", (new String[] {
                "A esta\347\343o de trabalho n\343o tem mem\363ria suficiente para carregar os\narquivos da tabela Unicode.", "IDS_T_UNI_NO_MEMORY"
            })
        };
        obj[201] = new Object[]{
            "-495", (new String[] {
                "Falha ao tentar carregar os arquivos da tabela Unicode.", "IDS_T_UNI_LOAD_FAILED"
            })
        };
        obj[202] = new Object[]{
            "-496", (new String[] {
                "Tentativa de usar a Tabela de Regras Unicode, mas o handle da tabela estava corrompido.", "IDS_T_UNI_HANDLE_BAD"
            })
        };
        obj[203] = new Object[]{
            "-497", (new String[] {
                "O handle para a tabela de regras Unicode n\343o equivale \340 opera\347\343o sendo tentada.", "IDS_T_UNI_HANDLE_MISMATCH"
            })
        };
        obj[204] = new Object[]{
            "-498", (new String[] {
                "Os arquivos da tabela de regras Unicode n\343o s\343o da vers\343o correta ou est\343o corrompidos.", "IDS_T_UNI_RULES_CORRUPT"
            })
        };
        obj[205] = new Object[]{
            "-499", (new String[] {
                "Um diret\363rio padr\343o para arquivos Unicode n\343o existe.", "IDS_T_UNI_NO_DEFAULT"
            })
        };
        obj[206] = new Object[]{
            "-500", (new String[] {
                "O buffer \351 insuficiente para carregar os arquivos Unicode.", "IDS_T_UNI_INSUFFICIENT_BUFFER"
            })
        };
        // Like -601 at index 212, the text sends the user to help. The help-set name itself comes
        // from getHelpSet, not from any row.
        obj[207] = new Object[]{
            "-501", (new String[] {
                "Imposs\355vel abrir os arquivos Unicode. Raz\343o desconhecida. Consulte a se\347\343o Ajuda de C\363digos de Erro na documenta\347\343o online.", "IDS_T_UNI_OPEN_FAILED"
            })
        };
        obj[208] = new Object[]{
            "-502", (new String[] {
                "Imposs\355vel determinar o diret\363rio de carregamento de arquivos Unicode.", "IDS_T_UNI_NO_LOAD_DIR"
            })
        };
        obj[209] = new Object[]{
            "-503", (new String[] {
                "O handle dos arquivos para os arquivos Unicode est\341 incorreto.", "IDS_T_UNI_BAD_FILE_HANDLE"
            })
        };
        obj[210] = new Object[]{
            "-504", (new String[] {
                "Imposs\355vel ler os arquivos da tabela de regras Unicode.", "IDS_T_UNI_READ_FAILED"
            })
        };
        obj[211] = new Object[]{
            "-505", (new String[] {
                "O convertor dos arquivos Unicode est\341 corrompido.", "IDS_T_UNI_TRANS_CORRUPT"
            })
        };
        // Keys jump from -505 to -601. From -601 at index 212 to -784 at index 396 the keys run
        // without gaps, except that index 356, between -744 and -745, holds the unrelated key
        // 8914.
        obj[212] = new Object[]{
            "-601", (new String[] {
                "Imposs\355vel encontrar o nome do objeto digitado no contexto. Consulte a Ajuda para obter as listas de causas e solu\347\365es.", "IDS_T_ERR_NO_SUCH_ENTRY"
            })
        };
        obj[213] = new Object[]{
            "-602", (new String[] {
                "Imposs\355vel encontrar o valor solicitado da propriedade.", "IDS_T_ERR_NO_SUCH_VALUE"
            })
        };
        obj[214] = new Object[]{
            "-603", (new String[] {
                "O atributo solicitado n\343o foi encontrado. No Diret\363rio, se um atributo n\343o cont\351m um valor, o atributo n\343o existe para o objeto espec\355fico.", "IDS_T_ERR_NO_SUCH_ATTRIBUTE"
            })
        };
        obj[215] = new Object[]{
            "-604", (new String[] {
                "Uma classe de objeto n\343o existe no Diret\363rio que est\341 sendo mencionado pelo utilit\341rio.", "IDS_T_ERR_NO_SUCH_CLASS"
            })
        };
        obj[216] = new Object[]{
            "-605", (new String[] {
                "Parti\347\343o inexistente especificada. Uma parti\347\343o no Diret\363rio \351 nomeada pelo objeto Raiz da parti\347\343o especificada.", "IDS_T_ERR_NO_SUCH_PARTITION"
            })
        };
        obj[217] = new Object[]{
            "-606", (new String[] {
                "Tentativa de adicionar um objeto no mesmo n\355vel como um objeto preexistente com o mesmo nome, mas n\343o necessariamente da mesma classe.", "IDS_T_ERR_ENTRY_ALREADY_EXISTS"
            })
        };
        obj[218] = new Object[]{
            "-607", (new String[] {
                "A classe sendo usada para criar o objeto espec\355ficado \351 uma classe n\343o efetiva que n\343o pode ser usada ao se criar um objeto.", "IDS_T_ERR_NOT_EFFECTIVE_CLASS"
            })
        };
        obj[219] = new Object[]{
            "-608", (new String[] {
                "Tentativa de adicionar uma propriedade que \351 ilegal a um objeto. O esquema do NDS determina que as propriedades podem ser herdadas por uma classe de objeto.", "IDS_T_ERR_ILLEGAL_ATTRIBUTE"
            })
        };
        obj[220] = new Object[]{
            "-609", (new String[] {
                "Faltam uma ou mais propriedades obrigat\363rias do objeto sendo criado.", "IDS_T_ERR_MISSING_MANDATORY"
            })
        };
        obj[221] = new Object[]{
            "-610", (new String[] {
                "Nome do NDS ilegal. Evite usar caracteres ilegais ou reduza o n\372mero de caracteres no nome do objeto.", "IDS_T_ERR_ILLEGAL_DS_NAME"
            })
        };
        obj[222] = new Object[]{
            "-611", (new String[] {
                "Uma tentativa de criar um objeto violou as regras de conten\347\343o.", "IDS_T_ERR_ILLEGAL_CONTAINMENT"
            })
        };
        obj[223] = new Object[]{
            "-612", (new String[] {
                "A propriedade especificada \351 um valor simples. Tentativa de se usar v\341rios valores.", "IDS_T_ERR_CANT_HAVE_MULTIPLE_VALUES"
            })
        };
        obj[224] = new Object[]{
            "-613", (new String[] {
                "Um valor de atributo adicionado a um objeto pode estar incorreto ou o valor est\341 apontando um objeto inexistente na \341rvore.", "IDS_T_ERR_SYNTAX_VIOLATION"
            })
        };
        obj[225] = new Object[]{
            "-614", (new String[] {
                "Tentativa de adicionar um valor duplicado a uma propriedade espec\355fica.", "IDS_T_ERR_DUPLICATE_VALUE"
            })
        };
        obj[226] = new Object[]{
            "-615", (new String[] {
                "Tentativa de adicionar uma propriedade j\341 existente.", "IDS_T_ERR_ATTRIBUTE_ALREADY_EXISTS"
            })
        };
        // The text gives the object limit both as 0xFFFFFF and as 16.777.215, with periods as
        // thousands separators. Both figures are plain text, and nothing here computes them.
        obj[227] = new Object[]{
            "-616", (new String[] {
                "N\372mero m\341ximo de entradas (objetos) atingido na \341rvore do Diret\363rio. O n\372mero m\341ximo de objetos que podem ser criados no Diret\363rio \351 0xFFFFFF (16.777.215 decimal).", "IDS_T_ERR_MAXIMUM_ENTRIES_EXIST"
            })
        };
        obj[228] = new Object[]{
            "-617", (new String[] {
                "Formato do banco de dados inv\341lido.", "IDS_T_ERR_DATABASE_FORMAT"
            })
        };
        obj[229] = new Object[]{
            "-618", (new String[] {
                "O servidor detectou um banco de dados inconsistente. Geralmente, isto significa que o n\372mero de entradas em um container n\343o \351 igual ao n\372mero armazenado na entrada do container.", "IDS_T_ERR_INCONSISTENT_DATABASE"
            })
        };
        obj[230] = new Object[]{
            "-619", (new String[] {
                "Tentativa de comparar duas propriedades que n\343o s\343o compar\341veis ou de usar uma sintaxe de compara\347\343o inv\341lida.", "IDS_T_ERR_INVALID_COMPARISON"
            })
        };
        obj[231] = new Object[]{
            "-620", (new String[] {
                "Falha em algum tipo de compara\347\343o.", "IDS_T_ERR_COMPARISON_FAILED"
            })
        };
        obj[232] = new Object[]{
            "-621", (new String[] {
                "TTS (Acompanhamento de Transa\347\365es) desabilitado para o servidor no qual ocorre a opera\347\343o de diret\363rios.", "IDS_T_ERR_TRANSACTIONS_DISABLED"
            })
        };
        obj[233] = new Object[]{
            "-622", (new String[] {
                "O tipo de transporte passado para o servidor n\343o \351 suportado pelo servidor.", "IDS_T_ERR_INVALID_TRANSPORT"
            })
        };
        obj[234] = new Object[]{
            "-623", (new String[] {
                "Sintaxe do nome fornecido inv\341lida.", "IDS_T_ERR_SYNTAX_INVALID_IN_NAME"
            })
        };
        obj[235] = new Object[]{
            "-624", (new String[] {
                "Uma r\351plica da parti\347\343o especificada j\341 existe no servidor. Selecione um servidor diferente. Recomendamos que uma parti\347\343o tenha mais do que sete ou oito d.", "IDS_T_ERR_REPLICA_ALREADY_EXISTS"
            })
        };
        obj[236] = new Object[]{
            "-625", (new String[] {
                "O servidor n\343o consegue comunicar pela rede porque: um servidor est\341 inoperante, um bridge ou outra conex\343o f\355sica entre servidores caiu ou n\343o \351 poss\355vel encontrar um servidor.", "IDS_T_ERR_TRANSPORT_FAILURE"
            })
        };
        obj[237] = new Object[]{
            "-626", (new String[] {
                "Imposs\355vel encontrar o objeto. \311 poss\355vel que o objeto exista, mas o servidor n\343o conseguiu se comunicar com o servidor que tem uma c\363pia do objeto.", "IDS_T_ERR_ALL_REFERRALS_FAILED"
            })
        };
        obj[238] = new Object[]{
            "-627", (new String[] {
                "Tentativa de apagar a propriedade de nomes. Renomeie o objeto, em seguida apague a propriedade de nomes.", "IDS_T_ERR_CANT_REMOVE_NAMING_VALUE"
            })
        };
        obj[239] = new Object[]{
            "-628", (new String[] {
                "Viola\347\343o de classe de objeto.", "IDS_T_ERR_OBJECT_CLASS_VIOLATION"
            })
        };
        obj[240] = new Object[]{
            "-629", (new String[] {
                "O objeto sendo apagado ou modificado n\343o \351 um objeto Folha. Um objeto Container que n\343o contenha nenhum objeto \351 considerado um objeto Folha e, portanto, pode ser apagado.", "IDS_T_ERR_ENTRY_IS_NOT_LEAF"
            })
        };
        obj[241] = new Object[]{
            "-630", (new String[] {
                "Verifique se voc\352 est\341 executando as opera\347\365es dos objetos na \341rvore do Diret\363rio correta.", "IDS_T_ERR_DIFFERENT_TREE"
            })
        };
        obj[242] = new Object[]{
            "-631", (new String[] {
                "Uma r\351plica necess\341ria para executar esta fun\347\343o n\343o foi encontrada.", "IDS_T_ERR_ILLEGAL_REPLICA_TYPE"
            })
        };
        obj[243] = new Object[]{
            "-632", (new String[] {
                "Resultados inesperados.", "IDS_T_ERR_SYSTEM_FAILURE"
            })
        };
        obj[244] = new Object[]{
            "-633", (new String[] {
                "Tentativa de restaurar ou mover um objeto que tem um flag indicando que ele \351 a parti\347\343o raiz, mas cuja classe de base n\343o \351 um container, ou tentative de dividir um objeto cuja classe de base n\343o \351 um container.", "IDS_T_ERR_INVALID_ENTRY_FOR_ROOT"
            })
        };
        obj[245] = new Object[]{
            "-634", (new String[] {
                "O servidor de destino n\343o tem uma c\363pia do que o servidor de origem est\341 solicitando, ou o servidor de origem n\343o tem nenhum objeto que equivalha \340 solicita\347\343o nem refer\352ncias para ajudar na procura do objeto.", "IDS_T_ERR_NO_REFERRALS"
            })
        };
        obj[246] = new Object[]{
            "-635", (new String[] {
                "O servidor alvo n\343o cont\351m informa\347\365es corretas sobre o servidor de origem.", "IDS_T_ERR_REMOTE_FAILURE"
            })
        };
        obj[247] = new Object[]{
            "-636", (new String[] {
                "Imposs\355vel acessar o servidor.", "IDS_T_ERR_UNREACHABLE_SERVER"
            })
        };
        obj[248] = new Object[]{
            "-637", (new String[] {
                "Ap\363s o objeto ter sido movido de um contexto para outro na \341rvore, o banco de dados do Diret\363rio n\343o permitir\341 que o objeto seja movido novamente at\351 que todas as r\351plicas do objeto tenham sido atualizadas.", "IDS_T_ERR_PREVIOUS_MOVE_IN_PROGRESS"
            })
        };
        obj[249] = new Object[]{
            "-638", (new String[] {
                "Nenhum caractere mapeado. Tente a opera\347\343o novamente ou contate um provedor de suporte da Novell.", "IDS_T_ERR_NO_CHARACTER_MAPPING"
            })
        };
        obj[250] = new Object[]{
            "-639", (new String[] {
                "Autentica\347\343o n\343o completada. Tente a opera\347\343o novamente ou contate um provedor de suporte da Novell.", "IDS_T_ERR_INCOMPLETE_AUTHENTICATION"
            })
        };
        obj[251] = new Object[]{
            "-640", (new String[] {
                "O servidor n\343o entendeu a solicita\347\343o. Uma solicita\347\343o enviada por uma esta\347\343o de trabalho cliente pode estar incorreta.", "IDS_T_ERR_INVALID_CERTIFICATE"
            })
        };
        obj[252] = new Object[]{
            "-641", (new String[] {
                "O cliente n\343o entendeu a solicita\347\343o porque uma solicita\347\343o enviada por uma esta\347\343o de trabalho cliente pode estar incorreta ou o esquema pode n\343o estar sincronizado.", "IDS_T_ERR_INVALID_REQUEST"
            })
        };
        obj[253] = new Object[]{
            "-642", (new String[] {
                "Uma esta\347\343o de trabalho cliente enviou um handle de itera\347\343o inv\341lido. Tente a opera\347\343o novamente. Se o erro persistir, entre em contato com um provedor de suporte do NetWare.", "IDS_T_ERR_INVALID_ITERATION"
            })
        };
        obj[254] = new Object[]{
            "-643", (new String[] {
                "Tentativa de apagar uma configura\347\343o ou estrutura do NDS. Primeiramente, apague o objeto ou propriedade, em seguida apague a estrutura.", "IDS_T_ERR_SCHEMA_IS_NONREMOVABLE"
            })
        };
        obj[255] = new Object[]{
            "-644", (new String[] {
                "Tentativa de apagar uma configura\347\343o ou estrutura do NDS que ainda cont\351m um objeto utilizando a estrutura. Apague o objeto ou a propriedade, em seguida apague a estrutura.", "IDS_T_ERR_SCHEMA_IS_IN_USE"
            })
        };
        obj[256] = new Object[]{
            "-645", (new String[] {
                "Este erro indica que a classe de objetos sendo criada j\341 existe como uma classe no esquema do Diret\363rio.", "IDS_T_ERR_CLASS_ALREADY_EXISTS"
            })
        };
        obj[257] = new Object[]{
            "-646", (new String[] {
                "Propriedades inv\341lidas de nomea\347\343o foram utilizadas. Use um conjunto de caracteres diferente. Se o erro persistir, entre em contato com um provedor de suporte do NetWare.", "IDS_T_ERR_BAD_NAMING_ATTRIBUTES"
            })
        };
        obj[258] = new Object[]{
            "-647", (new String[] {
                "Tentativa de executar uma fun\347\343o espec\355fica da parti\347\343o raiz. O cliente n\343o passou o nome da parti\347\343o raiz ou tentou executar a fun\347\343o em outro local.", "IDS_T_ERR_NOT_ROOT_PARTITION"
            })
        };
        obj[259] = new Object[]{
            "-648", (new String[] {
                "A pilha do servidor n\343o foi suficientemente grande. Aumente o tamanho da pilha do servidor em quest\343o.", "IDS_T_ERR_INSUFFICIENT_STACK"
            })
        };
        obj[260] = new Object[]{
            "-649", (new String[] {
                "Mem\363ria insuficiente no servidor. O sistema operacional corrigir\341 este erro automaticamente.", "IDS_T_ERR_INSUFFICIENT_BUFFER"
            })
        };
        obj[261] = new Object[]{
            "-650", (new String[] {
                "Tentativa de criar uma defini\347\343o do NDS para uma classe que continha uma regra de conten\347\343o amb\355gua.", "IDS_T_ERR_AMBIGUOUS_CONTAINMENT"
            })
        };
        obj[262] = new Object[]{
            "-651", (new String[] {
                "Tentativa de criar uma defini\347\343o do NDS para uma classe que continha um nome de conten\347\343o amb\355guo.", "IDS_T_ERR_AMBIGUOUS_NAMING"
            })
        };
        obj[263] = new Object[]{
            "-652", (new String[] {
                "Tentativa de criar uma defini\347\343o do NDS para uma classe que continha um nome obrigat\363rio repetido.", "IDS_T_ERR_DUPLICATE_MANDATORY"
            })
        };
        obj[264] = new Object[]{
            "-653", (new String[] {
                "Tentativa de criar uma defini\347\343o do NDS para uma classe que continha um nome opcional repetido.", "IDS_T_ERR_DUPLICATE_OPTIONAL"
            })
        };
        obj[265] = new Object[]{
            "-654", (new String[] {
                "Uma outra opera\347\343o de parti\347\343o est\341 ocorrendo no momento. Este \351 um erro normal imediatamente ap\363s a opera\347\343o da parti\347\343o ter sido iniciada.", "IDS_T_ERR_PARTITION_BUSY"
            })
        };
        obj[266] = new Object[]{
            "-655", (new String[] {
                "Este \351 um erro interno resultante de um erro de programa\347\343o. Isto n\343o indica inconsist\352ncia do sistema. Tente a opera\347\343o novamente. Se o erro persistir, entre em contato com um provedor de suporte do NetWare.", "IDS_T_ERR_MULTIPLE_REPLICAS"
            })
        };
        obj[267] = new Object[]{
            "-656", (new String[] {
                "Tentativa de executar uma opera\347\343o ilegal em uma r\351plica master ou tentativa de adicionar uma r\351plica ao servidor que j\341 cont\351m a master da r\351plica.", "IDS_T_ERR_CRUCIAL_REPLICA"
            })
        };
        obj[268] = new Object[]{
            "-657", (new String[] {
                "Imposs\355vel completar a fun\347\343o: sincroniza\347\343o do diret\363rio em andamento. Espere at\351 que a sincroniza\347\343o esteja conclu\355da e tente novamente.", "IDS_T_ERR_SCHEMA_SYNC_IN_PROGRESS"
            })
        };
        obj[269] = new Object[]{
            "-658", (new String[] {
                "Imposs\355vel concluir a fun\347\343o pois a sincroniza\347\343o da r\351plica est\341 em andamento. Espere a sincroniza\347\343o ser conclu\355da e tente novamente.", "IDS_T_ERR_SKULK_IN_PROGRESS"
            })
        };
        obj[270] = new Object[]{
            "-659", (new String[] {
                "O servi\347o de sincroniza\347\343o detectou um problema com uma opera\347\343o que est\341 tentando modificar as informa\347\365es da r\351plica.", "IDS_T_ERR_TIME_NOT_SYNCHRONIZED"
            })
        };
        obj[271] = new Object[]{
            "-660", (new String[] {
                "O registro solicitado j\341 est\341 em uso. Espere at\351 que o registro esteja dispon\355vel e tente novamente.", "IDS_T_ERR_RECORD_IN_USE"
            })
        };
        obj[272] = new Object[]{
            "-661", (new String[] {
                "O volume do NDS n\343o est\341 montado. Monte o volume SYS: e tente a opera\347\343o novamente.", "IDS_T_ERR_DS_VOLUME_NOT_MOUNTED"
            })
        };
        obj[273] = new Object[]{
            "-662", (new String[] {
                "Falha de E/S no volume do NDS. Identifique a causa do problema e tente a opera\347\343o novamente.", "IDS_T_ERR_DS_VOLUME_IO_FAILURE"
            })
        };
        obj[274] = new Object[]{
            "-663", (new String[] {
                "O banco de dados do diret\363rio est\341 bloqueado no servidor. Este erro ser\341 visto no DSTRACE quando o servidor de origem tentar sincronizar com o servidor de destino que tem um banco de dados bloqueado.", "IDS_T_ERR_DS_LOCKED"
            })
        };
        obj[275] = new Object[]{
            "-664", (new String[] {
                "Erro de marca\347\343o de hor\341rio do NDS. Este erro ocorre quando o atributo Data de Cria\347\343o de determinada parti\347\343o n\343o \351 atualizado com o hor\341rio novo e correto. \311poca \351 outro nome para parti\347\343o.", "IDS_T_ERR_OLD_EPOCH"
            })
        };
        obj[276] = new Object[]{
            "-665", (new String[] {
                "Este \351 um erro de marca\347\343o de hor\341rio do NDS. Ele ocorre quando a Data de Cria\347\343o atribu\355da a determinada parti\347\343o n\343o \351 atualizada com o hor\341rio novo correto. \311poca \351 outro nome para parti\347\343o.", "IDS_T_ERR_NEW_EPOCH"
            })
        };
        obj[277] = new Object[]{
            "-666", (new String[] {
                "Este erro ocorre quando se executa opera\347\365es que requeiram o mesmo esquema e os servidores envolvidos t\352m esquemas diferentes.", "IDS_T_ERR_INCOMPATIBLE_DS_VERSION"
            })
        };
        obj[278] = new Object[]{
            "-667", (new String[] {
                "O objeto sendo manipulado est\341 na raiz de uma parti\347\343o do NDS. Este erro geralmente aparece quando se est\341 tentando apagar um objeto Container que \351 uma raiz de parti\347\343o.", "IDS_T_ERR_PARTITION_ROOT"
            })
        };
        obj[279] = new Object[]{
            "-668", (new String[] {
                "Tentativa de fun\347\343o ilegal em objeto folha.", "IDS_T_ERR_ENTRY_NOT_CONTAINER"
            })
        };
        obj[280] = new Object[]{
            "-669", (new String[] {
                "Senha inv\341lida. Falha de autentica\347\343o. Um servidor tentou sincronizar com outro, mas o banco de dados do servidor de destino estava bloqueado, ou h\341 um problema com o ID remoto ou com o c\363digo p\372blico.", "IDS_T_ERR_FAILED_AUTHENTICATION"
            })
        };
        obj[281] = new Object[]{
            "-670", (new String[] {
                "Contexto inv\341lido usado para referenciar um objeto. Determine o contexto apropriado para o objeto e tente a opera\347\343o novamente.", "IDS_T_ERR_INVALID_CONTEXT"
            })
        };
        obj[282] = new Object[]{
            "-671", (new String[] {
                "Um objeto pai inexistente foi especificado. Execute o DSREPAIR. Se o erro persistir, entre em contato com um provedor de suporte do NetWare.", "IDS_T_ERR_NO_SUCH_PARENT"
            })
        };
        obj[283] = new Object[]{
            "-672", (new String[] {
                "O cliente n\343o tem direitos suficientes para concluir a opera\347\343o solicitada. Para servidores, este erro no DSTRACE significa que a lista de r\351plicas do servidor de destino n\343o \351 igual \340 lista de r\351plicas do servidor de origem.", "IDS_T_ERR_NO_ACCESS"
            })
        };
        obj[284] = new Object[]{
            "-673", (new String[] {
                "Uma opera\347\343o de r\351plica est\341 em andamento. A r\351plica somente estar\341 dispon\355vel para os clientes do Diret\363rio quando todas as informa\347\365es sobre o objeto tiverem sido recebidas pelo servidor.", "IDS_T_ERR_REPLICA_NOT_ON"
            })
        };
        obj[285] = new Object[]{
            "-674", (new String[] {
                "O NDS n\343o suporta o servidor de nomes que voc\352 est\341 usando.", "IDS_T_ERR_INVALID_NAME_SERVICE"
            })
        };
        obj[286] = new Object[]{
            "-675", (new String[] {
                "Executada opera\347\343o inv\341lida do NDS. Este \351 um erro interno do programa causado pelo modo como o cliente gerencia o contexto.", "IDS_T_ERR_INVALID_TASK"
            })
        };
        obj[287] = new Object[]{
            "-676", (new String[] {
                "Um handle CONN inv\341lido foi emitido. Este \351 um erro interno causado pelo modo que o cliente gerencia o contexto.", "IDS_T_ERR_INVALID_CONN_HANDLE"
            })
        };
        obj[288] = new Object[]{
            "-677", (new String[] {
                "Recebida identidade de objeto inv\341lida. Este \351 um erro interno causado pelo modo como o cliente gerencia o contexto.", "IDS_T_ERR_INVALID_IDENTITY"
            })
        };
        obj[289] = new Object[]{
            "-678", (new String[] {
                "J\341 existe uma ACL para o objeto. Isto geralmente acontece somente quando \351 feita a fus\343o de \341rvores. Este erro indica que o contexto \351 inv\341lido.", "IDS_T_ERR_DUPLICATE_ACL"
            })
        };
        obj[290] = new Object[]{
            "-679", (new String[] {
                "Tentativa de criar uma parti\347\343o que j\341 existe. Crie uma nova parti\347\343o com um nome diferente.", "IDS_T_ERR_PARTITION_ALREADY_EXISTS"
            })
        };
        obj[291] = new Object[]{
            "-680", (new String[] {
                "Tentativa de usar uma refer\352ncia que n\343o \351 uma refer\352ncia subordinada.", "IDS_T_ERR_TRANSPORT_MODIFIED"
            })
        };
        obj[292] = new Object[]{
            "-681", (new String[] {
                "Tentativa de usar um \341lias de um \341lias. Identifique o objeto de destino e crie um novo objeto \301lias.", "IDS_T_ERR_ALIAS_OF_AN_ALIAS"
            })
        };
        obj[293] = new Object[]{
            "-682", (new String[] {
                "Falha na fun\347\343o de auditoria.", "IDS_T_ERR_AUDITING_FAILED"
            })
        };
        obj[294] = new Object[]{
            "-683", (new String[] {
                "Uma API de aplicativo inv\341lida est\341 sendo usada.", "IDS_T_ERR_INVALID_API_VERSION"
            })
        };
        obj[295] = new Object[]{
            "-684", (new String[] {
                "Tentativa de forjar um pacote NCP em um servido cuja autentica\347\343o de pacotes est\341 habilitada. Identifique o aplicativo que est\341 submetendo o pacote e desative o aplicativo.", "IDS_T_ERR_SECURE_NCP_VIOLATION"
            })
        };
        obj[296] = new Object[]{
            "-685", (new String[] {
                "A r\351plica est\341 sendo movida para outro servidor. At\351 que todas as informa\347\365es dos objetos sejam recebidas no novo servidor, a r\351plica permanecer\341 bloqueada.", "IDS_T_ERR_MOVE_IN_PROGRESS"
            })
        };
        obj[297] = new Object[]{
            "-686", (new String[] {
                "Uma sub\341rvore somente pode ser movida se for uma parti\347\343o folha. Verifique se n\343o h\341 parti\347\365es subordinadas \340 parti\347\343o sendo movida.", "IDS_T_ERR_NOT_LEAF_PARTITION"
            })
        };
        obj[298] = new Object[]{
            "-687", (new String[] {
                "Tentativa de abortar uma opera\347\343o de parti\347\343o, mas a opera\347\343o j\341 havia passado do ponto onde se tornou irrevers\355vel.", "IDS_T_ERR_CANNOT_ABORT"
            })
        };
        obj[299] = new Object[]{
            "-688", (new String[] {
                "Overflow do cache no servidor de destino.", "IDS_T_ERR_CACHE_OVERFLOW"
            })
        };
        // -689 to -692 share one message word for word. Only their ids, which name different
        // conditions, separate them.
        obj[300] = new Object[]{
            "-689", (new String[] {
                "Este erro \351 indicador de uma entrada inconsistente.", "IDS_T_ERR_INVALID_SUBORDINATE_COUNT"
            })
        };
        obj[301] = new Object[]{
            "-690", (new String[] {
                "Este erro \351 indicador de uma entrada inconsistente.", "IDS_T_ERR_INVALID_RDN"
            })
        };
        obj[302] = new Object[]{
            "-691", (new String[] {
                "Este erro \351 indicador de uma entrada inconsistente.", "IDS_T_ERR_MOD_TIME_NOT_CURRENT"
            })
        };
        obj[303] = new Object[]{
            "-692", (new String[] {
                "Este erro \351 indicador de uma entrada inconsistente.", "IDS_T_ERR_INCORRECT_BASE_CLASS"
            })
        };
        obj[304] = new Object[]{
            "-693", (new String[] {
                "Est\341 faltando uma refer\352ncia necess\341ria do objeto.", "IDS_T_ERR_MISSING_REFERENCE"
            })
        };
        obj[305] = new Object[]{
            "-694", (new String[] {
                "O NDS n\343o consegue atualizar uma entrada que ainda n\343o foi recebida como uma nova entrada.", "IDS_T_ERR_LOST_ENTRY"
            })
        };
        // -694 to -696 carry nearly the same text under three ids; -694 uses consegue and the
        // other two use pode. Distinguishing them requires the key or the id.
        obj[306] = new Object[]{
            "-695", (new String[] {
                "O NDS n\343o pode atualizar uma entrada que ainda n\343o foi recebida como uma nova entrada.", "IDS_T_ERR_AGENT_ALREADY_REGISTERED"
            })
        };
        obj[307] = new Object[]{
            "-696", (new String[] {
                "O NDS n\343o pode atualizar uma entrada que ainda n\343o foi recebida como uma nova entrada.", "IDS_T_ERR_DS_LOADER_BUSY"
            })
        };
        obj[308] = new Object[]{
            "-697", (new String[] {
                "O programa DS.NLM n\343o pode ser recarregado no servidor de destino, poossivelmente devido a mem\363ria insuficiente no servidor.", "IDS_T_ERR_DS_CANNOT_RELOAD"
            })
        };
        obj[309] = new Object[]{
            "-698", (new String[] {
                "A r\351plica est\341 fazendo o interc\342mbio de atualiza\347\343o e nenhum outro processo ser\341 executado na r\351plica at\351 que a atualiza\347\343o seja completada. Este erro \351 geralmente normal em opera\347\365es de parti\347\343o e dever\341 ser solucionado automaticamente.", "IDS_T_ERR_REPLICA_IN_SKULK"
            })
        };
        obj[310] = new Object[]{
            "-699", (new String[] {
                "Erro irrecuper\341vel. Imposs\355vel completar a opera\347\343o. Este erro pode ser causado por uma s\351rie de problemas.", "IDS_T_ERR_FATAL"
            })
        };
        obj[311] = new Object[]{
            "-700", (new String[] {
                "Um cliente fez um solicita\347\343o que n\343o \351 mais suportada pelo NDS.", "IDS_T_ERR_OBSOLETE_API"
            })
        };
        obj[312] = new Object[]{
            "-701", (new String[] {
                "Sincroniza\347\343o do esquema desabilitada.", "IDS_T_ERR_SYNCHRONIZATION_DISABLED"
            })
        };
        obj[313] = new Object[]{
            "-702", (new String[] {
                "Par\342metro inv\341lido passado para uma fun\347\343o interna do NDS.", "IDS_T_ERR_INVALID_PARAMETER"
            })
        };
        obj[314] = new Object[]{
            "-703", (new String[] {
                "Talvez um servidor utilizando o NDS 4.02 ou vers\365es anteriores tenha tentado sincronizar gabaritos da ACL duplicados.", "IDS_T_ERR_DUPLICATE_TEMPLATE"
            })
        };
        obj[315] = new Object[]{
            "-704", (new String[] {
                "Esta mensagem n\343o \351 usada no momento. Se este erro aparecer, relate o fato ao Suporte T\351cnico da Novell.", "IDS_T_ERR_NO_MASTER_REPLICA"
            })
        };
        obj[316] = new Object[]{
            "-705", (new String[] {
                "A sincroniza\347\343o do esquema para um NDS 4.02 ou servidor anterior talvez tenha tentado adicionar uma conten\347\343o para uma classe que j\341 exista.", "IDS_T_ERR_DUPLICATE_CONTAINMENT"
            })
        };
        obj[317] = new Object[]{
            "-706", (new String[] {
                "O NDS tentou fundir duas entradas que n\343o est\343o no mesmo n\355vel (n\343o t\352m o mesmo container pai). A API do cliente pode ter passado um par\342metro incorreto.", "IDS_T_ERR_NOT_SIBLING"
            })
        };
        obj[318] = new Object[]{
            "-707", (new String[] {
                "Autentica\347\343o inv\341lida recebida.", "IDS_T_ERR_INVALID_SIGNATURE"
            })
        };
        obj[319] = new Object[]{
            "-708", (new String[] {
                "Resposta inv\341lida recebida.", "IDS_T_ERR_INVALID_RESPONSE"
            })
        };
        obj[320] = new Object[]{
            "-709", (new String[] {
                "N\343o h\341 soquetes dispon\355veis suficientes.", "IDS_T_ERR_INSUFFICIENT_SOCKETS"
            })
        };
        obj[321] = new Object[]{
            "-710", (new String[] {
                "Falha ao ler o banco de dados.", "IDS_T_ERR_DATABASE_READ_FAIL"
            })
        };
        obj[322] = new Object[]{
            "-711", (new String[] {
                "H\341 uma p\341gina de c\363digo inv\341lida.", "IDS_T_ERR_INVALID_CODE_PAGE"
            })
        };
        obj[323] = new Object[]{
            "-712", (new String[] {
                "H\341 caracteres de escape inv\341lidos.", "IDS_T_ERR_INVALID_ESCAPE_CHAR"
            })
        };
        obj[324] = new Object[]{
            "-713", (new String[] {
                "H\341 delimitadores inv\341lidos.", "IDS_T_ERR_INVALID_DELIMITERS"
            })
        };
        obj[325] = new Object[]{
            "-714", (new String[] {
                "A opera\347\343o n\343o foi implementada.", "IDS_T_ERR_NOT_IMPLEMENTED"
            })
        };
        obj[326] = new Object[]{
            "-715", (new String[] {
                "Falha de checksum.", "IDS_T_ERR_CHECKSUM_FAILURE"
            })
        };
        obj[327] = new Object[]{
            "-716", (new String[] {
                "Fazer o checksum n\343o \351 suportado.", "IDS_T_ERR_CHECKSUMMING_NOT_SUPPORTED"
            })
        };
        obj[328] = new Object[]{
            "-717", (new String[] {
                "Falha de CRC (Cyclical Redundancy Check).", "IDS_T_ERR_CRC_FAILURE"
            })
        };
        // Several rows between -718 and -740 share a single sentence saying the error is no longer
        // used, under ids that start IDS_T_ instead of IDS_T_ERR_.
        obj[329] = new Object[]{
            "-718", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_INVALID_ENTRY_HANDLE"
            })
        };
        obj[330] = new Object[]{
            "-719", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_INVALID_VALUE_HANDLE"
            })
        };
        obj[331] = new Object[]{
            "-720", (new String[] {
                "Tentativa de conectar com o NDS, mas a conex\343o n\343o foi permitida.", "IDS_T_CONNECTION_DENIED"
            })
        };
        obj[332] = new Object[]{
            "-721", (new String[] {
                "Tentativa de remover um link associado, mas o link n\343o existe.", "IDS_T_NO_SUCH_FEDERATION_LINK"
            })
        };
        obj[333] = new Object[]{
            "-722", (new String[] {
                "A sincroniza\347\343o do esquema na entrada recebeu uma defini\347\343o de esquema que n\343o cont\351m os componentes obrigat\363rios esperados pelo NDS.", "IDS_T_OP_SCHEMA_MISMATCH"
            })
        };
        obj[334] = new Object[]{
            "-723", (new String[] {
                "Tentativa de abrir arquivos do banco de dados do NDS, mas est\341 faltando um ou mais arquivos.", "IDS_T_STREAM_NOT_FOUND"
            })
        };
        obj[335] = new Object[]{
            "-724", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_DCLIENT_UNAVAILABLE"
            })
        };
        obj[336] = new Object[]{
            "-725", (new String[] {
                "Tentativa de executar uma opera\347\343o de parti\347\343o, por exemplo: leitura ou grava\347\343o na parti\347\343o. Acesso negado \340 parti\347\343o devido \340s restri\347\365es feitas atrav\351s do MASV (Mandatory Access Control Service).", "IDS_T_MASV_NO_ACCESS"
            })
        };
        obj[337] = new Object[]{
            "-726", (new String[] {
                "Solicita\347\343o inv\341lida feita para o MASV.", "IDS_T_MASV_INVALID_REQUEST"
            })
        };
        obj[338] = new Object[]{
            "-727", (new String[] {
                "Falha do MASV (Mandatory Access Control Service).", "IDS_T_MASV_FAILURE"
            })
        };
        obj[339] = new Object[]{
            "-728", (new String[] {
                "Tentativa de rotular uma parti\347\343o j\341 rotulada com um r\363tulo MASV (Mandatory Access Control Service), ou tentativa de designar um n\355vel de seguran\347a a um usu\341rio que j\341 tinha o n\355vel de seguran\347a especificado.", "IDS_T_MASV_ALREADY_EXISTS"
            })
        };
        obj[340] = new Object[]{
            "-729", (new String[] {
                "O r\363tulo da parti\347\343o especificada, o r\363tulo do volume ou o r\363tulo da equival\352ncia de seguran\347a n\343o existe.", "IDS_T_MASV_NOT_FOUND"
            })
        };
        obj[341] = new Object[]{
            "-730", (new String[] {
                "Foi selecionada uma faixa de seguran\347a incompat\355vel ou a opera\347\343o que voc\352 tentou n\343o \351 permitida na sua faixa de seguran\347a.", "IDS_T_MASV_BAD_RANGE"
            })
        };
        obj[342] = new Object[]{
            "-731", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_OPERATION_NOT_LICENSED"
            })
        };
        obj[343] = new Object[]{
            "-732", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_LES_OPEN_FAILURE"
            })
        };
        obj[344] = new Object[]{
            "-733", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_LES_INVALID_ARGUMENT"
            })
        };
        obj[345] = new Object[]{
            "-734", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_LES_TIMEOUT"
            })
        };
        obj[346] = new Object[]{
            "-735", (new String[] {
                "Tentativa de abortar uma opera\347\343o de parti\347\343o que estava em andamento, mas nada foi encontrado para abortar.", "IDS_T_NOTHING_TO_ABORT"
            })
        };
        obj[347] = new Object[]{
            "-736", (new String[] {
                "Tentativa de ler al\351m do final de um arquivo.", "IDS_T_END_OF_STREAM"
            })
        };
        obj[348] = new Object[]{
            "-737", (new String[] {
                "O NDS tentou apagar o gabarito da ACL especificado, mas o gabarito n\343o foi encontrado na defini\347\343o de classes que est\341 sendo modificada.", "IDS_T_NO_SUCH_TEMPLATE"
            })
        };
        obj[349] = new Object[]{
            "-738", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_SAS_LOCKED"
            })
        };
        obj[350] = new Object[]{
            "-739", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_INVALID_SAS_VERSION"
            })
        };
        obj[351] = new Object[]{
            "-740", (new String[] {
                "Este erro n\343o \351 mais usado pelo DS.NLM.", "IDS_T_SAS_ALREADY_REGISTERED"
            })
        };
        obj[352] = new Object[]{
            "-741", (new String[] {
                "Um aplicativo tentou usar um tipo de nome n\343o suportado pela API do NDS.", "IDS_T_NAME_TYPE_NOT_SUPPORTED"
            })
        };
        obj[353] = new Object[]{
            "-742", (new String[] {
                "Tentativa do NDS de encontrar uma vers\343o do DS.NLM que suporte certos recursos. Se os recursos n\343o estiverem dispon\355veis, a solicita\347\343o n\343o ser\341 atendida.", "IDS_T_WRONG_DS_VERSION"
            })
        };
        obj[354] = new Object[]{
            "-743", (new String[] {
                "Tentativa de executar uma a\347\343o de controle n\343o reconhecida, durante uma opera\347\343o de parti\347\343o.", "IDS_T_INVALID_CONTROL_FUNCTION"
            })
        };
        obj[355] = new Object[]{
            "-744", (new String[] {
                "Tentativa de ir para o pr\363ximo estado de controle, durante uma opera\347\343o de parti\347\343o. O estado n\343o \351 o estado esperado ou \351 inv\341lido.", "IDS_T_INVALID_CONTROL_STATE"
            })
        };
        // Key "8914" has neither a minus sign nor a 0x prefix, unlike every other key, and it sits
        // between -744 and -745. "0x8914" and "-8914" are both different strings from it, so only
        // these exact four digits match this row.
        obj[356] = new Object[]{
            "8914", (new String[] {
                "Erro: Nenhuma outra entrada encontrada.", "IDS_T_ERR_NO_MORE_ENTRY"
            })
        };
        obj[357] = new Object[]{
            "-745", (new String[] {
                "Tentativa de utilizar o cache de mudan\347a durante o per\355odo em que ele estava em uso.", "IDS_T_ERR_CACHE_IN_USE"
            })
        };
        obj[358] = new Object[]{
            "-746", (new String[] {
                "Existe um objeto com hor\341rio de cria\347\343o igual a zero e isso n\343o \351 permitido no NetWare 5", "IDS_T_ERR_ZERO_CREATION_TIME"
            })
        };
        // Same text as -751 at index 363, under a different id.
        obj[359] = new Object[]{
            "-747", (new String[] {
                "Erro interno no EHS (Event Handling System-Sistema de Gest\343o de Eventos do NDS).", "IDS_T_ERR_WOULD_BLOCK"
            })
        };
        obj[360] = new Object[]{
            "-748", (new String[] {
                "Erro durante o Tempo de espera da conex\343o.", "IDS_T_ERR_CONN_TIMEOUT"
            })
        };
        obj[361] = new Object[]{
            "-749", (new String[] {
                "Erro de excesso de refer\352ncias.", "IDS_T_ERR_TOO_MANY_REFERRALS"
            })
        };
        obj[362] = new Object[]{
            "-750", (new String[] {
                "Erro de opera\347\343o cancelada.", "IDS_T_ERR_OPERATION_CANCELLED"
            })
        };
        obj[363] = new Object[]{
            "-751", (new String[] {
                "Erro interno no EHS (Event Handling System-Sistema de Gest\343o de Eventos do NDS).", "IDS_T_ERR_UNKNOWN_TARGET"
            })
        };
        obj[364] = new Object[]{
            "-752", (new String[] {
                "Imposs\355vel criar ou recuperar o valor do atributo GUID do NDS.", "IDS_T_ERR_GUID_FAILURE"
            })
        };
        obj[365] = new Object[]{
            "-753", (new String[] {
                "Erro de OS incompat\355vel.", "IDS_T_ERR_INCOMPATIBLE_OS"
            })
        };
        obj[366] = new Object[]{
            "-754", (new String[] {
                "Erro ao cancelar rechamada.", "IDS_T_ERR_CALLBACK_CANCEL"
            })
        };
        obj[367] = new Object[]{
            "-755", (new String[] {
                "Durante a sincroniza\347\343o da r\351plica externa, foi encontrado um atributo do obitu\341rio do NDS com dados de sincroniza\347\343o inv\341lidos.", "IDS_T_ERR_INVALID_SYNC_DATA"
            })
        };
        obj[368] = new Object[]{
            "-756", (new String[] {
                "Tentativa de criar um novo conjunto de arquivos do banco de dados que j\341 existe.", "IDS_T_ERR_STREAM_EXISTS"
            })
        };
        obj[369] = new Object[]{
            "-757", (new String[] {
                "O auxiliar j\341 est\341 contido.", "IDS_T_ERR_AUXILIARY_HAS_CONTAINMENT"
            })
        };
        obj[370] = new Object[]{
            "-758", (new String[] {
                "O auxiliar n\343o \351 um container.", "IDS_T_ERR_AUXILIARY_NOT_CONTAINER"
            })
        };
        obj[371] = new Object[]{
            "-759", (new String[] {
                "O auxiliar n\343o \351 efetivo.", "IDS_T_ERR_AUXILIARY_NOT_EFFECTIVE"
            })
        };
        obj[372] = new Object[]{
            "-760", (new String[] {
                "O auxiliar est\341 no \341lias.", "IDS_T_ERR_AUXILIARY_ON_ALIAS"
            })
        };
        obj[373] = new Object[]{
            "-761", (new String[] {
                "Um servidor recebeu notifica\347\343o do estado de uma opera\347\343o da parti\347\343o na qual est\341 envolvido, mas ele j\341 havia recebido a mesma informa\347\343o.", "IDS_T_ERR_HAVE_SEEN_STATE"
            })
        };
        obj[374] = new Object[]{
            "-762", (new String[] {
                "A a\347\343o solicitada est\341 bloqueada.", "IDS_T_ERR_VERB_LOCKED"
            })
        };
        obj[375] = new Object[]{
            "-763", (new String[] {
                "A a\347\343o solicitada excede a extens\343o da tabela.", "IDS_T_ERR_VERB_EXCEEDS_TABLE_LENGTH"
            })
        };
        obj[376] = new Object[]{
            "-764", (new String[] {
                "A solicita\347\343o foi para a parte final do arquivo.", "IDS_T_ERR_BOF_HIT"
            })
        };
        obj[377] = new Object[]{
            "-765", (new String[] {
                "A solicita\347\343o foi para o fim do arquivo.", "IDS_T_ERR_EOF_HIT"
            })
        };
        obj[378] = new Object[]{
            "-766", (new String[] {
                "Foi encontrada uma vers\343o incompat\355vel da r\351plica.", "IDS_T_ERR_INCOMPATIBLE_REPLICA_VER"
            })
        };
        obj[379] = new Object[]{
            "-767", (new String[] {
                "A consulta n\343o conseguiu atender \340 solicita\347\343o.", "IDS_T_ERR_QUERY_TIMEOUT"
            })
        };
        obj[380] = new Object[]{
            "-768", (new String[] {
                "A consulta atingiu a contagem m\341xima.", "IDS_T_ERR_QUERY_MAX_COUNT"
            })
        };
        obj[381] = new Object[]{
            "-769", (new String[] {
                "Erro de nome duplicado.", "IDS_T_ERR_DUPLICATE_NAMING"
            })
        };
        obj[382] = new Object[]{
            "-770", (new String[] {
                "O banco de dados esperava uma transa\347\343o ativa antes de executar uma opera\347\343o, mas o c\363digo de chamada n\343o iniciou nenhuma opera\347\343o.", "IDS_T_ERR_NO_TRANS_ACTIVE"
            })
        };
        obj[383] = new Object[]{
            "-771", (new String[] {
                "O banco de dados n\343o esperava uma transa\347\343o ativa antes de executar uma opera\347\343o.", "IDS_T_ERR_TRANS_ACTIVE"
            })
        };
        obj[384] = new Object[]{
            "-772", (new String[] {
                "Tentativa de opera\347\343o de atualiza\347\343o no banco de dados dentro do contexto de uma transa\347\343o apenas leitura.", "IDS_T_ERR_ILLEGAL_TRANS_OP"
            })
        };
        obj[385] = new Object[]{
            "-773", (new String[] {
                "Uma consulta mal formulada foi enviada ao banco de dados para avalia\347\343o.", "IDS_T_ERR_ITERATOR_SYNTAX"
            })
        };
        obj[386] = new Object[]{
            "-774", (new String[] {
                "A solicita\347\343o foi rejeitada pois o banco de dados est\341 aberto e em reparo. Tente novamente ap\363s concluir o reparo.", "IDS_T_ERR_REPAIRING_DIB"
            })
        };
        obj[387] = new Object[]{
            "-775", (new String[] {
                "Um OID (Object Identifier) foi retornado durante a extens\343o do esquema.", "IDS_T_ERR_INVALID_OID_FORMAT"
            })
        };
        obj[388] = new Object[]{
            "-776", (new String[] {
                "O banco de dados do NDS est\341 em processo de encerramento e n\343o pode atender a solicita\347\343o atual.", "IDS_T_ERR_DS_AGENT_CLOSING"
            })
        };
        obj[389] = new Object[]{
            "-777", (new String[] {
                "Foram feitas mudan\347as inv\341lidas em um Filtro de Replica\347\343o do DirXML e nas entradas do diret\363rio que est\343o nas r\351plicas filtradas do servidor.", "IDS_T_ERR_SPARSE_FILTER_VIOLATION"
            })
        };
        obj[390] = new Object[]{
            "-778", (new String[] {
                "Erro de correla\347\343o de VPVECTOR.", "IDS_T_ERR_VPVECTOR_CORRELATION_ERR"
            })
        };
        obj[391] = new Object[]{
            "-779", (new String[] {
                "O aplicativo DClient fez uma solicita\347\343o ao DSLocalLogin.", "IDS_T_ERR_CANNOT_GO_REMOTE"
            })
        };
        obj[392] = new Object[]{
            "-780", (new String[] {
                "A solicita\347\343o n\343o \351 suportada", "IDS_T_ERR_REQUEST_NOT_SUPPORTED"
            })
        };
        obj[393] = new Object[]{
            "-781", (new String[] {
                "A entrada n\343o \351 local", "IDS_T_ERR_ENTRY_NOT_LOCAL"
            })
        };
        obj[394] = new Object[]{
            "-782", (new String[] {
                "A raiz n\343o est\341 acess\355vel.", "IDS_T_ERR_ROOT_UNREACHABLE"
            })
        };
        obj[395] = new Object[]{
            "-783", (new String[] {
                "Atualmente o M\363dulo da Interface DirXML (VRDIM) n\343o est\341 carregado no NetWare ou no DHost.", "IDS_T_ERR_VRDIM_NOT_INITIALIZED"
            })
        };
        obj[396] = new Object[]{
            "-784", (new String[] {
                "O limite de tempo especificado para o valor do tempo de espera em uma rotina foi excedido e a rotina foi retornada.", "IDS_T_ERR_WAIT_TIMEOUT"
            })
        };
        // -188 and -189 sit here, after -784, rather than near -190 at index 96. Rows are not
        // sorted by key anywhere in the table, so a reader has to treat it as unordered, for
        // example by scanning it or loading it into a map.
        obj[397] = new Object[]{
            "-188", (new String[] {
                "A autentica\347\343o de login \351 necess\341ria.", "IDS_T_DSERR_LOGIN_SIGNING_REQUIRED"
            })
        };
        obj[398] = new Object[]{
            "-189", (new String[] {
                "A criptografia de login \351 necess\341ria.", "IDS_T_DSERR_LOGIN_ENCRYPT_REQUIRED"
            })
        };
        // -355 to -357 fill the gap after -354 at index 190, although they are placed here, away
        // from the rest of that block.
        obj[399] = new Object[]{
            "-355", (new String[] {
                "Erro: A vers\343o do NDS n\343o \351 para NT.", "IDS_T_ERR_NOT_NDS_FOR_NT"
            })
        };
        obj[400] = new Object[]{
            "-356", (new String[] {
                "Erro: O dom\355nio n\343o \351 do NDS para NT.", "IDS_T_ERR_NDS_FOR_NT_NO_DOMAIN"
            })
        };
        obj[401] = new Object[]{
            "-357", (new String[] {
                "Erro ao desabilitar sincroniza\347\343o.", "IDS_T_ERR_NDS_FOR_NT_SYNC_DISABLED"
            })
        };
        // Second row for -358; the first is at index 191. This one has a named id and different
        // text.
        obj[402] = new Object[]{
            "-358", (new String[] {
                "Tentativa de informar um par\342metro que n\343o era um objeto iterativo v\341lido.", "IDS_T_ERR_ITR_INVALID_HANDLE"
            })
        };
        // The range 0 to 1000 is part of the message only. Nothing here checks positions.
        obj[403] = new Object[]{
            "-359", (new String[] {
                "Tentativa de posicionar o iterativo em uma posi\347\343o l\363gica que n\343o est\341 dentro da faixa de 0 a 1000.", "IDS_T_ERR_ITR_INVALID_POSITION"
            })
        };
        obj[404] = new Object[]{
            "-360", (new String[] {
                "Os dados de entrada est\343o em um formato inesperado.", "IDS_T_ERR_ITR_INVALID_SEARCH_DATA"
            })
        };
        obj[405] = new Object[]{
            "-361", (new String[] {
                "Tentativa de especificar uma pesquisa da sub\341rvore que n\343o \351 suportada nos objetos iterativos.", "IDS_T_ERR_ITR_INVALID_SCOPE"
            })
        };
        // -362 has only this row, one key past the repeated -358 to -361 group.
        obj[406] = new Object[]{
            "-362", (new String[] {
                "O limite definido no n\372mero de entradas a serem contadas antes de retornar este erro foi atingido.", "IDS_T_ERR_ITR_MAX_COUNT"
            })
        };
        // Second row for -254, after generic index 9. Unlike the generic row, it carries specific
        // text and an IDS_T_DSERR_ id.
        obj[407] = new Object[]{
            "-254", (new String[] {
                "Tentativa de usar diret\363rio bloqueado.", "IDS_T_DSERR_TIMEOUT"
            })
        };
        // Picks up after -784 at index 396. -785 to -799 fill indices 408 to 422 in order.
        obj[408] = new Object[]{
            "-785", (new String[] {
                "O subsistema do banco de dados encontrou um erro n\343o mapeado em um erro do NDS existente.", "IDS_T_ERR_DIB_ERROR"
            })
        };
        obj[409] = new Object[]{
            "-786", (new String[] {
                "O subsistema do banco de dados encontrou um erro de E/S n\343o mapeado em um erro do NDS existente.", "IDS_T_ERR_DIB_IO_FAILURE"
            })
        };
        obj[410] = new Object[]{
            "-787", (new String[] {
                "O atributo utilizado no esquema \351 inv\341lido.", "IDS_T_ERR_ILLEGAL_SCHEMA_ATTRIBUTE"
            })
        };
        obj[411] = new Object[]{
            "-788", (new String[] {
                "Erro ao verificar a parti\347\343o do esquema.", "IDS_T_ERR_SCHEMA_PARTITION"
            })
        };
        obj[412] = new Object[]{
            "-789", (new String[] {
                "O subjectDN em um gabarito ACL \351 diferente de Self, Root, Public ou Creator.", "IDS_T_ERR_INVALID_TEMPLATE"
            })
        };
        obj[413] = new Object[]{
            "-790", (new String[] {
                "Erro ao tentar abrir um arquivo.", "IDS_T_ERR_OPENING_FILE"
            })
        };
        obj[414] = new Object[]{
            "-791", (new String[] {
                "Erro ao tentar abrir um arquivo no modo de E/S direta", "IDS_T_ERR_DIRECT_OPENING_FILE"
            })
        };
        obj[415] = new Object[]{
            "-792", (new String[] {
                "Erro ao tentar criar um arquivo.", "IDS_T_ERR_CREATING_FILE"
            })
        };
        obj[416] = new Object[]{
            "-793", (new String[] {
                "Erro ao tentar criar um arquivo no modo de E/S direta.", "IDS_T_ERR_DIRECT_CREATING_FILE"
            })
        };
        obj[417] = new Object[]{
            "-794", (new String[] {
                "Erro ao ler a partir de um arquivo.", "IDS_T_ERR_READING_FILE"
            })
        };
        obj[418] = new Object[]{
            "-795", (new String[] {
                "Erro ao ler a partir de um arquivo no modo de E/S direta.", "IDS_T_ERR_DIRECT_READING_FILE"
            })
        };
        obj[419] = new Object[]{
            "-796", (new String[] {
                "Erro ao gravar em um arquivo.", "IDS_T_ERR_WRITING_FILE"
            })
        };
        obj[420] = new Object[]{
            "-797", (new String[] {
                "Erro ao gravar em um arquivo no modo de E/S direta.", "IDS_T_ERR_DIRECT_WRITING_FILE"
            })
        };
        obj[421] = new Object[]{
            "-798", (new String[] {
                "Erro de posicionamento dentro de um arquivo.", "IDS_T_ERR_POSITIONING_IN_FILE"
            })
        };
        obj[422] = new Object[]{
            "-799", (new String[] {
                "Erro ao obter o tamanho de um arquivo.", "IDS_T_ERR_GETTING_FILE_SIZE"
            })
        };
        // Keys move to four digits after -799, and no key lies between -799 and -6001. -6001 to
        // -6014 fill indices 423 to 436, mostly with text about file operations.
        obj[423] = new Object[]{
            "-6001", (new String[] {
                "Erro ao truncar um arquivo.", "IDS_T_ERR_TRUNCATING_FILE"
            })
        };
        obj[424] = new Object[]{
            "-6002", (new String[] {
                "Erro ao analisar o nome de um arquivo.", "IDS_T_ERR_PARSING_FILE_NAME"
            })
        };
        obj[425] = new Object[]{
            "-6003", (new String[] {
                "Erro ao fechar um arquivo.", "IDS_T_ERR_CLOSING_FILE"
            })
        };
        obj[426] = new Object[]{
            "-6004", (new String[] {
                "Erro ao obter informa\347\365es sobre o arquivo.", "IDS_T_ERR_GETTING_FILE_INFO"
            })
        };
        obj[427] = new Object[]{
            "-6005", (new String[] {
                "Erro ao expandir um arquivo.", "IDS_T_ERR_EXPANDING_FILE"
            })
        };
        obj[428] = new Object[]{
            "-6006", (new String[] {
                "Erro ao reunir os blocos livres a partir do sistema de arquivos.", "IDS_T_ERR_GETTING_FREE_BLOCKS"
            })
        };
        obj[429] = new Object[]{
            "-6007", (new String[] {
                "Erro ao verificar a exist\352ncia de um arquivo.", "IDS_T_ERR_CHECKING_FILE_EXISTENCE"
            })
        };
        obj[430] = new Object[]{
            "-6008", (new String[] {
                "Erro ao apagar um arquivo.", "IDS_T_ERR_DELETING_FILE"
            })
        };
        obj[431] = new Object[]{
            "-6009", (new String[] {
                "Erro ao renomear um arquivo.", "IDS_T_ERR_RENAMING_FILE"
            })
        };
        obj[432] = new Object[]{
            "-6010", (new String[] {
                "Erro ao inicializar para realizar a E/S do arquivo.", "IDS_T_ERR_INITIALIZING_IO_SYSTEM"
            })
        };
        obj[433] = new Object[]{
            "-6011", (new String[] {
                "Erro ao descarregar os dados do cache do sistema de arquivos para o disco.", "IDS_T_ERR_FLUSHING_FILE"
            })
        };
        obj[434] = new Object[]{
            "-6012", (new String[] {
                "Erro ao configurar uma opera\347\343o de leitura em um arquivo.", "IDS_T_ERR_SETTING_UP_FOR_READ"
            })
        };
        obj[435] = new Object[]{
            "-6013", (new String[] {
                "Erro ao configurar uma opera\347\343o de grava\347\343o em um arquivo.", "IDS_T_ERR_SETTING_UP_FOR_WRITE"
            })
        };
        // Last of the four-digit decimal block. The table switches to hex keys at the next index.
        obj[436] = new Object[]{
            "-6014", (new String[] {
                "Imposs\355vel manter um snapshot consistente do banco de dados para a opera\347\343o solicitada.", "IDS_T_ERR_OLD_VIEW"
            })
        };
        // The only key in the 0x00 range, and the only id with the IDS_T_DOS_ prefix.
        obj[437] = new Object[]{
            "0x000F", (new String[] {
                "Tentativa de usar unidade do DOS inv\341lida (n\343o definida ou n\343o dispon\355vel).", "IDS_T_DOS_INVALID_DRIVE"
            })
        };
        // Start of the specific 0x88 list, which runs to 0x88FF at index 565. 0x8800 itself has
        // only the generic row 11.
        obj[438] = new Object[]{
            "0x8801", (new String[] {
                "Tentativa de solicita\347\343o com um handle de conex\343o inv\341lido ou n\343o anexado.", "IDS_T_NWE_CONN_INVALID"
            })
        };
        obj[439] = new Object[]{
            "0x8802", (new String[] {
                "Unidade em uso (somente OS2, n\343o usada).", "IDS_T_NWE_DRIVE_IN_USE"
            })
        };
        obj[440] = new Object[]{
            "0x8803", (new String[] {
                "Falha ao mapear unidade. Imposs\355vel adicionar nova estrutura de diret\363rios atuais.", "IDS_T_NWE_DRIVE_CANNOT_MAP"
            })
        };
        obj[441] = new Object[]{
            "0x8804", (new String[] {
                "Tentativa de mapear unidade com uma especifica\347\343o de caminho inv\341lida.", "IDS_T_NWE_DRIVE_BAD_PATH"
            })
        };
        obj[442] = new Object[]{
            "0x8805", (new String[] {
                "Falha ao receber do transporte selecionado.", "IDS_T_NWE_NET_RECEIVE"
            })
        };
        obj[443] = new Object[]{
            "0x8806", (new String[] {
                "Falha ao solicitar envio da rede. Erro n\343o espec\355fico.", "IDS_T_NWE_NET_UNKNOWN"
            })
        };
        obj[444] = new Object[]{
            "0x8807", (new String[] {
                "Tentativa de solicita\347\343o de servidor com slot de conex\343o de servidor inv\341lido.", "IDS_T_NWE_SERVER_BAD_SLOT"
            })
        };
        obj[445] = new Object[]{
            "0x8808", (new String[] {
                "Tentativa de anexar a um servidor sem slots de conex\343o dispon\355veis.", "IDS_T_NWE_SERVER_NO_SLOTS"
            })
        };
        obj[446] = new Object[]{
            "0x8809", (new String[] {
                "Falha ao enviar pelo transporte selecionado.", "IDS_T_NWE_NET_SEND"
            })
        };
        obj[447] = new Object[]{
            "0x880A", (new String[] {
                "Tentativa de encontrar rota em um servidor onde n\343o existe nenhuma rota.", "IDS_T_NWE_SERVER_NO_ROUTE"
            })
        };
        obj[448] = new Object[]{
            "0x880B", (new String[] {
                "Um alvo local inv\341lido foi especificado (para OS/2 apenas).", "IDS_T_NWE_BAD_LOCAL_TARGET"
            })
        };
        obj[449] = new Object[]{
            "0x880C", (new String[] {
                "Solicita\347\343o com excesso de fragmentos especificados.", "IDS_T_NWE_REQ_TOO_MANY_REQ_FRAGS"
            })
        };
        obj[450] = new Object[]{
            "0x880D", (new String[] {
                "Excesso de conex\365es. Elas n\343o cabem no tamanho da lista especificado.", "IDS_T_NWE_CONN_LIST_OVERFLOW"
            })
        };
        obj[451] = new Object[]{
            "0x880E", (new String[] {
                "Tentativa de receber mais dados que o buffer de resposta pode conter.", "IDS_T_NWE_BUFFER_OVERFLOW"
            })
        };
        obj[452] = new Object[]{
            "0x880F", (new String[] {
                "Falha ao obter conex\343o com servidor. Esta\347\343o de trabalho n\343o est\341 conectada.", "IDS_T_NWE_SERVER_NO_CONN"
            })
        };
        obj[453] = new Object[]{
            "0x8810", (new String[] {
                "Nenhum roteador encontrado (somente OS/2)", "IDS_T_NWE_NO_ROUTER_FOUND"
            })
        };
        obj[454] = new Object[]{
            "0x8811", (new String[] {
                "Chamada de fun\347\343o enviada para fun\347\343o ilegal ou inexistente.", "IDS_T_NWE_FUNCTION_INVALID"
            })
        };
        // Skips 0x8812 to 0x8818, which have only the generic rows 12 to 18.
        obj[455] = new Object[]{
            "0x8819", (new String[] {
                "Perdida a conex\343o com o servidor", "IDS_T_NWE_SERVER_CONNECTION_LOST"
            })
        };
        obj[456] = new Object[]{
            "0x881A", (new String[] {
                "Espa\347o de heap esgotado.", "IDS_T_NWE_OUT_OF_HEAP_SPACE"
            })
        };
        // Skips 0x881B to 0x8820, which have only the generic rows 19 to 24. Ids from here to
        // 0x882F mostly drop the NWE_ part used by the rows before.
        obj[457] = new Object[]{
            "0x8821", (new String[] {
                "\315ndice de dispositivo inv\341lido", "IDS_T_INVALID_DEVICE_INDEX"
            })
        };
        obj[458] = new Object[]{
            "0x8822", (new String[] {
                "Handle de conex\343o inv\341lido", "IDS_T_INVALID_CONN_HANDLE"
            })
        };
        obj[459] = new Object[]{
            "0x8823", (new String[] {
                "ID de fila inv\341lido", "IDS_T_INVALID_QUEUE_ID"
            })
        };
        obj[460] = new Object[]{
            "0x8824", (new String[] {
                "Handle de dispositivo de impress\343o inv\341lido", "IDS_T_INVALID_PDEVICE_HANDLE"
            })
        };
        obj[461] = new Object[]{
            "0x8825", (new String[] {
                "Handle de servi\347o inv\341lido", "IDS_T_INVALID_JOB_HANDLE"
            })
        };
        obj[462] = new Object[]{
            "0x8826", (new String[] {
                "ID do elemento inv\341lido", "IDS_T_INVALID_ELEMENT_ID"
            })
        };
        obj[463] = new Object[]{
            "0x8827", (new String[] {
                "\301lias n\343o encontrado.", "IDS_T_ALIAS_NOT_FOUND"
            })
        };
        obj[464] = new Object[]{
            "0x8828", (new String[] {
                "Recurso suspenso.", "IDS_T_RESOURCE_SUSPENDED"
            })
        };
        obj[465] = new Object[]{
            "0x8829", (new String[] {
                "Fila inv\341lida especificada", "IDS_T_INVALID_QUEUE_SPECIFIED"
            })
        };
        obj[466] = new Object[]{
            "0x882A", (new String[] {
                "Dispositivo j\341 aberto.", "IDS_T_DEVICE_ALREADY_OPEN"
            })
        };
        obj[467] = new Object[]{
            "0x882B", (new String[] {
                "O servi\347o j\341 foi aberto.", "IDS_T_JOB_ALREADY_OPEN"
            })
        };
        obj[468] = new Object[]{
            "0x882C", (new String[] {
                "O nome da fila tem um ID diferente.", "IDS_T_QUEUE_NAME_ID_MISMATCH"
            })
        };
        obj[469] = new Object[]{
            "0x882D", (new String[] {
                "O servi\347o j\341 foi come\347ado.", "IDS_T_JOB_ALREADY_STARTED"
            })
        };
        // The id prefix here is IDS_T_SPECT_, unlike its neighbours. Ids are free-form strings,
        // and nothing in this class checks their shape.
        obj[470] = new Object[]{
            "0x882E", (new String[] {
                "O tipo especificado de DAA (Data Access Arrangement) n\343o \351 suportado.", "IDS_T_SPECT_DAA_TYPE_NOT_SUPPORTED"
            })
        };
        obj[471] = new Object[]{
            "0x882F", (new String[] {
                "Handle de ambiente inv\341lido", "IDS_T_INVALID_ENVIR_HANDLE"
            })
        };
        obj[472] = new Object[]{
            "0x8830", (new String[] {
                "Tentativa de solicita\347\343o de servidor interno atrav\351s de conex\365es de servidor diferentes.", "IDS_T_NWE_CONN_NOT_SAME"
            })
        };
        obj[473] = new Object[]{
            "0x8831", (new String[] {
                "Tentativa de recuperar uma conex\343o padr\343o sem configurar uma conex\343o prim\341ria.", "IDS_T_NWE_CONN_PRIMARY_NOT_SET"
            })
        };
        // Skips 0x8832, which has only the generic row 25.
        obj[474] = new Object[]{
            "0x8833", (new String[] {
                "Solicitado um comprimento excessivo.", "IDS_T_NWE_BUFFER_INVALID_LEN"
            })
        };
        obj[475] = new Object[]{
            "0x8834", (new String[] {
                "Nenhum nome foi designado ao usu\341rio.", "IDS_T_NWE_USER_NO_NAME"
            })
        };
        obj[476] = new Object[]{
            "0x8835", (new String[] {
                "Captura solicitada sem um spooler de impress\343o local ter sido instalado.", "IDS_T_NWE_PRN_NO_LOCAL_SPOOLER"
            })
        };
        obj[477] = new Object[]{
            "0x8836", (new String[] {
                "Tentativa de fun\347\343o com par\342metro inv\341lido especificado.", "IDS_T_NWE_PARAM_INVALID"
            })
        };
        obj[478] = new Object[]{
            "0x8837", (new String[] {
                "Falha ao abrir o arquivo de configura\347\343o (somente OS/2).", "IDS_T_NWE_CFG_OPEN_FAILED"
            })
        };
        obj[479] = new Object[]{
            "0x8838", (new String[] {
                "Nenhum arquivo de configura\347\343o foi encontrado (para OS/2 apenas).", "IDS_T_NWE_CFG_NO_FILE"
            })
        };
        obj[480] = new Object[]{
            "0x8839", (new String[] {
                "Falha ao ler arquivo (somente OS/2).", "IDS_T_NWE_CFG_READ_FAILED"
            })
        };
        obj[481] = new Object[]{
            "0x883A", (new String[] {
                "Linha no arquivo de configura\347\343o longa demais (s\363 para OS/2).", "IDS_T_NWE_CFG_LINE_TOO_LONG"
            })
        };
        obj[482] = new Object[]{
            "0x883B", (new String[] {
                "Uma ou mais linhas no arquivo de configura\347\343o foram ignoradas (para OS/2 apenas).", "IDS_T_NWE_CFG_LINES_IGNORED"
            })
        };
        obj[483] = new Object[]{
            "0x883C", (new String[] {
                "Solicita\347\343o feita com um par\342metro que utiliza um recurso estrangeiro.", "IDS_T_NWE_RESOURCE_NOT_OWNED"
            })
        };
        obj[484] = new Object[]{
            "0x883D", (new String[] {
                "O DAEMON n\343o est\341 instalado (para OS/2 apenas).", "IDS_T_NWE_DAEMON_INSTALLED"
            })
        };
        obj[485] = new Object[]{
            "0x883E", (new String[] {
                "Tentativa de  carregar o spooler de impress\343o, mas o spooler j\341 estava instalado.", "IDS_T_NWE_PRN_SPOOLER_INSTALLED"
            })
        };
        obj[486] = new Object[]{
            "0x883F", (new String[] {
                "O sistema tentou alocar um handle de conex\343o, n\343o havia nenhuma entrada dispon\355vel na tabela de conex\365es locais.", "IDS_T_NWE_CONN_TABLE_FULL"
            })
        };
        obj[487] = new Object[]{
            "0x8840", (new String[] {
                "Se\347\343o de configura\347\343o n\343o encontrada (para OS/2 apenas).", "IDS_T_NWE_CFG_SECTION_NOT_FOUND"
            })
        };
        obj[488] = new Object[]{
            "0x8841", (new String[] {
                "Tentativa de executar uma fun\347\343o em uma conex\343o com um transporte inv\341lido selecionado.", "IDS_T_NWE_TRAN_INVALID_TYPE"
            })
        };
        obj[489] = new Object[]{
            "0x8842", (new String[] {
                "O indicador do TDS j\341 est\341 em uso (somente OS/2).", "IDS_T_NWE_TDS_TAG_IN_USE"
            })
        };
        obj[490] = new Object[]{
            "0x8843", (new String[] {
                "O computador n\343o tem mem\363ria RAM suficiente dispon\355vel (para OS/2 apenas).", "IDS_T_NWE_TDS_OUT_OF_MEMORY"
            })
        };
        obj[491] = new Object[]{
            "0x8844", (new String[] {
                "Tentativa de uma fun\347\343o do TDS com um indicador inv\341lido.", "IDS_T_NWE_TDS_INVALID_TAG"
            })
        };
        obj[492] = new Object[]{
            "0x8845", (new String[] {
                "Tentativa de grava\347\343o do TDS com tamanho maior do que o tamanho do buffer.", "IDS_T_NWE_TDS_WRITE_TRUNCATED"
            })
        };
        // Skips 0x8846, which has only the generic row 26. The text is the same as -332 at index
        // 168.
        obj[493] = new Object[]{
            "0x8847", (new String[] {
                "A tentativa de conex\343o n\343o conseguiu obter resposta de nenhum servidor.", "IDS_T_NWE_SERVER_NOT_FOUND"
            })
        };
        obj[494] = new Object[]{
            "0x8848", (new String[] {
                "Chamada de fun\347\343o feita para overlay n\343o carregado ou inexistente.", "IDS_T_NWE_VLM_INVALID"
            })
        };
        obj[495] = new Object[]{
            "0x8849", (new String[] {
                "Tentativa de mapear unidade de rede que j\341 estava mapeada.", "IDS_T_NWE_DRIVE_ALREADY_MAPPED"
            })
        };
        obj[496] = new Object[]{
            "0x884A", (new String[] {
                "Tentativa de mapear unidade local que estava sendo usada.", "IDS_T_NWE_DRIVE_LOCAL_IN_USE"
            })
        };
        obj[497] = new Object[]{
            "0x884B", (new String[] {
                "Tentativa de mapear para a pr\363xima unidade dispon\355vel quando n\343o havia nenhuma unidade dispon\355vel.", "IDS_T_NWE_DRIVE_NONE_AVAILABLE"
            })
        };
        obj[498] = new Object[]{
            "0x884C", (new String[] {
                "O dispositivo n\343o foi redirecionado.", "IDS_T_NWE_DEVICE_NOT_REDIRECTED"
            })
        };
        obj[499] = new Object[]{
            "0x884D", (new String[] {
                "N\372mero m\341ximo de arquivos alcan\347ado.", "IDS_T_NWE_FILE_MAX_REACHED"
            })
        };
        obj[500] = new Object[]{
            "0x884E", (new String[] {
                "Falha ao tentar descarregar.", "IDS_T_NWE_UNLOAD_FAILED"
            })
        };
        obj[501] = new Object[]{
            "0x884F", (new String[] {
                "Tentativa de usar novamente uma entrada de conex\343o que j\341 estava em uso.", "IDS_T_NWE_CONN_IN_USE"
            })
        };
        obj[502] = new Object[]{
            "0x8850", (new String[] {
                "Tentativa de solicita\347\343o com excesso de fragmentos especificados.", "IDS_T_NWE_REQ_TOO_MANY_REP_FRAGS"
            })
        };
        obj[503] = new Object[]{
            "0x8851", (new String[] {
                "Tentativa de adicionar um nome a uma tabela de nomes ap\363s a tabela estar cheia.", "IDS_T_NWE_NAME_TABLE_FULL"
            })
        };
        obj[504] = new Object[]{
            "0x8852", (new String[] {
                "Enviado um comando de receber para um soquete fechado.", "IDS_T_NWE_SOCKET_NOT_OPEN"
            })
        };
        obj[505] = new Object[]{
            "0x8853", (new String[] {
                "Falha em opera\347\343o avan\347ada de mem\363ria.", "IDS_T_NWE_MEMORY_MGR_ERROR"
            })
        };
        obj[506] = new Object[]{
            "0x8854", (new String[] {
                "Switch SFT III no meio da transfer\352ncia.", "IDS_T_NWE_SFT3_ERROR"
            })
        };
        obj[507] = new Object[]{
            "0x8855", (new String[] {
                "Um servidor de diret\363rios preferencial n\343o foi estabelecido, mas outro servidor de diret\363rios foi retornado.", "IDS_T_NWE_DS_PREFERRED_NOT_FOUND"
            })
        };
        obj[508] = new Object[]{
            "0x8856", (new String[] {
                "Dispositivo desconhecido. Determine se o dispositivo n\343o \351 usado pelo NetWare DOS Requester; passe para o pr\363ximo redirecionador, se houver.", "IDS_T_NWE_DEVICE_NOT_RECOGNIZED"
            })
        };
        obj[509] = new Object[]{
            "0x8857", (new String[] {
                "Tipo de rede inv\341lido.", "IDS_T_NWE_NET_INVALID_TYPE"
            })
        };
        obj[510] = new Object[]{
            "0x8858", (new String[] {
                "Falha na abertura de arquivo.", "IDS_T_NWE_FILE_OPEN_FAILED"
            })
        };
        obj[511] = new Object[]{
            "0x8859", (new String[] {
                "Servidor preferencial do diret\363rio n\343o especificado.", "IDS_T_NWE_DS_PREFERRED_NOT_SPECIFIED"
            })
        };
        // Skips 0x885A, which has only the generic row 27. The next key is 0x8861, so 0x885C to
        // 0x8860 have no row.
        obj[512] = new Object[]{
            "0x885B", (new String[] {
                "Acesso negado ao recurso.", "IDS_T_RESOURCE_ACCESS_DENIED"
            })
        };
        obj[513] = new Object[]{
            "0x8861", (new String[] {
                "Conflito de n\355vel de autentica\347\343o", "IDS_T_NWE_SIGNATURE_LEVEL_CONFLICT"
            })
        };
        obj[514] = new Object[]{
            "0x8862", (new String[] {
                "Tentativa de remover um bloqueio, mas o bloqueio n\343o foi encontrado.", "IDS_T_NWE_NO_LOCK_FOUND"
            })
        };
        obj[515] = new Object[]{
            "0x8863", (new String[] {
                "Tabela de bloqueios cheia.", "IDS_T_NWE_LOCK_TABLE_FULL"
            })
        };
        obj[516] = new Object[]{
            "0x8864", (new String[] {
                "Dados de compara\347\343o inv\341lidos.", "IDS_T_NWE_INVALID_MATCH_DATA"
            })
        };
        obj[517] = new Object[]{
            "0x8865", (new String[] {
                "Falha na compara\347\343o.", "IDS_T_NWE_MATCH_FAILED"
            })
        };
        obj[518] = new Object[]{
            "0x8866", (new String[] {
                "Mais nenhuma entrada", "IDS_T_NWE_NO_MORE_ENTRIES"
            })
        };
        obj[519] = new Object[]{
            "0x8867", (new String[] {
                "Os recursos s\343o insuficientes para realizar a opera\347\343o pedida.", "IDS_T_NWE_INSUFFICIENT_RESOURCES"
            })
        };
        obj[520] = new Object[]{
            "0x8868", (new String[] {
                "Convers\343o da string", "IDS_T_NWE_STRING_TRANSLATION"
            })
        };
        obj[521] = new Object[]{
            "0x8869", (new String[] {
                "Viola\347\343o de acesso.", "IDS_T_NWE_ACCESS_VIOLATION"
            })
        };
        obj[522] = new Object[]{
            "0x886A", (new String[] {
                "N\343o Autenticado", "IDS_T_NWE_NOT_AUTHENTICATED"
            })
        };
        obj[523] = new Object[]{
            "0x886B", (new String[] {
                "N\355vel inv\341lido.", "IDS_T_NWE_INVALID_LEVEL"
            })
        };
        obj[524] = new Object[]{
            "0x886C", (new String[] {
                "Bloqueio de recurso", "IDS_T_NWE_RESOURCE_LOCK"
            })
        };
        obj[525] = new Object[]{
            "0x886D", (new String[] {
                "Formato do nome inv\341lido.", "IDS_T_NWE_INVALID_NAME_FORMAT"
            })
        };
        obj[526] = new Object[]{
            "0x886E", (new String[] {
                "Objeto j\341 existente", "IDS_T_NWE_OBJECT_EXISTS"
            })
        };
        obj[527] = new Object[]{
            "0x886F", (new String[] {
                "Tentativa de acessar um objeto, mas o objeto n\343o foi encontrado.", "IDS_T_NWE_OBJECT_NOT_FOUND"
            })
        };
        obj[528] = new Object[]{
            "0x8870", (new String[] {
                "Tipo de transa\347\343o n\343o suportado.", "IDS_T_NWE_UNSUPPORTED_TRAN_TYPE"
            })
        };
        obj[529] = new Object[]{
            "0x8871", (new String[] {
                "Tipo de string inv\341lido.", "IDS_T_NWE_INVALID_STRING_TYPE"
            })
        };
        obj[530] = new Object[]{
            "0x8872", (new String[] {
                "Propriet\341rio inv\341lido.", "IDS_T_NWE_INVALID_OWNER"
            })
        };
        obj[531] = new Object[]{
            "0x8873", (new String[] {
                "Sem suporte para o autenticador", "IDS_T_NWE_UNSUPPORTED_AUTHENTICATOR"
            })
        };
        obj[532] = new Object[]{
            "0x8874", (new String[] {
                "E/S pendente.", "IDS_T_NWE_IO_PENDING"
            })
        };
        obj[533] = new Object[]{
            "0x8875", (new String[] {
                "N\372mero da unidade inv\341lida.", "IDS_T_NWE_INVALID_DRIVE_NUMBER"
            })
        };
        // Keys jump from 0x8875 to 0x8880, so 0x8876 to 0x887F have no row.
        obj[534] = new Object[]{
            "0x8880", (new String[] {
                "O SVC (Switched Virtual Circuit) j\341 est\341 registrado.", "IDS_T_SVC_ALREADY_REGISTERED"
            })
        };
        obj[535] = new Object[]{
            "0x8881", (new String[] {
                "O registro do SVC (Switched Virtual Circuit) est\341 cheio.", "IDS_T_SVC_REGISTRY_FULL"
            })
        };
        obj[536] = new Object[]{
            "0x8882", (new String[] {
                "O SVC (Switched Virtual Circuit) n\343o est\341 registrado.", "IDS_T_SVC_NOT_REGISTERED"
            })
        };
        obj[537] = new Object[]{
            "0x8883", (new String[] {
                "Nenhum recurso est\341 dispon\355vel.", "IDS_T_OUT_OF_RESOURCES"
            })
        };
        obj[538] = new Object[]{
            "0x8884", (new String[] {
                "Falha ao resolver o SVC (Switched Virtual Circuit).", "IDS_T_RESOLVE_SVC_FAILED"
            })
        };
        obj[539] = new Object[]{
            "0x8885", (new String[] {
                "Falha na conex\343o.", "IDS_T_CONNECT_FAILED"
            })
        };
        obj[540] = new Object[]{
            "0x8886", (new String[] {
                "O protocolo n\343o est\341 vinculado.", "IDS_T_PROTOCOL_NOT_BOUND"
            })
        };
        obj[541] = new Object[]{
            "0x8887", (new String[] {
                "Falha na autentica\347\343o.", "IDS_T_AUTHENTICATION_FAILED"
            })
        };
        obj[542] = new Object[]{
            "0x8888", (new String[] {
                "Handle de autentica\347\343o inv\341lido", "IDS_T_INVALID_AUTHEN_HANDLE"
            })
        };
        obj[543] = new Object[]{
            "0x8889", (new String[] {
                "J\341 existe um handle de autentica\347\343o.", "IDS_T_AUTHEN_HANDLE_ALREADY_EXISTS"
            })
        };
        // 0x888A to 0x888F have no row. Later, 0x8898 is also absent, so 0x8899 follows 0x8897.
        obj[544] = new Object[]{
            "0x8890", (new String[] {
                "Objeto Diff j\341 autenticado.", "IDS_T_DIFF_OBJECT_ALREADY_AUTHEN"
            })
        };
        obj[545] = new Object[]{
            "0x8891", (new String[] {
                "Requester n\343o dispon\355vel.", "IDS_T_REQUEST_NOT_SERVICEABLE"
            })
        };
        obj[546] = new Object[]{
            "0x8892", (new String[] {
                "Reconex\343o Autom\341tica. Reconstruir", "IDS_T_AUTO_RECONNECT_SO_REBUILD"
            })
        };
        obj[547] = new Object[]{
            "0x8893", (new String[] {
                "Pedido de tentativa de reconex\343o autom\341tica.", "IDS_T_AUTO_RECONNECT_RETRY_REQUEST"
            })
        };
        obj[548] = new Object[]{
            "0x8894", (new String[] {
                "Ass\355ncrono solicitado em uso.", "IDS_T_ASYNC_REQUEST_IN_USE"
            })
        };
        obj[549] = new Object[]{
            "0x8895", (new String[] {
                "Solicita\347\343o ass\355ncrona cancelada.", "IDS_T_ASYNC_REQUEST_CANCELED"
            })
        };
        obj[550] = new Object[]{
            "0x8896", (new String[] {
                "A sess\343o do SVC (Switched Virtual Circuit) j\341 est\341 registrada.", "IDS_T_SESS_SVC_ALREADY_REGISTERED"
            })
        };
        obj[551] = new Object[]{
            "0x8897", (new String[] {
                "A sess\343o do SVC (Switched Virtual Circuit) n\343o est\341 registrada.", "IDS_T_SESS_SVC_NOT_REGISTERED"
            })
        };
        obj[552] = new Object[]{
            "0x8899", (new String[] {
                "Autenticado anteriormente", "IDS_T_PREVIOUSLY_AUTHENTICATED"
            })
        };
        obj[553] = new Object[]{
            "0x889A", (new String[] {
                "A tentativa de resolver o SVC (Switched Virtual Circuit) \351 parcial.", "IDS_T_RESOLVE_SVC_PARTIAL"
            })
        };
        obj[554] = new Object[]{
            "0x889B", (new String[] {
                "Nenhum padr\343o especificado.", "IDS_T_NO_DEFAULT_SPECIFIED"
            })
        };
        obj[555] = new Object[]{
            "0x889C", (new String[] {
                "Solicita\347\343o de hook n\343o processada.", "IDS_T_HOOK_REQUEST_NOT_HANDLED"
            })
        };
        obj[556] = new Object[]{
            "0x889D", (new String[] {
                "Solicita\347\343o de hook ocupada", "IDS_T_HOOK_REQUEST_BUSY"
            })
        };
        obj[557] = new Object[]{
            "0x889E", (new String[] {
                "Reconex\343o autom\341tica. Ignorar.", "IDS_T_AUTO_RECONNECT_SO_IGNORE"
            })
        };
        obj[558] = new Object[]{
            "0x889F", (new String[] {
                "Ass\355ncrono solicitado n\343o est\341 em uso.", "IDS_T_ASYNC_REQUEST_NOT_IN_USE"
            })
        };
        obj[559] = new Object[]{
            "0x88A0", (new String[] {
                "Falha de reconex\343o autom\341tica.", "IDS_T_AUTO_RECONNECT_FAILURE"
            })
        };
        obj[560] = new Object[]{
            "0x88A1", (new String[] {
                "Aplicativo abortado devido a erro da rede.", "IDS_T_NET_ERROR_ABORT_APPLICATION"
            })
        };
        obj[561] = new Object[]{
            "0x88A2", (new String[] {
                "Aplicativo suspenso devido a erro da rede.", "IDS_T_NET_ERROR_SUSPEND_APPLICATION"
            })
        };
        obj[562] = new Object[]{
            "0x88A3", (new String[] {
                "Grupo de processos abortado devido a erro da rede.", "IDS_T_NET_ERROR_ABORTED_PROCESS_GROUP"
            })
        };
        // 0x88A4 has no row; keys go from 0x88A3 to 0x88A5.
        obj[563] = new Object[]{
            "0x88A5", (new String[] {
                "A senha do usu\341rio est\341 vencida.", "IDS_T_NET_ERROR_PASSWORD_HAS_EXPIRED"
            })
        };
        obj[564] = new Object[]{
            "0x88A6", (new String[] {
                "Rede desativada.", "IDS_T_NET_ERROR_NETWORK_INACTIVE"
            })
        };
        // Last 0x88 key; 0x88A7 to 0x88FE have no row.
        obj[565] = new Object[]{
            "0x88FF", (new String[] {
                "Erro desconhecido, ou o shell ou o programa VLM n\343o est\341 presente.", "IDS_T_NWE_REQUESTER_FAILURE"
            })
        };
        // First of the specific 0x89 rows, with the same text as -001 at index 47.
        obj[566] = new Object[]{
            "0x8901", (new String[] {
                "Espa\347o em disco insuficiente na esta\347\343o de trabalho.", "IDS_T_NWE_INSUFFICIENT_SPACE"
            })
        };
        // The only key with a lowercase hex letter. Because keys are plain strings, the uppercase
        // form 0x890A is a different string and has no row.
        obj[567] = new Object[]{
            "0x890a", (new String[] {
                "Conex\343o inv\341lida.", "IDS_T_NLM_INVALID_CONNECTION"
            })
        };
        // Same text as -119 at index 48. From here to 0x89F8 at index 648, many rows repeat the
        // text of a decimal row between indices 48 and 137, so translations edited in one place
        // often need the same edit in the other.
        obj[568] = new Object[]{
            "0x8977", (new String[] {
                "Os dados a serem retornados s\343o grandes demais para o buffer especificado.", "IDS_T_NWE_BUFFER_TOO_SMALL"
            })
        };
        obj[569] = new Object[]{
            "0x8978", (new String[] {
                "Flag do volume n\343o definido.", "IDS_T_NWE_VOL_FLAG_NOT_SET"
            })
        };
        obj[570] = new Object[]{
            "0x8979", (new String[] {
                "Falha no pedido de itens - Itens n\343o encontrados.", "IDS_T_NWE_NO_ITEMS_FOUND"
            })
        };
        obj[571] = new Object[]{
            "0x897A", (new String[] {
                "Tentativa de tornar uma conex\343o tempor\341ria, quando ela j\341 \351 tempor\341ria.", "IDS_T_NWE_CONN_ALREADY_TEMP"
            })
        };
        obj[572] = new Object[]{
            "0x897B", (new String[] {
                "Esta conex\343o j\341 efetuou login no diret\363rio.", "IDS_T_NWE_CONN_ALREADY_LOGGED_IN"
            })
        };
        obj[573] = new Object[]{
            "0x897C", (new String[] {
                "A conex\343o para uma chamada n\343o foi autenticada.", "IDS_T_NWE_CONN_NOT_AUTHENTICATED"
            })
        };
        obj[574] = new Object[]{
            "0x897D", (new String[] {
                "Tentativa de efetuar logout de uma conex\343o na qual o usu\341rio n\343o tinha efetuado login.", "IDS_T_NWE_CONN_NOT_LOGGED_IN"
            })
        };
        obj[575] = new Object[]{
            "0x897E", (new String[] {
                "O tamanho da subfun\347\343o NCP n\343o equivale ao tamanho real dos dados enviados.", "IDS_T_NWE_NCP_BOUNDARY_CHECK_FAILED"
            })
        };
        obj[576] = new Object[]{
            "0x897F", (new String[] {
                "Tempo de espera esgotado antes de o arquivo ser bloqueado.", "IDS_T_NWE_LOCK_WAITING"
            })
        };
        // Skips 0x8980, which has only the generic row 28. The text is close to -129 at index 58
        // but not the same: here it is two sentences, there one sentence joined by ou.
        obj[577] = new Object[]{
            "0x8981", (new String[] {
                "N\343o h\341 mais handles de arquivos dispon\355veis. A tabela de handles de arquivos da rede est\341 cheia.", "IDS_T_NWE_FILE_NO_HANDLES"
            })
        };
        obj[578] = new Object[]{
            "0x8982", (new String[] {
                "Tentativa de abrir arquivo sem o direito Abrir.", "IDS_T_NWE_FILE_NO_OPEN_PRIV"
            })
        };
        obj[579] = new Object[]{
            "0x8983", (new String[] {
                "Erro de E/S no disco r\355gido em um volume NetWare. Encontrado setor corrompido. Erro pode ser fatal.", "IDS_T_NWE_DISK_IO_ERROR"
            })
        };
        obj[580] = new Object[]{
            "0x8984", (new String[] {
                "Tentativa de criar um arquivo sem o direito Criar.", "IDS_T_NWE_FILE_NO_CREATE_PRIV"
            })
        };
        obj[581] = new Object[]{
            "0x8985", (new String[] {
                "Tentativa de criar um arquivo j\341 existente sem os direitos Criar/Apagar.", "IDS_T_NWE_FILE_NO_CREATE_DEL_PRIV"
            })
        };
        obj[582] = new Object[]{
            "0x8987", (new String[] {
                "Tentativa de criar arquivo usando nome de arquivo amb\355guo.", "IDS_T_NWE_FILE_WILD_CARDS_IN_NAME"
            })
        };
        obj[583] = new Object[]{
            "0x8988", (new String[] {
                "Tentativa de fechar arquivo ou executar E/S em arquivo com handle de arquivo inv\341lido (tentativa de ler arquivo fechado).", "IDS_T_NWE_FILE_INVALID_HANDLE"
            })
        };
        obj[584] = new Object[]{
            "0x8989", (new String[] {
                "Tentativa de pesquisar um diret\363rio sem o direito Pesquisar no diret\363rio.", "IDS_T_NWE_FILE_NO_SRCH_PRIV"
            })
        };
        obj[585] = new Object[]{
            "0x898A", (new String[] {
                "Tentativa de apagar um arquivo sem o direito Apagar no diret\363rio do arquivo.", "IDS_T_NWE_FILE_NO_DEL_PRIV"
            })
        };
        obj[586] = new Object[]{
            "0x898B", (new String[] {
                "Tentativa de renomear um arquivo sem o direito Renomear no diret\363rio do Arquivo.", "IDS_T_NWE_FILE_NO_RENAME_PRIV"
            })
        };
        obj[587] = new Object[]{
            "0x898C", (new String[] {
                "Tentativa de modificar um arquivo sem o direito Modificar atributos no diret\363rio do arquivo.", "IDS_T_NWE_FILE_NO_MOD_PRIV"
            })
        };
        obj[588] = new Object[]{
            "0x898D", (new String[] {
                "Tentativa de apagar, renomear ou definir atributos de arquivo usando um nome de arquivo amb\355guo enquanto alguns dos arquivos especificados pelo nome est\343o sendo usados por outra esta\347\343o de trabalho.", "IDS_T_NWE_FILE_SOME_IN_USE"
            })
        };
        obj[589] = new Object[]{
            "0x898E", (new String[] {
                "Tentativa de apagar, renomear ou definir atributos de arquivo usando um nome de arquivo enquanto o arquivo ou arquivos especificados est\343o sendo usados por outra esta\347\343o de trabalho.", "IDS_T_NWE_FILE_NONE_IN_USE"
            })
        };
        obj[590] = new Object[]{
            "0x898F", (new String[] {
                "Tentativa de apagar, renomear ou definir atributos de arquivo, quando alguns dos arquivos especificados t\352m o atributo Apenas Leitura.", "IDS_T_NWE_FILE_SOME_READ_ONLY"
            })
        };
        obj[591] = new Object[]{
            "0x8990", (new String[] {
                "Tentativa de apagar, renomear ou designar atributos de arquivo, quando todos os arquivos especificados t\352m o atributo Apenas Leitura.", "IDS_T_NWE_FILE_NONE_READ_ONLY"
            })
        };
        obj[592] = new Object[]{
            "0x8991", (new String[] {
                "Tentativa de renomear arquivos quando um ou mais arquivos com o novo nome especificado j\341 existem.", "IDS_T_NWE_FILE_SOME_RENAMED_EXIST"
            })
        };
        obj[593] = new Object[]{
            "0x8992", (new String[] {
                "Tentativa de renomear arquivos quando todos os arquivos com os nomes especificados j\341 existem.", "IDS_T_NWE_FILE_NONE_RENAMED_EXIST"
            })
        };
        obj[594] = new Object[]{
            "0x8993", (new String[] {
                "Tentativa de ler um arquivo sem o direito Ler no arquivo.", "IDS_T_NWE_FILE_NO_READ_PRIV"
            })
        };
        // Skips 0x8994, which has only the generic row 30.
        obj[595] = new Object[]{
            "0x8995", (new String[] {
                "Tentativa de ler ou gravar em um arquivo desconectado.", "IDS_T_NWE_FILE_DETACHED"
            })
        };
        obj[596] = new Object[]{
            "0x8996", (new String[] {
                "Tentativa de gravar em um servidor de arquivos que n\343o tem mem\363ria din\342mica livre suficiente para processar a solicita\347\343o especificada.", "IDS_T_NWE_SERVER_OUT_OF_MEMORY"
            })
        };
        obj[597] = new Object[]{
            "0x8997", (new String[] {
                "O sistema operacional da rede determinou que o disco da rede n\343o tem espa\347o suficiente para fazer o spool de arquivos.", "IDS_T_NWE_DISK_NO_SPOOL_SPACE"
            })
        };
        obj[598] = new Object[]{
            "0x8998", (new String[] {
                "O sistema operacional da rede tentou acessar um volume, mas n\343o encontrou o volume nos arquivos de defini\347\343o do sistema.", "IDS_T_NWE_VOL_INVALID"
            })
        };
        obj[599] = new Object[]{
            "0x8999", (new String[] {
                "Tentativa de gravar em um volume sem espa\347o de diret\363rio dispon\355vel.", "IDS_T_NWE_DIR_FULL"
            })
        };
        obj[600] = new Object[]{
            "0x899A", (new String[] {
                "Tentativa de renomear atrav\351s de volumes (renomear um arquivo ou mover um arquivo renomeado do seu volume atual para outro volume).", "IDS_T_NWE_VOL_RENAMING_ACROSS"
            })
        };
        obj[601] = new Object[]{
            "0x899B", (new String[] {
                "Tentativa de usar um handle de diret\363rio inv\341lido. Isto ocorre se a rede foi desativada e ativada novamente sem que seja dado boot na esta\347\343o de trabalho.", "IDS_T_NWE_DIRHANDLE_INVALID"
            })
        };
        obj[602] = new Object[]{
            "0x899D", (new String[] {
                "N\343o h\341 handles de diret\363rios dispon\355veis. A tabela de handles de diret\363rios est\341 cheia. Cada usu\341rio pode ter at\351 255 handles.", "IDS_T_NWE_DIRHANDLE_NO_MORE"
            })
        };
        obj[603] = new Object[]{
            "0x899E", (new String[] {
                "Tentativa de criar um arquivo usando caracteres inv\341lidos no nome do arquivo.", "IDS_T_NWE_FILE_NAME_INVALID"
            })
        };
        obj[604] = new Object[]{
            "0x899F", (new String[] {
                "Tentativa de apagar um diret\363rio que est\341 sendo usado por outra esta\347\343o de trabalho.", "IDS_T_NWE_DIR_ACTIVE"
            })
        };
        obj[605] = new Object[]{
            "0x89A0", (new String[] {
                "Tentativa de apagar um diret\363rio que comt\351m arquivos ou outros diret\363rios.", "IDS_T_NWE_DIR_NOT_EMPTY"
            })
        };
        obj[606] = new Object[]{
            "0x89A1", (new String[] {
                "Erro irrecuper\341vel de E/S no disco na \341rea do diret\363rio. Esse erro ocorreu nas duas c\363pias do diret\363rio e \351 fatal.", "IDS_T_NWE_DIR_IO_ERROR"
            })
        };
        obj[607] = new Object[]{
            "0x89A2", (new String[] {
                "Tentativa de ler um arquivo no qual os dados est\343o fisicamente bloqueados.", "IDS_T_NWE_FILE_IO_LOCKED"
            })
        };
        obj[608] = new Object[]{
            "0x89A4", (new String[] {
                "Tentativa de renomear um diret\363rio com um nome inv\341lido.", "IDS_T_NWE_DIR_RENAME_INVALID"
            })
        };
        obj[609] = new Object[]{
            "0x89A5", (new String[] {
                "Modo File opencreat inv\341lido.", "IDS_T_NWE_FILE_OPENCREAT_MODE_INVALID"
            })
        };
        obj[610] = new Object[]{
            "0x89A6", (new String[] {
                "Tentativa de acessar um arquivo que j\341 est\341 em uso.", "IDS_T_NWE_ALREADY_IN_USE"
            })
        };
        obj[611] = new Object[]{
            "0x89A7", (new String[] {
                "Encontrado indicador de recursos inv\341lido.", "IDS_T_NWE_RESOURCE_TAG_INVALID"
            })
        };
        obj[612] = new Object[]{
            "0x89A8", (new String[] {
                "Acesso negado.", "IDS_T_NWE_ACCESS_DENIED"
            })
        };
        // Keys jump from 0x89A8 to 0x89BE, so 0x89A9 to 0x89BD have no row.
        obj[613] = new Object[]{
            "0x89BE", (new String[] {
                "Fluxos de dados inv\341lidos.", "IDS_T_NWE_DATA_STREAM_INVALID"
            })
        };
        obj[614] = new Object[]{
            "0x89BF", (new String[] {
                "Name space inv\341lido utilizado.", "IDS_T_NWE_NAME_SPACE_INVALID"
            })
        };
        obj[615] = new Object[]{
            "0x89C0", (new String[] {
                "O usu\341rio n\343o tem privil\351gios de contabiliza\347\343o.", "IDS_T_NWE_ACCTING_NO_PRIV"
            })
        };
        obj[616] = new Object[]{
            "0x89C1", (new String[] {
                "Tentativa de login de um objeto Bindery sem saldo na conta. A contabiliza\347\343o est\341 habilitada.", "IDS_T_NWE_ACCTING_NO_BALANCE"
            })
        };
        obj[617] = new Object[]{
            "0x89C2", (new String[] {
                "Tentativa de efetuar login em uma conta que n\343o tem saldo.", "IDS_T_NWE_ACCTING_NO_CREDIT"
            })
        };
        obj[618] = new Object[]{
            "0x89C3", (new String[] {
                "Erro de contabiliza\347\343o devido a excesso de pausas.", "IDS_T_NWE_ACCTING_TOO_MANY_HOLDS"
            })
        };
        obj[619] = new Object[]{
            "0x89C4", (new String[] {
                "Contabiliza\347\343o desabilitada.", "IDS_T_NWE_ACCTING_DISABLED"
            })
        };
        obj[620] = new Object[]{
            "0x89C5", (new String[] {
                "Tentativa de login ap\363s o sistema ter bloqueado a conta devido \340 detec\347\343o de intrusos.", "IDS_T_NWE_LOGIN_LOCKOUT"
            })
        };
        obj[621] = new Object[]{
            "0x89C6", (new String[] {
                "Tentativa de usar privil\351gios de console sem privil\351gios de operador.", "IDS_T_NWE_CONSOLE_NO_PRIV"
            })
        };
        // Keys jump from 0x89C6 to 0x89D0, so 0x89C7 to 0x89CF have no row. This row starts the
        // queue rows that run to 0x89D5.
        obj[622] = new Object[]{
            "0x89D0", (new String[] {
                "Erro de E/S na fila.", "IDS_T_NWE_CONSOLE_NO_PRIV"
            })
        };
        obj[623] = new Object[]{
            "0x89D1", (new String[] {
                "Nenhuma fila definida.", "IDS_T_NWE_Q_NONE"
            })
        };
        obj[624] = new Object[]{
            "0x89D2", (new String[] {
                "Nenhum servidor de filas foi especificado.", "IDS_T_NWE_Q_NO_SERVER"
            })
        };
        obj[625] = new Object[]{
            "0x89D3", (new String[] {
                "Usu\341rio n\343o tem direitos na fila.", "IDS_T_NWE_Q_NO_RIGHTS"
            })
        };
        obj[626] = new Object[]{
            "0x89D4", (new String[] {
                "Fila Cheia.", "IDS_T_NWE_Q_FULL"
            })
        };
        obj[627] = new Object[]{
            "0x89D5", (new String[] {
                "N\343o h\341 servi\347os na fila.", "IDS_T_NWE_Q_NO_JOB"
            })
        };
        // Skips 0x89D6 to 0x89DB, which have only the generic rows 33 to 38.
        obj[628] = new Object[]{
            "0x89DC", (new String[] {
                "Tentativa de login usando uma conta vencida ou desabilitada pelo supervisor.", "IDS_T_NWE_ACCT_DISABLED"
            })
        };
        obj[629] = new Object[]{
            "0x89DE", (new String[] {
                "Tentativa de login usando uma senha vencida de uma conta sem nenhum login extra.", "IDS_T_NWE_PASSWORD_INVALID"
            })
        };
        obj[630] = new Object[]{
            "0x89DF", (new String[] {
                "Tentativa de login usando uma senha vencida. O login foi permitido porque a conta tinha um login extra.", "IDS_T_NWE_PASSWORD_EXPIRED"
            })
        };
        obj[631] = new Object[]{
            "0x89E0", (new String[] {
                "Nenhuma conex\343o de login dispon\355vel.", "IDS_T_NWE_LOGIN_NO_CONN_AVAIL"
            })
        };
        // 0x89E1 to 0x89E6 have no row; keys go from 0x89E0 to 0x89E7.
        obj[632] = new Object[]{
            "0x89E7", (new String[] {
                "N\343o exitem mais usu\341rios.", "IDS_T_NWE_E_NO_MORE_USERS"
            })
        };
        // Skips 0x89E8, which has only the generic row 39.
        obj[633] = new Object[]{
            "0x89E9", (new String[] {
                "Tentativa de adicionar um objeto a uma propriedade de grupo que j\341 existia.", "IDS_T_NWE_BIND_MEMBER_ALREADY_EXISTS"
            })
        };
        obj[634] = new Object[]{
            "0x89EA", (new String[] {
                "Tentativa de usar um objeto que n\343o \351 um membro da propriedade de grupo definida.", "IDS_T_NWE_BIND_NO_SUCH_MEMBER"
            })
        };
        obj[635] = new Object[]{
            "0x89EB", (new String[] {
                "Tentativa de usar uma propriedade que n\343o \351 de grupo.", "IDS_T_NWE_BIND_NOT_GROUP_PROP"
            })
        };
        obj[636] = new Object[]{
            "0x89EC", (new String[] {
                "Tentativa de usar um segmento inexistente. Os segmentos devem ser gravados sequencialmente quando a propriedade \351 criada, mas podem ser lidos e gravados em qualquer ordem ap\363s terem sido criados.", "IDS_T_NWE_BIND_NO_SUCH_SEGMENT"
            })
        };
        obj[637] = new Object[]{
            "0x89ED", (new String[] {
                "Tentativa de criar uma propriedade que j\341 existe.", "IDS_T_NWE_BIND_PROP_ALREADY_EXISTS"
            })
        };
        obj[638] = new Object[]{
            "0x89EE", (new String[] {
                "Tentativa de criar um objeto que j\341 existe.", "IDS_T_NWE_BIND_OBJ_ALREADY_EXISTS"
            })
        };
        obj[639] = new Object[]{
            "0x89EF", (new String[] {
                "Solicita\347\343o feita com nome de propriedade ou objeto de caracteres ilegais (caracteres de controle, v\355rgula, dois pontos, ponto-e-v\355rgula, barra, barra invertida, interroga\347\343o, asterisco e til).", "IDS_T_NWE_BIND_NAME_INVALID"
            })
        };
        obj[640] = new Object[]{
            "0x89F0", (new String[] {
                "Tentativa de usar um curinga ou tipo de objeto Curinga em uma chamada na qual curingas n\343o s\343o permitidos.", "IDS_T_NWE_BIND_WILDCARD_INVALID"
            })
        };
        obj[641] = new Object[]{
            "0x89F1", (new String[] {
                "Tentativa de designar um n\355vel de seguran\347a de um objeto Bindery ou propriedade de bindery acima do n\355vel de seguran\347a do usu\341rio. Isto torna o objeto ou propriedade inacess\355vel.", "IDS_T_NWE_BIND_SECURITY_INVALID"
            })
        };
        obj[642] = new Object[]{
            "0x89F2", (new String[] {
                "Tentativa, por uma esta\347\343o, de acessar informa\347\365es de objeto ou de acessar as propriedades de um objeto sem a seguran\347a necess\341ria para acessar tais informa\347\365es ou propriedades.", "IDS_T_NWE_BIND_OBJ_NO_READ_PRIV"
            })
        };
        obj[643] = new Object[]{
            "0x89F3", (new String[] {
                "Tentativa de renomear um objeto sem os direitos necess\341rios. Somente o Supervisor pode renomear objetos.", "IDS_T_NWE_BIND_OBJ_NO_RENAME_PRIV"
            })
        };
        obj[644] = new Object[]{
            "0x89F4", (new String[] {
                "Tentativa de apagar um objeto sem os direitos necess\341rios para apagar o objeto. Somente o Supervisor pode apagar objetos.", "IDS_T_NWE_BIND_OBJ_NO_DELETE_PRIV"
            })
        };
        obj[645] = new Object[]{
            "0x89F5", (new String[] {
                "Tentativa de criar um objeto sem a seguran\347a necess\341ria para criar ou alterar objetos. Somente o Supervisor pode criar objetos.", "IDS_T_NWE_BIND_OBJ_NO_CREATE_PRIV"
            })
        };
        obj[646] = new Object[]{
            "0x89F6", (new String[] {
                "Tentativa de apagar uma propriedade sem os direitos de propriedade necess\341rios.", "IDS_T_NWE_BIND_PROP_NO_DELETE_PRIV"
            })
        };
        // Same text as 0x89F5 at index 645, so the two are told apart only by key and id.
        obj[647] = new Object[]{
            "0x89F7", (new String[] {
                "Tentativa de criar um objeto sem a seguran\347a necess\341ria para criar ou alterar objetos. Somente o Supervisor pode criar objetos.", "IDS_T_NWE_BIND_PROP_NO_CREATE_PRIV"
            })
        };
        // Last slot, equal to the array length minus one. 0x89F9 to 0x89FF, beyond this key, have
        // only the generic rows 40 to 46.
        obj[648] = new Object[]{
            "0x89F8", (new String[] {
                "Tentativa de vincular uma propriedade sem o direito de propriedade Gravar necess\341rio.", "IDS_T_NWE_BIND_PROP_NO_WRITE_PRIV"
            })
        };
        // Publishes the table only after every slot is filled, so once the constructor has
        // returned, getContents never hands out a partly built array.
        contents = obj;
    }
}
