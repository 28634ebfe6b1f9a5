// Replacement of the outside com.valvotor.util.JSon helper c_JSon, not the original: Jackson does the work.
package com.valvotor.util.JSon;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

public class c_JSon
{
    public static String m_limpiar_para_meterAJson(String arg_texto)
    {
        return new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(arg_texto)));
    }
}
