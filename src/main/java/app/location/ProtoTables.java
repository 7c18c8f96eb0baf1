/*
 * Builds the proto3 file descriptor for package app.location at class load, without a generated
 * .proto descriptor. The static block describes every message with the small builder helpers,
 * validates the whole file once through FileDescriptor.buildFrom, then looks up each message by
 * name and makes its accessor table. The message classes read the public Descriptor and
 * FieldAccessorTable pairs. Because everything happens in static initialisation, a bad descriptor
 * makes the class fail to load, and any later use of it fails too.
 */
package app.location;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors and accessor tables of the messages in this package, built in code from the fields
 * each message reads and writes (proto3, package app.location).
 */
public final class ProtoTables {
  /**
   * Short aliases for the field types so that the message definitions below stay on one line each.
   */
  private static final FieldDescriptorProto.Type BOOL = FieldDescriptorProto.Type.TYPE_BOOL;
  private static final FieldDescriptorProto.Type STRING = FieldDescriptorProto.Type.TYPE_STRING;
  private static final FieldDescriptorProto.Type INT32 = FieldDescriptorProto.Type.TYPE_INT32;
  private static final FieldDescriptorProto.Type INT64 = FieldDescriptorProto.Type.TYPE_INT64;
  private static final FieldDescriptorProto.Type FLOAT = FieldDescriptorProto.Type.TYPE_FLOAT;
  private static final FieldDescriptorProto.Type ENUM = FieldDescriptorProto.Type.TYPE_ENUM;
  private static final FieldDescriptorProto.Type MESSAGE = FieldDescriptorProto.Type.TYPE_MESSAGE;

  /**
   * The validated file that every descriptor below comes from.
   */
  public static final Descriptors.FileDescriptor FILE;

  public static final Descriptors.Descriptor cacheOptionsDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable cacheOptionsAccessorTable;
  public static final Descriptors.Descriptor FILTER_DESCRIPTOR;
  public static final GeneratedMessageV3.FieldAccessorTable FILTER_ACCESSOR_TABLE;
  public static final Descriptors.Descriptor fixDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable fixAccessorTable;
  public static final Descriptors.Descriptor metaDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable metaAccessorTable;
  public static final Descriptors.Descriptor protoMessageDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable protoMessageAccessorTable;
  public static final Descriptors.Descriptor SEARCH_REQUEST_DESCRIPTOR;
  public static final GeneratedMessageV3.FieldAccessorTable SEARCH_REQUEST_ACCESSOR_TABLE;
  public static final Descriptors.Descriptor settingsDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable settingsFieldAccessorTable;
  public static final Descriptors.Descriptor trackBatchDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable trackBatchFieldAccessorTable;
  public static final Descriptors.Descriptor trackEventDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable trackEventFieldAccessorTable;

  static {
    // ProtoMessage is built before the file because its 17 fields come from a loop, not from a
    // chained list.
    DescriptorProto.Builder config = message("ProtoMessage");
    // The fields are field1 to field17, all INT32, and each field number equals its suffix.
    for (int i = 1; i <= 17; i++) {
      config.addField(field("field" + i, i, INT32));
    }
    // Type names that start with a dot are fully qualified and must match this package and the
    // message names exactly. Settings.config points to ProtoMessage, and SearchRequest.filter
    // points to Filter. The enum values are numbered from zero in the order they are listed, so
    // LOCATIONTYPE_UNKNOWN and INSTALL get 0, which proto3 requires of the first value.
    FileDescriptorProto proto = FileDescriptorProto.newBuilder()
        .setName("app/location/location.proto")
        .setPackage("app.location")
        .setSyntax("proto3")
        .addMessageType(message("CacheOptions")
            .addField(field("enabled", 1, BOOL)))
        .addMessageType(message("Filter")
            .addField(field("key", 1, STRING)
                .setOptions(FieldOptions.newBuilder().setDeprecated(true)))
            .addField(field("value", 2, STRING))
            .addField(field("limit", 3, INT32)))
        .addMessageType(message("LocationFix")
            .addEnumType(enumType("LocationType",
                "LOCATIONTYPE_UNKNOWN", "GPS", "IP", "USERPROVIDED"))
            .addField(field("count", 1, INT32))
            .addField(field("timestamp", 2, INT64))
            .addField(field("type", 3, ENUM).setTypeName(".app.location.LocationFix.LocationType"))
            .addField(field("accuracy", 4, FLOAT))
            .addField(field("speed", 5, FLOAT)))
        .addMessageType(message("LocationMeta")
            .addField(field("name", 1, STRING))
            .addField(field("enabled", 2, BOOL))
            .addField(field("verified", 3, BOOL))
            .addField(field("cached", 4, BOOL))
            .addField(repeated(field("tags", 5, STRING)))
            .addField(field("archived", 6, BOOL)))
        .addMessageType(config)
        .addMessageType(message("SearchRequest")
            .addField(field("enabled", 1, BOOL))
            .addField(field("filter", 2, MESSAGE).setTypeName(".app.location.Filter"))
            .addField(field("text", 3, STRING))
            .addField(field("label", 4, STRING)))
        .addMessageType(message("Settings")
            .addField(field("enabled", 1, BOOL))
            .addField(field("name", 2, STRING))
            .addField(field("type", 3, STRING))
            .addField(field("timeout_millis", 4, INT64))
            .addField(field("author", 5, STRING))
            .addField(field("expiry_millis", 6, INT64))
            .addField(field("priority", 7, INT32))
            .addField(field("config", 8, MESSAGE).setTypeName(".app.location.ProtoMessage"))
            .addField(field("quota", 9, INT64))
            .addField(field("ceiling", 10, INT64))
            .addField(field("retries", 11, INT32)))
        .addMessageType(message("TrackBatch")
            .addField(field("score", 1, FLOAT))
            .addField(field("label", 2, STRING))
            .addField(repeated(field("tags", 3, STRING)))
            .addField(repeated(field("aliases", 4, STRING))))
        .addMessageType(message("TrackEvent")
            .addEnumType(enumType("EventType", "INSTALL", "IAP", "SHOW", "CLICK", "FINISH"))
            .addField(field("type", 1, ENUM).setTypeName(".app.location.TrackEvent.EventType"))
            .addField(field("source", 2, STRING))
            .addField(field("count", 3, INT32))
            .addField(field("target", 4, STRING))
            .addField(field("ratio", 5, FLOAT)))
        .build();
    // Validation happens only here, and it checks the type references, duplicate numbers and the
    // enum rules.
    try {
      // The dependency array is empty, so messages can refer only to types declared in this same
      // file.
      FILE = Descriptors.FileDescriptor.buildFrom(proto, new Descriptors.FileDescriptor[0]);
    } catch (Descriptors.DescriptorValidationException e) {
      // Wrapping the exception turns a bad descriptor into a class-initialisation failure, and
      // every later access then throws NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
    // findMessageTypeByName returns null for a name that is not in the file, and table would then
    // throw on it.
    cacheOptionsDescriptor = FILE.findMessageTypeByName("CacheOptions");
    cacheOptionsAccessorTable = table(cacheOptionsDescriptor);
    FILTER_DESCRIPTOR = FILE.findMessageTypeByName("Filter");
    FILTER_ACCESSOR_TABLE = table(FILTER_DESCRIPTOR);
    fixDescriptor = FILE.findMessageTypeByName("LocationFix");
    fixAccessorTable = table(fixDescriptor);
    metaDescriptor = FILE.findMessageTypeByName("LocationMeta");
    metaAccessorTable = table(metaDescriptor);
    protoMessageDescriptor = FILE.findMessageTypeByName("ProtoMessage");
    protoMessageAccessorTable = table(protoMessageDescriptor);
    SEARCH_REQUEST_DESCRIPTOR = FILE.findMessageTypeByName("SearchRequest");
    SEARCH_REQUEST_ACCESSOR_TABLE = table(SEARCH_REQUEST_DESCRIPTOR);
    settingsDescriptor = FILE.findMessageTypeByName("Settings");
    settingsFieldAccessorTable = table(settingsDescriptor);
    trackBatchDescriptor = FILE.findMessageTypeByName("TrackBatch");
    trackBatchFieldAccessorTable = table(trackBatchDescriptor);
    trackEventDescriptor = FILE.findMessageTypeByName("TrackEvent");
    trackEventFieldAccessorTable = table(trackEventDescriptor);
  }

  /**
   * This class holds only static tables and is never instantiated.
   */
  private ProtoTables() {}

  private static DescriptorProto.Builder message(String name) {
    return DescriptorProto.newBuilder().setName(name);
  }

  /**
   * Every field starts as LABEL_OPTIONAL, which in proto3 means a plain singular field.
   */
  private static FieldDescriptorProto.Builder field(String name, int number,
      FieldDescriptorProto.Type type) {
    return FieldDescriptorProto.newBuilder()
        .setName(name)
        .setNumber(number)
        .setType(type)
        .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
  }

  /**
   * This changes the given builder in place and returns that same builder.
   */
  private static FieldDescriptorProto.Builder repeated(FieldDescriptorProto.Builder field) {
    return field.setLabel(FieldDescriptorProto.Label.LABEL_REPEATED);
  }

  private static EnumDescriptorProto.Builder enumType(String name, String... values) {
    EnumDescriptorProto.Builder type = EnumDescriptorProto.newBuilder().setName(name);
    // Each value's number is its index in the list, so reordering the names renumbers the values
    // on the wire.
    for (int i = 0; i < values.length; i++) {
      type.addValue(EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i));
    }
    return type;
  }

  /** One accessor name per field, in field order: the field name in CamelCase. */
  private static GeneratedMessageV3.FieldAccessorTable table(Descriptors.Descriptor type) {
    // There is one name per field, at the same index as the field, because the table pairs names
    // with fields by position.
    String[] names = new String[type.getFields().size()];
    for (int i = 0; i < names.length; i++) {
      StringBuilder name = new StringBuilder();
      // Each underscore-separated part gets its first letter upper-cased, so "timeout_millis"
      // becomes "TimeoutMillis" and "field1" becomes "Field1". A name with a leading or doubled
      // underscore yields an empty part, and charAt(0) then throws.
      for (String part : type.getFields().get(i).getName().split("_")) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      names[i] = name.toString();
    }
    // The accessor methods named by these CamelCase stems are looked up later, once the table is
    // initialised with the message and builder classes.
    return new GeneratedMessageV3.FieldAccessorTable(type, names);
  }
}
