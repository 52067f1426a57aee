/*
 * Gson type token that captures HashMap<String, Object>, for parsing JSON objects into a generic
 * map.
 */
package com.cyveria.base;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class JsonTypeToken extends TypeToken<HashMap<String, Object>> {

}
