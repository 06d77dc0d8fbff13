package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable protobuf message with one optional int32 field, delay (field 1); the parse constructor
 * is the only code here that writes its fields.
 */
public final class HahaMsg2$LocationNotify
  extends GeneratedMessage
  implements HahaMsg2$LocationNotifyOrBuilder
{
  private static final HahaMsg2$LocationNotify defaultInstance;
  private static final long serialVersionUID = 0L;
  public static final int DELAY_FIELD_NUMBER = 1;
  public static Parser<HahaMsg2$LocationNotify> PARSER = new LocationNotifyParser();
  /**
   * Presence bits. Bit 0x1 is set when delay was parsed or supplied, so an explicit delay of 0
   * differs from an unset one.
   */
  int bitField0_;
  int delay_;
  /**
   * Cached isInitialized result: -1 means not yet computed, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached wire size; -1 means not yet computed. Caching only holds because the fields no longer
   * change after construction.
   */
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;
  
  /**
   * Parses one message from the stream until end of input or an end-group tag.
   */
  private HahaMsg2$LocationNotify(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    // Starts from the defaults so fields absent from the input read as 0.
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = paramCodedInputStream.readTag();
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        // Tag 8 is field 1 with wire type varint: (1 << 3) | 0. If delay appears twice, the last
        // value wins.
        case 8: 
          this.bitField0_ |= 0x1;
          this.delay_ = paramCodedInputStream.readInt32();
          break;
        default: 
          // Unrecognized tags are kept in unknownFields so they are written back out unchanged. A
          // false return means an end-group tag was read, which also stops parsing.
          if (!parseUnknownField(paramCodedInputStream, unknownFieldsBuilder, paramExtensionRegistryLite, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly parsed message so callers can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Wraps plain I/O errors so callers only have to handle InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // has its unknown fields.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  private HahaMsg2$LocationNotify(GeneratedMessage.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }
  
  /**
   * Used only to build the shared default instance; it skips builder state and uses an empty
   * unknown-field set.
   */
  private HahaMsg2$LocationNotify(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static HahaMsg2$LocationNotify getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return HahaMsg2.locationInfoDescriptor;
  }
  
  private void initFields()
  {
    this.delay_ = 0;
  }
  
  public static HahaMsg2$LocationNotify$Builder newBuilder()
  {
    return HahaMsg2$LocationNotify$Builder.create();
  }
  
  public static HahaMsg2$LocationNotify$Builder newBuilder(HahaMsg2$LocationNotify paramLocationNotify)
  {
    return newBuilder().mergeFrom(paramLocationNotify);
  }
  
  public static HahaMsg2$LocationNotify parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseDelimitedFrom(paramInputStream);
  }
  
  public static HahaMsg2$LocationNotify parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramByteString);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramCodedInputStream);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramInputStream);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramArrayOfByte);
  }
  
  public static HahaMsg2$LocationNotify parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (HahaMsg2$LocationNotify)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public HahaMsg2$LocationNotify getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public int getDelay()
  {
    return this.delay_;
  }
  
  public Parser<HahaMsg2$LocationNotify> getParserForType()
  {
    return PARSER;
  }
  
  /**
   * Wire size of the set fields plus the preserved unknown fields. For example, delay 5 gives 1
   * tag byte + 1 varint byte = 2, but a negative delay such as -1 takes 1 + 10 = 11 bytes.
   */
  public int getSerializedSize()
  {
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i = 0 + CodedOutputStream.computeInt32Size(1, this.delay_);
      }
      i += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  public boolean hasDelay()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return HahaMsg2.locationInfoFieldAccessorTable.ensureFieldAccessorsInitialized(HahaMsg2$LocationNotify.class, HahaMsg2$LocationNotify$Builder.class);
  }
  
  /**
   * There are no required fields, so this is always true. The answer is still cached to match the
   * usual memoization pattern.
   */
  public final boolean isInitialized()
  {
    byte i = this.memoizedIsInitialized;
    if (i != -1) {
      return i == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public HahaMsg2$LocationNotify$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected HahaMsg2$LocationNotify$Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new HahaMsg2$LocationNotify$Builder(paramBuilderParent);
  }
  
  public HahaMsg2$LocationNotify$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    // Only written when present, so an unset delay produces no bytes, while an explicit 0 is still
    // sent.
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeInt32(1, this.delay_);
    }
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
  
  static
  {
    // The default instance has every field at its default and no presence bits set.
    // getDefaultInstance and getDefaultInstanceForType both return it.
    defaultInstance = new HahaMsg2$LocationNotify(true);
    defaultInstance.initFields();
  }
}
