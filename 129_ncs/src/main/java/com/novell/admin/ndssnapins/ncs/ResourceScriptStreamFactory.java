package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * An InputStream factory for NCS resource scripts.
 */
final class ResourceScriptStreamFactory implements InputStreamFactory {
    private String script;

    /**
     * Turns every bare LF into CRLF; an LF that already follows CR is left alone.
     */
    public ResourceScriptStreamFactory(String script) {

                //Convert line ends to 0x0d followed by 0x0a before the script is written.
                byte[] scriptBytes = script.getBytes();
                // The buffer is doubled because in the worst case every byte is LF and gains a CR.
                byte[] finalScriptBytes = new byte[scriptBytes.length * 2]; //allows for how much it will grow by

                byte eol = Byte.valueOf("0A", 16).byteValue();
                byte rtn = Byte.valueOf("0D", 16).byteValue();

                //We'll put a \r (0x0d) before a \n (0x0a) if one is not already there.
                int indx = 0;
                boolean preceedingRtn = false;
                for (int i =0; i < scriptBytes.length; i++) {
                    if ((scriptBytes[i] == eol) && (preceedingRtn == false)) {
                        finalScriptBytes[indx++] = rtn;
                    }

                    finalScriptBytes[indx++] = scriptBytes[i];

                    if (scriptBytes[i] == rtn) preceedingRtn = true;
                    else preceedingRtn = false;
                }

                // The unused bytes at the end are zero, and trim removes them along with any
                // leading or trailing whitespace and line ends of the script.
                this.script = new String(finalScriptBytes).trim();
    }

    /**
     * A new stream is made on each call, so the script can be read more than once.
     */
    public InputStream getInputStream() {
        return new ByteArrayInputStream( script.getBytes() );
    }

}
