package unnamed;

/**
 * Only signatures are declared here. nextInt and readValue may throw any Exception.
 */
public interface ProtoMessage {

    boolean accept(OutputSink output);

    int nextInt() throws Exception;

    boolean readValue(ReadSource source, boolean flag) throws Exception;
}
