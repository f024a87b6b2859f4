/*
 * Describes one GraphQL mutation for the Apollo client: three required string arguments, the
 * request text, and the mappers that turn the reply into typed objects. A caller builds it through
 * the constructor or the Builder; both reject null arguments and wrap them in Variables. Apollo
 * sends queryDocument() together with the marshalled variables. On the reply, Data.Mapper reads
 * the messengerConnect object and hands its contents to MessengerConnect.Mapper, which reads each
 * field by position from a shared $responseFields array. Data and MessengerConnect never change
 * after construction and cache their toString and hashCode results.
 */
package com.obrenia.erxes.basic;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class MessengerConnectMutation implements Mutation<MessengerConnectMutation.Data, MessengerConnectMutation.Data, MessengerConnectMutation.Variables> {
  /**
   * The variable names declared here must match the keys that Variables writes and the variable
   * sources named in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation MessengerConnect($brandCode: String!, $email: String!, $phone: String!) {\n" +
      "  messengerConnect(brandCode: $brandCode, email: $email, phone: $phone) {\n" +
      "    __typename\n" +
      "    integrationId\n" +
      "    uiOptions\n" +
      "    languageCode\n" +
      "    messengerData\n" +
      "    customerId\n" +
      "  }\n" +
      "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "72bef6d8fed8e91d51aea4e7581ab309cc213fe1876561f5d3862d756917d86d";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MessengerConnect";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final MessengerConnectMutation.Variables variables;

  /**
   * The checks run in order, so when several arguments are null the message names brandCode first.
   */
  public MessengerConnectMutation(@Nonnull String brandCode, @Nonnull String email,
      @Nonnull String phone) {
    Utils.checkNotNull(brandCode, "brandCode == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(phone, "phone == null");
    variables = new MessengerConnectMutation.Variables(brandCode, email, phone);
  }

  @Override
  public MessengerConnectMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MessengerConnectMutation.Data> responseFieldMapper() {
    return new MessengerConnectMutation.Data.Mapper();
  }

  @Override
  public MessengerConnectMutation.Data wrapData(MessengerConnectMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Setters store any value, including null, and return this for chaining. The null checks run
   * only in build(), so an unset field surfaces there as an exception rather than at the setter.
   */
  public static final class Builder {
    private @Nonnull String brandCode;

    private @Nonnull String email;

    private @Nonnull String phone;

    Builder() {
    }

    public MessengerConnectMutation.Builder brandCode(@Nonnull String brandCode) {
      this.brandCode = brandCode;
      return this;
    }

    public MessengerConnectMutation.Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    public MessengerConnectMutation.Builder phone(@Nonnull String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * Fails on the first missing field. For example, if only brandCode was set, this throws with
     * the message 'email == null' and phone is never checked.
     */
    public MessengerConnectMutation build() {
      Utils.checkNotNull(brandCode, "brandCode == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(phone, "phone == null");
      return new MessengerConnectMutation(brandCode, email, phone);
    }
  }

  /**
   * Holds the arguments twice: in typed fields for the accessors and marshaller(), and in valueMap
   * for Apollo's generic map view.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String brandCode;

    private final @Nonnull String email;

    private final @Nonnull String phone;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists brandCode, email and phone in that
     * order; transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String brandCode, @Nonnull String email, @Nonnull String phone) {
      this.brandCode = brandCode;
      this.email = email;
      this.phone = phone;
      this.valueMap.put("brandCode", brandCode);
      this.valueMap.put("email", email);
      this.valueMap.put("phone", phone);
    }

    public @Nonnull String brandCode() {
      return brandCode;
    }

    public @Nonnull String email() {
      return email;
    }

    public @Nonnull String phone() {
      return phone;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add, remove or replace
      // arguments through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("brandCode", brandCode);
          writer.writeString("email", email);
          writer.writeString("phone", phone);
        }
      };
    }
  }

  /**
   * Mutation root
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry describes the nullable messengerConnect field. Its argument map tells
     * Apollo to fill each argument from the variable of the same name. Entries are keyed by
     * argument name, so their order here need not follow the query.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("messengerConnect", "messengerConnect", new UnmodifiableMapBuilder<String, Object>(3)
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("brandCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "brandCode")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no messengerConnect object, which the field descriptor allows.
     */
    final @Nullable MessengerConnect messengerConnect;

    /**
     * Lazily filled caches. They are volatile so a value written by one thread is visible to
     * others, and because the data field is final, a race between threads only recomputes the same
     * result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable MessengerConnect messengerConnect) {
      this.messengerConnect = messengerConnect;
    }

    public @Nullable MessengerConnect messengerConnect() {
      return this.messengerConnect;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When messengerConnect is absent, passes null instead of a nested marshaller, so the
          // writer receives null for the field.
          writer.writeObject($responseFields[0], messengerConnect != null ? messengerConnect.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "messengerConnect=" + messengerConnect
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
        return ((this.messengerConnect == null) ? (that.messengerConnect == null) : this.messengerConnect.equals(that.messengerConnect));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, rather than a zero check, marks the cache as filled, because 0 is a valid hash.
      // $hashCode is stored before the flag is set. With a null messengerConnect, h becomes 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (messengerConnect == null) ? 0 : messengerConnect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every reply it maps; it has no fields, so
       * sharing it carries no state.
       */
      final MessengerConnect.Mapper messengerConnectFieldMapper = new MessengerConnect.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to the shared
        // MessengerConnect.Mapper, which builds the inner object field by field.
        final MessengerConnect messengerConnect = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MessengerConnect>() {
          @Override
          public MessengerConnect read(ResponseReader reader) {
            return messengerConnectFieldMapper.map(reader);
          }
        });
        return new Data(messengerConnect);
      }
    }
  }

  public static class MessengerConnect {
    /**
     * marshaller() and Mapper.map() use these indexes directly, so reordering the array would
     * misplace fields in both. Only __typename is declared non-optional, and uiOptions and
     * messengerData go through the JSON custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("integrationId", "integrationId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uiOptions", "uiOptions", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("languageCode", "languageCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("messengerData", "messengerData", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("customerId", "customerId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field the constructor rejects when null; every other field may be absent.
     */
    final @Nonnull String __typename;

    final @Nullable String integrationId;

    final @Nullable JSONObject uiOptions;

    final @Nullable String languageCode;

    final @Nullable JSONObject messengerData;

    final @Nullable String customerId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public MessengerConnect(@Nonnull String __typename, @Nullable String integrationId,
        @Nullable JSONObject uiOptions, @Nullable String languageCode,
        @Nullable JSONObject messengerData, @Nullable String customerId) {
      // Throws with the message '__typename == null' before any other field is assigned.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.integrationId = integrationId;
      this.uiOptions = uiOptions;
      this.languageCode = languageCode;
      this.messengerData = messengerData;
      this.customerId = customerId;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String integrationId() {
      return this.integrationId;
    }

    public @Nullable JSONObject uiOptions() {
      return this.uiOptions;
    }

    public @Nullable String languageCode() {
      return this.languageCode;
    }

    public @Nullable JSONObject messengerData() {
      return this.messengerData;
    }

    public @Nullable String customerId() {
      return this.customerId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], integrationId);
          // The casts hold because entries 2 and 4 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], uiOptions);
          writer.writeString($responseFields[3], languageCode);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], messengerData);
          writer.writeString($responseFields[5], customerId);
        }
      };
    }

    @Override
    public String toString() {
      // Built from all six fields on first call. Because every field is final, the cached text
      // never goes stale.
      if ($toString == null) {
        $toString = "MessengerConnect{"
          + "__typename=" + __typename + ", "
          + "integrationId=" + integrationId + ", "
          + "uiOptions=" + uiOptions + ", "
          + "languageCode=" + languageCode + ", "
          + "messengerData=" + messengerData + ", "
          + "customerId=" + customerId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MessengerConnect) {
        MessengerConnect that = (MessengerConnect) o;
        return this.__typename.equals(that.__typename)
         && ((this.integrationId == null) ? (that.integrationId == null) : this.integrationId.equals(that.integrationId))
         && ((this.uiOptions == null) ? (that.uiOptions == null) : this.uiOptions.equals(that.uiOptions))
         && ((this.languageCode == null) ? (that.languageCode == null) : this.languageCode.equals(that.languageCode))
         && ((this.messengerData == null) ? (that.messengerData == null) : this.messengerData.equals(that.messengerData))
         && ((this.customerId == null) ? (that.customerId == null) : this.customerId.equals(that.customerId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies the running value by 1000003 and then XORs in the next field's
        // hash, with a null field contributing 0. Earlier fields are multiplied more times, so
        // swapping two values between fields usually changes the result. The first step gives
        // 1000003 ^ __typename.hashCode().
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (integrationId == null) ? 0 : integrationId.hashCode();
        h *= 1000003;
        h ^= (uiOptions == null) ? 0 : uiOptions.hashCode();
        h *= 1000003;
        h ^= (languageCode == null) ? 0 : languageCode.hashCode();
        h *= 1000003;
        h ^= (messengerData == null) ? 0 : messengerData.hashCode();
        h *= 1000003;
        h ^= (customerId == null) ? 0 : customerId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MessengerConnect> {
      @Override
      public MessengerConnect map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String integrationId = reader.readString($responseFields[1]);
        // The cast requires the adapter for CustomType.JSON to return a JSONObject; any other type
        // throws ClassCastException here. A null value passes through as null.
        final JSONObject uiOptions = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String languageCode = reader.readString($responseFields[3]);
        final JSONObject messengerData = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String customerId = reader.readString($responseFields[5]);
        // If the reply lacks __typename, the constructor throws, so the whole mapping of this
        // object fails.
        return new MessengerConnect(__typename, integrationId, uiOptions, languageCode, messengerData, customerId);
      }
    }
  }
}
