/*
 * Sends the GraphQL Conversations query and turns the JSON response into immutable Java objects;
 * the query takes two required string variables and returns a list of conversations. The caller
 * builds the query through the constructor or the Builder, which stores both ids in a Variables
 * object. The client then serializes those ids through Variables.marshaller or valueMap, together
 * with the query text. On response, responseFieldMapper returns a Data.Mapper, which reads the
 * conversations list and hands each item to one shared Conversation.Mapper. Both value classes can
 * be written back through their marshallers, and they cache toString and hashCode after first use.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ConversationsQuery implements Query<ConversationsQuery.Data, ConversationsQuery.Data, ConversationsQuery.Variables> {
  /**
   * The fields selected here must match the entries in the $responseFields tables of Data and
   * Conversation, since those tables drive reading and writing of the response.
   */
  public static final String OPERATION_DEFINITION = "query Conversations($integrationId: String!, $customerId: String!) {\n"
      + "  conversations(integrationId: $integrationId, customerId: $customerId) {\n"
      + "    __typename\n"
      + "    _id\n"
      + "    status\n"
      + "    content\n"
      + "    createdAt\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "21ca39d272a4ee73230f7a8e03acb56ff20178faceb7b7fa469b3e7a6d808ccb";

  /**
   * Name reported by name(); one shared instance serves every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Conversations";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each query instance carries one fixed pair
   * of ids.
   */
  private final ConversationsQuery.Variables variables;

  /**
   * Both ids are checked before Variables is built, so a null id fails here rather than later,
   * when the request is serialized.
   */
  public ConversationsQuery(@Nonnull String integrationId, @Nonnull String customerId) {
    Utils.checkNotNull(integrationId, "integrationId == null");
    Utils.checkNotNull(customerId, "customerId == null");
    variables = new ConversationsQuery.Variables(integrationId, customerId);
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
  public ConversationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConversationsQuery.Data> responseFieldMapper() {
    return new ConversationsQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public ConversationsQuery.Data wrapData(ConversationsQuery.Data data) {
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
   * Collects the two ids in any order; each field stays null until its setter runs, so build must
   * come after both setters.
   */
  public static final class Builder {
    private @Nonnull String integrationId;
    private @Nonnull String customerId;

    Builder() {
    }

    public ConversationsQuery.Builder integrationId(@Nonnull String integrationId) {
      this.integrationId = integrationId;
      return this;
    }

    public ConversationsQuery.Builder customerId(@Nonnull String customerId) {
      this.customerId = customerId;
      return this;
    }

    /**
     * Rejects a missing id with a message naming it, then delegates to the constructor, which
     * repeats the same checks.
     */
    public ConversationsQuery build() {
      Utils.checkNotNull(integrationId, "integrationId == null");
      Utils.checkNotNull(customerId, "customerId == null");
      return new ConversationsQuery(integrationId, customerId);
    }
  }

  /**
   * Holds the two ids both as fields, used by marshaller, and as a name-to-value map, used by
   * valueMap; the constructor fills both, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String integrationId;

    private final @Nonnull String customerId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists integrationId before customerId;
     * transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String integrationId, @Nonnull String customerId) {
      this.integrationId = integrationId;
      this.customerId = customerId;
      this.valueMap.put("integrationId", integrationId);
      this.valueMap.put("customerId", customerId);
    }

    public @Nonnull String integrationId() {
      return integrationId;
    }

    public @Nonnull String customerId() {
      return customerId;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the ids under the names that the query text declares as $integrationId and
     * $customerId.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("integrationId", integrationId);
          writer.writeString("customerId", customerId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for the conversations field: its argument map binds integrationId and
     * customerId to the query variables of the same names, and true marks the list as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("conversations", "conversations", new UnmodifiableMapBuilder<String, Object>(2)
          .put("customerId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "customerId")
          .build())
          .put("integrationId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "integrationId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<Conversation> conversations;

    /**
     * Caches for toString and hashCode; volatile makes a value written by one thread visible to
     * others, and a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Conversation> conversations) {
      this.conversations = conversations;
    }

    public @Nullable List<Conversation> conversations() {
      return conversations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list item is cast to Conversation and written with its own marshaller, so the
          // list must hold only Conversation objects.
          writer.writeList($responseFields[0], conversations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Conversation) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "conversations=" + conversations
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
        // Delegates to List.equals, which compares the lists element by element in order using
        // Conversation.equals; two null lists count as equal.
        return ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds with 1 and multiplies by 1000003 before mixing in the list hash; for a null list,
        // h is 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (conversations == null) ? 0 : conversations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Conversation.Mapper is created per Data.Mapper and reused for every list item, since
       * it holds no state.
       */
      final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the inner reader once per element, and each element is read as a nested
        // object and mapped into a Conversation.
        final List<Conversation> conversations = reader.readList($responseFields[0], new ResponseReader.ListReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Conversation>() {
              @Override
              public Conversation read(ResponseReader reader) {
                return conversationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(conversations);
      }
    }
  }

  /**
   * One conversation item: __typename, _id and status are required and checked in the constructor,
   * while content and createdAt may be null.
   */
  public static class Conversation {
    /**
     * Indexes 0 to 4 are used by position in marshaller and Mapper, so reordering entries means
     * updating both; false marks the first three fields as non-nullable, and createdAt goes
     * through the DATE custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String _id;

    final @Nonnull String status;

    final @Nullable String content;

    final @Nullable String createdAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The three required fields are checked for null here, so a response missing any of them fails
     * when Mapper builds the object.
     */
    public Conversation(@Nonnull String __typename, @Nonnull String _id, @Nonnull String status,
        @Nullable String content, @Nullable String createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.content = content;
      this.createdAt = createdAt;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    public @Nonnull String status() {
      return this.status;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String createdAt() {
      return this.createdAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], status);
          writer.writeString($responseFields[3], content);
          // createdAt is written through the DATE custom type, the same way Mapper reads it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "status=" + status + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        // Required fields are compared directly, since the constructor guarantees they are
        // non-null; for nullable fields, two nulls count as equal.
        return (this.__typename.equals(that.__typename))
         && (this._id.equals(that._id))
         && (this.status.equals(that.status))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with a null
        // field contributing 0; int overflow simply wraps, which does not matter for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in table order and passes them straight to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      @Override
      public Conversation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        // createdAt is fetched through the DATE custom type and kept as a String.
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Conversation(__typename, _id, status, content, createdAt);
      }
    }
  }
}
