package app.serial.poly;

import codec.Encoder;
import descriptor.SerialDescriptor;

public interface SerialEncoder {

    public SerialDescriptor getDescriptor();

    /**
     * Writes value to the encoder in the shape given by getDescriptor.
     */
    public void serialize(Encoder encoder, Object value);
}
