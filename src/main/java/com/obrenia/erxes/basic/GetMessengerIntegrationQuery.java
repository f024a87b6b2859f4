/*
 * Sends the GraphQL GetMessengerIntegration query, which takes one required brandCode variable and
 * returns a single optional object holding a language code and two JSON values. The query is built
 * through the constructor or the Builder, which stores brandCode in Variables for the client to
 * serialize through marshaller or valueMap. On response, Data.Mapper reads the
 * getMessengerIntegration object and passes its fields to GetMessengerIntegration.Mapper. That
 * mapper turns the two JSON custom-type fields into JSONObject values. The value classes can be
 * written back through their marshallers, and they cache toString and hashCode after first use.
 */
package com.obrenia.erxes.basic;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.obrenia.erxes.basic.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

public final class GetMessengerIntegrationQuery implements Query<GetMessengerIntegrationQuery.Data, GetMessengerIntegrationQuery.Data, GetMessengerIntegrationQuery.Variables> {
  /**
   * The fields selected here must match the four entries of
   * GetMessengerIntegration.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query GetMessengerIntegration($brandCode: String!) {\n"
      + "  getMessengerIntegration(brandCode: $brandCode) {\n"
      + "    __typename\n"
      + "    languageCode\n"
      + "    uiOptions\n"
      + "    messengerData\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "b47a4f0d1f3e5c25259df11da7e6b7df1cbb94a27fe0a78f259327c8680a22d3";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMessengerIntegration";
    }
  };

  /**
   * Set once in the constructor, so each query instance carries one fixed brandCode.
   */
  private final GetMessengerIntegrationQuery.Variables variables;

  /**
   * brandCode is checked before Variables is built, so a null fails at construction rather than at
   * serialization.
   */
  public GetMessengerIntegrationQuery(@Nonnull String brandCode) {
    Utils.checkNotNull(brandCode, "brandCode == null");
    variables = new GetMessengerIntegrationQuery.Variables(brandCode);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMessengerIntegrationQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMessengerIntegrationQuery.Data> responseFieldMapper() {
    return new GetMessengerIntegrationQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type, so it is passed through unchanged.
   */
  @Override
  public GetMessengerIntegrationQuery.Data wrapData(GetMessengerIntegrationQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * brandCode stays null until its setter runs, so build must follow a call to brandCode.
   */
  public static final class Builder {
    private @Nonnull String brandCode;

    Builder() {
    }

    public GetMessengerIntegrationQuery.Builder brandCode(@Nonnull String brandCode) {
      this.brandCode = brandCode;
      return this;
    }

    /**
     * Rejects a missing brandCode with a message naming it; the constructor then checks it again.
     */
    public GetMessengerIntegrationQuery build() {
      Utils.checkNotNull(brandCode, "brandCode == null");
      return new GetMessengerIntegrationQuery(brandCode);
    }
  }

  /**
   * Keeps brandCode as a field for marshaller and as a map entry for valueMap; the constructor
   * fills both, so they agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String brandCode;

    /**
     * transient leaves the map out of Java serialization, and LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String brandCode) {
      this.brandCode = brandCode;
      this.valueMap.put("brandCode", brandCode);
    }

    public @Nonnull String brandCode() {
      return brandCode;
    }

    /**
     * Read-only view, so callers cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes brandCode under the name that the query text declares as $brandCode.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("brandCode", brandCode);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for the root field: its argument map binds brandCode to the query variable of
     * that name, and true marks the object as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMessengerIntegration", "getMessengerIntegration", new UnmodifiableMapBuilder<String, Object>(1)
          .put("brandCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "brandCode")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response's getMessengerIntegration value is null.
     */
    final @Nullable GetMessengerIntegration getMessengerIntegration;

    /**
     * Caches for toString and hashCode; volatile makes a written value visible to other threads,
     * and a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetMessengerIntegration getMessengerIntegration) {
      this.getMessengerIntegration = getMessengerIntegration;
    }

    public @Nullable GetMessengerIntegration getMessengerIntegration() {
      return this.getMessengerIntegration;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller on it.
          writer.writeObject($responseFields[0], getMessengerIntegration != null ? getMessengerIntegration.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMessengerIntegration=" + getMessengerIntegration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both have a null object are equal; otherwise equality follows
        // GetMessengerIntegration.equals.
        return ((this.getMessengerIntegration == null) ? (that.getMessengerIntegration == null) : this.getMessengerIntegration.equals(that.getMessengerIntegration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null object, h is 1 × 1000003 ^ 0 = 1000003, so every Data without an object
        // hashes to that value.
        int h = 1;
        h *= 1000003;
        h ^= (getMessengerIntegration == null) ? 0 : getMessengerIntegration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused, since it holds no state.
       */
      final GetMessengerIntegration.Mapper getMessengerIntegrationFieldMapper = new GetMessengerIntegration.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read through its own field reader and mapped by the shared
        // GetMessengerIntegration.Mapper.
        final GetMessengerIntegration getMessengerIntegration = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMessengerIntegration>() {
          @Override
          public GetMessengerIntegration read(ResponseReader reader) {
            return getMessengerIntegrationFieldMapper.map(reader);
          }
        });
        return new Data(getMessengerIntegration);
      }
    }
  }

  /**
   * Integration settings: only __typename is required, while languageCode, uiOptions and
   * messengerData may be null.
   */
  public static class GetMessengerIntegration {
    /**
     * Entries are used by index in marshaller and Mapper, so their order must stay in step with
     * both; the two JSON fields go through the JSON custom type rather than plain strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("languageCode", "languageCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uiOptions", "uiOptions", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("messengerData", "messengerData", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String languageCode;

    final @Nullable JSONObject uiOptions;

    final @Nullable JSONObject messengerData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null, so a response lacking it fails when Mapper builds the
     * object.
     */
    public GetMessengerIntegration(@Nonnull String __typename, @Nullable String languageCode,
        @Nullable JSONObject uiOptions, @Nullable JSONObject messengerData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.languageCode = languageCode;
      this.uiOptions = uiOptions;
      this.messengerData = messengerData;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String languageCode() {
      return this.languageCode;
    }

    public @Nullable JSONObject uiOptions() {
      return this.uiOptions;
    }

    public @Nullable JSONObject messengerData() {
      return this.messengerData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], languageCode);
          // The two JSON objects are written back through the JSON custom type, matching how
          // Mapper reads them.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], uiOptions);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], messengerData);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMessengerIntegration{"
          + "__typename=" + __typename + ", "
          + "languageCode=" + languageCode + ", "
          + "uiOptions=" + uiOptions + ", "
          + "messengerData=" + messengerData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMessengerIntegration) {
        GetMessengerIntegration that = (GetMessengerIntegration) o;
        // __typename is compared directly, since the constructor guarantees it is non-null; the
        // other fields count two nulls as equal and otherwise use their own equals.
        return (this.__typename.equals(that.__typename))
         && ((this.languageCode == null) ? (that.languageCode == null) : this.languageCode.equals(that.languageCode))
         && ((this.uiOptions == null) ? (that.uiOptions == null) : this.uiOptions.equals(that.uiOptions))
         && ((this.messengerData == null) ? (that.messengerData == null) : this.messengerData.equals(that.messengerData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds in four field hashes, multiplying by 1000003 before each one, with null fields
        // contributing 0; when uiOptions and messengerData are both null, their two steps reduce
        // to plain multiplications.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (languageCode == null) ? 0 : languageCode.hashCode();
        h *= 1000003;
        h ^= (uiOptions == null) ? 0 : uiOptions.hashCode();
        h *= 1000003;
        h ^= (messengerData == null) ? 0 : messengerData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in table order and passes them straight to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMessengerIntegration> {
      @Override
      public GetMessengerIntegration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String languageCode = reader.readString($responseFields[1]);
        // The JSON custom-type value is cast to JSONObject, so the value read for this field must
        // be a JSONObject or null for the cast to succeed.
        final JSONObject uiOptions = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final JSONObject messengerData = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new GetMessengerIntegration(__typename, languageCode, uiOptions, messengerData);
      }
    }
  }
}
