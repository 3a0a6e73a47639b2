package unnamed;

/**
 * Only signatures are declared here. getSerializedSize and readValue may throw any Exception.
 */
public interface ProtoMessage {

    boolean writeTo(OutputSink output);

    int getSerializedSize() throws Exception;

    boolean readValue(ReadSource source, boolean flag) throws Exception;
}
