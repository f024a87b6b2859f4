package com.obrenia.erxes.basic.type;

import com.apollographql.apollo.api.ScalarType;

import java.lang.String;

import org.json.JSONObject;

/**
 * The custom GraphQL scalars of the messenger schema and the Java types they map to.
 */
public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public Class javaType() {
      return JSONObject.class;
    }
  }
}
