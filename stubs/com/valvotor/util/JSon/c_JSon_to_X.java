// Replacement of the outside com.valvotor.util.JSon helper c_JSon_to_X, not the original: Jackson does the work.
package com.valvotor.util.JSon;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

public class c_JSon_to_X
{
    private static final ObjectMapper v_mapper = new ObjectMapper();

    public static <T> List<T> m_Json_to_Array_BNs(String arg_json, Class<T> arg_clase)
    {
        try
        {
            return v_mapper.readValue(arg_json, v_mapper.getTypeFactory().constructCollectionType(List.class, arg_clase));
        }
        catch (JsonProcessingException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
