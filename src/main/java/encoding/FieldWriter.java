package encoding;

import java.io.IOException;

/**
 * Writes one named field per call and returns a FieldWriter, so calls can be chained.
 */
public interface FieldWriter {
    FieldWriter writeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    FieldWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    FieldWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    FieldWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    FieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;
}
