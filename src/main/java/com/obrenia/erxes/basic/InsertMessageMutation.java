/*
 * Builds and runs an "InsertMessage" GraphQL mutation on the Apollo Android runtime, and turns its
 * response into immutable Java objects. A caller creates the operation with the constructor or
 * with Builder. It takes two required ids and three optional values wrapped in Input, and
 * Variables exposes them both as a map and as a marshaller that writes only the optional values
 * that are defined. For a response, Apollo calls responseFieldMapper. Data.Mapper reads the single
 * insertMessage object and hands its six fields to InsertMessage.Mapper. The marshallers write the
 * same objects back using the same ResponseField arrays, so each array's order and every index
 * used to read or write it must stay aligned.
 */
package com.obrenia.erxes.basic;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

public final class InsertMessageMutation implements Mutation<InsertMessageMutation.Data, InsertMessageMutation.Data, InsertMessageMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation InsertMessage($integrationId: String!, $customerId: String!, $message: String, $conversationId: String, $attachments: [JSON]) {\n"
      + "  insertMessage(integrationId: $integrationId, customerId: $customerId, message: $message, conversationId: $conversationId, attachments: $attachments) {\n"
      + "    __typename\n"
      + "    conversationId\n"
      + "    createdAt\n"
      + "    internal\n"
      + "    _id\n"
      + "    attachments\n"
      + "  }\n"
      + "}";

  /**
   * Fixed identifier handed to the runtime through operationId(); it is kept as an opaque
   * constant.
   */
  public static final String OPERATION_ID = "a6678c178305e54ca93743844509f51323aba8839bef9cbbf2b458d842f37810";

  /**
   * Text returned by queryDocument(). $integrationId and $customerId are declared non-null
   * (String!), which matches the null checks in the constructor and in Builder.build. The other
   * three variables are nullable and may be left out.
   */
  public static final String QUERY_DOCUMENT = "mutation InsertMessage($integrationId: String!, $customerId: String!, $message: String, $conversationId: String, $attachments: [JSON]) {\n"
      + "  insertMessage(integrationId: $integrationId, customerId: $customerId, message: $message, conversationId: $conversationId, attachments: $attachments) {\n"
      + "    __typename\n"
      + "    conversationId\n"
      + "    createdAt\n"
      + "    internal\n"
      + "    _id\n"
      + "    attachments\n"
      + "  }\n"
      + "}";

  /**
   * Returned by name(); the anonymous implementation always answers "InsertMessage", the same name
   * used in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InsertMessage";
    }
  };

  private final InsertMessageMutation.Variables variables;

  /**
   * All five references must be non-null. An optional value that is not being sent must be passed
   * as Input.absent(), never as a plain null, or checkNotNull fails at once.
   */
  public InsertMessageMutation(@Nonnull String integrationId, @Nonnull String customerId,
      @Nonnull Input<String> message, @Nonnull Input<String> conversationId,
      @Nonnull Input<List<JSONObject>> attachments) {
    Utils.checkNotNull(integrationId, "integrationId == null");
    Utils.checkNotNull(customerId, "customerId == null");
    Utils.checkNotNull(message, "message == null");
    Utils.checkNotNull(conversationId, "conversationId == null");
    Utils.checkNotNull(attachments, "attachments == null");
    variables = new InsertMessageMutation.Variables(integrationId, customerId, message, conversationId, attachments);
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
  public InsertMessageMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InsertMessageMutation.Data> responseFieldMapper() {
    return new InsertMessageMutation.Data.Mapper();
  }

  @Override
  public InsertMessageMutation.Data wrapData(InsertMessageMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insertMessage", "insertMessage", new UnmodifiableMapBuilder<String, Object>(5)
        .put("attachments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "attachments")
        .build())
        .put("conversationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conversationId")
        .build())
        .put("customerId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "customerId")
        .build())
        .put("integrationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "integrationId")
        .build())
        .put("message", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "message")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final InsertMessage insertMessage;

    /**
     * Cache for toString. Because it is volatile, other threads see the stored string; a race only
     * builds the same string twice, since every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Needed as a separate flag because a computed hash may legitimately be 0, so $hashCode alone
     * cannot show whether it has been computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable InsertMessage insertMessage) {
      this.insertMessage = insertMessage;
    }

    @Nullable
    public InsertMessage insertMessage() {
      return this.insertMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When insertMessage is null, a null marshaller is passed, so the field is written as
          // null rather than as an object.
          writer.writeObject($responseFields[0], insertMessage != null ? insertMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; this is valid only because insertMessage never changes after
      // construction.
      if ($toString == null) {
        $toString = "Data{"
          + "insertMessage=" + insertMessage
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
        // Two Data objects are equal when both have a null insertMessage or their InsertMessage
        // values are equal.
        return ((this.insertMessage == null) ? (that.insertMessage == null) : this.insertMessage.equals(that.insertMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with insertMessage null, h goes 1, then 1 * 1000003 = 1000003, then XOR with 0,
      // so the hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insertMessage == null) ? 0 : insertMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read done through that mapper.
       */
      final InsertMessage.Mapper insertMessageFieldMapper = new InsertMessage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object under $responseFields[0] and delegates its fields to the nested mapper.
        // The result is stored as-is, and Data accepts null.
        final InsertMessage insertMessage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InsertMessage>() {
          @Override
          public InsertMessage read(ResponseReader reader) {
            return insertMessageFieldMapper.map(reader);
          }
        });
        return new Data(insertMessage);
      }
    }
  }

  public static class InsertMessage {
    /**
     * These indices drive both the marshaller and Mapper: 0 __typename, 1 conversationId, 2
     * createdAt, 3 internal, 4 _id, 5 attachments. The false flag marks __typename, conversationId
     * and _id as required, matching the constructor's checks. Index 2 is built with forCustomType,
     * which is what allows the CustomTypeField casts below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("conversationId", "conversationId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("internal", "internal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("attachments", "attachments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String conversationId;

    /**
     * Read through the DATE custom type but kept as a String.
     */
    @Nullable
    final String createdAt;

    @Nullable
    final Boolean internal;

    @Nonnull
    final String _id;

    /**
     * Each element is read and written through the JSON custom type.
     */
    @Nullable
    final List<JSONObject> attachments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public InsertMessage(@Nonnull String __typename, @Nonnull String conversationId,
        @Nullable String createdAt, @Nullable Boolean internal, @Nonnull String _id,
        @Nullable List<JSONObject> attachments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.createdAt = createdAt;
      this.internal = internal;
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.attachments = attachments;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String conversationId() {
      return this.conversationId;
    }

    @Nullable
    public String createdAt() {
      return this.createdAt;
    }

    @Nullable
    public Boolean internal() {
      return this.internal;
    }

    @Nonnull
    public String _id() {
      return this._id;
    }

    @Nullable
    public List<JSONObject> attachments() {
      return this.attachments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], conversationId);
          // The cast is needed because writeCustom takes a CustomTypeField; it holds because index
          // 2 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
          writer.writeBoolean($responseFields[3], internal);
          writer.writeString($responseFields[4], _id);
          // The ListWriter is called once for each element and writes it as CustomType.JSON.
          writer.writeList($responseFields[5], attachments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.JSON, value);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InsertMessage{"
          + "__typename=" + __typename + ", "
          + "conversationId=" + conversationId + ", "
          + "createdAt=" + createdAt + ", "
          + "internal=" + internal + ", "
          + "_id=" + _id + ", "
          + "attachments=" + attachments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InsertMessage) {
        InsertMessage that = (InsertMessage) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Nullable fields count two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.conversationId.equals(that.conversationId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.internal == null) ? (that.internal == null) : this.internal.equals(that.internal))
         && this._id.equals(that._id)
         && ((this.attachments == null) ? (that.attachments == null) : this.attachments.equals(that.attachments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each of the six fields in array order, h is multiplied by 1000003 and then XORed with
      // that field's hash, where a null field contributes 0. Changing the order of the steps
      // changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (internal == null) ? 0 : internal.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : attachments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InsertMessage> {
      @Override
      public InsertMessage map(ResponseReader reader) {
        // Reads follow the array indices. If the response holds null for __typename,
        // conversationId or _id, the InsertMessage constructor's null check fails when the object
        // is built.
        final String __typename = reader.readString($responseFields[0]);
        final String conversationId = reader.readString($responseFields[1]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Boolean internal = reader.readBoolean($responseFields[3]);
        final String _id = reader.readString($responseFields[4]);
        // The ListReader is called once for each element of the attachments array.
        final List<JSONObject> attachments = reader.readList($responseFields[5], new ResponseReader.ListReader<JSONObject>() {
          @Override
          public JSONObject read(ResponseReader.ListItemReader listItemReader) {
            // The cast requires that the adapter used for CustomType.JSON yields JSONObject
            // instances; any other type fails here with a ClassCastException.
            return (JSONObject) listItemReader.readCustomType(CustomType.JSON);
          }
        });
        return new InsertMessage(__typename, conversationId, createdAt, internal, _id, attachments);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order: integrationId, customerId, then whichever optional
     * values are defined. It is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String integrationId;

    @Nonnull
    private final String customerId;

    private final Input<String> message;

    private final Input<String> conversationId;

    private final Input<List<JSONObject>> attachments;

    /**
     * An absent Input leaves its key out entirely. A defined Input whose value is null adds a null
     * entry, so "not sent" and "sent as null" stay distinct. The optional Inputs are not
     * null-checked here; the outer constructor has already checked them.
     */
    Variables(@Nonnull String integrationId, @Nonnull String customerId,
        Input<String> message, Input<String> conversationId, Input<List<JSONObject>> attachments) {
      this.integrationId = integrationId;
      this.customerId = customerId;
      this.message = message;
      this.conversationId = conversationId;
      this.attachments = attachments;
      this.valueMap.put("integrationId", integrationId);
      this.valueMap.put("customerId", customerId);
      if (message.defined) {
          this.valueMap.put("message", message.value);
      }
      if (conversationId.defined) {
          this.valueMap.put("conversationId", conversationId.value);
      }
      if (attachments.defined) {
          this.valueMap.put("attachments", attachments.value);
      }
    }

    @Nonnull
    public String integrationId() {
      return integrationId;
    }

    @Nonnull
    public String customerId() {
      return customerId;
    }

    public Input<String> message() {
      return message;
    }

    public Input<String> conversationId() {
      return conversationId;
    }

    public Input<List<JSONObject>> attachments() {
      return attachments;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("integrationId", integrationId);
          writer.writeString("customerId", customerId);
          if (message.defined) {
            writer.writeString("message", message.value);
          }
          if (conversationId.defined) {
            writer.writeString("conversationId", conversationId.value);
          }
          if (attachments.defined) {
            // If attachments is defined but its value is null, a null ListWriter is passed so the
            // variable is sent as null. Otherwise each JSONObject is written in list order through
            // CustomType.JSON.
            writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (JSONObject $item : attachments.value) {
                  listItemWriter.writeCustom(CustomType.JSON, $item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Collects the arguments step by step. The two required ids are checked only in build(), while
   * the Input setters reject a null reference as soon as they are called.
   */
  public static final class Builder {
    @Nonnull
    private String integrationId;

    @Nonnull
    private String customerId;

    /**
     * Every optional value starts absent, so an option that is never set is left out of both
     * valueMap and the marshalled variables.
     */
    private Input<String> message = Input.absent();

    private Input<String> conversationId = Input.absent();

    private Input<List<JSONObject>> attachments = Input.absent();

    Builder() {
    }

    public Builder integrationId(@Nonnull String integrationId) {
      this.integrationId = integrationId;
      return this;
    }

    public Builder customerId(@Nonnull String customerId) {
      this.customerId = customerId;
      return this;
    }

    /**
     * The value is wrapped with Input.fromNullable, so even a null argument makes the Input
     * defined and the variable is sent as null. To omit it, do not call this setter, or pass
     * Input.absent() to messageInput.
     */
    public Builder message(@Nullable String message) {
      this.message = Input.fromNullable(message);
      return this;
    }

    /**
     * Same rule as message: a null argument sends an explicit null, and omitting the call leaves
     * the variable out.
     */
    public Builder conversationId(@Nullable String conversationId) {
      this.conversationId = Input.fromNullable(conversationId);
      return this;
    }

    /**
     * A null list produces a defined Input with a null value, which the Variables marshaller
     * writes as a null list.
     */
    public Builder attachments(@Nullable List<JSONObject> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    /**
     * Takes a ready-made Input, so Input.absent() can undo an earlier message(...) call.
     */
    public Builder messageInput(@Nonnull Input<String> message) {
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    public Builder conversationIdInput(@Nonnull Input<String> conversationId) {
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      return this;
    }

    public Builder attachmentsInput(@Nonnull Input<List<JSONObject>> attachments) {
      this.attachments = Utils.checkNotNull(attachments, "attachments == null");
      return this;
    }

    /**
     * Fails when integrationId or customerId was never set. The optional fields need no check
     * because they start absent and their setters never store a null reference.
     */
    public InsertMessageMutation build() {
      Utils.checkNotNull(integrationId, "integrationId == null");
      Utils.checkNotNull(customerId, "customerId == null");
      return new InsertMessageMutation(integrationId, customerId, message, conversationId, attachments);
    }
  }
}
