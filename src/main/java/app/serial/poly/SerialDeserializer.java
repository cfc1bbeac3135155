/*
 * Contract for reading an object from a Decoder, together with the descriptor of its serialized
 * form.
 */
package app.serial.poly;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface SerialDeserializer {

    public Object deserialize(Decoder decoder);

    public SerialDescriptor getDescriptor();
}
