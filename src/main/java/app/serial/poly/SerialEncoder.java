/*
 * Contract for writing a value to an Encoder, paired with the descriptor of the form it writes.
 */
package app.serial.poly;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface SerialEncoder {

    public SerialDescriptor getDescriptor();

    public void serialize(Encoder encoder, Object value);
}
